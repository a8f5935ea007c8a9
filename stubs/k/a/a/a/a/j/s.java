// Renderer stand-in for GPUImage's sharpen filter.
package k.a.a.a.a.j;

public class s extends b {

    public s(float sharpness) {
        value = sharpness;
    }
}

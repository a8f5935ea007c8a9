// Renderer stand-in for GPUImage's 3x3 convolution filter (edge detection); q: the shader location
// of the kernel p.
package k.a.a.a.a.j;

public class a extends b {

    public float[] p;
    public int q;
}

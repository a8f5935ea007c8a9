// Renderer stand-in for GPUImage's tint filter: its colour as red, green and blue from 0 to 1.
package k.a.a.a.a.j;

public class u extends b {

    public final float[] rgb = {1, 1, 1};
}

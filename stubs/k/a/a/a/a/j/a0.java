// Renderer stand-in for GPUImage's pixelation filter.
package k.a.a.a.a.j;

public class a0 extends b {
}

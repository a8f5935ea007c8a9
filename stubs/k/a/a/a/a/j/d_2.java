// Renderer stand-in for GPUImage's hue filter.
package k.a.a.a.a.j;

public class d_2 extends b {
}

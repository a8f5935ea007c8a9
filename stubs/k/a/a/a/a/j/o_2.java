// Renderer stand-in for GPUImage's saturation filter.
package k.a.a.a.a.j;

public class o_2 extends b {
}

// Renderer stand-in for GPUImage's grain filter.
package k.a.a.a.a.j;

public class g_2 extends b {
}

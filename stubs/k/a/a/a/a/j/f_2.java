// Renderer stand-in for GPUImage's brightness filter.
package k.a.a.a.a.j;

public class f_2 extends b {
}

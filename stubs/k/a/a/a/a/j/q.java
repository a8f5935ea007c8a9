// Renderer stand-in for GPUImage's vignette filter.
package k.a.a.a.a.j;

public class q extends b {
}

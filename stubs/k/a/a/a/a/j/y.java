// Renderer stand-in for GPUImage's exposure filter.
package k.a.a.a.a.j;

public class y extends b {
}

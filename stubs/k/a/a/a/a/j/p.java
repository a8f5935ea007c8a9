// Renderer stand-in for GPUImage's contrast filter.
package k.a.a.a.a.j;

public class p extends b {
}

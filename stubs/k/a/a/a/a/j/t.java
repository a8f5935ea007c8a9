// Renderer stand-in for GPUImage's blur filter.
package k.a.a.a.a.j;

public class t extends b {
}

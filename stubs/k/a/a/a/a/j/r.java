// Renderer stand-in for GPUImage's sharpness filter.
package k.a.a.a.a.j;

public class r extends b {
}

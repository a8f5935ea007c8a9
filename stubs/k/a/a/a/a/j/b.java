// Renderer stand-in for GPUImage's filter (no GL here): holds its value; work queued for the draw
// runs at once, and destroying frees nothing.
package k.a.a.a.a.j;

public class b {

    public float value;

    public void a() {
    }

    public void i(Runnable runnable) {
        runnable.run();
    }
}

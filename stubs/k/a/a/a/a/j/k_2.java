// Renderer stand-in: would push a kernel to the shader; the filter holds it already.
package k.a.a.a.a.j;

public class k_2 implements Runnable {

    public k_2(a filter, int location, float[] kernel) {
    }

    @Override
    public void run() {
    }
}

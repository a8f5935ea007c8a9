// Renderer stand-in: would push a centre point to the shader; the filter holds it already.
package k.a.a.a.a.j;

import android.graphics.PointF;

public class j_2 implements Runnable {

    public j_2(z filter, PointF point, int location) {
    }

    @Override
    public void run() {
    }
}

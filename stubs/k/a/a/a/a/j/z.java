// Renderer stand-in for a GPUImage filter with a centre point (k: the shader location of l).
package k.a.a.a.a.j;

import android.graphics.PointF;

public class z extends b {

    public int k;
    public PointF l;
}

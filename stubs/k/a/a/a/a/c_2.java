// Renderer stand-in for GPUImage (no GL here): holds the image; its current bitmap is that image.
package k.a.a.a.a;

import android.graphics.Bitmap;

public class c_2 {

    private Bitmap image;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void a() {
        image = null;
    }

    public Bitmap b() {
        return image;
    }

    public enum d_2 {
        CENTER_INSIDE
    }
}

// Renderer stand-in for GPUImage's view (no GL here): shows its image and holds its filter, which
// it does not draw.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import k.a.a.a.a.c_2;
import k.a.a.a.a.j.b;

/**
 * Unlike GPUImage's view, which is a FrameLayout drawing through GL, this stub is a plain
 * ImageView.
 */
public class GPUImageView extends ImageView {

    private final c_2 image = new c_2();
    private b filter;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image.setImage(bitmap);
        setImageBitmap(bitmap);
    }

    public c_2 getGPUImage() {
        return image;
    }

    public b getFilter() {
        return filter;
    }

    public void setFilter(b filter) {
        this.filter = filter;
    }

    public void setScaleType(c_2.d_2 scaleType) {
        setScaleType(ScaleType.valueOf(scaleType.name()));
    }
}

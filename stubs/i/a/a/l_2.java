// Stand-in for the photo editor library: adds images on top of a PhotoEditorView and draws the
// whole view into a bitmap.
package i.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class l_2 {

    private final PhotoEditorView view;

    public l_2(d_2 builder) {
        view = builder.view;
    }

    /** Adds the image centred; this editor does not place it at x, y. */
    public ImageView a(Bitmap image, Float x, Float y) {
        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageBitmap(image);
        view.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return imageView;
    }

    public void f(n settings, i_2 listener) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (IllegalArgumentException e) {
            listener.b(e);
            return;
        }
        view.draw(new Canvas(bitmap));
        listener.a(bitmap);
    }

    public static class d_2 {

        private final PhotoEditorView view;
        public Typeface e;
        public boolean f;

        public d_2(Context context, PhotoEditorView view) {
            this.view = view;
        }
    }
}

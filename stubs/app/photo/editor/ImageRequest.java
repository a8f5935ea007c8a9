// Stand-in for the image loader's request: reads its URL (file, http, ...) and decodes it off the
// main thread, then tells the listeners on the main thread: d after a read (with a null bitmap when
// the data is no image), k when the read fails.
package app.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import h.b.a.n.a;
import h.b.a.n.u.r;
import h.b.a.r.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageRequest {

    public List<f_2> H;
    private final Activity activity;
    private String url;

    public ImageRequest(Activity activity) {
        this.activity = activity;
    }

    public void N(String url) {
        this.url = url;
    }

    public void A(f_2 listener) {
        if (H == null) {
            H = new ArrayList<>();
        }
        H.add(listener);
    }

    public void L() {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                a source = url.startsWith("file:") ? a.LOCAL : a.REMOTE;
                activity.runOnUiThread(() -> H.forEach(listener -> listener.d(bitmap, url, null, source, true)));
            } catch (IOException e) {
                activity.runOnUiThread(() -> H.forEach(listener -> listener.k(new r(e), url, null, true)));
            }
        }, "image-request").start();
    }
}

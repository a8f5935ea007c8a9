// Stand-in for the image loader's request manager: gives requests bound to the activity.
package h.b.a;

import android.app.Activity;

import app.photo.editor.ImageRequest;

public class j {

    private final Activity activity;

    public j(Activity activity) {
        this.activity = activity;
    }

    public ImageRequest i() {
        return new ImageRequest(activity);
    }
}

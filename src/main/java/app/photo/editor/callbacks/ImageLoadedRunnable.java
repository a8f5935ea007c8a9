/*
 * Hides the progress container on the activity held by the given ImageLoadListener; because it
 * touches views, it must run on the main thread.
 */
package app.photo.editor.callbacks;

import android.view.View;

import com.sollerio.crisper.R;
import com.sollerio.crisper.activities.ImageLoadListener;

public class ImageLoadedRunnable implements Runnable {

    private final ImageLoadListener listener;

    public ImageLoadedRunnable(ImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.findViewById(R.id.progress_container).setVisibility(View.GONE);
    }
}

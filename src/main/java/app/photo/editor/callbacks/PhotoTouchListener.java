/*
 * Shows one fixed filter on the photo only while the finger is down, then puts back whatever
 * filter was shown before the press.
 */
package app.photo.editor.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

import k.a.a.a.a.j.b;

public class PhotoTouchListener implements View.OnTouchListener {

    private final UnsplashImageEditActivity activity;
    private final b filter;
    /**
     * Set on each ACTION_DOWN and null until the first press, so an UP or CANCEL arriving without
     * a DOWN sets a null filter.
     */
    private b shownBefore;

    public PhotoTouchListener(UnsplashImageEditActivity activity, b filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                shownBefore = activity.photoView.getFilter();
                activity.photoView.setFilter(filter);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.photoView.setFilter(shownBefore);
                break;
        }
        // Returning true consumes the gesture, so the later UP and CANCEL events are still
        // delivered here.
        return true;
    }
}

package app.photo.editor.callbacks;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

/**
 * Fixes TintChannelListener to channel index 0, the red slot of the tint filter's rgb array.
 */
public class RedSliderPointsListener extends TintChannelListener {

    public RedSliderPointsListener(UnsplashImageEditActivity activity) {
        super(activity, 0);
    }
}

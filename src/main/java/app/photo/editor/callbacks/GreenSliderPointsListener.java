/*
 * Fixes TintChannelListener to channel index 1, the green slot of the tint filter's rgb array.
 */
package app.photo.editor.callbacks;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

public class GreenSliderPointsListener extends TintChannelListener {

    public GreenSliderPointsListener(UnsplashImageEditActivity activity) {
        super(activity, 1);
    }
}

/*
 * Fixes TintChannelListener to channel index 2, the blue slot of the tint filter's rgb array.
 */
package app.photo.editor.callbacks;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

public class BlueSliderPointsListener extends TintChannelListener {

    public BlueSliderPointsListener(UnsplashImageEditActivity activity) {
        super(activity, 2);
    }
}

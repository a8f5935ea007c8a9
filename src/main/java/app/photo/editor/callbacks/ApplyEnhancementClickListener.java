package app.photo.editor.callbacks;

import android.view.View;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

/**
 * Keeps the photo as the open tool shows it, closes the tool and brings the bottom bar back.
 */
public class ApplyEnhancementClickListener implements View.OnClickListener {

    private final UnsplashImageEditActivity activity;

    public ApplyEnhancementClickListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view's current output becomes croppedBitmap before setImage, so the view is then
        // given the result just kept.
        activity.croppedBitmap = activity.photoView.getGPUImage().b();
        activity.photoView.setImage(activity.croppedBitmap);
        activity.enhancementSeekBarExpandable.a();
        activity.filterSeekBarExpandable.a();
        activity.rgbSliderExpandable.a();
        // The RGB button is hidden here as well, because FilterToolsTabListener shows it only
        // while the tint tab is chosen.
        activity.rgbSliderButton.setVisibility(View.GONE);
        activity.animateBottomNav(true);
    }
}

/*
 * Calls d(true) on the activity's RGB slider layout when the button is clicked;
 * FilterToolsTabListener makes that button visible only for the tint tab.
 */
package app.photo.editor.callbacks;

import android.view.View;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

public class RgbSliderButtonClickListener implements View.OnClickListener {

    private final UnsplashImageEditActivity activity;

    public RgbSliderButtonClickListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rgbSliderExpandable.d(true);
    }
}

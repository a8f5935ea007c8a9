package app.photo.editor.callbacks;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.sollerio.crisper.activities.UnsplashImageEditActivity;

/**
 * Opens the seek bar for the chosen filter at half strength and hides the bottom bar; only the tint
 * offers its red, green and blue sliders.
 */
public class FilterToolsTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Tab position of the tint filter, the only tab offering RGB sliders.
     */
    private static final int TINT = 9;
    private final UnsplashImageEditActivity activity;

    public FilterToolsTabListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        boolean tint = tab.getPosition() == TINT;
        activity.rgbSliderButton.setVisibility(tint ? View.VISIBLE : View.GONE);
        // Other tabs make the same call on the RGB panel that applying a filter makes.
        if (!tint) {
            activity.rgbSliderExpandable.a();
        }
        activity.filterSeekBarExpandable.d(true);
        activity.animateBottomNav(false);
        // Every filter opens at 50 of 100 (strength 0.5), whatever its last value was.
        UnsplashImageEditActivity.setFilterSeekBar(activity, 100, 50);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}

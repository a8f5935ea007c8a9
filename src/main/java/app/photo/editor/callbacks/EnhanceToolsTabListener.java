package app.photo.editor.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.sollerio.crisper.activities.UnsplashImageEditActivity;

/**
 * Opens the seek bar on the chosen enhancement's range and current value, and hides the bottom bar.
 * Half of each range is the neutral value.
 */
public class EnhanceToolsTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Seek bar maximum per tab position. Positions 5 and 6 keep no value, so they always open at
     * half, for example 50 of 100.
     */
    private static final int[] MAX = {100, 100, 200, 800, 300, 100, 100};
    private final UnsplashImageEditActivity activity;

    public EnhanceToolsTabListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tool = tab.getPosition();
        // The order must match MAX and the tab positions, from brightness at 0 to blurRadius at 4.
        // For example, the sharpness tab opens with max 800 and neutral 400.
        int[] values = {activity.brightness, activity.contrast, activity.saturation, activity.sharpness,
                activity.blurRadius, MAX[5] / 2, MAX[6] / 2};
        activity.enhancementSeekBarExpandable.d(true);
        activity.animateBottomNav(false);
        UnsplashImageEditActivity.setEnhancementSeekBar(activity, MAX[tool], values[tool]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}

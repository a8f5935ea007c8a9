/*
 * Ties the enhancement seek bar both to the activity's remembered values and to the filter group
 * the photo shows. Construction appends the given filters to the activity's filterGroup. Each
 * progress change stores the value for the selected enhancement tab, rescales it onto the filter
 * at the same index, and sets the whole group on the photo again.
 */
package app.photo.editor.callbacks;

import android.widget.SeekBar;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

import java.util.Arrays;

import k.a.a.a.a.j.b;

/**
 * Sets the chosen enhancement's filter in the group (half the range is neutral, 1) and shows the group.
 */
public class EnhancementSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final UnsplashImageEditActivity activity;
    private final b[] filters;

    public EnhancementSeekBarListener(UnsplashImageEditActivity activity, b... filters) {
        this.activity = activity;
        this.filters = filters;
        // The group holds these same objects, so later writes to their value show through the
        // group.
        activity.filterGroup.filters.addAll(Arrays.asList(filters));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The tab position indexes both the switch and filters, so filters must be in tab order
        // with at least one per tab.
        int tool = activity.enhanceToolsTabs.getSelectedTabPosition();
        switch (tool) {
            case 0:
                activity.brightness = progress;
                break;
            case 1:
                activity.contrast = progress;
                break;
            case 2:
                activity.saturation = progress;
                break;
            case 3:
                activity.sharpness = progress;
                break;
            case 4:
                activity.blurRadius = progress;
                break;
        }
        // Positions 5 and 6 store nothing on the activity but still set their filter. For example,
        // progress 150 of max 200 gives 1.5, and 100 of 200 gives 1.
        filters[tool].value = progress * 2F / seekBar.getMax();
        activity.photoView.setFilter(activity.filterGroup);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

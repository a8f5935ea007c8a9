package app.photo.editor.callbacks;

import android.view.View;
import android.widget.SeekBar;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

import k.a.a.a.a.j.b;

/**
 * Shows the filter of the chosen tab, its strength set by the seek bar.
 */
public class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private final UnsplashImageEditActivity activity;
    private final b[] filters;

    public FilterSeekBarListener(UnsplashImageEditActivity activity, b... filters) {
        this.activity = activity;
        this.filters = filters;
        // setFilterSeekBar clicks the seek bar once a tab has set its range and value, which shows
        // that tab's filter even when the value did not change.
        activity.filterSeekBar.setOnClickListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The tab position indexes filters, so filters must be given in tab order.
        b filter = filters[activity.filterToolsTabs.getSelectedTabPosition()];
        // Strength runs from 0 to 1. For example, 50 of 100 gives 0.5.
        filter.value = progress / (float) seekBar.getMax();
        // Only the selected filter is shown, not the enhancement group.
        activity.photoView.setFilter(filter);
    }

    @Override
    public void onClick(View view) {
        // Reapplies the current progress. fromUser is false because nothing was dragged.
        onProgressChanged(activity.filterSeekBar, activity.filterSeekBar.getProgress(), false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

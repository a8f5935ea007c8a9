/*
 * Switches the crop box between the activity's stored aspect ratio and free cropping, depending on
 * which crop menu item is chosen.
 */
package app.photo.editor.callbacks;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollerio.crisper.R;
import com.sollerio.crisper.activities.UnsplashImageEditActivity;

public class CropNavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    private final UnsplashImageEditActivity activity;

    public CropNavigationItemListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.screen_crop_option) {
            // Takes aspectWidth and aspectHeight as the activity currently holds them; every other
            // item frees the ratio.
            activity.cropView.setAspectRatio(activity.aspectWidth, activity.aspectHeight);
        } else {
            activity.cropView.setFixedAspectRatio(false);
        }
        // Returning true lets the navigation view mark the item as selected.
        return true;
    }
}

/*
 * Handles the set/share bottom bar. The save item saves only once write-storage permission is
 * held. Every other item calls d(true) on the lock/home layout.
 */
package app.photo.editor.callbacks;

import android.Manifest;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollerio.crisper.R;
import com.sollerio.crisper.activities.UnsplashImageEditActivity;

import h.e.d.u.h_2;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SetShareNavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    private final UnsplashImageEditActivity activity;

    public SetShareNavigationItemListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.save_option) {
            // When permission is missing, checkPermission requests it with code 52 and returns
            // false. Nothing is saved on that press, so save must be pressed again after the
            // grant.
            if (h_2.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.saveOrSetImage(R.id.save_option);
            }
        } else {
            ((ExpandableLayout) activity.findViewById(R.id.lock_home_expandable_layout)).d(true);
        }
        // True marks the tapped item as selected.
        return true;
    }
}

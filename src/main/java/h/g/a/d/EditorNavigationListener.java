/*
 * Resets the illustration editor's panels whenever a bottom navigation item is chosen. It hides
 * the three gradient panels. It shows the background colour panel only for the background item and
 * passes the opposite choice to setSaveLayout.c. Then it calls d(true) on toolsLayout and records
 * the shown root panel in currentPanelId.
 */
package h.g.a.d;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollerio.crisper.R;
import com.sollerio.crisper.activities.IllustrationEditorActivity;

/**
 * Opens the tools area on the root panel of the chosen item: the background colour panel or the
 * set/save panel.
 */
public class EditorNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    private final IllustrationEditorActivity activity;

    public EditorNavigationListener(IllustrationEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every item other than background_item is treated as the set/save item.
        boolean background = item.getItemId() == R.id.background_item;
        // Hiding all three gradient panels means none opened earlier stays on screen when a root
        // panel is chosen.
        for (View panel : new View[]{activity.gradientBaseLayout, activity.gradientColorsLayout,
                activity.gradientDirectionLayout}) {
            panel.setVisibility(View.GONE);
        }
        activity.backgroundColorLayout.setVisibility(background ? View.VISIBLE : View.GONE);
        activity.setSaveLayout.c(!background, false);
        activity.toolsLayout.d(true);
        // Records which root is showing, either background_color_base_layout or set_save_layout.
        activity.currentPanelId = background ? R.id.background_color_base_layout : R.id.set_save_layout;
        return true;
    }
}

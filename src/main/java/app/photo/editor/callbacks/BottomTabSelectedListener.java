/*
 * Routes the editor's main tabs to their layouts. Each selection first calls a() on the enhance,
 * filter and set/share layouts. It then calls d(true) on the layout that matches the tab's
 * position. Only the crop tab at position 0 also enters crop mode and hides the bottom bar.
 */
package app.photo.editor.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.sollerio.crisper.activities.UnsplashImageEditActivity;

public class BottomTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final UnsplashImageEditActivity activity;

    public BottomTabSelectedListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.enhanceExpandable.a();
        activity.filterExpandable.a();
        activity.setShareExpandable.a();
        switch (tab.getPosition()) {
            case 0:
                activity.cropExpandable.d(true);
                activity.setCropMode(true);
                activity.animateBottomNav(false);
                break;
            case 1:
                activity.enhanceExpandable.d(true);
                break;
            case 2:
                activity.filterExpandable.d(true);
                break;
            // Every position past 2, not only 3, lands on the set/share layout.
            default:
                activity.setShareExpandable.d(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab repeats the selection steps for that same tab.
        onTabSelected(tab);
    }
}

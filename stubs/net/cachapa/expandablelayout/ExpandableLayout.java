// Stand-in for the expandable layout library: collapsed (gone) until expanded; it does not animate.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void a() {
        c(false, true);
    }

    public boolean b() {
        return getVisibility() == VISIBLE;
    }

    public void c(boolean expand, boolean animate) {
        setVisibility(expand ? VISIBLE : GONE);
    }

    public void d(boolean animate) {
        c(true, animate);
    }
}

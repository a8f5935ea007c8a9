/*
 * Adds nothing to ApplyEnhancementClickListener, so a click keeps the shown photo in the same way.
 */
package app.photo.editor.callbacks;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

public class ApplyFilterClickListener extends ApplyEnhancementClickListener {

    public ApplyFilterClickListener(UnsplashImageEditActivity activity) {
        super(activity);
    }
}

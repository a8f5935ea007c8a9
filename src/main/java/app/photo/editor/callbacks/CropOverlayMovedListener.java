/*
 * Watches the crop rectangle as it moves and feeds the size warning layout.
 */
package app.photo.editor.callbacks;

import android.graphics.Rect;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropOverlayMovedListener implements CropImageView.OnSetCropOverlayMovedListener {

    private final UnsplashImageEditActivity activity;

    public CropOverlayMovedListener(UnsplashImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropOverlayMoved(Rect rect) {
        // The flag is true when either side is smaller than the screen. For example, a 1000×2400
        // box on a 1080×2340 screen passes true because 1000 < 1080.
        activity.sizeWarningExpandable.c(rect.width() < activity.screenWidth
                || rect.height() < activity.screenHeight, true);
    }
}

/*
 * Turns the wheel's angle into whole degrees, used both for the label and for the crop view's
 * rotation.
 */
package app.photo.editor.callbacks;

import android.widget.TextView;

import com.github.shchurov.horizontalwheelview.HorizontalWheelView;
import com.sollerio.crisper.activities.UnsplashImageEditActivity;

public class RotateWheelListener implements HorizontalWheelView.Listener {

    private final UnsplashImageEditActivity activity;
    private final TextView degreeText;

    public RotateWheelListener(UnsplashImageEditActivity activity, TextView degreeText) {
        this.activity = activity;
        this.degreeText = degreeText;
    }

    @Override
    public void onRotationChanged(double radians) {
        // Math.round, then the int cast: 0.5 rad → 28.65° → 29, and -0.5 rad → -29.
        int degrees = (int) Math.round(Math.toDegrees(radians));
        degreeText.setText(degrees + "°");
        activity.cropView.setRotatedDegrees(degrees);
    }
}

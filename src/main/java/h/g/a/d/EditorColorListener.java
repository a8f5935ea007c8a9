/*
 * Routes each picked colour by the activity's selectedColorKey. The solid key replaces the preview
 * with a solid bitmap. The two gradient keys store the start or end colour, paint that colour's
 * indicator and redraw the gradient.
 */
package h.g.a.d;

import com.skydoves.colorpickerview.ColorPickerView;
import com.sollerio.crisper.R;
import com.sollerio.crisper.activities.IllustrationEditorActivity;

/**
 * Gives the picked colour to whatever the picker edits (selectedColorKey).
 */
public class EditorColorListener implements ColorPickerView.ColorListener {

    private final IllustrationEditorActivity activity;

    public EditorColorListener(IllustrationEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        // A String switch compares with equals; a key matching no case changes nothing, and a null
        // key throws NullPointerException.
        switch (activity.selectedColorKey) {
            case "solid_bg":
                activity.setPreviewBitmap(activity.createSolidBitmap(color));
                break;
            case "grad_1":
                // The colour is stored before applyGradientBackground runs, so the redraw picks it
                // up.
                activity.gradientStartColor = color;
                activity.findViewById(R.id.gradient_color_1_indicator).setBackgroundColor(color);
                activity.applyGradientBackground();
                break;
            case "grad_2":
                activity.gradientEndColor = color;
                activity.findViewById(R.id.gradient_color_2_indicator).setBackgroundColor(color);
                activity.applyGradientBackground();
                break;
        }
    }
}

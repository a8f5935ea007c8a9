// Stand-in for the colour picker library: a touch on the palette picks the pixel under it; its
// brightness slide bar darkens it and reports it (on release only, when ACTON_UP is set).
package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class ColorPickerView extends ImageView {

    public BrightnessSlideBar i;
    public int pureColor = Color.WHITE;
    private boolean actionUp;
    private ColorListener listener;

    public interface ColorListener {

        void onColorSelected(int color);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setACTON_UP(boolean actionUp) {
        this.actionUp = actionUp;
    }

    public void setPaletteDrawable(Drawable palette) {
        setImageDrawable(palette);
    }

    public void setColorListener(ColorListener listener) {
        this.listener = listener;
    }

    /** Brightness slide bar's report of the picked colour; before a listener is set it goes nowhere. */
    public void fireColorListener(int color) {
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap palette = ((BitmapDrawable) getDrawable()).getBitmap();
        int x = (int) (event.getX() * palette.getWidth() / getWidth());
        int y = (int) (event.getY() * palette.getHeight() / getHeight());
        pureColor = palette.getPixel(Math.min(palette.getWidth() - 1, Math.max(0, x)),
                Math.min(palette.getHeight() - 1, Math.max(0, y)));
        if (!actionUp || event.getAction() == MotionEvent.ACTION_UP) {
            i.c();
        }
        return true;
    }
}

// Stand-in for the colour picker library's brightness slider: a touch sets the brightness from the
// left (dark) to the right (full), and the picker's colour is reported darkened by it.
package com.skydoves.colorpickerview.sliders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.skydoves.colorpickerview.ColorPickerView;

public class BrightnessSlideBar extends View {

    public ColorPickerView e;
    private float brightness = 1;
    private final Paint paint = new Paint();

    public BrightnessSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c() {
        float[] hsv = new float[3];
        Color.colorToHSV(e.pureColor, hsv);
        hsv[2] *= brightness;
        e.fireColorListener(Color.HSVToColor(hsv));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        brightness = Math.min(1, Math.max(0, event.getX() / getWidth()));
        c();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK, e.pureColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        canvas.drawRect(brightness * getWidth() - 2, 0, brightness * getWidth() + 2, getHeight(), paint);
    }
}

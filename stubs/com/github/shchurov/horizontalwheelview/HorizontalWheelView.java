// Stand-in for the horizontal wheel: a sideways drag turns it, the view's width being half a turn;
// when asked, a release within 5 degrees of a quarter mark snaps to it. The listener hears each
// rotation in radians.
package com.github.shchurov.horizontalwheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HorizontalWheelView extends View {

    private static final double QUARTER = Math.PI / 2;
    private final Paint paint = new Paint();
    private double radians;
    private float lastX;
    private boolean snapToClosestQuarterMark;
    private Listener listener;

    public interface Listener {

        void onRotationChanged(double radians);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
    }

    public void setSnapToClosestQuarterMark(boolean snapToClosestQuarterMark) {
        this.snapToClosestQuarterMark = snapToClosestQuarterMark;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void turnTo(double radians) {
        this.radians = radians;
        listener.onRotationChanged(radians);
        invalidate();
    }

    /**
     * A drag turns the wheel only as far as the finger travels. Unlike the library's wheel, which
     * keeps turning with a fling after release, nothing moves it after the up event here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            turnTo(radians + (event.getX() - lastX) / getWidth() * Math.PI);
        }
        lastX = event.getX();
        double closestMark = Math.round(radians / QUARTER) * QUARTER;
        if (event.getAction() == MotionEvent.ACTION_UP && snapToClosestQuarterMark
                && Math.abs(closestMark - radians) < Math.toRadians(5)) {
            turnTo(closestMark);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 18F;
        float offset = (float) (radians / Math.PI * getWidth() % step + step) % step;
        for (float x = offset; x < getWidth(); x += step) {
            canvas.drawLine(x, getHeight() / 4F, x, getHeight() * 3 / 4F, paint);
        }
    }
}

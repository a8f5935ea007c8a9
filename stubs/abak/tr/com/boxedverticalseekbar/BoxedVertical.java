// Stand-in for the boxed vertical seek bar: a touch sets its points from 0 (bottom) to MAX (top),
// fills the box up to them and tells the listener.
package abak.tr.com.boxedverticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BoxedVertical extends View {

    public static final int MAX = 100;
    private final Paint paint = new Paint();
    private int points = MAX;
    private OnValuesChangeListener listener;

    public interface OnValuesChangeListener {

        void onPointsChanged(BoxedVertical slider, int points);
    }

    public BoxedVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99FFFFFF);
    }

    public void setOnBoxedPointsChangeListener(OnValuesChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        points = Math.min(MAX, Math.max(0, Math.round((1 - event.getY() / getHeight()) * MAX)));
        listener.onPointsChanged(this, points);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, getHeight() * (1 - points / (float) MAX), getWidth(), getHeight(), paint);
    }
}

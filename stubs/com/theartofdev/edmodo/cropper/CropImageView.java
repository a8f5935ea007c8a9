// Stand-in for the image cropper's view: shows the image turned by the set degrees, fitted in the
// view, under its crop window. A drag spans a new window from where it starts (its height follows
// the aspect ratio when that is fixed), and getCroppedImage cuts the window out of the turned image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public final CropOverlayView c = new CropOverlayView();
    private final Rect window = new Rect();
    private final Paint paint = new Paint();
    private Bitmap bitmap, turned;
    private int degrees, aspectWidth = 1, aspectHeight = 1;
    private boolean fixedAspectRatio;
    private float startX, startY;
    private OnSetCropOverlayMovedListener listener;

    public enum c_2 {
        RECTANGLE
    }

    public interface OnSetCropOverlayMovedListener {

        void onCropOverlayMoved(Rect rect);
    }

    public class CropOverlayView {

        /** Sets the window in image pixels; null gives the largest centred one. */
        public void setInitialCropWindowRect(Rect rect) {
            if (rect != null) {
                window.set(rect);
            } else if (turned == null) {
                window.setEmpty();
            } else {
                int width = turned.getWidth(), height = turned.getHeight();
                if (fixedAspectRatio) {
                    height = Math.min(height, width * aspectHeight / aspectWidth);
                    width = height * aspectWidth / aspectHeight;
                }
                window.set(0, 0, width, height);
                window.offset((turned.getWidth() - width) / 2, (turned.getHeight() - height) / 2);
            }
            invalidate();
        }
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setRotatedDegrees(degrees);
    }

    public void setRotatedDegrees(int degrees) {
        this.degrees = degrees;
        if (bitmap != null) {
            Matrix rotation = new Matrix();
            rotation.setRotate(degrees);
            turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        }
        c.setInitialCropWindowRect(null);
    }

    /** The window is always a rectangle. */
    public void setCropShape(c_2 shape) {
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        c.setInitialCropWindowRect(null);
    }

    public void setAspectRatio(int aspectWidth, int aspectHeight) {
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
        setFixedAspectRatio(true);
    }

    public void setOnSetCropOverlayMovedListener(OnSetCropOverlayMovedListener listener) {
        this.listener = listener;
    }

    /**
     * With no image set, turned is null and this stub fails here. The library's getCroppedImage
     * instead gives null when it has no bitmap.
     */
    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(turned, window.left, window.top, window.width(), window.height());
    }

    /** Clears the image and its turn. */
    public void b() {
        bitmap = turned = null;
        degrees = 0;
        c.setInitialCropWindowRect(null);
    }

    private Matrix imageToView() {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, turned.getWidth(), turned.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (turned == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        Matrix viewToImage = new Matrix();
        imageToView().invert(viewToImage);
        viewToImage.mapPoints(point);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = point[0];
            startY = point[1];
            return true;
        }
        float endY = fixedAspectRatio ? startY + Math.signum(point[1] - startY)
                * Math.abs(point[0] - startX) * aspectHeight / aspectWidth : point[1];
        window.set(Math.round(Math.min(startX, point[0])), Math.round(Math.min(startY, endY)),
                Math.round(Math.max(startX, point[0])), Math.round(Math.max(startY, endY)));
        window.intersect(0, 0, turned.getWidth(), turned.getHeight());
        listener.onCropOverlayMoved(new Rect(window));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (turned != null) {
            Matrix matrix = imageToView();
            canvas.drawBitmap(turned, matrix, null);
            RectF shown = new RectF(window);
            matrix.mapRect(shown);
            canvas.drawRect(shown, paint);
        }
    }
}

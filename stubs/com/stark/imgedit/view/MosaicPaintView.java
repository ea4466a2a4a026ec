// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger painting with a tiled mosaic pattern on a transparent layer the size of the view;
 * the eraser clears the layer.
 */
public class MosaicPaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final PorterDuffXfermode mClear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private BitmapShader mShader;
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    private int mWidth = 10;
    private int mEraserWidth = 10;
    private boolean mEraser;
    private float mLastX, mLastY;

    public MosaicPaintView(Context context) {
        this(context, null);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Pattern tiled (in view coordinates) by the pen; null disables the pen. */
    public void setMosaicBitmap(Bitmap pattern) {
        mShader = pattern == null ? null : new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setEraserWidth(int width) {
        mEraserWidth = width;
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    /** The painted layer in view coordinates, or null while nothing has been painted. */
    public Bitmap getPaintBit() {
        return mLayer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                if (preparePaint()) {
                    mLayerCanvas.drawPoint(x, y, mPaint);
                }
            }
            case MotionEvent.ACTION_MOVE -> {
                if (preparePaint()) {
                    mLayerCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
                }
            }
            default -> {
                return true;
            }
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    /** Sets the paint up for pen or eraser; false when there is nothing to draw with or on. */
    private boolean preparePaint() {
        if (mEraser) {
            mPaint.setShader(null);
            mPaint.setXfermode(mClear);
            mPaint.setStrokeWidth(mEraserWidth);
            return mLayer != null;
        }
        if (mShader == null) {
            return false;
        }
        mPaint.setXfermode(null);
        mPaint.setShader(mShader);
        mPaint.setStrokeWidth(mWidth);
        if (mLayer == null) {
            if (getWidth() <= 0 || getHeight() <= 0) {
                return false;
            }
            mLayer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mLayerCanvas = new Canvas(mLayer);
        }
        return true;
    }
}

// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

/**
 * Touch strokes become paths drawn with the brush's colour and size on a transparent layer
 * bitmap (the eraser clears with PorterDuff CLEAR); the layer is drawn in onDraw.
 */
public class DrawingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path mPath = new Path();
    private PenBrush mBrush = PenBrush.defaultBrush();
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    private Bitmap mSnapshot;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush != null ? brush : PenBrush.defaultBrush();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        if (mLayer != null) canvas.drawBitmap(mLayer, 0, 0, null);
        mLayer = layer;
        mLayerCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer != null) canvas.drawBitmap(mLayer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLayer == null || !isEnabled()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mSnapshot = mLayer.copy(Bitmap.Config.ARGB_8888, false);
                mPath.reset();
                mPath.moveTo(x, y);
                mPath.lineTo(x + 0.1f, y); // a tap leaves a dot
                renderStroke();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSnapshot == null) return false;
                for (int i = 0; i < event.getHistorySize(); i++) {
                    mPath.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                mPath.lineTo(x, y);
                renderStroke();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSnapshot == null) return false;
                mPath.lineTo(x, y);
                renderStroke();
                mSnapshot = null;
                mPath.reset();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Redraws the current stroke as a whole over the layer as it was when the stroke began. */
    private void renderStroke() {
        mLayer.eraseColor(Color.TRANSPARENT);
        mLayerCanvas.drawBitmap(mSnapshot, 0, 0, null);
        mPaint.setStrokeWidth(Math.max(1f, mBrush.getSize()));
        if (mBrush.isEraser()) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaint.setColor(Color.BLACK);
        } else {
            mPaint.setXfermode(null);
            mPaint.setColor(mBrush.getColor());
        }
        mLayerCanvas.drawPath(mPath, mPaint);
        invalidate();
    }
}

// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Crop frame drawn over an image: dims the outside; drag inside to move, drag a corner to resize. */
public class CropImageView extends View {
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private final RectF mCrop = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandle;
    private float mRatio = -1f;
    private int mMode = NONE;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHandle = 20 * density;
        mDimPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
    }

    /** Sets both the crop rect and the bounds it may move in; the ratio becomes free. */
    public void setCropRect(RectF rect) {
        mBounds.set(rect);
        mCrop.set(rect);
        mRatio = -1f;
        invalidate();
    }

    /** Largest centred rect of {@code ratio} (width/height) inside imageRect; ratio -1 = the whole rect. */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        mBounds.set(imageRect);
        mRatio = ratio;
        if (ratio <= 0) {
            mCrop.set(imageRect);
        } else {
            float w = imageRect.width();
            float h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            float cx = imageRect.centerX(), cy = imageRect.centerY();
            mCrop.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    /** Copy of the crop rect in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCrop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCrop.isEmpty()) {
            return;
        }
        float w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, mCrop.top, mDimPaint);
        canvas.drawRect(0, mCrop.bottom, w, h, mDimPaint);
        canvas.drawRect(0, mCrop.top, mCrop.left, mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop.right, mCrop.top, w, mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop, mFramePaint);
        float s = mHandle / 2;
        for (float x : new float[] {mCrop.left, mCrop.right}) {
            for (float y : new float[] {mCrop.top, mCrop.bottom}) {
                canvas.drawRect(x - s / 2, y - s / 2, x + s / 2, y + s / 2, mFramePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                mMode = hit(x, y);
                mLastX = x;
                mLastY = y;
                return mMode != NONE;
            }
            case MotionEvent.ACTION_MOVE -> {
                if (mMode == MOVE) {
                    float dx = Math.max(mBounds.left - mCrop.left, Math.min(mBounds.right - mCrop.right, x - mLastX));
                    float dy = Math.max(mBounds.top - mCrop.top, Math.min(mBounds.bottom - mCrop.bottom, y - mLastY));
                    mCrop.offset(dx, dy);
                } else if (mMode != NONE) {
                    resize(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            }
            default -> {
                mMode = NONE;
                return true;
            }
        }
    }

    private int hit(float x, float y) {
        boolean left = Math.abs(x - mCrop.left) < mHandle, right = Math.abs(x - mCrop.right) < mHandle;
        boolean top = Math.abs(y - mCrop.top) < mHandle, bottom = Math.abs(y - mCrop.bottom) < mHandle;
        if (left && top) return LEFT_TOP;
        if (right && top) return RIGHT_TOP;
        if (left && bottom) return LEFT_BOTTOM;
        if (right && bottom) return RIGHT_BOTTOM;
        return mCrop.contains(x, y) ? MOVE : NONE;
    }

    /** Moves the dragged corner to (x, y), the opposite corner fixed, keeping the ratio if one is set. */
    private void resize(float x, float y) {
        boolean left = mMode == LEFT_TOP || mMode == LEFT_BOTTOM;
        boolean top = mMode == LEFT_TOP || mMode == RIGHT_TOP;
        float ax = left ? mCrop.right : mCrop.left;
        float ay = top ? mCrop.bottom : mCrop.top;
        float maxW = left ? ax - mBounds.left : mBounds.right - ax;
        float maxH = top ? ay - mBounds.top : mBounds.bottom - ay;
        float min = mHandle * 2;
        float w = Math.min(maxW, Math.max(min, left ? ax - x : x - ax));
        float h = Math.min(maxH, Math.max(min, top ? ay - y : y - ay));
        if (mRatio > 0) {
            h = w / mRatio;
            if (h > maxH) {
                h = maxH;
                w = h * mRatio;
            }
        }
        mCrop.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}

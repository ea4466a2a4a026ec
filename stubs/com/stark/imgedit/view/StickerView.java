// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Layer of bitmap stickers: drag to move, pinch to scale; the touched one gets a help border. */
public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private int mCurrent = -1;
    private boolean mShowHelp = true;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mCurrent >= 0) {
                    RectF r = stickerRect(mCurrent);
                    float f = detector.getScaleFactor();
                    mMatrices.get(mCurrent).postScale(f, f, r.centerX(), r.centerY());
                    invalidate();
                }
                return true;
            }
        });
    }

    /** Adds a sticker centred in the view (at most half the view's smaller side) and selects it. */
    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        float vw = getWidth(), vh = getHeight();
        if (vw > 0 && vh > 0) {
            float s = Math.min(1f, Math.min(vw, vh) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            m.setScale(s, s);
            m.postTranslate((vw - bitmap.getWidth() * s) / 2f, (vh - bitmap.getHeight() * s) / 2f);
        }
        mBitmaps.add(bitmap);
        mMatrices.add(m);
        mCurrent = mBitmaps.size() - 1;
        mShowHelp = true;
        invalidate();
    }

    /** Shows or hides the border around the selected sticker. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelp = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), mMatrices.get(i), mBitmapPaint);
        }
        if (mShowHelp && mCurrent >= 0) {
            canvas.drawRect(stickerRect(mCurrent), mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mCurrent = -1;
            for (int i = mBitmaps.size() - 1; i >= 0; i--) {
                if (stickerRect(i).contains(x, y)) {
                    // bring the touched sticker to the front
                    mBitmaps.add(mBitmaps.remove(i));
                    mMatrices.add(mMatrices.remove(i));
                    mCurrent = mBitmaps.size() - 1;
                    break;
                }
            }
            mShowHelp = mCurrent >= 0;
            invalidate();
            if (mCurrent < 0) {
                return false;
            }
        }
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && mCurrent >= 0) {
            mMatrices.get(mCurrent).postTranslate(x - mLastX, y - mLastY);
            invalidate();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // keep tracking the finger that stays down
            int keep = event.getActionIndex() == 0 ? 1 : 0;
            x = event.getX(keep);
            y = event.getY(keep);
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private RectF stickerRect(int i) {
        Bitmap b = mBitmaps.get(i);
        RectF r = new RectF(0, 0, b.getWidth(), b.getHeight());
        mMatrices.get(i).mapRect(r);
        return r;
    }
}

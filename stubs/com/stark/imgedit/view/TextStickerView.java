// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/** One line of text drawn centred at a draggable point (the view centre at first), with a dashed help box. */
public class TextStickerView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPadding;
    private String mText = "";
    private boolean mShowHelpBox = true;
    private boolean mPlaced;
    private float mX, mY;
    private float mLastX, mLastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPadding = 8 * density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setPathEffect(new DashPathEffect(new float[] {6 * density, 4 * density}, 0));
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText.isEmpty()) {
            return;
        }
        RectF box = textBox();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mText, mX, mY - (fm.ascent + fm.descent) / 2f, mTextPaint);
        if (mShowHelpBox) {
            canvas.drawRect(box, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (mText.isEmpty() || !textBox().contains(x, y)) {
                return false;
            }
            mShowHelpBox = true;
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mX += x - mLastX;
            mY += y - mLastY;
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    /** Text bounds plus padding around the current centre (placed at the view centre first). */
    private RectF textBox() {
        if (!mPlaced && getWidth() > 0) {
            mX = getWidth() / 2f;
            mY = getHeight() / 2f;
            mPlaced = true;
        }
        float halfW = mTextPaint.measureText(mText) / 2f + mPadding;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float halfH = (fm.descent - fm.ascent) / 2f + mPadding;
        return new RectF(mX - halfW, mY - halfH, mX + halfW, mY + halfH);
    }
}

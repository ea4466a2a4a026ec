// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn through a matrix: a base matrix from the display type times a user (zoom) matrix.
 */
public class ImageViewTouchBase extends ImageView {

    /** How the image is first placed: NONE at pixel size, FIT_TO_SCREEN scaled to fit; both centred. */
    public enum DisplayType { NONE, FIT_TO_SCREEN }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type == null ? DisplayType.FIT_TO_SCREEN : type;
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    /** Shows the bitmap at its pixel size, so the view matrix maps bitmap pixels to the view. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            super.setImageDrawable(null);
        } else {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            drawable.setTargetDensity(bitmap.getDensity());
            super.setImageDrawable(drawable);
        }
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /** Matrix mapping bitmap coordinates to view coordinates (a copy). */
    public Matrix getImageViewMatrix() {
        Matrix m = drawMatrix();
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    /** Displayed bitmap bounds in view coordinates; empty when there is no image. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /** Current user zoom, 1 when not zoomed. */
    public float getScale() {
        float[] v = new float[9];
        mSuppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    protected void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = mDisplayType == DisplayType.NONE ? 1f : Math.min(vw / dw, vh / dh);
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        applyMatrix();
    }

    protected void applyMatrix() {
        setImageMatrix(drawMatrix());
        invalidate();
    }

    private Matrix drawMatrix() {
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mSuppMatrix);
        return m;
    }
}

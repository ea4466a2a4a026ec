// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ID-photo person view: the person cut-out is the image (setImageBitmap), a clothes overlay set
 * with a(Bitmap) is drawn over the bottom of the view, scaled to the view width, with an optional
 * thin help frame around it. Everything is drawn in onDraw, so capturing a parent includes it.
 */
public class PhotoModelView extends ImageView {
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOverlayRect = new RectF();
    private Bitmap mOverlay;
    private boolean mShowHelpTool = true;

    public PhotoModelView(Context context) {
        this(context, null);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the clothes overlay (null removes it). */
    public void a(Bitmap overlay) {
        mOverlay = overlay;
        invalidate();
    }

    /** Shows or hides the thin frame around the overlay. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap overlay = mOverlay;
        int w = getWidth(), h = getHeight();
        if (overlay == null || overlay.isRecycled() || w == 0 || h == 0 || overlay.getWidth() == 0) return;
        float scaledHeight = (float) overlay.getHeight() * w / overlay.getWidth();
        mOverlayRect.set(0, h - scaledHeight, w, h);
        canvas.drawBitmap(overlay, null, mOverlayRect, mBitmapPaint);
        if (mShowHelpTool) {
            float half = mFramePaint.getStrokeWidth() / 2;
            canvas.drawRect(mOverlayRect.left + half, mOverlayRect.top + half,
                    mOverlayRect.right - half, mOverlayRect.bottom - half, mFramePaint);
        }
    }
}

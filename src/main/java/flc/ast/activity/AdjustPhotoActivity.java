/*
 * Shows an image with brightness, contrast and saturation taken from three seek bars, and saves
 * the adjusted copy as a JPEG in the album. The source is decoded once in initData. Every bar
 * change reruns adjust, which builds one colour matrix from all three bars, draws the source
 * through it into a new bitmap and shows that bitmap; Save writes the same bitmap. sEnhancePath
 * has to be set before this screen starts.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAdjustPhotoBinding;
import flc.ast.dialog.ExitDialog;

import renren.quan.shengl.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;

/**
 * Adjusts brightness, contrast and saturation of the image at sEnhancePath and saves the result to
 * the album. Each bar runs from 0 to 200; 100 leaves the image unchanged.
 */
public class AdjustPhotoActivity extends BaseAc<ActivityAdjustPhotoBinding> {

    public static String sEnhancePath;
    private Bitmap mSrcBitmap;
    /**
     * Latest adjusted bitmap, replaced on each bar change; while it is null, Save reports failure.
     */
    private Bitmap mAdjustBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_adjust_photo;
    }

    @Override
    public void initView() {
        mDataBinding.topPartBinding.ivBack.setOnClickListener(this);
        mDataBinding.topPartBinding.tvSave.setOnClickListener(this);
        mDataBinding.topPartBinding.tvTitle.setText(R.string.adjust_title);
        // One listener serves all three bars because adjust reads every bar itself; it also fires
        // for changes the user did not make.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                adjust();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        mDataBinding.sbLight.setOnSeekBarChangeListener(listener);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(listener);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(listener);
    }

    @Override
    public void initData() {
        // Decoded no larger than the screen, so recomputing on every bar move stays quick.
        mSrcBitmap = ImageUtils.getBitmap(sEnhancePath, DensityUtil.getWith(this), DensityUtil.getHeight(this));
        adjust();
    }

    private void adjust() {
        int light = mDataBinding.sbLight.getProgress();
        int contrast = mDataBinding.sbContrast.getProgress();
        int saturation = mDataBinding.sbSaturation.getProgress();
        mDataBinding.tvLight.setText(String.valueOf(light));
        mDataBinding.tvContrast.setText(String.valueOf(contrast));
        mDataBinding.tvSaturation.setText(String.valueOf(saturation));
        // The value labels are updated before this check, so they still follow the bars when the
        // image could not be decoded.
        if (mSrcBitmap == null) return;
        ColorMatrix matrix = new ColorMatrix();
        // Saturation is applied first, since postConcat runs the contrast matrix after it: 100
        // gives factor 1 and leaves colours as they are, 0 gives grey, and 200 doubles saturation.
        matrix.setSaturation(saturation / 100f);
        // Contrast scales around mid grey, then brightness shifts by up to 255 either way.
        float c = contrast / 100f;
        // Example: contrast 50 and light 100 give c 0.5 and t 64, so a channel at 0 becomes 64 and
        // one at 255 about 191. Contrast 100 and light 200 give c 1 and t 255, which pushes every
        // channel to white.
        float t = 128 * (1 - c) + (light - 100) * 2.55f;
        matrix.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
        // A fresh bitmap on each call, so the shown and saved image never shares pixels with the
        // source.
        Bitmap bitmap = Bitmap.createBitmap(mSrcBitmap.getWidth(), mSrcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(mSrcBitmap, 0, 0, paint);
        mAdjustBitmap = bitmap;
        mDataBinding.ivEnhanceImage.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            ExitDialog exitDialog = new ExitDialog(mContext);
            exitDialog.setListener(new ExitDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    onBackPressed();
                }
            });
            exitDialog.show();
        } else {
            // Every other view, here Save, reaches onClickCallback through BaseAc.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            if (mAdjustBitmap != null && ImageUtils.save2Album(mAdjustBitmap, Bitmap.CompressFormat.JPEG) != null) {
                ToastUtils.showShort(R.string.save_success);
                // After a successful save the photo picker is finished along with this screen, so
                // back does not lead to it.
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.save_failure);
            }
        }
    }
}

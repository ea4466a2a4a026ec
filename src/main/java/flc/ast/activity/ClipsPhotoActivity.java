/*
 * Crops a photo loaded from the static sPhotoPath, which callers set before starting this screen.
 * initData builds the ratio list, then onShow shows the bitmap fit to screen and lays a crop frame
 * over it. Picking a ratio reshapes that frame through the adapter's listener. On save, the frame
 * is mapped back to bitmap pixels and cut from a fresh decode off the main thread. The result is
 * stored as a JPEG in the album, and the screen closes together with SelectPhotoActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.adapter.CropAdapter;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityClipsPhotoBinding;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class ClipsPhotoActivity extends BaseAc<ActivityClipsPhotoBinding> {
    public static String sPhotoPath;
    /**
     * Static, so it is filled once by the initializer below and shared by every instance of this
     * screen.
     */
    private static List<RatioItem> dataList = new ArrayList<>();
    public int mode = 0;
    public CropImageView mCropView;
    private CropAdapter mCropAdapter;

    static {
        // The first entry passes -1 rather than a width/height ratio. Every other ratio is width
        // over height, so "2:3" gives about 0.667 and "3:1" gives 3.0.
        dataList.add(new RatioItem("无", -1f, R.drawable.crop_source));
        dataList.add(new RatioItem("1:1", 1f / 1, R.drawable.crop_1v1));
        dataList.add(new RatioItem("1:2", 1f / 2, R.drawable.crop_1v2));
        dataList.add(new RatioItem("1:3", 1f / 3, R.drawable.crop_1v3));
        dataList.add(new RatioItem("2:3", 2f / 3, R.drawable.crop_2v3));
        dataList.add(new RatioItem("3:4", 3f / 4, R.drawable.crop_3v4));
        dataList.add(new RatioItem("2:1", 2f / 1, R.drawable.crop_2v1));
        dataList.add(new RatioItem("3:1", 3f / 1, R.drawable.crop_3v1));
        dataList.add(new RatioItem("3:2", 3f / 2, R.drawable.crop_3v2));
        dataList.add(new RatioItem("4:3", 4f / 3, R.drawable.crop_4v3));
    }

    private void onShow() {
        this.mode = 3;
        this.mCropView = mDataBinding.cropImgView;
        this.mCropView.setVisibility(View.VISIBLE);
        mDataBinding.ivImage.setImageBitmap(ImageUtils.getBitmap(sPhotoPath));
        // Scaling is turned off right after this so that the image's display matrix stays fixed.
        // The crop frame and the inverse mapping in applyCropImage both rely on that matrix.
        mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);
        // Posted so it runs after the image view has been laid out; only then is getBitmapRect
        // meaningful. The crop frame starts out covering the whole displayed bitmap.
        mDataBinding.ivImage.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.ivImage.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(bitmapRect);
            }
        });
        // Reassigns a field on the adapter, so initData must have created mCropAdapter before
        // onShow runs.
        this.mCropAdapter.ratioChangeListener = new CropAdapter.OnRatioChangeListener() {
            @Override
            public void onRatioChange(float ratio) {
                mCropView.setRatioCropRect(mDataBinding.ivImage.getBitmapRect(), ratio);
            }
        };
    }

    private void showHintDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                ClipsPhotoActivity.this.onBackPressed();
            }
        });
        exitDialog.show();
    }

    /**
     * Crops the full-resolution file at sPhotoPath, not the scaled bitmap shown on screen.
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> e) {
                RectF cropRect = mCropView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.ivImage.getImageViewMatrix();
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                // Map the on-screen crop rect back into bitmap coordinates
                Matrix3 inverse = new Matrix3(values).inverse();
                Matrix inverseMatrix = new Matrix();
                inverseMatrix.setValues(inverse.getValues());
                // Example: if the display matrix scales by 0.5 and translates by (10, 20), a
                // screen-space left edge of 110 maps to (110 - 10) / 0.5 = 200 in bitmap pixels.
                inverseMatrix.mapRect(cropRect);
                // The int casts truncate the mapped rectangle, so fractional edges are dropped.
                // createBitmap throws if the rectangle extends past the decoded bitmap's bounds.
                e.onNext(Bitmap.createBitmap(ImageUtils.getBitmap(sPhotoPath), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                        ToastUtils.showShort(R.string.save_failure);
                        return;
                    }
                    ToastUtils.showShort(getString(R.string.save_success));
                    // Closes the picker screen as well as this one, so going back does not return
                    // to photo selection.
                    ActivityUtils.finishActivity(SelectPhotoActivity.class);
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.rvClip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropAdapter(dataList);
        mDataBinding.rvClip.setAdapter(mCropAdapter);
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.topPartBinding.ivBack.setOnClickListener(this);
        mDataBinding.topPartBinding.tvTitle.setText(R.string.clips_title);
        mDataBinding.topPartBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_clips_photo;
    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil reports as too fast is ignored entirely.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                showHintDialog();
            } else if (id == R.id.tvSave) {
                applyCropImage();
            } else {
                super.onClick(v);
            }
        }
    }
}

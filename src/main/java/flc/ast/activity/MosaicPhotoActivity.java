/*
 * Mosaic brush editor with a pen and an eraser. initView decodes the photo in the background and
 * shows it fit to screen. It also fills a horizontal list of mosaic textures from assets and
 * applies the first one to the paint view. One seek bar sets either the pen width or the eraser
 * width, depending on mHasMosaicType. About 500 ms after start, the pen button is clicked in code,
 * so editing begins in pen mode. On save, the paint layer is mapped from screen coordinates back
 * onto the decoded bitmap, and the result is written to the album as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.MosaicImgAdapter;
import flc.ast.databinding.ActivityMosaicPhotoBinding;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.concurrent.ExecutionException;

import renren.quan.shengl.R;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Mosaic brush editor for the image at sImgPath. sImgPath must be set before the activity starts.
 */
public class MosaicPhotoActivity extends BaseAc<ActivityMosaicPhotoBinding> {

    /**
     * Path of the photo to edit, set by SelectPhotoActivity in mode 6.
     */
    public static String sImgPath;
    /**
     * Asset folder whose files become the mosaic texture list.
     */
    private static final String ASSET_MOSAIC_DIR = "mosaic";

    private int paintWidth = 10;
    private int eraserWidth = 10;
    /**
     * true means the seek bar drives the pen width; false means it drives the eraser width.
     */
    private boolean mHasMosaicType = false;
    private MosaicImgAdapter mAdapter;
    /**
     * Decoded bitmap shown in imageViewTouch, and the base that the paint layer is drawn onto when
     * saving.
     */
    private Bitmap mRetBitmap;

    private void initMosaicImgListView() {
        mDataBinding.rvList.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvList.setLayoutManager(llm);

        // The adapter and its asset list are built only once, so calling this again just
        // re-attaches the existing adapter.
        if (mAdapter == null) {
            mAdapter = new MosaicImgAdapter();
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    MosaicImgAdapter mosaicImgAdapter = (MosaicImgAdapter) adapter;
                    // Redraws the list only when the highlighted texture changes. The texture is
                    // still re-applied on every tap.
                    if (mosaicImgAdapter.selectedPosition != position) {
                        mosaicImgAdapter.selectedPosition = position;
                        mosaicImgAdapter.notifyDataSetChanged();
                    }
                    setMosaicBitmap(mAdapter.getItem(position));
                }
            });

            mAdapter.setNewInstance(loadDatas());
        }

        mDataBinding.rvList.setAdapter(mAdapter);
    }

    private List<String> loadDatas() {
        // Returns the asset paths under the mosaic folder in a form Glide can load, as used by
        // setMosaicBitmap.
        return AssetUtil.getFilePathsWithAssetPrefix(this, ASSET_MOSAIC_DIR);
    }

    private void setMosaicBitmap(final String path) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(final ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = null;
                try {
                    // Blocking get() is allowed here because doBackground runs off the main
                    // thread.
                    bitmap = Glide.with(MosaicPhotoActivity.this)
                            .asBitmap()
                            .load(path)
                            .submit()
                            .get();
                } catch (ExecutionException exE) {
                    exE.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    // The chosen texture becomes the fill that the pen strokes reveal.
                    mDataBinding.mosaicPaintView.setMosaicBitmap(bitmap);
                }
            }
        });
    }

    private void showHintDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                // Leaves only after the user confirms, so unsaved strokes are discarded on
                // purpose.
                onBackPressed();
            }
        });
        exitDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mosaic_photo;
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                mRetBitmap = bitmap;
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Decodes at most half the screen size to limit memory. A 1080x2340 screen asks
                // for about 540x1170, and that smaller bitmap is also what gets saved.
                int reqWidth = DensityUtil.getWith(MosaicPhotoActivity.this) / 2;
                int reqHeight = DensityUtil.getHeight(MosaicPhotoActivity.this) / 2;
                Bitmap bitmap = ImageUtils.getBitmap(sImgPath, reqWidth, reqHeight);
                // RxJava carries no null to accept, so a photo that cannot be decoded closes the
                // editor here.
                if (bitmap == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            ToastUtils.showShort(R.string.load_failure);
                            finish();
                        }
                    });
                    return;
                }
                emitter.onNext(bitmap);
            }
        });
        // Runs while the decode is still pending, so the texture list and paint view are set up
        // independently of the photo.
        initMosaicImgListView();
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the width of the active tool changes, so each tool keeps its own last
                // width.
                if (mHasMosaicType) {
                    paintWidth = progress;
                    mDataBinding.mosaicPaintView.setWidth(paintWidth);
                } else {
                    eraserWidth = progress;
                    mDataBinding.mosaicPaintView.setEraserWidth(eraserWidth);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // mHasMosaicType is still false here, so any listener call these setProgress calls trigger
        // updates the eraser width. Both widths start at 10.
        mDataBinding.sbSize.setProgress(eraserWidth);

        mDataBinding.sbSize.setProgress(paintWidth);
        mDataBinding.mosaicPaintView.setWidth(paintWidth);
        mDataBinding.mosaicPaintView.setEraser(false); // 设置为画笔，而不是橡皮擦

        // Selects and applies the first texture as the default. This relies on the mosaic asset
        // folder holding at least one file, since getItem(0) is read.
        if (mAdapter != null) {
            if (mAdapter.selectedPosition != 0) {
                mAdapter.selectedPosition = 0;
                mAdapter.notifyDataSetChanged();
            }
            setMosaicBitmap(mAdapter.getItem(0));
        }

        mDataBinding.includedTopPartStyle.tvTitle.setText(R.string.graffiti_tool_title);
        mDataBinding.includedTopPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.includedTopPartStyle.tvSave.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The delayed click makes the pen the selected tool, exactly as a user tap would: it sets
        // mHasMosaicType, the button states and the seek bar.
        mDataBinding.ivPen.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.ivPen.performClick();
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            // The title bar's back button asks for confirmation before leaving.
            showHintDialog();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEraser:
                mHasMosaicType = false;
                mDataBinding.ivEraser.setSelected(true);
                mDataBinding.ivPen.setSelected(false);
                mDataBinding.mosaicPaintView.setEraser(true);
                // The seek bar is moved to the stored width for the new tool. This means switching
                // tools shows that tool's own size.
                mDataBinding.sbSize.setProgress(eraserWidth);
                mDataBinding.mosaicPaintView.setEraserWidth(eraserWidth);
                break;
            case R.id.ivPen:
                mHasMosaicType = true;
                mDataBinding.ivEraser.setSelected(false);
                mDataBinding.ivPen.setSelected(true);
                mDataBinding.sbSize.setProgress(paintWidth);
                mDataBinding.mosaicPaintView.setEraser(false);
                mDataBinding.mosaicPaintView.setWidth(paintWidth);
                break;
            case R.id.tvSave:
                applyMosaicImage();
                break;
        }
    }

    public void applyMosaicImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // save2Album returning null means the write failed, so the editor stays open.
                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) == null) {
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                ToastUtils.showShort(R.string.save_success);
                // Also closes the photo picker, so going back returns past it to the screen before
                // selection.
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
                onBackPressed();
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // This matrix maps bitmap pixels to view pixels. Its inverse maps strokes drawn in
                // view space onto the bitmap.
                Matrix resultImgDrawMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();

                // Canvas needs a mutable bitmap, so the decoded image is copied as mutable
                // ARGB_8888 and the displayed bitmap is left untouched.
                Bitmap resultBitmap = Bitmap.createBitmap(mRetBitmap).copy(Bitmap.Config.ARGB_8888, true);

                Canvas canvas = new Canvas(resultBitmap);

                final float[] v = new float[9];
                resultImgDrawMatrix.getValues(v);
                // map the paint layer from view coordinates back onto the original bitmap
                Matrix3 matrixValues = new Matrix3(v).inverseMatrix();
                final Matrix tempMatrix = new Matrix();
                tempMatrix.setValues(matrixValues.getValues());
                final float[] tv = new float[9];
                tempMatrix.getValues(tv);
                // Only translation and scale are taken from the inverse matrix, and the offsets
                // are cut to whole pixels. Example: view = 0.5 × bitmap + (100, 40) inverts to
                // scale 2 and offset (-200, -80). A stroke at view point (300, 240) then lands on
                // bitmap pixel (400, 400).
                int translateX = (int) tv[2];
                int translateY = (int) tv[5];
                float scaleX = tv[0];
                float scaleY = tv[4];
                canvas.save();
                canvas.translate(translateX, translateY);
                // Translate and then scale gives point p the position scale × p + offset, matching
                // the inverse mapping above.
                canvas.scale(scaleX, scaleY);

                // With nothing painted yet, the saved image is just the copied photo.
                if (mDataBinding.mosaicPaintView.getPaintBit() != null) {
                    canvas.drawBitmap(mDataBinding.mosaicPaintView.getPaintBit(), 0, 0, null);
                }
                canvas.restore();
                emitter.onNext(resultBitmap);
            }
        });
    }

}

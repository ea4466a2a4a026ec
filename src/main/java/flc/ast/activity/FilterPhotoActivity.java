/*
 * Applies one of twelve preset filters to the photo at the static sPicPath and saves the chosen
 * result to the album. initView decodes the source into mCurrentBitmap and shows a copy scaled
 * down by Glide. initData then fills the horizontal filter list. Selecting an item re-filters a
 * fresh copy of mCurrentBitmap in the background and keeps it in mFilterBitmap. Saving writes
 * mFilterBitmap, or mCurrentBitmap when no filter is applied, as a JPEG, then closes this screen
 * and SelectPhotoActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageFilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityFilterPhotoBinding;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import renren.quan.shengl.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class FilterPhotoActivity extends BaseAc<ActivityFilterPhotoBinding> {

    public static String sPicPath;
    private List<FilterBean> mFilterBeanList;
    private ImageFilterAdapter mFilterAdapter;
    /**
     * Holds the decoded source. It is only ever reassigned from sPicPath, so each filter starts
     * from the unfiltered image and filters never stack.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Null while the first (original) entry is selected; the save path uses that to decide which
     * bitmap to write.
     */
    private Bitmap mFilterBitmap;
    /**
     * Index of the currently selected list item, used to clear its flag when another item is
     * picked.
     */
    private int mTmpPosition;
    private boolean mHasSave = false;

    /**
     * Requires mFilterBeanList to exist already (it is created in initView) and R.array.filters to
     * have at least twelve entries. Only the first entry starts out selected, which matches
     * mTmpPosition = 0.
     */
    private void addFilterData() {
        mFilterBeanList.clear();
        String[] arrays = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(arrays[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(arrays[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(arrays[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(arrays[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(arrays[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(arrays[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(arrays[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(arrays[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(arrays[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(arrays[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(arrays[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(arrays[11], R.drawable.filters12, false));
    }

    private boolean saveBitmapToEdit(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
    }

    private void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                FilterPhotoActivity.this.onBackPressed();
            }
        });
        exitDialog.show();
    }

    @Override
    public void initData() {
        addFilterData();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new ImageFilterAdapter();
        mDataBinding.rvList.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer1);
        mDataBinding.topPartBinding.tvTitle.setText(R.string.filter_text);
        mFilterBeanList = new ArrayList<>();
        mCurrentBitmap = ImageUtils.getBitmap(sPicPath);
        mTmpPosition = 0;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> e) {
                // Glide's submit(...).get() blocks, which is why it runs in doBackground. The
                // bitmap is only downscaled for display to at most half the screen's width and
                // height; saving still uses mCurrentBitmap at full size.
                int imgHalfWidth = DensityUtil.getWith(mContext) / 2;
                int imgHalfHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    e.onNext(Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(imgHalfWidth, imgHalfHeight).get());
                } catch (ExecutionException | InterruptedException executionException) {
                    executionException.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                }
            }
        });
        // Overrides the title set a few lines above, so only pic_filter_font is shown.
        mDataBinding.topPartBinding.tvTitle.setText(R.string.pic_filter_font);
        mDataBinding.topPartBinding.tvSave.setOnClickListener(this);
        mDataBinding.topPartBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_filter_photo;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            // Goes back directly only once mHasSave is true; otherwise the user must confirm
            // leaving in ExitDialog.
            if (mHasSave) {
                onBackPressed();
            } else {
                showExitDialog();
            }
        } else {
            // Save clicks are not matched here and go to super.onClick. onClickCallback below is
            // where tvSave is handled.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            boolean saved;
            // Saves synchronously on the main thread. The JPEG is written at the source's full
            // resolution.
            if (mFilterBitmap == null) {
                saved = saveBitmapToEdit(mCurrentBitmap);
            } else {
                saved = saveBitmapToEdit(mFilterBitmap);
            }
            if (!saved) {
                ToastUtils.showShort(R.string.save_failure);
                return;
            }
            ToastUtils.showShort(R.string.save_success);
            ActivityUtils.finishActivity(SelectPhotoActivity.class);
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection flag before setting the new one, so exactly one item is marked.
        // notifyDataSetChanged redraws the whole list.
        mFilterAdapter.getItem(mTmpPosition).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mTmpPosition = position;
        mFilterAdapter.notifyDataSetChanged();

        // The first entry shows the original, unfiltered image
        if (position == 0) {
            mCurrentBitmap = ImageUtils.getBitmap(sPicPath);
            mFilterBitmap = null;
            mDataBinding.ivImage.setImageBitmap(mCurrentBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // copy gives a mutable ARGB_8888 bitmap, so the native filter can alter pixels
                    // without touching mCurrentBitmap. The list position is passed as the filter
                    // index, so entry 3 applies filter 3.
                    Bitmap bitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap);
                    PhotoProcessing.filterPhoto(newBitmap, position);
                    emitter.onNext(newBitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.ivImage.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }
}

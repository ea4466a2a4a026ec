/*
 * Lists the device's images in a 3-column grid and lets the user pick one. On confirm, the path is
 * passed to an editor chosen by the static sEnterType. Loading runs in the background and fills
 * the adapter, or shows the empty label when no images are found. Tapping an item moves the single
 * check mark and records its path. The ID size fields are only read in mode 8, where they are
 * forwarded to IdEditActivity together with the path.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAlbumAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import renren.quan.shengl.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    /**
     * Set by the caller before starting this screen. Values 1 to 8 each pick an editor; any other
     * value makes confirm do nothing.
     */
    public static int sEnterType;
    /**
     * ID size values, read only when sEnterType is 8.
     */
    public static int editCyW;
    public static int editCyH;
    public static int editPixelH;
    public static int editPixelW;
    public static String editName;

    private PhotoAlbumAdapter mAlbumAdapter;
    /**
     * Path of the checked image. Confirm refuses to continue while it is empty.
     */
    private String mChoosePath;
    /**
     * Index of the checked item. It starts at 0, so the first tap unchecks item 0 whether or not
     * it was checked.
     */
    private int mCurrentIndex = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List photoBeans) {
                // A null or empty result shows the no-data label in place of the grid.
                if (photoBeans == null || photoBeans.size() == 0) {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                } else {
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    // Needs mAlbumAdapter, which is created in initView.
                    mAlbumAdapter.setList(photoBeans);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // Only images are queried. The result is passed on as a raw List because the
                // element type comes from MediaLoader.
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaLoader.TYPE_IMAGE));
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        mAlbumAdapter = new PhotoAlbumAdapter();
        mDataBinding.rvList.setAdapter(mAlbumAdapter);
        // Item taps reach onItemClickCallback below.
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            if (!TextUtils.isEmpty(mChoosePath)) {
                // Each editor reads its input path from a static field, so the field is set before
                // startActivity.
                switch (sEnterType) {
                    case 1:
                        FilterPhotoActivity.sPicPath = mChoosePath;
                        startActivity(FilterPhotoActivity.class);
                        break;
                    case 2:
                        StickerPhotoActivity.sPicPath = mChoosePath;
                        startActivity(StickerPhotoActivity.class);
                        break;
                    case 3:
                        ClipsPhotoActivity.sPhotoPath = mChoosePath;
                        startActivity(ClipsPhotoActivity.class);
                        break;
                    case 4:
                        FontPhotoActivity.sPicPath = mChoosePath;
                        startActivity(FontPhotoActivity.class);
                        break;
                    case 5:
                        GraffitiPhotoActivity.sPhotoPath = mChoosePath;
                        startActivity(GraffitiPhotoActivity.class);
                        break;
                    case 6:
                        MosaicPhotoActivity.sImgPath = mChoosePath;
                        startActivity(MosaicPhotoActivity.class);
                        break;
                    case 7:
                        AdjustPhotoActivity.sEnhancePath = mChoosePath;
                        startActivity(AdjustPhotoActivity.class);
                        break;
                    case 8:
                        // Mode 8 starts IdEditActivity only from the stat callback, and copies the
                        // ID size values received from IdSizeDetailActivity.
                        EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                            @Override
                            public void onStatOKCb() {
                                IdEditActivity.editUrl = mChoosePath;
                                IdEditActivity.editCyW = editCyW;
                                IdEditActivity.editCyH = editCyH;
                                IdEditActivity.editPixelH = editPixelH;
                                IdEditActivity.editPixelW = editPixelW;
                                IdEditActivity.editName = editName;
                                startActivity(IdEditActivity.class);
                            }
                        });
                        break;

                }
            } else {
                ToastUtils.showShort(R.string.please_choose_hint);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the old item before checking the new one, so at most one item stays checked.
        // Example: tapping 0 and then 4 leaves only item 4 checked, with mCurrentIndex set to 4.
        mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
        mAlbumAdapter.getItem(position).setChecked(true);
        // Redraws the whole list because both the old and the new item change.
        mAlbumAdapter.notifyDataSetChanged();
        mCurrentIndex = position;
        mChoosePath = mAlbumAdapter.getItem(mCurrentIndex).getPath();

    }
}

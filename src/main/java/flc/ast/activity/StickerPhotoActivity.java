/*
 * A sticker editor that loads the image at the static sPicPath and offers ten built-in stickers in
 * a five-column grid. Tapping a sticker adds it to the sticker view. Save turns off the sticker
 * view's helper tools and renders the rlImage container to a bitmap in the background. It then
 * writes that bitmap as a PNG to the album. On success it also finishes SelectPhotoActivity before
 * leaving. Back always asks through ExitDialog first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityStickerPhotoBinding;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class StickerPhotoActivity extends BaseAc<ActivityStickerPhotoBinding> {

    /**
     * Path of the image to decorate; it must be set before launch, since initData loads it with
     * Glide.
     */
    public static String sPicPath;
    /**
     * Filled by getStickerData; item position n is the (n+1)th sticker drawable.
     */
    private List<StickerBean> mStickerBeans;
    private StickerAdapter mStickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sticker_photo;
    }

    @Override
    public void initView() {
        mDataBinding.includedTopPartStyle.ivBack.setOnClickListener(this);
        mDataBinding.includedTopPartStyle.tvTitle.setText(R.string.sticker_title);
        mDataBinding.includedTopPartStyle.tvSave.setOnClickListener(this);
        // The list and adapter are created here because initData fills them.
        mStickerBeans = new ArrayList<>();
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.rvList.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            // Back always confirms; this screen keeps no saved flag.
            showHintDialog();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            showDialog(getString(R.string.saving));
            // Helper tools are switched off before the container is rendered, so the capture does
            // not include them.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Renders the rlImage container as currently laid out into one bitmap.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.rlImage));
                }

                @Override
                public void accept(Bitmap saveBitmap) {
                    // The && skips saving when the capture is null, so a failed capture and a
                    // failed write both reach the failure branch.
                    if (saveBitmap != null && ImageUtils.save2Album(saveBitmap, Bitmap.CompressFormat.PNG) != null) {
                        ToastUtils.showShort(R.string.save_success);
                        // The progress dialog is dismissed in both branches, before leaving or
                        // after the failure toast.
                        dismissDialog();
                        // SelectPhotoActivity is finished as well, so leaving here does not return
                        // to the picker.
                        ActivityUtils.finishActivity(SelectPhotoActivity.class);
                        onBackPressed();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_failure);
                    }
                }
            });
        }
    }

    /**
     * Clears first so a repeated call does not duplicate entries, then adds sticker1 to sticker10
     * in order.
     */
    private void getStickerData() {
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.sticker1));
        mStickerBeans.add(new StickerBean(R.drawable.sticker2));
        mStickerBeans.add(new StickerBean(R.drawable.sticker3));
        mStickerBeans.add(new StickerBean(R.drawable.sticker4));
        mStickerBeans.add(new StickerBean(R.drawable.sticker5));
        mStickerBeans.add(new StickerBean(R.drawable.sticker6));
        mStickerBeans.add(new StickerBean(R.drawable.sticker7));
        mStickerBeans.add(new StickerBean(R.drawable.sticker8));
        mStickerBeans.add(new StickerBean(R.drawable.sticker9));
        mStickerBeans.add(new StickerBean(R.drawable.sticker10));
        mStickerAdapter.setList(mStickerBeans);
    }

    private void showHintDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                // Confirming leaves without saving.
                onBackPressed();
            }
        });
        exitDialog.show();
    }

    @Override
    public void initData() {
        getStickerData();
        // Glide is bound to this activity, so the load follows its lifecycle.
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Each tap decodes the drawable again and adds a new sticker, so tapping the same item
        // twice adds two copies.
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position).resId);
        mDataBinding.stickerView.addSticker(sticker);
    }
}

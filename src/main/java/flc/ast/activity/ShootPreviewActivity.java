/*
 * Shows a captured bitmap handed in through the static sBitmap and lets the user save it to the
 * album as a PNG. Saving runs through RxUtil behind a progress dialog. On success it sets
 * mClickSave, shows a toast and closes the screen; on failure it shows a toast and stays. Back
 * closes directly only after a save; otherwise it asks for confirmation with ExitDialog.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootPreviewBinding;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class ShootPreviewActivity extends BaseAc<ActivityShootPreviewBinding> {

    //图片
    public static Bitmap sBitmap;
    //是否保存
    private boolean mClickSave = false;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            // Leaving without saving goes through the confirm dialog so the unsaved image is not
            // dropped silently.
            if (mClickSave) onBackPressed();
            else showHintDialog();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The save button's click is handled here; onClick passes every view except back to the
        // base class.
        if (v.getId() == R.id.llSave) {
            savePhoto();
        }
    }

    //保存图片
    private void savePhoto() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<File>() {

            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                // save2Album returns the written file or null, and accept uses that value to tell
                // success from failure.
                emitter.onNext(ImageUtils.save2Album(sBitmap, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(File file) {
                //取消保存弹窗
                dismissDialog();
                if (file != null) {
                    mClickSave = true;
                    ToastUtils.showShort(R.string.save_success_text);
                    onBackPressed();
                } else {
                    ToastUtils.showShort(R.string.save_failure_hint);
                }
            }
        });
    }

    //提示弹窗
    private void showHintDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                // Confirming leaves the screen and discards the unsaved image.
                onBackPressed();
            }
        });
        exitDialog.show();
    }

    @Override
    public void initData() {
        // The image comes only from the static bitmap, so it must be set before this screen
        // starts.
        Glide.with(mContext).load(sBitmap).into(mDataBinding.ivImage);
    }

}

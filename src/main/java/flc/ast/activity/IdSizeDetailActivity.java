/*
 * Shows one ID photo size and lets the user pick how to get a photo for it. The caller must fill
 * the static name, print-size and pixel-size fields before starting this screen. initView only
 * reads them, and the two click paths copy them on. Album goes to SelectPhotoActivity in mode 8
 * after storage permission is granted. Shoot goes to ShotActivity after camera, audio and storage
 * permission is granted.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdSizeDetailBinding;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class IdSizeDetailActivity extends BaseAc<ActivityIdSizeDetailBinding> {

    /**
     * Set by the caller before the activity starts, because initView reads these fields to fill
     * the labels and the click handlers copy them on.
     */
    public static String editName;
    public static int editCyW;
    public static int editCyH;
    public static int editPixelW;
    public static int editPixelH;

    @Override
    public int onCreate() {
        return R.layout.activity_id_size_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.tvName.setText(editName);
        // Print size is in millimetres and pixel size in pixels: editCyW 25 and editCyH 35 show as
        // "25x35mm".
        mDataBinding.tvPrintSize.setText(editCyW + "x" + editCyH + "mm");
        mDataBinding.tvPxSize.setText(editPixelW + "x" + editPixelH + "px");

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llAlbum.setOnClickListener(this);
        mDataBinding.llShoot.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly one after another, so a double tap cannot open two
        // permission requests or two screens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Taps on any view other than back go to the base class's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llAlbum:
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.get_req_hint2)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Mode 8 makes SelectPhotoActivity forward the chosen path and these size
                        // values to IdEditActivity. They must be set before startActivity because
                        // the next screen reads them as statics.
                        SelectPhotoActivity.sEnterType = 8;
                        SelectPhotoActivity.editCyW = editCyW;
                        SelectPhotoActivity.editCyH = editCyH;
                        SelectPhotoActivity.editPixelH = editPixelH;
                        SelectPhotoActivity.editPixelW = editPixelW;
                        SelectPhotoActivity.editName = editName;
                        startActivity(SelectPhotoActivity.class);
                    }
                }).request();
                break;
            case R.id.llShoot:
                StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.get_req_hint)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Marks the shot as an ID photo and hands over the same size values that
                        // the album path passes.
                        ShotActivity.sIdShootType = true;
                        ShotActivity.editName = editName;
                        ShotActivity.editCyW = editCyW;
                        ShotActivity.editCyH = editCyH;
                        ShotActivity.editPixelH = editPixelH;
                        ShotActivity.editPixelW = editPixelW;
                        startActivity(ShotActivity.class);
                    }
                }).request();
                break;
        }
    }


}

/*
 * Runs a camera preview that opens in onResume, closes in onPause and is destroyed with the
 * screen. A tap on the shoot button sets mClickShoot and requests a picture; the listener accepts
 * only such a requested picture, converts it to a bitmap and hands it on through static fields.
 * With sIdShootType it goes to the ID photo editor along with the size copied from this screen's
 * edit fields; otherwise it goes to the shot preview. The filter button opens FilterDialog with a
 * listener that holds this activity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.databinding.ActivityShotBinding;
import flc.ast.dialog.FilterDialog;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;

/**
 * Camera screen. With sIdShootType the shot goes to IdEditActivity with the edit* size fields,
 * otherwise to ShootPreviewActivity. It is a plain Activity because FilterDialog reaches
 * mDataBinding from another package.
 */
public class ShotActivity extends Activity implements View.OnClickListener {

    /**
     * Static, so callers set it and the edit fields before starting this screen, and it keeps its
     * value for later visits.
     */
    public static boolean sIdShootType;
    public static String editName;
    public static int editCyW;
    public static int editCyH;
    public static int editPixelW;
    public static int editPixelH;

    public ActivityShotBinding mDataBinding;
    /** Set when the user asked for a shot; a picture that arrives without it is ignored. */
    public boolean mClickShoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_shot);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Pictures not requested through the shoot button are dropped; the flag is cleared
                // at once, so one tap leads to at most one hand-off.
                if (!mClickShoot) return;
                mClickShoot = false;
                // The bitmap arrives asynchronously; a null result is skipped and nothing opens.
                result.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        if (bitmap != null) onShot(bitmap);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with close in onPause, so the camera is held only while this screen is in front.
        mDataBinding.cameraView.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.cameraView.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.cameraView.destroy();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivFilter) {
            FilterDialog dialog = new FilterDialog(this);
            dialog.setListener(new ShotFilterListener(this));
            dialog.show();
        } else if (id == R.id.ivShoot) {
            // The flag is set even when clickTakePic skips below, so a capture already under way
            // is then accepted as this tap's shot.
            mClickShoot = true;
            clickTakePic();
        }
    }

    public void clickTakePic() {
        // While a capture is running, a second takePicture is not issued.
        if (mDataBinding.cameraView.isTakingPicture()) return;
        mDataBinding.cameraView.takePicture();
    }

    private void onShot(Bitmap bitmap) {
        if (sIdShootType) {
            IdEditActivity.editBitmap = bitmap;
            // editUrl is cleared alongside the bitmap, so no URL from an earlier hand-off stays in
            // the static field.
            IdEditActivity.editUrl = null;
            IdEditActivity.editName = editName;
            IdEditActivity.editCyW = editCyW;
            IdEditActivity.editCyH = editCyH;
            IdEditActivity.editPixelW = editPixelW;
            IdEditActivity.editPixelH = editPixelH;
            startActivity(new Intent(this, IdEditActivity.class));
        } else {
            ShootPreviewActivity.sBitmap = bitmap;
            startActivity(new Intent(this, ShootPreviewActivity.class));
        }
    }

    /** FilterDialog applies filters and shoots through this listener's activity. */
    public static class ShotFilterListener implements FilterDialog.FilterListener {
        /**
         * Public so that FilterDialog, in another package, can reach this activity and its
         * mDataBinding.
         */
        public ShotActivity activity;

        public ShotFilterListener(ShotActivity activity) {
            this.activity = activity;
        }
    }
}

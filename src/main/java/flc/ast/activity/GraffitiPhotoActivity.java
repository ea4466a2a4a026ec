/*
 * Lets the user draw over a photo and save the result. initData loads the image at the static
 * sPhotoPath with Glide and fills a fourteen-colour palette. One PenBrush on the drawing view acts
 * as both pen and eraser, and the pen and eraser buttons switch between them. A single seek bar
 * sets the size of whichever mode is active, while the two sizes are kept in separate fields.
 * Saving renders the flPhoto view to a bitmap in RxUtil's doBackground step; accept then stores it
 * in the album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.PenColorAdapter;
import flc.ast.bean.PenColorBean;
import flc.ast.databinding.ActivityGraffitiPhotoBinding;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class GraffitiPhotoActivity extends BaseAc<ActivityGraffitiPhotoBinding> {

    private PenColorAdapter mPenColorAdapter;
    private List<PenColorBean> mColorBeans;

    /**
     * Pen and eraser keep separate sizes, so switching modes restores each one's last seek-bar
     * value; both start at 30.
     */
    private int mPenSize = 30;
    private int mEraseSize = 30;
    /**
     * Index of the palette entry currently marked selected. It starts at 1 to match the only bean
     * created with true in getPenColorData, and onItemClickCallback uses it to clear the old mark.
     */
    private int mPenPos = 1;
    /**
     * True while drawing, false while erasing; the seek bar listener reads it to decide which of
     * the two size fields to update.
     */
    private boolean mHasPenType = true;

    private PenBrush mPenBrush;

    /**
     * Static, so it has to be assigned before initData runs; Glide loads whatever path it holds at
     * that moment.
     */
    public static String sPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti_photo;
    }

    /**
     * Rebuilds the palette, and clearing first keeps repeated calls from duplicating entries.
     * Entry 1 is the only one created selected, and the brush colour is taken from that same
     * entry, so the highlighted swatch and the ink agree from the start. With the seven-column
     * grid set in initView, the fourteen colours fill exactly two rows.
     */
    private void getPenColorData() {
        mColorBeans.clear();
        mColorBeans.add(new PenColorBean(Color.parseColor("#FFFFFF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#222222"), true));
        mColorBeans.add(new PenColorBean(Color.parseColor("#FDAAAA"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#5E8C4F"), false));

        mColorBeans.add(new PenColorBean(Color.parseColor("#46D5AF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#8A72E1"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#3C2C82"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#4053F0"), false));

        mColorBeans.add(new PenColorBean(Color.parseColor("#F7B854"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#51FFB0"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#6DF9FF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#446AFF"), false));

        mColorBeans.add(new PenColorBean(Color.parseColor("#A362FF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#E661FF"), false));
        mPenColorAdapter.setList(mColorBeans);
        mPenBrush.setColor(mPenColorAdapter.getItem(1).color);
    }


    @Override
    public void initView() {
        mColorBeans = new ArrayList<>();
        mPenColorAdapter = new PenColorAdapter();
        mDataBinding.rvPenColor.setLayoutManager(new GridLayoutManager(this, 7));
        mDataBinding.rvPenColor.setAdapter(mPenColorAdapter);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);

        // The drawing view and every handler below share this one brush; eraser mode is a flag on
        // it rather than a second brush.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);
        mPenColorAdapter.setOnItemClickListener(this);

        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both branches resize the shared brush and differ only in which field stores the
                // value, so the size saved for the other mode stays untouched.
                if (mHasPenType) {
                    mPenBrush.setSize(progress);
                    mPenSize = progress;
                } else {
                    mPenBrush.setSize(progress);
                    mEraseSize = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.topPartBinding.ivBack.setOnClickListener(this);
        mDataBinding.topPartBinding.tvSave.setOnClickListener(this);
        mDataBinding.topPartBinding.tvTitle.setText(R.string.graffiti_title);
        mDataBinding.ivPen.setSelected(true);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImage);
        getPenColorData();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped. Back opens a confirmation dialog instead of leaving at
        // once, and every other id is passed to the base class.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                showHintDialog();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPen) {
            // The mode flag is set before setProgress because moving the seek bar can fire
            // onProgressChanged, which reads mHasPenType to choose the field it writes.
            mHasPenType = true;
            mPenBrush.setIsEraser(false);
            mPenBrush.setSize(mPenSize);
            mDataBinding.ivPen.setSelected(true);
            mDataBinding.ivEraser.setSelected(false);
            mDataBinding.sbSize.setProgress(mPenSize);
        } else if (id == R.id.ivEraser) {
            mHasPenType = false;
            mPenBrush.setIsEraser(true);
            mPenBrush.setSize(mEraseSize);
            mDataBinding.ivPen.setSelected(false);
            mDataBinding.ivEraser.setSelected(true);
            mDataBinding.sbSize.setProgress(mEraseSize);
        } else if (id == R.id.tvSave) {
            save();
        }
    }

    private void showHintDialog() {
        ExitDialog dialog = new ExitDialog(mContext);
        dialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                onBackPressed();
            }
        });
        dialog.show();
    }

    private void save() {
        // The saving dialog stays up until accept runs, which dismisses it whether or not the save
        // worked.
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null bitmap or a failed album save shows the failure toast and keeps the
                // activity open so the drawing is not lost.
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                    ToastUtils.showShort(R.string.save_success);
                    // On success SelectPhotoActivity is finished as well, so going back does not
                    // return to it.
                    ActivityUtils.finishActivity(SelectPhotoActivity.class);
                    onBackPressed();
                } else {
                    ToastUtils.showShort(R.string.save_failure);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Renders the flPhoto view, as it currently appears, into the bitmap that accept
                // receives.
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flPhoto));
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old mark is cleared before the new one is set, so tapping the selected swatch again
        // leaves it selected. The full refresh redraws both cells, and the brush then takes the
        // chosen colour.
        mPenColorAdapter.getItem(mPenPos).selected = false;
        mPenColorAdapter.getItem(position).selected = true;
        mPenPos = position;
        mPenColorAdapter.notifyDataSetChanged();
        mPenBrush.setColor(mPenColorAdapter.getItem(position).color);
    }

}

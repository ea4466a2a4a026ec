/*
 * Adds a coloured, editable text sticker on top of the photo at the static sPicPath. It then saves
 * what the photo container shows as a PNG in the album. Typing updates the text field, and the
 * confirm button copies it onto the hidden sticker view and makes it visible. Picking a colour
 * from the fourteen-entry grid recolours the sticker. On save, the sticker's help box is hidden,
 * and after a short delay the whole container is drawn into a bitmap off the main thread. It is
 * then stored, and this screen and SelectPhotoActivity are closed.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityFontPhotoBinding;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class FontPhotoActivity extends BaseAc<ActivityFontPhotoBinding> {

    public static String sPicPath;
    /**
     * Latest trimmed contents of the input box; null until the first edit.
     */
    private String text;
    private List<ColorBean> mColorBeanList;
    /**
     * Index of the selected colour; starts at 0 to match the one entry built with selected = true.
     */
    private int mCurrent = 0;
    private ColorAdapter mColorAdapter;

    /**
     * Needs mColorAdapter and mColorBeanList, which are created in initView. White is
     * pre-selected, although the sticker's starting colour is whatever the layout gives it.
     */
    private void getTextColorData() {
        mColorBeanList.clear();
        mColorBeanList.add(new ColorBean("#FFFFFF", true));
        mColorBeanList.add(new ColorBean("#222222", false));
        mColorBeanList.add(new ColorBean("#FDAAAA", false));
        mColorBeanList.add(new ColorBean("#5E8C4F", false));
        mColorBeanList.add(new ColorBean("#46D5AF", false));
        mColorBeanList.add(new ColorBean("#8A72E1", false));
        mColorBeanList.add(new ColorBean("#3C2C82", false));
        mColorBeanList.add(new ColorBean("#4053F0", false));
        mColorBeanList.add(new ColorBean("#F7B854", false));
        mColorBeanList.add(new ColorBean("#51FFB0", false));
        mColorBeanList.add(new ColorBean("#6DF9FF", false));
        mColorBeanList.add(new ColorBean("#446AFF", false));
        mColorBeanList.add(new ColorBean("#A362FF", false));
        mColorBeanList.add(new ColorBean("#E661FF", false));
        mColorAdapter.setList(mColorBeanList);
        mColorAdapter.setOnItemClickListener(this);
    }

    private void showHintDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                FontPhotoActivity.this.onBackPressed();
            }
        });
        exitDialog.show();
    }

    @Override
    public void initData() {
        getTextColorData();
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
    }

    @Override
    public void initView() {
        mColorAdapter = new ColorAdapter();
        mColorBeanList = new ArrayList<>();
        mDataBinding.topPartBinding.ivBack.setOnClickListener(this);
        mDataBinding.topPartBinding.tvTitle.setText(R.string.font_text_title);
        mDataBinding.topPartBinding.tvSave.setOnClickListener(this);
        // Seven columns, so the fourteen colours fill exactly two rows.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 7));
        mDataBinding.rvList.setAdapter(mColorAdapter);
        // Hidden until the first confirm, so nothing is drawn over the photo before text is
        // entered.
        mDataBinding.txtStickerView.setVisibility(View.GONE);
        mDataBinding.tvFontConfirm.setOnClickListener(this);
        mDataBinding.etAddText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed here, so text is the empty string for input made only of spaces.
                text = editable.toString().trim();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            showHintDialog();
        } else if (id == R.id.tvFontConfirm) {
            // Empty input still gives the sticker four spaces, so it can be shown with no visible
            // text.
            if (text == null || text.trim().equals("")) {
                mDataBinding.txtStickerView.setText("    ");
            } else {
                mDataBinding.txtStickerView.setText(text);
            }
            // Hides the keyboard so it no longer covers the photo once the sticker appears.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

            mDataBinding.txtStickerView.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvSave) {
            showDialog(getString(R.string.saving));
            // The help box would otherwise be drawn into the captured bitmap.
            mDataBinding.txtStickerView.setShowHelpBox(false);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Short delay so the help box is hidden before the view is captured
            mDataBinding.txtStickerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> e) {
                            // Captures flPhoto as drawn, so the saved image has the view's size
                            // rather than the source image's resolution.
                            e.onNext(ImageUtils.view2Bitmap(mDataBinding.flPhoto));
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            // Covers both a null capture and a failed album write; each path
                            // dismisses the progress dialog before showing its toast.
                            if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                                dismissDialog();
                                ToastUtils.showShort(R.string.save_success);
                                ActivityUtils.finishActivity(SelectPhotoActivity.class);
                                onBackPressed();
                            } else {
                                dismissDialog();
                                ToastUtils.showShort(R.string.save_failure);
                            }
                        }
                    });
                }
            }, 50);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_font_photo;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // parseColor accepts the "#RRGGBB" strings built in getTextColorData; for example
        // "#222222" gives an opaque near-black.
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position).color));
        // Clears the previous selection before marking the new one, so only one swatch is
        // highlighted.
        mColorAdapter.getItem(mCurrent).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mColorAdapter.notifyDataSetChanged();
    }
}

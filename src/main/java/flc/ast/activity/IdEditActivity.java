/*
 * Prepares an ID photo. The source image comes from the static editUrl or editBitmap and is sent
 * to the human-body segmentation API. The returned bitmap is turned into a copy with transparent
 * background, which is shown in the edit view. The user then picks a background drawable for
 * photoView and man's or woman's clothing overlays for the edit view. Tapping next hides the edit
 * view's helper tools and saves a snapshot of photoView to the album as JPEG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.bean.BgColorBean;
import flc.ast.bean.ClothesBean;
import flc.ast.databinding.ActivityIdEditBinding;
import flc.ast.dialog.ErrorDialog;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import renren.quan.shengl.R;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class IdEditActivity extends BaseAc<ActivityIdEditBinding> {

    /**
     * Static inputs for this screen. A non-empty editUrl wins over editBitmap in initData, and
     * editName, editCyW and editCyH feed the labels in initView.
     */
    public static Bitmap editBitmap;
    public static String editUrl;
    public static String editName;
    public static int editPixelW;
    public static int editPixelH;
    public static int editCyW;
    public static int editCyH;
    private List<BgColorBean> mBgColorBeanList;
    private BgColorAdapter mBgColorAdapter;
    private List<ClothesBean> mChangeClothesBeanList;
    private ClothesAdapter mClothesAdapter;
    /**
     * Indices of the chosen background and clothing entries. Background starts at 1 to match the
     * only bean created selected, and its value is used to clear that flag on the next pick.
     */
    private int mBgColorPosition;
    private int mClothesPosition;
    private Bitmap mBitmap;

    private String photoPath;

    /**
     * Appends without clearing, so it is meant to run once. It also shows the background list and
     * hides the clothes list, which makes the background tab the one open at first.
     */
    private void getBgColorData() {
        mBgColorBeanList.add(new BgColorBean(R.drawable.circle_1, false));
        mBgColorBeanList.add(new BgColorBean(R.drawable.circle_2, true));
        mBgColorBeanList.add(new BgColorBean(R.drawable.circle_3, false));
        mBgColorBeanList.add(new BgColorBean(R.drawable.circle_4, false));
        mBgColorBeanList.add(new BgColorBean(R.drawable.circle_5, false));
        mBgColorBeanList.add(new BgColorBean(R.drawable.circle_6, false));
        mBgColorAdapter.setList(mBgColorBeanList);
        mDataBinding.bgColorList.setVisibility(View.VISIBLE);
        mDataBinding.clothesList.setVisibility(View.GONE);
        mDataBinding.tvBackground.setSelected(true);
    }

    /**
     * Replaces the clothing entries in place. The man and woman sets both hold ten items, so an
     * mClothesPosition stored from one set is still a valid index in the other.
     */
    private void getManClothesData() {
        mChangeClothesBeanList.clear();
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_1, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_3, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_4, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_5, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_6, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_7, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_8, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_9, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_10, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man_2, false));
        mClothesAdapter.setList(mChangeClothesBeanList);
    }

    private void getWomanClothesData() {
        mChangeClothesBeanList.clear();
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_1, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_2, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_3, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_4, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_5, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_6, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_7, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_8, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_9, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman_10, false));
        mClothesAdapter.setList(mChangeClothesBeanList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_id_edit;
    }

    @Override
    public void initData() {
        // The hint dialog stays up until the segmented image is shown or the error dialog takes
        // its place.
        showDialog(getString(R.string.photo_edit_hint));
        // An empty or null URL means the caller passed a bitmap directly; otherwise the file at
        // that path is decoded.
        if (TextUtils.isEmpty(editUrl)) {
            mBitmap = editBitmap;
        } else {
            mBitmap = ImageUtils.getBitmap(editUrl);
        }
        // The result arrives in obj. A null bitmap there leads to the error dialog, whatever the
        // success flag says.
        ApiManager.humanApi().hmBodySegBmp(IdEditActivity.this, mBitmap, new stark.common.base.a() {
            @Override
            public void onResult(boolean success, String result, @Nullable Object obj) {
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void accept(Bitmap b) {
                            dismissDialog();
                            mDataBinding.editView.setImageBitmap(b);
                        }

                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            int size = width * height;
                            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            int[] maskColors = new int[size];
                            bitmap.getPixels(maskColors, 0, width, 0, 0, width, height);
                            // The colour of the top-left pixel is treated as background, so every
                            // pixel matching it is cleared as well.
                            int transparentColor = maskColors[0];
                            // Dark pixels and the corner colour become transparent, the rest is copied
                            for (int i = 0; i < width; i++) {
                                for (int j = 0; j < height; j++) {
                                    // getPixels filled the array row by row, so pixel (i, j) sits
                                    // at width * j + i.
                                    int curColor = maskColors[width * j + i];
                                    // Weighted brightness with weights 30, 59 and 11 out of 100.
                                    // For example, RGB (50, 80, 120) gives (1500 + 4720 + 1320) /
                                    // 100 = 75, which is at or below 84 and so becomes
                                    // transparent. RGB (100, 100, 100) gives 100 and is kept
                                    // unless it equals the corner colour.
                                    int gray = (Color.red(curColor) * 30 + Color.green(curColor) * 59
                                            + Color.blue(curColor) * 11) / 100;
                                    if (gray <= 84) {
                                        newBitmap.setPixel(i, j, Color.TRANSPARENT);
                                    } else if (curColor == transparentColor) {
                                        newBitmap.setPixel(i, j, Color.TRANSPARENT);
                                    } else {
                                        newBitmap.setPixel(i, j, curColor);
                                    }
                                }
                            }
                            emitter.onNext(newBitmap);
                        }
                    });
                } else {
                    dismissDialog();
                    showErrorDialog();
                }
            }
        });

        // These fill the pickers right after the request is issued, without waiting for its
        // result. They use lists and adapters created in initView, so initView has to run first.
        getBgColorData();
        getManClothesData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        // The label shows the physical size; for example, editCyW 25 and editCyH 35 give 25x35mm.
        mDataBinding.tvSize.setText(editCyW + "x" + editCyH + "mm");
        mDataBinding.tvName.setText(editName);

        mBgColorBeanList = new ArrayList<>();
        mChangeClothesBeanList = new ArrayList<>();
        // Start positions match the data: background entry 1 is created selected, while no
        // clothing entry is selected and the clothing position starts at 0.
        mBgColorPosition = 1;
        mClothesPosition = 0;
        mDataBinding.ivEditBack.setOnClickListener(this);
        mDataBinding.tvEditNext.setOnClickListener(this);
        mDataBinding.llBackground.setOnClickListener(this);
        mDataBinding.llClothing.setOnClickListener(this);
        mDataBinding.bgColorList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBgColorAdapter = new BgColorAdapter();
        mDataBinding.bgColorList.setAdapter(mBgColorAdapter);
        mBgColorAdapter.setOnItemClickListener(this);

        mDataBinding.clothesList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mClothesAdapter = new ClothesAdapter();
        mDataBinding.clothesList.setAdapter(mClothesAdapter);
        mClothesAdapter.setOnItemClickListener(this);

        mDataBinding.ivEditBack.setOnClickListener(this);
        mDataBinding.tvWoman.setOnClickListener(this);
        mDataBinding.tvMan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // After the fast-click filter, back, tab and gender taps are handled here directly; any
        // other id is passed to the base class.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivEditBack) {
                showHintDialog();
            } else if (id == R.id.llBackground) {
                // The two tab branches mirror each other. The background tab shows bgColorList and
                // hides the divider, the clothing tab shows clothesList and the divider, and both
                // swap the highlight drawables and text colours.
                mDataBinding.llBackground.setBackgroundResource(R.drawable.sel_bottom_bg);
                mDataBinding.llClothing.setBackgroundResource(0);
                mDataBinding.tvBackground.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvClothing.setTextColor(Color.parseColor("#999998"));
                mDataBinding.bgColorList.setVisibility(View.VISIBLE);
                mDataBinding.clothesList.setVisibility(View.GONE);
                mDataBinding.divider.setVisibility(View.INVISIBLE);
                mDataBinding.ivDise1.setImageResource(R.drawable.dise1);
                mDataBinding.ivClothes1.setImageResource(R.drawable.fuzhuang2);
            } else if (id == R.id.llClothing) {
                mDataBinding.llBackground.setBackgroundResource(0);
                mDataBinding.llClothing.setBackgroundResource(R.drawable.sel_bottom_bg);
                mDataBinding.tvClothing.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvBackground.setTextColor(Color.parseColor("#999998"));
                mDataBinding.bgColorList.setVisibility(View.GONE);
                mDataBinding.clothesList.setVisibility(View.VISIBLE);
                mDataBinding.divider.setVisibility(View.VISIBLE);
                mDataBinding.ivDise1.setImageResource(R.drawable.dise2);
                mDataBinding.ivClothes1.setImageResource(R.drawable.fuzhuang1);
            } else if (id == R.id.tvWoman) {
                // Switching gender only recolours the two labels and reloads the clothing list;
                // any overlay already applied to the edit view stays as it is.
                mDataBinding.tvWoman.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvMan.setTextColor(Color.parseColor("#8D8D8D"));
                getWomanClothesData();
            } else if (id == R.id.tvMan) {
                mDataBinding.tvWoman.setTextColor(Color.parseColor("#8D8D8D"));
                mDataBinding.tvMan.setTextColor(Color.parseColor("#ffffff"));
                getManClothesData();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvEditNext) {
            showDialog(getString(R.string.edit_photo_ing));
            // The helper tools are hidden first and saving is posted 50 ms later. This gives the
            // edit view a chance to redraw without them before photoView is captured.
            mDataBinding.editView.setShowHelpToolFlag(false);
            mDataBinding.editView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    savePhoto();
                }
            }, 50);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // One callback serves both lists, and the adapter type tells them apart.
        if (adapter instanceof BgColorAdapter) {
            BgColorAdapter bgColorAdapter = (BgColorAdapter) adapter;
            // The old flag is cleared before the new one is set, so re-tapping the current colour
            // keeps it selected. The chosen drawable becomes photoView's background and is
            // therefore part of the saved snapshot.
            bgColorAdapter.getItem(mBgColorPosition).selected = false;
            bgColorAdapter.getItem(position).selected = true;
            mBgColorPosition = position;
            bgColorAdapter.notifyDataSetChanged();
            mDataBinding.photoView.setBackgroundResource(bgColorAdapter.getItem(position).resId);
        } else if (adapter instanceof ClothesAdapter) {
            ClothesAdapter clothesAdapter = (ClothesAdapter) adapter;
            // requireNonNull throws if either position has no item. No selected flags are touched
            // in this branch; only the position is recorded.
            Objects.requireNonNull(clothesAdapter.getItem(mClothesPosition));
            Objects.requireNonNull(clothesAdapter.getItem(position));
            mClothesPosition = position;
            clothesAdapter.notifyDataSetChanged();
            // The chosen clothing drawable is decoded from resources and handed to editView.a.
            Bitmap overlay = BitmapFactory.decodeResource(getResources(), clothesAdapter.getItem(position).resId);
            mDataBinding.editView.a(overlay);
        }
    }

    /**
     * A null snapshot does nothing, and a failed album save shows a hint and keeps the screen
     * open. On success the size, detail, photo-selection and shot screens are finished before
     * going back, so going back does not land on any of them.
     */
    private void savePhoto() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                        ToastUtils.showShort(R.string.save_failure_hint);
                        return;
                    }
                    ToastUtils.showShort(R.string.save_success_text);
                    ActivityUtils.finishActivity(SelectSizeActivity.class);
                    ActivityUtils.finishActivity(IdSizeDetailActivity.class);
                    ActivityUtils.finishActivity(SelectPhotoActivity.class);
                    ActivityUtils.finishActivity(ShotActivity.class);
                    onBackPressed();
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.photoView));
            }
        });
    }

    /**
     * Shown when segmentation yields no bitmap; the listener holds a reference to this activity.
     */
    private void showErrorDialog() {
        ErrorDialog errorDialog = new ErrorDialog(mContext);
        errorDialog.setListener(new IdEditErrorListener(this));
        errorDialog.show();
    }


    /** ErrorDialog.dismiss sends this activity back through the listener's activity field. */
    public static class IdEditErrorListener implements ErrorDialog.DismissListener {
        public IdEditActivity activity;

        public IdEditErrorListener(IdEditActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Back only asks for confirmation, and only onConfirm leaves through onBackPressed.
     */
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
}

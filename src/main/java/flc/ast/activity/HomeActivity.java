/*
 * Builds the start screen from two string arrays: a three-column grid of photo functions and a
 * list of ID photo size categories. Function taps and the filter button set
 * SelectPhotoActivity.sEnterType and open the picker. The shoot button asks for camera, audio and
 * storage permission and, once granted, opens ShotActivity in plain mode. A tap from a child size
 * list either looks the size up in assets/idPhoto.json and opens IdSizeDetailActivity with its
 * fields, or stores the tapped position in SelectSizeActivity.sSizeIndex and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.IdClassifyAdapter;
import flc.ast.adapter.IdClassifyChildAdapter;
import flc.ast.adapter.PicFunctionAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityHomeBinding;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Start screen: the photo functions, each opening the album picker for its editor, the camera
 * for a plain shot, and the ID photo sizes, the often used ones opening their size detail and the
 * others their category.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private PicFunctionAdapter mFunctionAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvShoot.setOnClickListener(this);
        // The order of pic_func sets each cell's enter type, because a cell's position plus 2 is
        // passed to the picker.
        mDataBinding.rvFunc.setLayoutManager(new GridLayoutManager(mContext, 3));
        mFunctionAdapter = new PicFunctionAdapter();
        mDataBinding.rvFunc.setAdapter(mFunctionAdapter);
        mFunctionAdapter.setOnItemClickListener(this);

        mDataBinding.rvIdClassify.setLayoutManager(new LinearLayoutManager(mContext));
        IdClassifyAdapter classifyAdapter = new IdClassifyAdapter();
        mDataBinding.rvIdClassify.setAdapter(classifyAdapter);
        // Taps on the category adapter reach onItemClickCallback, which acts only on the two
        // adapter types it checks.
        classifyAdapter.setOnItemClickListener(this);
        mFunctionAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.pic_func)));
        classifyAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.id_classify)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped before they reach onClickCallback.
        if (FastClickUtil.isFastClick()) return;
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvFilter) {
            // The filter button is enter type 1, just below the range used by the grid cells.
            openEditor(1);
        } else if (v.getId() == R.id.tvShoot) {
            // A plain shot, not an ID photo: ShotActivity hands it to ShootPreviewActivity.
            StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.shoot_req_hint)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The flag is static and outlives each screen, so it is set every time before
                    // the camera opens.
                    ShotActivity.sIdShootType = false;
                    startActivity(ShotActivity.class);
                }
            }).request();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PicFunctionAdapter) {
            // Sticker, crop, text, graffiti, mosaic and tone are enter types 2 to 7.
            openEditor(position + 2);
        } else if (adapter instanceof IdClassifyChildAdapter) {
            IdClassifyChildAdapter childAdapter = (IdClassifyChildAdapter) adapter;
            // oftenUse chooses the path: often-used sizes are found by name, and the others open
            // the size list at the tapped position.
            if (childAdapter.oftenUse) {
                openSize(childAdapter.getItem(position));
            } else {
                // Set before startActivity because the value travels through a static field
                // instead of the intent.
                SelectSizeActivity.sSizeIndex = position;
                startActivity(SelectSizeActivity.class);
            }
        }
    }

    private void openEditor(int enterType) {
        // The enter type goes through a static field, so it has to be written before the picker
        // starts.
        SelectPhotoActivity.sEnterType = enterType;
        startActivity(SelectPhotoActivity.class);
    }

    /**
     * Opens the detail of the size of that name in idPhoto.json.
     */
    private void openSize(String name) {
        // The whole JSON file is read and parsed on each tap, on the main thread. The first size
        // whose name matches, in list order, wins; with no match nothing opens.
        try {
            List<ClassifyBean> classifyList = GsonUtils.fromJson(IOUtil.readStream2Str(getAssets().open("idPhoto.json")),
                    new TypeToken<List<ClassifyBean>>() {
                    }.getType());
            for (ClassifyBean classify : classifyList) {
                for (var size : classify.getIdPhotos()) {
                    if (size.getName().equals(name)) {
                        // The detail screen takes its size through these static fields, so all
                        // five are set before it starts.
                        IdSizeDetailActivity.editName = size.getName();
                        IdSizeDetailActivity.editCyW = size.getCyW();
                        IdSizeDetailActivity.editCyH = size.getCyH();
                        IdSizeDetailActivity.editPixelW = size.getPixelW();
                        IdSizeDetailActivity.editPixelH = size.getPixelH();
                        startActivity(IdSizeDetailActivity.class);
                        return;
                    }
                }
            }
        } catch (IOException e) {
            // A read failure is only logged; nothing opens and no message is shown.
            e.printStackTrace();
        }
    }
}

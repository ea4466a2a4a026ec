/*
 * Loads ID-photo size categories from the asset idPhoto.json and shows them two ways. The category
 * names appear as a four-column tab grid, and the chosen category's sizes appear as a vertical
 * list. The static sSizeIndex picks which category is shown first. Tapping a tab swaps the list to
 * that category. Tapping a size copies its pixel values, its CyW/CyH values and its name into
 * static fields of IdSizeDetailActivity, then opens that screen. initData fills the adapters that
 * initView creates.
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
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.TabAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivitySelectSizeBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import renren.quan.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;

public class SelectSizeActivity extends BaseAc<ActivitySelectSizeBinding> {

    /**
     * Index of the category shown first, read in initData. It must be a valid index into the
     * parsed list; for example, 0 opens on the first category.
     */
    public static int sSizeIndex;
    /**
     * Parsed categories in file order, parallel to mTitleList, so tab position n maps to
     * mPhotosBeanList.get(n).
     */
    private List<ClassifyBean> mPhotosBeanList;
    private List<String> mTitleList;
    private ClassifyAdapter mClassifyAdapter;
    private TabAdapter mTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_size;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        // Both adapters report to this activity; onItemClickCallback tells them apart by adapter
        // type.
        mTabAdapter.setOnItemClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the last one are dropped.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (baseQuickAdapter instanceof TabAdapter) {
            // The selection is stored as the tab's title string, and a full refresh redraws both
            // the old and the new selected tab.
            mTabAdapter.selectedTab = mTabAdapter.getItem(position);
            mTabAdapter.notifyDataSetChanged();
            // Using the tab position here works because titles were added in the same order as the
            // categories.
            mClassifyAdapter.setList(mPhotosBeanList.get(position).getIdPhotos());
        } else {
            // The chosen size reaches the detail screen through its static fields rather than
            // intent extras, so all five are assigned before startActivity.
            IdSizeDetailActivity.editPixelH = mClassifyAdapter.getItem(position).getPixelH();
            IdSizeDetailActivity.editPixelW = mClassifyAdapter.getItem(position).getPixelW();
            IdSizeDetailActivity.editCyW = mClassifyAdapter.getItem(position).getCyW();
            IdSizeDetailActivity.editCyH = mClassifyAdapter.getItem(position).getCyH();
            IdSizeDetailActivity.editName = mClassifyAdapter.getItem(position).getName();
            startActivity(IdSizeDetailActivity.class);
        }
    }

    @Override
    public void initData() {
        mPhotosBeanList = new ArrayList<>();
        mTitleList = new ArrayList<>();

        try {
            // Reads the whole asset into a string; a missing asset throws IOException, which is
            // caught below.
            String json = IOUtil.readStream2Str(mContext.getAssets().open("idPhoto.json"));
            // The anonymous TypeToken subclass keeps the generic type List<ClassifyBean> so Gson
            // can build typed beans.
            TypeToken<List<ClassifyBean>> typeToken = new TypeToken<List<ClassifyBean>>() {
            };
            List<ClassifyBean> idPhotosListTemp = GsonUtils.fromJson(json, typeToken.getType());
            // A null or empty parse returns with both lists empty and the adapters never filled,
            // so the screen stays blank.
            if (idPhotosListTemp == null || idPhotosListTemp.size() == 0) return;
            for (ClassifyBean classify : idPhotosListTemp) {
                mTitleList.add(classify.getName());
            }
            mPhotosBeanList.addAll(idPhotosListTemp);
            // Initial selection follows sSizeIndex; for example, 2 selects the third category's
            // name and lists its sizes.
            mTabAdapter.selectedTab = mPhotosBeanList.get(sSizeIndex).getName();
            mClassifyAdapter.setList(mPhotosBeanList.get(sSizeIndex).getIdPhotos());
            mTabAdapter.setList(mTitleList);
        } catch (IOException e) {
            // Read failures are only logged; the tabs and list stay empty.
            e.printStackTrace();
        }
    }
}

/*
 * Binds background colour swatches: each item shows its image resource, and the check mark is
 * visible only when the bean is selected.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.BgColorBean;
import flc.ast.databinding.ItemBgColorBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 背景颜色适配器
 */
public class BgColorAdapter extends BaseDBRVAdapter<BgColorBean, ItemBgColorBinding> {
    public BgColorAdapter() {
        super(R.layout.item_bg_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBgColorBinding> holder, BgColorBean bean) {
        super.convert(holder, bean);
        ItemBgColorBinding dataBinding = holder.getDataBinding();
        dataBinding.ivColor.setImageResource(bean.imageRes);
        // Both branches set visibility because recycled views keep the previous item's state.
        if (bean.selected) {
            dataBinding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check's space, so the swatch layout does not shift.
            dataBinding.ivCheck.setVisibility(View.INVISIBLE);
        }
    }
}

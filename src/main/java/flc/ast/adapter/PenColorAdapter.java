/*
 * Binds pen colour swatches by tinting each item's background with the bean's colour and showing a
 * check only for the selected bean.
 */
package flc.ast.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.PenColorBean;
import flc.ast.databinding.ItemColorStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 画笔颜色适配器
 */
public class PenColorAdapter extends BaseDBRVAdapter<PenColorBean, ItemColorStyleBinding> {
    public PenColorAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemColorStyleBinding> holder, PenColorBean bean) {
        super.convert(holder, bean);
        // The next line casts ivColor's background to GradientDrawable; any other background type
        // throws ClassCastException.
        ItemColorStyleBinding dataBinding = holder.getDataBinding();
        ((GradientDrawable) dataBinding.ivColor.getBackground()).setColor(bean.color);
        // Both branches are needed because recycled swatches keep the last check visibility.
        if (bean.selected) {
            dataBinding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivCheck.setVisibility(View.GONE);
        }
    }
}

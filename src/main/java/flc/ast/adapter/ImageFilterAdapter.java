/*
 * Binds filter options: each item shows its name and preview image, and the check mark is visible
 * only when the bean is selected.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FilterBean;
import flc.ast.databinding.ItemFilterBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 滤镜适配器
 */
public class ImageFilterAdapter extends BaseDBRVAdapter<FilterBean, ItemFilterBinding> {
    public ImageFilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> holder, FilterBean bean) {
        super.convert(holder, bean);
        ItemFilterBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(bean.name);
        dataBinding.ivImage.setImageResource(bean.imageRes);
        // Both branches are set because recycled views keep the previous item's check state.
        if (bean.selected) {
            dataBinding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check's space, so items stay the same size.
            dataBinding.ivCheck.setVisibility(View.INVISIBLE);
        }
    }
}

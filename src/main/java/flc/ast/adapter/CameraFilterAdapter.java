/*
 * Binds filter choices: each item shows its name, an icon loaded with Glide, and a selection
 * marker shown only for the selected bean.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.CameraFilterBean;
import flc.ast.databinding.ItemFilterStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 滤镜效果适配器
 */
public class CameraFilterAdapter extends BaseDBRVAdapter<CameraFilterBean, ItemFilterStyleBinding> {
    public CameraFilterAdapter() {
        super(R.layout.item_filter_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterStyleBinding> holder, CameraFilterBean bean) {
        super.convert(holder, bean);
        ItemFilterStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(bean.name);
        // Glide is scoped to the ImageView, so a recycled view's pending load is replaced by the
        // new one.
        Glide.with(dataBinding.ivImage).load(bean.iconRes).into(dataBinding.ivImage);
        // Both branches are needed because recycled rows carry over the last item's marker
        // visibility.
        if (bean.selected) {
            dataBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the marker's space, unlike INVISIBLE.
            dataBinding.ivSelected.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds each ID photo size of a category to an item_size_style row, writing its name and its print
 * and pixel sizes as text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ItemSizeStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Sizes of one category: name, print size in mm and pixel size.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<ClassifyBean.IdPhotoBean, ItemSizeStyleBinding> {
    public ClassifyAdapter() {
        super(R.layout.item_size_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemSizeStyleBinding> holder, ClassifyBean.IdPhotoBean item) {
        super.convert(holder, item);
        ItemSizeStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // Example: cyW 35 and cyH 45 show as "35x45mm"; the pixel pair below uses the same pattern
        // with "px".
        dataBinding.tvCySize.setText(item.getCyW() + "x" + item.getCyH() + "mm");
        dataBinding.tvPxSize.setText(item.getPixelW() + "x" + item.getPixelH() + "px");
    }
}

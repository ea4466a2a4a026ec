/*
 * Binds clothing items, each showing only its image resource, with no selection state drawn.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClothesBean;
import flc.ast.databinding.ItemClothesBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClothesAdapter extends BaseDBRVAdapter<ClothesBean, ItemClothesBinding> {
    public ClothesAdapter() {
        super(R.layout.item_clothes, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemClothesBinding> holder, ClothesBean item) {
        super.convert(holder, item);
        ItemClothesBinding dataBinding = holder.getDataBinding();
        // Setting the resource on every bind replaces the image left in a recycled view.
        dataBinding.ivImage.setImageResource(item.imageRes);

    }
}

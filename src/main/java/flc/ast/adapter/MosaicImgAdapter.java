/*
 * Binds image paths loaded with Glide and shows a check only on the item at selectedPosition. The
 * selection is kept in the adapter by position, not in the item data.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemIeMosaicImgBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MosaicImgAdapter extends BaseDBRVAdapter<String, ItemIeMosaicImgBinding> {
    /**
     * -1 means nothing is selected. After changing it, callers must refresh the affected items for
     * the check to move.
     */
    public int selectedPosition = -1;

    public MosaicImgAdapter() {
        super(R.layout.item_ie_mosaic_img, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIeMosaicImgBinding> holder, String item) {
        ItemIeMosaicImgBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivImage).load(item).into(dataBinding.ivImage);
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemIeMosaicImgBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView ivCheck = holder.getDataBinding().ivCheck;
        // For example, selectedPosition 3 shows the check only on the fourth item and hides it on
        // all others, including recycled views.
        if (selectedPosition == position) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
    }
}

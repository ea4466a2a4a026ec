/*
 * Shows each bundled sticker as an image in an item_sticker cell.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.StickerBean;
import flc.ast.databinding.ItemStickerBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 贴纸适配器
 */
public class StickerAdapter extends BaseDBRVAdapter<StickerBean, ItemStickerBinding> {
    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemStickerBinding> holder, StickerBean bean) {
        super.convert(holder, bean);
        // The bean's drawable id is set as it is; no decoding or scaling happens here.
        holder.getDataBinding().ivImage.setImageResource(bean.resId);
    }
}

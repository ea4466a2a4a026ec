/*
 * Binds album media entries: each entry's path is loaded with Glide, and the check view's selected
 * state mirrors isChecked.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvChooseAlbumStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvChooseAlbumStyleBinding> {
    public PhotoAlbumAdapter() {
        super(R.layout.item_rv_choose_album_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAlbumStyleBinding> holder, SelectMediaEntity entity) {
        super.convert(holder, entity);
        ItemRvChooseAlbumStyleBinding dataBinding = holder.getDataBinding();
        // Glide is scoped to the image view's context, so the load follows that view's host.
        Glide.with(dataBinding.ivImage.getContext())
                .load(entity.getPath()).into(dataBinding.ivImage);
        // Selection is drawn through the view's selected state, so a change only shows after the
        // entity changes and the item is rebound.
        dataBinding.ivCheck.setSelected(entity.isChecked());
    }

}

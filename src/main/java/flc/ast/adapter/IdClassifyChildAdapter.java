/*
 * Binds size names in a grid with an icon for each one. oftenUse chooses which of two four-entry
 * icon arrays supplies it, and the item's position is the index into that array.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvIdClassifyChildStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

//证件照大小子分类
public class IdClassifyChildAdapter extends BaseDBRVAdapter<String, ItemRvIdClassifyChildStyleBinding> {

    /**
     * Position n in the list shows entry n, so the icon order must match the order of the size
     * strings.
     */
    public int[] oftenUseIcons = new int[]{R.drawable.ercun1, R.drawable.jiaoshizigezheng1,R.drawable.jiashizheng1, R.drawable.yingyu46ji1};
    public int[] moreSizeIcons = new int[]{R.drawable.remenchicun1, R.drawable.putongchicun1, R.drawable.geleizhengjian1, R.drawable.geguoqianzheng1};

    /**
     * Must be assigned before setList, because convert reads it on every bind.
     */
    public boolean oftenUse;

    public IdClassifyChildAdapter() {
        super(R.layout.item_rv_id_classify_child_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvIdClassifyChildStyleBinding> holder, String name) {
        super.convert(holder, name);
        ItemRvIdClassifyChildStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(name);
        // The adapter position indexes the icon array, so only positions 0 to 3 have icons.
        int position = holder.getAdapterPosition();
        if (oftenUse) {
            dataBinding.ivImage.setImageResource(oftenUseIcons[position]);
        } else {
            dataBinding.ivImage.setImageResource(moreSizeIcons[position]);
        }
    }
}

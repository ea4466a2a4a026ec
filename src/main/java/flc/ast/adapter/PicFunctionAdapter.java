/*
 * Binds image-editing function names in a list, taking each icon from funcIcons by the item's
 * position.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPicFuncStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

//图片处理
public class PicFunctionAdapter extends BaseDBRVAdapter<String, ItemRvPicFuncStyleBinding> {

    /**
     * There are six icons, for positions 0 to 5; their order must match the order of the function
     * names passed to setList.
     */
    public int[] funcIcons = new int[]{R.drawable.tiezhi1, R.drawable.caijian1,R.drawable.wenzi1, R.drawable.tuya1, R.drawable.masaike1, R.drawable.sediao1};

    public PicFunctionAdapter() {
        super(R.layout.item_rv_pic_func_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPicFuncStyleBinding> holder, String name) {
        super.convert(holder, name);
        ItemRvPicFuncStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(name);
        int position = holder.getAdapterPosition();
        // The adapter position indexes the icon array, so the first name gets tiezhi1 and the
        // sixth gets sediao1.
        dataBinding.ivImage.setImageResource(funcIcons[position]);
    }
}

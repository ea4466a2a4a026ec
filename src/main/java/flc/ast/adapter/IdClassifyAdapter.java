/*
 * Outer list of size sections, each with a title and a nested two-column grid. Row 0 gets the
 * often_use_size strings with the child adapter's often-use icons; every other row gets more_size
 * with the other icon set. Child item clicks go to the outer adapter's own listener.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvIdClassifyStyleBinding;

import java.util.Arrays;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdClassifyAdapter extends BaseDBRVAdapter<String, ItemRvIdClassifyStyleBinding> {

    /**
     * Holds only the child adapter of the row bound most recently, because each convert overwrites
     * it.
     */
    public IdClassifyChildAdapter childAdapter;

    public IdClassifyAdapter() {
        super(R.layout.item_rv_id_classify_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvIdClassifyStyleBinding> holder, String title) {
        super.convert(holder, title);
        ItemRvIdClassifyStyleBinding dataBinding = holder.getDataBinding();
        // The row position, not the title, decides which string array and icon set the row gets.
        int position = holder.getAdapterPosition();
        dataBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        childAdapter = new IdClassifyChildAdapter();
        dataBinding.rvList.setAdapter(childAdapter);
        // The listener receives the child adapter and the child position, not this adapter's.
        childAdapter.setOnItemClickListener(getOnItemClickListener());
        String[] sizeList;
        if (position == 0) {//常用证件照
            // oftenUse is set before setList, so the child binds with the right icon set.
            childAdapter.oftenUse = true;
            sizeList = getContext().getResources().getStringArray(R.array.often_use_size);
        } else {
            childAdapter.oftenUse = false;
            sizeList = getContext().getResources().getStringArray(R.array.more_size);
        }
        childAdapter.setList(Arrays.asList(sizeList));
        dataBinding.tvTitle.setText(title);
    }
}

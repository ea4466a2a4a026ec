/*
 * Lists category titles as tabs and draws the tab whose title matches selectedTab as selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemTabSelStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Category tabs. The tab whose title equals selectedTab is drawn in the selected state.
 */
public class TabAdapter extends BaseDBRVAdapter<String, ItemTabSelStyleBinding> {

    /**
     * When this is null, no tab is marked; after it changes, the rows have to be rebound for the
     * new state to show.
     */
    public String selectedTab;

    public TabAdapter() {
        super(R.layout.item_tab_sel_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTabSelStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemTabSelStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item);
        // equals is called on the item, so a null selectedTab leaves every tab unselected, and two
        // identical titles would both be selected.
        dataBinding.tvTitle.setSelected(item.equals(selectedTab));
    }
}

/*
 * Draws each text colour as a swatch by tinting the item's background, and shows a check mark on
 * the selected entries only.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ColorBean;
import flc.ast.databinding.ItemColorStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 文字颜色适配器, sharing the swatch layout of the pen colours
 */
public class ColorAdapter extends BaseDBRVAdapter<ColorBean, ItemColorStyleBinding> {
    public ColorAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemColorStyleBinding> holder, ColorBean bean) {
        super.convert(holder, bean);
        // The swatch background has to be a GradientDrawable, and color a string that
        // Color.parseColor accepts, such as "#FF0000"; otherwise binding the row throws.
        ItemColorStyleBinding dataBinding = holder.getDataBinding();
        ((GradientDrawable) dataBinding.ivColor.getBackground()).setColor(Color.parseColor(bean.color));
        // The check follows bean.selected alone, so a new selection needs the bean updated and the
        // row rebound.
        dataBinding.ivCheck.setVisibility(bean.selected ? View.VISIBLE : View.GONE);
    }
}

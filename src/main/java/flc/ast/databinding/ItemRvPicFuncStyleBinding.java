package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Icon and name of one photo function on the home screen. The name view carries the id tvTitle.
 */
public abstract class ItemRvPicFuncStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;

    public ItemRvPicFuncStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
}

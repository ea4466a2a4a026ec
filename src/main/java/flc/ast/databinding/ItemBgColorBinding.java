package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Background colour item: the colour swatch and a check mark for the selected one.
 */
public abstract class ItemBgColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivCheck;

    public ItemBgColorBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivColor
            , ImageView ivCheck) {
        super(bindingComponent, root, localFieldCount);
        this.ivColor = ivColor;
        this.ivCheck = ivCheck;
    }
}

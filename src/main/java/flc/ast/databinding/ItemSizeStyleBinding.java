/*
 * Abstract binding that holds the three text views of a size row; ItemSizeStyleBindingImpl finds
 * them in the inflated layout and passes them in through the constructor, which hands the
 * remaining arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Item of one ID photo size: name, print size and pixel size.
 */
public abstract class ItemSizeStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvCySize;

    @NonNull
    public final TextView tvPxSize;

    public ItemSizeStyleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvName
            , TextView tvCySize
            , TextView tvPxSize) {
        // The base constructor gets the binding component, root view and observable-field count
        // before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvCySize = tvCySize;
        this.tvPxSize = tvPxSize;
    }
}

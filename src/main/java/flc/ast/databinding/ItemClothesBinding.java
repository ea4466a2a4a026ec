/*
 * Stores a final reference to the item's single image view. It is set once in the constructor,
 * after the base binding is built from the root view and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Clothes overlay item.
 */
public abstract class ItemClothesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    public ItemClothesBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }
}

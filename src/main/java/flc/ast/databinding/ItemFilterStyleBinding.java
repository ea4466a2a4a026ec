/*
 * Holds final references to a camera filter item's thumbnail, selection mark and name. They are
 * passed to the constructor in that order and stored once the base binding has its root view and
 * observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Camera filter item: thumbnail, selected mark and name.
 */
public abstract class ItemFilterStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    public ItemFilterStyleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivImage
            , ImageView ivSelected
            , TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }
}

/*
 * Holds final references to a child item's image and name. They are stored once in the
 * constructor, after the base binding is initialised with the root view and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvIdClassifyChildStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;

    public ItemRvIdClassifyChildStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
}

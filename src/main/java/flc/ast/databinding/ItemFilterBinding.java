/*
 * Keeps final references to a filter item's check mark, thumbnail and name. The constructor takes
 * them in that order and stores them after the base binding is set up with the root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for a filter item: thumbnail, check mark and name.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;

    public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
}

/*
 * Abstract binding that holds the image view of one sticker cell; the generated implementation
 * supplies it, and the remaining arguments go straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for a sticker item.
 */
public abstract class ItemStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    public ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for a mosaic pattern item: the pattern and its check mark.
 */
public abstract class ItemIeMosaicImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivImage;

    public ItemIeMosaicImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
    }
}

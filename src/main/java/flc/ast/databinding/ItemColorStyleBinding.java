/*
 * Holds final references to a colour swatch item's check mark and swatch image. The constructor
 * takes them in that order and stores them after the base binding is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for a colour swatch: the swatch and its check mark.
 */
public abstract class ItemColorStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivColor;

    public ItemColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivColor) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivColor = ivColor;
    }
}

/*
 * Abstract binding for the editors' shared top bar that holds the back icon and the save and title
 * labels. PhotoEditorsTest gets an editor's instance through DataBindingUtil.getBinding on the
 * topPart view and taps these views to save or leave.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the editors' top bar: back icon, save label and title.
 */
public abstract class ItemTopPartStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;

    public ItemTopPartStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}

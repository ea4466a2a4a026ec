/*
 * Abstract binding for a layout with one TextView, kept in the final field tvTitle, while the
 * component, root and local field count go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabSelStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    public ItemTabSelStyleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

}

/*
 * Keeps final, typed references to the filter dialog's list and its two text buttons. A subclass
 * finds the views in the inflated layout and passes them to the constructor, which stores them
 * after initialising the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Camera filter dialog: the filter list, cancel and shoot.
 */
public abstract class DialogFilterCameraStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvFilter;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShoot;

    public DialogFilterCameraStyleBinding(Object bindingComponent, View root, int localFieldCount
            , StkRecycleView rvFilter
            , TextView tvCancel
            , TextView tvShoot) {
        super(bindingComponent, root, localFieldCount);
        this.rvFilter = rvFilter;
        this.tvCancel = tvCancel;
        this.tvShoot = tvShoot;
    }
}

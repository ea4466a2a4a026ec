/*
 * Holds the four views of the home layout as final fields, each set once by the generated
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvFunc;
    @NonNull
    public final StkRecycleView rvIdClassify;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvShoot;

    /**
     * Arguments are matched by position. The two lists share a type, and so do the two text views,
     * so swapping either pair still compiles but binds the wrong view.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView rvFunc, StkRecycleView rvIdClassify, TextView tvFilter, TextView tvShoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFunc = rvFunc;
        this.rvIdClassify = rvIdClassify;
        this.tvFilter = tvFilter;
        this.tvShoot = tvShoot;
    }
}

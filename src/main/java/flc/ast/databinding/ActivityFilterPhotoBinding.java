/*
 * Holds typed references to a filter screen's views: an image view, its surrounding container, a
 * recycler list and the included top-bar binding. A subclass hands each one to the constructor,
 * which keeps it in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFilterPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartStyleBinding topPartBinding;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StkRelativeLayout rlContainer1;
    @NonNull
    public final StkRecycleView rvList;
    public ActivityFilterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartStyleBinding topPartBinding, ImageView ivImage, StkRelativeLayout rlContainer1, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
        this.topPartBinding = topPartBinding;
        this.ivImage = ivImage;
        this.rlContainer1 = rlContainer1;
        this.rvList = rvList;
    }
}

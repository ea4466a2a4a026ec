/*
 * Holds typed references to a clipping screen's views: a crop view, a zoomable image view, a
 * recycler list and the included top-bar binding. A subclass locates them in the inflated tree and
 * passes them to the constructor, which stores each one unchanged in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityClipsPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ItemTopPartStyleBinding topPartBinding;
    @NonNull
    public final ImageViewTouch ivImage;
    @NonNull
    public final StkRecycleView rvClip;
    public ActivityClipsPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropImgView, ItemTopPartStyleBinding topPartBinding, ImageViewTouch ivImage, StkRecycleView rvClip) {
    super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.topPartBinding = topPartBinding;
        this.ivImage = ivImage;
        this.rvClip = rvClip;
    }
}

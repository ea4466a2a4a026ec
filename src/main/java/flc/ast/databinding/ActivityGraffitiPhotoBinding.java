/*
 * Holds typed references to a drawing screen: a drawing view and an image inside a frame, pen and
 * eraser icons, a size seek bar, a pen-colour list and the included top-bar binding. A subclass
 * locates these views in the inflated tree and passes them to the constructor, which keeps each in
 * a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGraffitiPhotoBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final FrameLayout flPhoto;
    @NonNull
    public final ItemTopPartStyleBinding topPartBinding;
    @NonNull
    public final ImageView ivEraser;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivPen;
    @NonNull
    public final StkRecycleView rvPenColor;
    @NonNull
    public final SeekBar sbSize;
    /**
     * The base constructor receives the component, root view and observed-field count before each
     * view argument is stored unchanged.
     */
    public ActivityGraffitiPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawingView drawingView, FrameLayout flPhoto, ItemTopPartStyleBinding topPartBinding, ImageView ivEraser, ImageView ivImage, ImageView ivPen, StkRecycleView rvPenColor, SeekBar sbSize) {
    super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.flPhoto = flPhoto;
        this.topPartBinding = topPartBinding;
        this.ivEraser = ivEraser;
        this.ivImage = ivImage;
        this.ivPen = ivPen;
        this.rvPenColor = rvPenColor;
        this.sbSize = sbSize;
    }
}

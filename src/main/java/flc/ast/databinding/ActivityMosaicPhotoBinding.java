/*
 * Holds references to the views of the mosaic editing screen. The top part comes from an included
 * layout and is held as its own binding, not as a bare view. The subclass fills every final field
 * once through the constructor, so callers reach the zoomable image, paint view, seek bar, the two
 * tool icons and the list directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMosaicPhotoBinding extends ViewDataBinding {
  /**
   * A nested binding, so its own views are reached through it, and its root through
   * includedTopPartStyle.getRoot().
   */
  @NonNull
  public final ItemTopPartStyleBinding includedTopPartStyle;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final MosaicPaintView mosaicPaintView;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final SeekBar sbSize;

  /**
   * The included binding comes first, ahead of the plain views, to match the slot the subclass
   * gives it.
   */
  public ActivityMosaicPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartStyleBinding includedTopPartStyle, ImageViewTouch imageViewTouch,
      ImageView ivEraser, ImageView ivPen, MosaicPaintView mosaicPaintView,
      StkRecycleView rvList, SeekBar sbSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTopPartStyle = includedTopPartStyle;
    this.imageViewTouch = imageViewTouch;
    this.ivEraser = ivEraser;
    this.ivPen = ivPen;
    this.mosaicPaintView = mosaicPaintView;
    this.rvList = rvList;
    this.sbSize = sbSize;
  }
}

/*
 * Holds references to the views of the sticker editing screen, including the binding of an
 * included top layout. The image sits in a container together with the sticker view, and a list
 * sits alongside them. The subclass sets every final field once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityStickerPhotoBinding extends ViewDataBinding {
  /**
   * A nested binding; its views and root are reached through it rather than directly.
   */
  @NonNull
  public final ItemTopPartStyleBinding includedTopPartStyle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final StkRelativeLayout rlImage;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StickerView stickerView;

  /**
   * The included binding is the first parameter, ahead of the plain views.
   */
  public ActivityStickerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartStyleBinding includedTopPartStyle, ImageView ivImage,
      StkRelativeLayout rlImage, StkRecycleView rvList, StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTopPartStyle = includedTopPartStyle;
    this.ivImage = ivImage;
    this.rlImage = rlImage;
    this.rvList = rvList;
    this.stickerView = stickerView;
  }
}

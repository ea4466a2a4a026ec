/*
 * Holds the views of the photo picking screen: back and confirm controls, a container, the list
 * and a no-data text view. Every field is final and set once by the subclass constructor, from the
 * slots it resolves in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameter order here differs from slot order; the subclass matches each one by its slot
   * number.
   */
  public ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkRelativeLayout rlContainer, StkRecycleView rvList,
      TextView tvConfirm, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvNoData = tvNoData;
  }
}

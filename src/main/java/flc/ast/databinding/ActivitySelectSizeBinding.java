/*
 * Holds the views of the size picking screen: a back button, a container, a tab list and a main
 * list. The subclass sets every final field once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StkRecycleView rvTab;

  /**
   * rvList is passed before rvTab here, although rvTab comes first in the layout's slots.
   */
  public ActivitySelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkRelativeLayout rlContainer, StkRecycleView rvList,
      StkRecycleView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.rvTab = rvTab;
  }
}

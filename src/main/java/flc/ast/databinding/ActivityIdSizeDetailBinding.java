/*
 * Holds direct references to the views of the ID-size detail screen, so callers reach them without
 * looking each one up by id. A subclass resolves every view from the inflated layout and hands
 * them all to the constructor in a single call. Each field is final and assigned once there, so a
 * reference stays the same for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIdSizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llShoot;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final StkTextView tvPrintSize;

  @NonNull
  public final StkTextView tvPxSize;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks; the shown subclass
   * passes 0 because nothing on this screen is observed.
   */
  public ActivityIdSizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llAlbum, LinearLayout llShoot,
      StkRelativeLayout rlContainer, TextView tvName, StkTextView tvPrintSize,
      StkTextView tvPxSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAlbum = llAlbum;
    this.llShoot = llShoot;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvPrintSize = tvPrintSize;
    this.tvPxSize = tvPxSize;
  }
}

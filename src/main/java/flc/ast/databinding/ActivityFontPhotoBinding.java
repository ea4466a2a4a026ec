/*
 * Holds typed references to a text-on-photo screen: an edit field, a confirm label, a frame
 * holding the image, a text sticker view layered over it, a recycler list and the included top-bar
 * binding. A subclass finds these views in the inflated tree and passes them to the constructor,
 * so each is reachable as a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFontPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText etAddText;
    @NonNull
    public final FrameLayout flPhoto;
    @NonNull
    public final ItemTopPartStyleBinding topPartBinding;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvFontConfirm;
    @NonNull
    public final TextStickerView txtStickerView;
    /**
     * The base constructor receives the binding component, the root view and the number of
     * observed local fields before the view fields are assigned.
     */
    public ActivityFontPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEditText etAddText, FrameLayout flPhoto, ItemTopPartStyleBinding topPartBinding, ImageView ivImage, StkRelativeLayout rlContainer1, StkRecycleView rvList, TextView tvFontConfirm, TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.etAddText = etAddText;
        this.flPhoto = flPhoto;
        this.topPartBinding = topPartBinding;
        this.ivImage = ivImage;
        this.rvList = rvList;
        this.tvFontConfirm = tvFontConfirm;
        this.txtStickerView = txtStickerView;
    }
}

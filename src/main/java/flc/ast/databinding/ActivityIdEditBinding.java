/*
 * Holds the nineteen views of the ID photo editor layout as final fields, each set once by the
 * generated subclass when the layout is bound. Besides platform views it keeps library types: a
 * StickerView from the image editing library, and a PhotoModelView plus StkFrameLayout,
 * StkRelativeLayout and StkRecycleView containers from the stark library.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.StickerView;
import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * ID photo editor views. photoView (flEdit) holds the person view and is what gets saved; divider is the man/woman tab row shown only for clothes.
 */
public abstract class ActivityIdEditBinding extends ViewDataBinding {
    @NonNull
    public final StkFrameLayout photoView;

    @NonNull
    public final ImageView ivEditBack;

    @NonNull
    public final ImageView ivDise1;

    @NonNull
    public final ImageView ivClothes1;

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final LinearLayout llClothing;

    @NonNull
    public final LinearLayout divider;

    @NonNull
    public final PhotoModelView editView;

    @NonNull
    public final StkRelativeLayout titleBar;

    @NonNull
    public final StkRecycleView bgColorList;

    @NonNull
    public final StkRecycleView clothesList;

    /**
     * Final like every field here, so the editor works on this one StickerView instance for the
     * binding's whole life.
     */
    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextView tvBackground;

    @NonNull
    public final TextView tvClothing;

    @NonNull
    public final TextView tvEditNext;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWoman;

    /**
     * Views are matched by parameter position, and many share a type: the seven TextViews, the
     * three LinearLayouts, the three ImageViews and the two lists. A swapped pair still compiles
     * but binds the wrong views.
     */
    public ActivityIdEditBinding(Object bindingComponent, View root, int localFieldCount
            , StkFrameLayout photoView
            , ImageView ivEditBack
            , ImageView ivDise1
            , ImageView ivClothes1
            , LinearLayout llBackground
            , LinearLayout llClothing
            , LinearLayout divider
            , PhotoModelView editView
            , StkRelativeLayout titleBar
            , StkRecycleView bgColorList
            , StkRecycleView clothesList
            , StickerView stickerView
            , TextView tvBackground
            , TextView tvClothing
            , TextView tvEditNext
            , TextView tvMan
            , TextView tvSize
            , TextView tvName
            , TextView tvWoman) {
        // The base is built first; localFieldCount is passed through unchanged and sizes the
        // base's tracking of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.ivEditBack = ivEditBack;
        this.ivDise1 = ivDise1;
        this.ivClothes1 = ivClothes1;
        this.llBackground = llBackground;
        this.llClothing = llClothing;
        this.divider = divider;
        this.editView = editView;
        this.titleBar = titleBar;
        this.bgColorList = bgColorList;
        this.clothesList = clothesList;
        this.stickerView = stickerView;
        this.tvBackground = tvBackground;
        this.tvClothing = tvClothing;
        this.tvEditNext = tvEditNext;
        this.tvMan = tvMan;
        this.tvSize = tvSize;
        this.tvName = tvName;
        this.tvWoman = tvWoman;
    }
}

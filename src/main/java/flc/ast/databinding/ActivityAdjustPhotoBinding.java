/*
 * Holds typed references to the views of a photo-adjust screen: a zoomable image view, three seek
 * bars each paired with a text label for light, contrast and saturation, and the binding of an
 * included top bar. A subclass finds these views in the inflated tree and passes them up through
 * the constructor, so callers reach each view as a final field instead of looking it up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityAdjustPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartStyleBinding topPartBinding;
    @NonNull
    public final ImageViewTouch ivEnhanceImage;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbLight;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final TextView tvContrast;
    @NonNull
    public final TextView tvLight;
    @NonNull
    public final TextView tvSaturation;
    /**
     * The base constructor receives the binding component, the root view and the number of
     * observed local fields before each view argument is stored unchanged.
     */
    public ActivityAdjustPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartStyleBinding topPartBinding, ImageViewTouch ivEnhanceImage, SeekBar sbContrast, SeekBar sbLight, SeekBar sbSaturation, TextView tvContrast, TextView tvLight, TextView tvSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
        this.topPartBinding = topPartBinding;
        this.ivEnhanceImage = ivEnhanceImage;
        this.sbContrast = sbContrast;
        this.sbLight = sbLight;
        this.sbSaturation = sbSaturation;
        this.tvContrast = tvContrast;
        this.tvLight = tvLight;
        this.tvSaturation = tvSaturation;
    }
}

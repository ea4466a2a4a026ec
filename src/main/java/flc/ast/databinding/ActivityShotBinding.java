/*
 * Keeps typed, final references to the camera preview and the three image buttons of the shot
 * layout, so a screen can use them without id lookups. A subclass finds the views and hands them
 * to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;

/**
 * Camera screen: the camera preview, back, filter and shoot buttons.
 */
public abstract class ActivityShotBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivShoot;

    /**
     * The subclass passes 0 for localFieldCount, so this binding tracks no observable fields.
     */
    public ActivityShotBinding(Object bindingComponent, View root, int localFieldCount
            , CameraView cameraView
            , ImageView ivBack
            , ImageView ivFilter
            , ImageView ivShoot) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivShoot = ivShoot;
    }
}

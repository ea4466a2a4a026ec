/*
 * Builds the clipping-screen binding from an inflated tree and ties it to the included top bar.
 * mapBindings fills a five-element array using the static include and id tables, and the private
 * constructor casts each slot into the parent's fields. The top-bar binding is the only observed
 * local field: a change in it sets a dirty bit. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it, since this layout evaluates no expressions itself.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityClipsPhotoBindingImpl extends ActivityClipsPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the top bar at 1, then the image, crop view and list at 2 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part_style"},
            new int[] {1},
            new int[] {renren.quan.shengl.R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(renren.quan.shengl.R.id.ivImage, 2);
        sViewsWithIds.put(renren.quan.shengl.R.id.cropImgView, 3);
        sViewsWithIds.put(renren.quan.shengl.R.id.rvClip, 4);
    }

    public ActivityClipsPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id cropImgView is placed in slot 3, which becomes the
        // parent's first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClipsPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top bar. The argument order follows the parent's
        // parameters, so slot 3 comes first and slot 4 last.
        super(bindingComponent, root, 1
            , (com.stark.imgedit.view.CropImageView) bindings[3]
            , (flc.ast.databinding.ItemTopPartStyleBinding) bindings[1]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        // Makes the top bar a child binding, so its updates are tied to this one.
        setContainedBinding(this.topPartBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view afterwards.
        setRootTag(root);
        // Overwrites the all-ones starting flags and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces every earlier bit with the single refresh flag.
                mDirtyFlags = 0x2L;
        }
        // The child must also rebind, or its views would keep stale values.
        topPartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child keeps this binding reported as pending.
        if (topPartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar is given the same lifecycle owner so both observe together.
        topPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the observed fields is the top bar; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPartBinding((flc.ast.databinding.ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartBinding(flc.ast.databinding.ItemTopPartStyleBinding TopPartBinding, int fieldId) {
        // Field id 0 of the child sets bit 0x1; other ids return false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, lets changes during the pass be kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // The pass consists solely of running the child's bindings.
        executeBindingsOn(topPartBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the filter-screen binding from an inflated tree and keeps it coupled to the included top
 * bar. The include table and id table tell mapBindings how to fill a five-element array, and the
 * private constructor casts those slots into the parent's fields. The top-bar binding is the
 * single observed local field; its change sets a dirty bit. Every refresh step is relayed to it,
 * because this layout has no expressions of its own.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFilterPhotoBindingImpl extends ActivityFilterPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, top bar 1, container 2, image 3, list 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the root view (index 0) and occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part_style"},
            new int[] {1},
            new int[] {renren.quan.shengl.R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(renren.quan.shengl.R.id.rl_container1, 2);
        sViewsWithIds.put(renren.quan.shengl.R.id.ivImage, 3);
        sViewsWithIds.put(renren.quan.shengl.R.id.rvList, 4);
    }

    public ActivityFilterPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id ivImage is stored in slot 3 and later passed as the
        // parent's image argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFilterPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top bar. Arguments are in parameter order, so slot 3
        // (image) is passed ahead of slot 2 (container).
        super(bindingComponent, root, 1
            , (flc.ast.databinding.ItemTopPartStyleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.topPartBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from there.
        setRootTag(root);
        // Swaps the all-ones initial flags for the refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not a bitwise OR, so only the refresh flag 0x2 remains set.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated alongside, keeping both bindings refreshed together.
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
        // Reports pending if the child still has work, even with this binding's flags at zero.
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
        // Passes the owner on so the top bar observes under the same lifecycle.
        topPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPartBinding((flc.ast.databinding.ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartBinding(flc.ast.databinding.ItemTopPartStyleBinding TopPartBinding, int fieldId) {
        // Field id 0 of the child marks bit 0x1; other ids leave the flags untouched.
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
            // Flags are reset under the lock before work, so later changes mark a new pass.
            mDirtyFlags = 0;
        }
        // Nothing else to bind here; only the child's bindings are executed.
        executeBindingsOn(topPartBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the adjust-screen binding from an inflated view tree and keeps it in step with its
 * included top bar. The static tables tell mapBindings which slot of a nine-element array receives
 * each view, and the private constructor casts those slots into the parent's typed fields. The
 * included top-bar binding is the one observed local field: its changes set a dirty bit. Every
 * refresh path is also forwarded to it, because this layout has no expressions of its own to
 * evaluate: invalidate, the pending check, lifecycle owner and execute.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAdjustPhotoBindingImpl extends ActivityAdjustPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included top bar, and 2 to 8 the id-bearing views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root view (index 0), and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part_style"},
            new int[] {1},
            new int[] {renren.quan.shengl.R.layout.item_top_part_style});
        // Each id maps to its slot in the bindings array, for example the view with id sbContrast
        // to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(renren.quan.shengl.R.id.ivEnhanceImage, 2);
        sViewsWithIds.put(renren.quan.shengl.R.id.sbLight, 3);
        sViewsWithIds.put(renren.quan.shengl.R.id.sbContrast, 4);
        sViewsWithIds.put(renren.quan.shengl.R.id.sbSaturation, 5);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvLight, 6);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvSaturation, 7);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvContrast, 8);
    }

    public ActivityAdjustPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-element array from the root view, using the include table and
        // the id-to-slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdjustPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the top-bar binding. Arguments follow the
        // parent's parameter order, not slot order, so slot 4 (contrast) is passed before slot 3
        // (light).
        super(bindingComponent, root, 1
            , (flc.ast.databinding.ItemTopPartStyleBinding) bindings[1]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as a child so that its changes and rebinds are tied to
        // this binding.
        setContainedBinding(this.topPartBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root view so the binding can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; plain assignment drops any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it rebinds in the same pass as this one.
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
        // Pending work in the top bar counts as pending here, even when this binding's own flags
        // are clear.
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
        // Forwarded so that the top bar observes with the same owner as this binding.
        topPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top-bar binding registered in the constructor; any other id is not
        // observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPartBinding((flc.ast.databinding.ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartBinding(flc.ast.databinding.ItemTopPartStyleBinding TopPartBinding, int fieldId) {
        // Only field id 0 of the child sets bit 0x1; any other id changes nothing and returns
        // false.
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
            // Flags are cleared under the lock before the pass, so a change arriving during it
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // With no expressions here, the pass only runs the included top bar's bindings.
        executeBindingsOn(topPartBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}

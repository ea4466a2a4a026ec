/*
 * Builds the drawing-screen binding from an inflated tree and keeps it tied to the included top
 * bar. The include and id tables guide mapBindings in filling a nine-element array, and the
 * private constructor casts the slots into the parent's typed fields. The top-bar binding is the
 * single observed local field, and a change in it sets a dirty bit. Every refresh call is
 * forwarded to it as well, because this layout evaluates no expressions of its own.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGraffitiPhotoBindingImpl extends ActivityGraffitiPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, top bar 1, and frame, image, drawing view, seek bar, pen, eraser and
        // colour list at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lies under the root view (index 0) and is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part_style"},
            new int[] {1},
            new int[] {renren.quan.shengl.R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(renren.quan.shengl.R.id.flPhoto, 2);
        sViewsWithIds.put(renren.quan.shengl.R.id.ivImage, 3);
        sViewsWithIds.put(renren.quan.shengl.R.id.drawingView, 4);
        sViewsWithIds.put(renren.quan.shengl.R.id.sbSize, 5);
        sViewsWithIds.put(renren.quan.shengl.R.id.ivPen, 6);
        sViewsWithIds.put(renren.quan.shengl.R.id.ivEraser, 7);
        sViewsWithIds.put(renren.quan.shengl.R.id.rvPenColor, 8);
    }

    public ActivityGraffitiPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id ivEraser is stored in slot 7, which the private
        // constructor passes as the fourth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGraffitiPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top bar. Arguments follow parameter order: the drawing
        // view in slot 4 comes first and the seek bar in slot 5 comes last.
        super(bindingComponent, root, 1
            , (com.vilyever.drawingview.DrawingView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (flc.ast.databinding.ItemTopPartStyleBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[5]
            );
        // Registers the top bar as a child so its updates are tied to this binding.
        setContainedBinding(this.topPartBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // Overrides the all-ones initial flags with the refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 leaves only the refresh flag, clearing anything set before.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps its views refreshed in the same pass.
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
        // Pending work in the child also makes this binding report pending.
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
        // The top bar observes under the same lifecycle owner as this binding.
        topPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; other ids produce false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPartBinding((flc.ast.databinding.ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartBinding(flc.ast.databinding.ItemTopPartStyleBinding TopPartBinding, int fieldId) {
        // Field id 0 of the child sets bit 0x1; every other id returns false unchanged.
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
            // Flags are zeroed under the lock first, so a change during the pass marks the next
            // one.
            mDirtyFlags = 0;
        }
        // The pass only runs the child's bindings, since none are defined here.
        executeBindingsOn(topPartBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}

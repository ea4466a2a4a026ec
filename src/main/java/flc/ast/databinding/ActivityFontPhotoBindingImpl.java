/*
 * Builds the text-screen binding from an inflated tree and keeps it synchronised with the included
 * top bar. mapBindings fills a nine-element array from the static include and id tables, and the
 * private constructor casts each slot into the parent's constructor arguments. The top-bar binding
 * is the only observed local field, setting a dirty bit when it changes. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it, since this layout has no
 * expressions.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFontPhotoBindingImpl extends ActivityFontPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, top bar at 1, and the seven id-bearing views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is under the root (index 0) and goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part_style"},
            new int[] {1},
            new int[] {renren.quan.shengl.R.layout.item_top_part_style});
        // The ids are listed in slot order; for example, the sticker view goes to slot 5 and the
        // confirm label to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(renren.quan.shengl.R.id.rl_container1, 2);
        sViewsWithIds.put(renren.quan.shengl.R.id.flPhoto, 3);
        sViewsWithIds.put(renren.quan.shengl.R.id.ivImage, 4);
        sViewsWithIds.put(renren.quan.shengl.R.id.txtStickerView, 5);
        sViewsWithIds.put(renren.quan.shengl.R.id.etAddText, 6);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvFontConfirm, 7);
        sViewsWithIds.put(renren.quan.shengl.R.id.rvList, 8);
    }

    public ActivityFontPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id etAddText lands in slot 6 and becomes the parent's first
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFontPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top bar. Arguments follow the parent's parameter order, so
        // the list in slot 8 is passed before the label in slot 7.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.StkEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (flc.ast.databinding.ItemTopPartStyleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.stark.imgedit.view.TextStickerView) bindings[5]
            );
        // Links the top bar as a child binding so its changes reach this one.
        setContainedBinding(this.topPartBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones starting flags with the refresh bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright discards any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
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
        // Pending work in the child is reported as pending here as well.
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
        // Gives the top bar the same owner so both observe together.
        topPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar; other local ids are not watched and yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPartBinding((flc.ast.databinding.ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartBinding(flc.ast.databinding.ItemTopPartStyleBinding TopPartBinding, int fieldId) {
        // Only field id 0 of the child sets bit 0x1; other ids return false.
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
            // Clearing before the pass, under the lock, keeps changes that arrive during it for
            // the next pass.
            mDirtyFlags = 0;
        }
        // This pass only executes the included top bar's bindings.
        executeBindingsOn(topPartBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}

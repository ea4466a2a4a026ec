/*
 * Builds the sticker screen binding from an inflated tree, plus a nested binding for the included
 * item_top_part_style layout. The constructor maps the tree, casts the slots into the parent's
 * fields, registers the nested binding and invalidates both. Bit 0x2L marks a full refresh and bit
 * 0x1L a change reported by the nested binding. Pending checks, refreshes and the lifecycle owner
 * all reach the nested binding too.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.StickerView;

import renren.quan.shengl.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityStickerPhotoBindingImpl extends ActivityStickerPhotoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the array length given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs under root slot 0, and its binding takes slot 1, so the view ids start
        // at slot 2.
        sIncludes.setIncludes(0
                , new String[] {"item_top_part_style"}
                , new int[] {1}
                , new int[] {R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ActivityStickerPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityStickerPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the nested binding; slot 2 becomes rlImage, 3 ivImage,
        // 4 stickerView and 5 rvList.
        super(bindingComponent, root, 1
                , (ItemTopPartStyleBinding) bindings[1]
                , (ImageView) bindings[3]
                , (StkRelativeLayout) bindings[2]
                , (StkRecycleView) bindings[5]
                , (StickerView) bindings[4]
        );
        // Links the nested binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.includedTopPartStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Brings the nested binding up to date in the same pass.
        ViewDataBinding.executeBindingsOn(includedTopPartStyle);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2L, replacing any pending 0x1L.
                mDirtyFlags = 0x2L;
        }
        // Without this, the nested binding would keep its own state through a full refresh here.
        includedTopPartStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding makes this one pending as well.
        if (includedTopPartStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
      return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both bindings observe the same lifecycle.
        includedTopPartStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTopPartStyle((ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, this ORs 0x1L into the flags; for example, 0x2L becomes 0x3L, and the method
     * returns true to ask for a rebind.
     */
    private boolean onChangeIncludedTopPartStyle(ItemTopPartStyleBinding IncludedTopPartStyle, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTopPartStyle
        flag 1 (0x2L): null
    flag mapping end*/
}

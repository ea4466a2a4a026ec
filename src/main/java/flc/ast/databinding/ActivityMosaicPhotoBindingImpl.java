/*
 * Builds the mosaic screen binding from an inflated tree, together with a nested binding for the
 * included item_top_part_style layout. The constructor maps the tree, casts the slots into the
 * parent's fields, registers the nested binding and invalidates both. Two dirty bits are kept:
 * 0x2L is set by invalidateAll, and 0x1L is set when the nested binding reports a change.
 * Refreshes, pending checks and the lifecycle owner are all passed on to the nested binding as
 * well.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import renren.quan.shengl.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMosaicPhotoBindingImpl extends ActivityMosaicPhotoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array that mapBindings builds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0, the root layout, and its binding takes slot 1, so
        // sViewsWithIds starts at slot 2.
        sIncludes.setIncludes(0
                , new String[] {"item_top_part_style"}
                , new int[] {1}
                , new int[] {R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.mosaicPaintView, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.ivPen, 5);
        sViewsWithIds.put(R.id.ivEraser, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }

    public ActivityMosaicPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMosaicPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the nested binding; onFieldChange
        // routes that id below.
        super(bindingComponent, root, 1
                , (ItemTopPartStyleBinding) bindings[1]
                , (ImageViewTouch) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (MosaicPaintView) bindings[3]
                , (StkRecycleView) bindings[7]
                , (SeekBar) bindings[4]
        );
        // Links the nested binding to this one, so its rebind requests are handled through this
        // binding.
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
        // Runs the nested binding's pending work inside this same pass, so both update together.
        ViewDataBinding.executeBindingsOn(includedTopPartStyle);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L marks a full refresh; it replaces any 0x1L already set rather than
                // adding to it.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is refreshed too, otherwise its views could stay stale after a full
        // refresh here.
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
        // Pending work in the nested binding counts as pending here, so a caller waiting on this
        // binding also waits for it.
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
        // Keeps the nested binding on the same lifecycle owner as this one.
        includedTopPartStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot reserved in the constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTopPartStyle((ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty and returns true. For example, with flags at 0 it
     * sets 0x1L, and hasPendingBindings then returns true until the next pass; any other id leaves
     * the flags untouched.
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

/*
 * Builds the ID-size detail binding from an inflated view tree. The public constructor scans the
 * tree once through mapBindings, and the private one casts each slot to its view type and fills
 * the parent's fields. One dirty bit in mDirtyFlags records whether a rebind is owed:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import renren.quan.shengl.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityIdSizeDetailBindingImpl extends ActivityIdSizeDetailBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.rl_container1, 3);
        sViewsWithIds.put(R.id.tvPrintSize, 4);
        sViewsWithIds.put(R.id.tvPxSize, 5);
        sViewsWithIds.put(R.id.llAlbum, 6);
        sViewsWithIds.put(R.id.llShoot, 7);
    }

    public ActivityIdSizeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityIdSizeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number, not by parameter order; for example, rl_container1 sits in
        // slot 3 and is passed as rlContainer.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (StkRelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (StkTextView) bindings[4]
                , (StkTextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags holds all ones at this
        // point; this call narrows it to 0x1L and requests the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound on this screen, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
      return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

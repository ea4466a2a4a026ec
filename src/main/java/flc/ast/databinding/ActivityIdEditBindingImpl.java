/*
 * Binds the views of an ID-photo editing screen from an inflated tree into the parent's typed
 * fields. Unlike the screens with an included top bar, this one has no included layout and no
 * observed field, so the dirty flags are its only state. invalidateAll sets the flags and
 * schedules a rebind, hasPendingBindings reports whether they are set, and executeBindings just
 * clears them because the layout has no expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIdEditBindingImpl extends ActivityIdEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen ids map to slots 1 to 19; slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(renren.quan.shengl.R.id.ivEditBack, 1);
        // This title id comes from a different resource class than the other ids, yet it still
        // maps into the same slot table.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvEditNext, 3);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvSize, 4);
        sViewsWithIds.put(renren.quan.shengl.R.id.rl_container1, 5);
        sViewsWithIds.put(renren.quan.shengl.R.id.flEdit, 6);
        sViewsWithIds.put(renren.quan.shengl.R.id.photoModelView, 7);
        sViewsWithIds.put(renren.quan.shengl.R.id.stickerView, 8);
        sViewsWithIds.put(renren.quan.shengl.R.id.llTab, 9);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvMan, 10);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvWoman, 11);
        sViewsWithIds.put(renren.quan.shengl.R.id.rvBgColor, 12);
        sViewsWithIds.put(renren.quan.shengl.R.id.rvChangeClothes, 13);
        sViewsWithIds.put(renren.quan.shengl.R.id.llBackground, 14);
        sViewsWithIds.put(renren.quan.shengl.R.id.ivIcon1, 15);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvBgColor, 16);
        sViewsWithIds.put(renren.quan.shengl.R.id.llClothing, 17);
        sViewsWithIds.put(renren.quan.shengl.R.id.ivIcon2, 18);
        sViewsWithIds.put(renren.quan.shengl.R.id.tvClothes, 19);
    }

    public ActivityIdEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots and a null include table; for example, the view with id tvMan is placed in
        // slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityIdEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. Arguments follow the parent's parameter order
        // rather than slot order: slot 6 (flEdit) is passed first, and slot 2 (tvTitle) is second
        // to last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (stark.common.basic.view.PhotoModelView) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (stark.common.basic.view.container.StkRecycleView) bindings[13]
            , (com.stark.imgedit.view.StickerView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the root view afterwards.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single refresh bit and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, pending work depends on these flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since there are zero local fields, so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions or child bindings to
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Builds the error dialog binding, whose tree has only the root relative layout in slot 0. The
 * constructor clears the root's tag and requests a first pass. A single dirty bit is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogErrorBindingImpl extends DialogErrorBinding {

    public DialogErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, the one-slot array holds just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views and no observable slots go to the parent.
        super(bindingComponent, root, 0
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags start at all ones and drop to 0x1L here before the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // No slots are observed, so this returns false for every id.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

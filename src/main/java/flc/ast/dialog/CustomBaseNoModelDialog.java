package flc.ast.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Base of the app's own dialogs; window placement is set by its subclasses.
 */
public abstract class CustomBaseNoModelDialog<DB extends ViewDataBinding> extends BaseSmartDialog<DB> {

    public CustomBaseNoModelDialog(@NonNull Context context) {
        super(context);
    }
}

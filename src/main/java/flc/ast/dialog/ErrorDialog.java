/*
 * Shows the dialog_error layout with no view setup and closes on a touch outside. When a listener
 * is set, dismissing the dialog also sends the listener's activity back.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.IdEditActivity;
import flc.ast.databinding.DialogErrorBinding;

import renren.quan.shengl.R;

import stark.common.basic.base.BaseSmartDialog;

public class ErrorDialog extends BaseSmartDialog<DialogErrorBinding> {

    public ErrorDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Empty interface; dismiss casts any non-null listener to IdEditActivity.IdEditErrorListener
     * to reach its activity, so only that type may be passed to setListener.
     */
    public interface DismissListener {

    }

    private DismissListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_error;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            //activity的监听
            ((IdEditActivity.IdEditErrorListener) listener).activity.onBackPressed();
        }
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }
}

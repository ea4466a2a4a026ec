/*
 * Asks the user to confirm through cancel and confirm buttons. Cancel only closes the dialog,
 * while confirm closes it and then calls the ExitListener given to setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogExitStyleBinding;

import renren.quan.shengl.R;

import stark.common.basic.base.BaseSmartDialog;

public class ExitDialog extends BaseSmartDialog<DialogExitStyleBinding> implements View.OnClickListener {

    public ExitDialog(@NonNull Context context) {
        super(context);
    }

    private ExitListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // With no listener set, tapping confirm does nothing and the dialog stays open.
            if (listener != null) {
                // Dismissing before onConfirm means the dialog is already closing when the
                // listener acts.
                dismiss();
                listener.onConfirm();
            }
        }
    }

    public interface ExitListener {
        void onConfirm();
    }
}

/*
 * Sizes a dialog window from its root layout's declared width and margins, then places it with an
 * overridable gravity. configWindowAttribute writes width and gravity into the window's existing
 * attributes and returns them.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.utils.DensityUtil;

/**
 * 宽度为MATCH_PARENT时，对话框宽度为屏幕宽度减去布局配置的左右外间距
 */
public abstract class CustomBaseSmartDialog<DB extends ViewDataBinding> extends CustomBaseNoModelDialog<DB> {

    public CustomBaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        // Inflating into a throwaway FrameLayout without attaching keeps the root's declared width
        // and margins as FrameLayout.LayoutParams, which the cast below relies on.
        View rootView = getLayoutInflater().inflate(getLayoutId(), new FrameLayout(getContext()), false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Example: a DensityUtil.getWith value of 1080 with 40 left and 40 right margins gives
            // 1000; a fixed width such as 600 goes through the last branch unchanged.
            params.width = DensityUtil.getWith(getContext()) - lp.leftMargin - lp.rightMargin;
        } else if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = lp.width;
        }

        params.gravity = getGravity();
        return params;
    }

    // 设置对话框显示的位置，默认是居中,重写该方法可以改变对话框显示的位置
    public int getGravity() {
        return Gravity.CENTER;
    }
}

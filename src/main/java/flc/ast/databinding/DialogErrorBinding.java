/*
 * Base binding for the error dialog layout; it exposes no view fields and only passes its setup on
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogErrorBinding extends ViewDataBinding {
  public DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

// Stand-in for the unserved adapter library com.chad.library, written from the app's calls:
// a holder that keeps the data binding of its item view.
package com.chad.library.adapter.base.viewholder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {
    private final DB mDataBinding;

    public BaseDataBindingHolder(@NonNull DB dataBinding) {
        super(dataBinding.getRoot());
        mDataBinding = dataBinding;
    }

    public DB getDataBinding() {
        return mDataBinding;
    }
}

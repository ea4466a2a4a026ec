package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Album grid item: the photo and its check mark, which shows the selected state.
 */
public abstract class ItemRvChooseAlbumStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivCheck;

    public ItemRvChooseAlbumStyleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivImage
            , ImageView ivCheck) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivCheck = ivCheck;
    }
}

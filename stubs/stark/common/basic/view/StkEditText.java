// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class StkEditText extends android.widget.EditText {
    public StkEditText(Context context) {
        super(context);
    }

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

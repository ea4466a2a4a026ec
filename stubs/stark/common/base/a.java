// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.base;

import androidx.annotation.Nullable;

/** Result callback (the obfuscated name is the library's). */
public interface a {
    void onResult(boolean success, String msg, @Nullable Object obj);
}

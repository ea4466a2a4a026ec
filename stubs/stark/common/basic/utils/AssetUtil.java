// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.basic.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AssetUtil {
    private AssetUtil() {
    }

    /** Files in assets/dir as sorted "file:///android_asset/dir/name" strings; empty if none. */
    public static List<String> getFilePathsWithAssetPrefix(Context context, String dir) {
        List<String> result = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(dir);
            if (names == null) return result;
            Arrays.sort(names);
            for (String name : names) result.add("file:///android_asset/" + dir + "/" + name);
        } catch (IOException e) {
            Log.e("AssetUtil", "cannot list assets/" + dir, e);
        }
        return result;
    }
}

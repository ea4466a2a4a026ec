// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public final class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    private ApiManager() {
    }

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static final class HumanApi {
        /** Colour distance (RGB, Euclidean) below which a pixel counts as background. */
        private static final int THRESHOLD = 60;

        HumanApi() {
        }

        /**
         * Body segmentation, done locally instead of by the cloud service: the most common colour
         * of the outer 1-pixel ring is the background, and every pixel close to it becomes
         * Color.BLACK in an ARGB_8888 copy. Answers on the main thread.
         */
        public void hmBodySegBmp(Context context, Bitmap bitmap, stark.common.base.a callback) {
            Bitmap result = bitmap == null || bitmap.isRecycled() ? null : segment(bitmap);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) return;
                if (result == null) callback.onResult(false, "no bitmap", null);
                else callback.onResult(true, "success", result);
            });
        }

        private static Bitmap segment(Bitmap src) {
            int w = src.getWidth(), h = src.getHeight();
            if (w == 0 || h == 0) return null;
            int[] px = new int[w * h];
            src.getPixels(px, 0, w, 0, 0, w, h);
            // Border colours binned at 4 bits per channel; the fullest bin gives the background.
            int[] count = new int[4096];
            long[][] sum = new long[4096][3];
            for (int y = 0; y < h; y++) {
                boolean edgeRow = y == 0 || y == h - 1;
                for (int x = 0; x < w; x += edgeRow || x == w - 1 ? 1 : w - 1) {
                    int c = px[y * w + x];
                    int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                    int bin = (r >> 4) << 8 | (g >> 4) << 4 | (b >> 4);
                    count[bin]++;
                    sum[bin][0] += r;
                    sum[bin][1] += g;
                    sum[bin][2] += b;
                }
            }
            int best = 0;
            for (int i = 1; i < count.length; i++) if (count[i] > count[best]) best = i;
            int n = Math.max(1, count[best]);
            int br = (int) (sum[best][0] / n), bg = (int) (sum[best][1] / n), bb = (int) (sum[best][2] / n);
            int limit = THRESHOLD * THRESHOLD;
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                int dr = Color.red(c) - br, dg = Color.green(c) - bg, db = Color.blue(c) - bb;
                if (dr * dr + dg * dg + db * db < limit) px[i] = Color.BLACK;
            }
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            out.setPixels(px, 0, w, 0, 0, w, h);
            return out;
        }
    }
}

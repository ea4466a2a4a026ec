// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static final long INTERVAL_MS = 500;
    private static long sLastTime;
    private static boolean sHasLast;
    private static Object sLastApp;

    private FastClickUtil() {
    }

    /** True when called within 500 ms (SystemClock.uptimeMillis) of the previous accepted call. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        Object app = currentApplication();
        // A new application or a clock that went back (a fresh test run) starts over.
        if (app != sLastApp || now < sLastTime) sHasLast = false;
        if (sHasLast && now - sLastTime < INTERVAL_MS) return true;
        sHasLast = true;
        sLastTime = now;
        sLastApp = app;
        return false;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }
}

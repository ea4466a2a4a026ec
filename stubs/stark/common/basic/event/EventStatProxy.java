// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.basic.event;

import android.app.Activity;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Statistics hook: nothing is reported here, so the callback runs at once. */
    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        if (callback != null) callback.onStatOKCb();
    }
}

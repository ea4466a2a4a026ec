// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatOKCb();
    }
}

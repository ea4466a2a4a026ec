// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package stark.common.basic.utils;

public final class StkPermissionHelper {
    private StkPermissionHelper() {
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public static final class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(String[] permissions) {
            mPermissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        /** No host asks the user here, so the permissions count as granted at once. */
        public void request() {
            if (mCallback != null) mCallback.onGranted();
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }
}

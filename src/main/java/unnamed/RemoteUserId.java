/*
 * Version-dependent wrapper for a remote user's identity. The string constructor uses
 * RemoteUserInfoApi28 on API 28 and above and RemoteUserInfoLegacy below that. Equality and
 * hashing are delegated to the chosen implementation.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

public final class RemoteUserId {

    public final RemoteUserInfoDelegate impl;

    public RemoteUserId(String packageName, int pid, int uid) {
        if(Build.VERSION.SDK_INT >= 28) {
            this.impl = new RemoteUserInfoApi28(packageName, pid, uid);
            // The return is needed: impl is final and must be assigned exactly once.
            return;
        }
        this.impl = new RemoteUserInfoLegacy(packageName, pid, uid);
    }

    public RemoteUserId(MediaSessionManager.RemoteUserInfo remoteUserId) {
        // The platform RemoteUserInfo type exists only from API 28, so this constructor always
        // uses the API 28 implementation.
        this.impl = new RemoteUserInfoApi28(remoteUserId);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof RemoteUserId)) {
            return false;
        }
        // Two ids are equal only when their implementations report equality.
        return this.impl.equals(((RemoteUserId)obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
}

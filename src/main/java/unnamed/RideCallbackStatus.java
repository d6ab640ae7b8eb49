/*
 * Turns a status code and an optional bundle from a Play services callback into a Status, and
 * delivers it to the held ResultHolder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.plus.internal.zza;

public final class RideCallbackStatus extends zza {
    public final BaseImplementation.ResultHolder<Status> callback;

    public RideCallbackStatus(final BaseImplementation.ResultHolder<Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void x1(int statusCode, Bundle bundle) {
        PendingIntent pendingIntent = null;
        // With no bundle, or with no "pendingIntent" entry, the Status carries no PendingIntent;
        // the message is always null.
        if (bundle != null) {
            pendingIntent = (PendingIntent)bundle.getParcelable("pendingIntent");
        }
        Status status = new Status(statusCode, null, pendingIntent);
        this.callback.setResult(status);
    }

}

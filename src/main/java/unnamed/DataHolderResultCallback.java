/*
 * Turns a DataHolder delivered to m into a Status-plus-data result for the held ResultHolder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.internal.zza;

public final class DataHolderResultCallback extends zza {
    public final BaseImplementation.ResultHolder<Object> callback;

    public DataHolderResultCallback(BaseImplementation.ResultHolder<Object> callback) {
        this.callback = callback;
    }

    /**
     * The status code comes from dataHolder.e, and the PendingIntent comes from its extra bundle
     * when one exists. When status.A0() returns false, the holder is closed and null is sent in
     * its place, so the result never carries that holder.
     */
    public final void m(DataHolder dataHolder, String value) {
        PendingIntent pendingIntent;
        BaseImplementation.ResultHolder<Object> resultHolder = this.callback;
        Bundle bundle = dataHolder.f;
        if (bundle != null) {
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        } else {
            pendingIntent = null;
        }
        Status status = new Status(dataHolder.e, null, pendingIntent);
        if (!status.A0()) {
            boolean closed;
            // The i flag is read under the holder's own lock, and close runs only when the flag is
            // false.
            synchronized (dataHolder) {
                closed = dataHolder.i;
            }
            if (!closed) {
                dataHolder.close();
            }
            dataHolder = null;
        }
        resultHolder.setResult(new DataHolderResult(status, dataHolder));
    }
}

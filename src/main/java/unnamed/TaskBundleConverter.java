/*
 * Has two roles. As a Continuation it unwraps a finished Task into its Bundle result, or turns a
 * failure into IOException("SERVICE_NOT_AVAILABLE") carrying the task's exception. As a
 * ValueSupplier it returns zznf.zzJ(). Two shared instances exist.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zznf;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class TaskBundleConverter implements ValueSupplier, Continuation {

    public static final TaskBundleConverter INSTANCE = new TaskBundleConverter();

    public static final TaskBundleConverter SECOND_INSTANCE = new TaskBundleConverter();

    @Override
    public Object then(Task paramTask) throws IOException {
        // When r() reports true the result is cast to Bundle; otherwise the exception may be
        // logged and is rethrown wrapped.
        if (paramTask.r()) return (Bundle) paramTask.getResult();
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // "Rpc" tag.
        if (Log.isLoggable("Rpc", 3)) {
            String localObject = String.valueOf(paramTask.getException());
            Log.d("Rpc", "Error making request: " + localObject);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", paramTask.getException());
    }

    @Override
    public Object get() {
        return zznf.zzJ();
    }
}

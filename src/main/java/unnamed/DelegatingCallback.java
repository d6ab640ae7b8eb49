/*
 * Holds two untyped objects and casts them to different types depending on which interface method
 * runs, so each instance works only with the methods matching how it was built. onSuccess and
 * onError need primary to be an InteractiveListener, and onSuccess also needs secondary to be a
 * Bundle, which it wraps with the User in an AuthorizeResult. forwardEvent needs the zzci and
 * AppMeasurementDynamiteService pair from the second constructor. removeCompleted needs a
 * PendingTaskRegistry and a String key.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.User;
import com.amazon.identity.auth.device.interactive.InteractiveListener;
import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class DelegatingCallback implements Listener, MeasurementEventInterceptor, TaskContinuation {
    public final Object primary;

    public final Object secondary;

    public DelegatingCallback()
    {
        this.primary = new HashMap();
        this.secondary = new HashMap();
    }

    public DelegatingCallback(AppMeasurementDynamiteService appMeasurementDynamiteService, zzci interceptor) {
        this.secondary = appMeasurementDynamiteService;
        this.primary = interceptor;
    }

    public DelegatingCallback(Object collection, Object map) {
        this.primary = collection;
        this.secondary = map;
    }
    @Override
    public void onSuccess(Object obj) {
        User user = (User) obj;
        ((InteractiveListener)primary).onSuccess(new AuthorizeResult((Bundle) secondary, user));
    }

    @Override
    public void onError(Object obj) {
        AuthError authError = (AuthError) obj;
        ((InteractiveListener)primary).onError(authError);
    }

    /**
     * A RemoteException from the interceptor is only logged, and only when the service's
     * AppMeasurementImpl is present; either way the event is not retried.
     */
    public void forwardEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((zzci)primary).zze(origin, name, bundle, timestamp);
        }
        catch (RemoteException e) {
            final AppMeasurementImpl measurement = ((AppMeasurementDynamiteService)secondary).a;
            if (measurement != null) {
                AppLogger3 logger = measurement.logger;
                AppMeasurementImpl.ensureInitialized(logger);
                logger.errorLog.log("Event interceptor threw exception", e);
            }
        }
    }

    /**
     * The key is removed under the registry's own monitor, so this removal is serialized with
     * every other block synchronized on that registry. The task is then returned unchanged as the
     * continuation's result.
     */
    @Override
    public final Object removeCompleted(Task task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) primary;
        String key = (String) secondary;
        synchronized (registry) {
            registry.pendingTasks.remove(key);
        }
        return task;
    }
}

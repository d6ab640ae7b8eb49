/*
 * Packs four untyped arguments and a kind code into one Runnable so that one class can carry
 * several unrelated jobs. When the task runs, it switches on the kind and casts the four arguments
 * to the types that job expects. Kind 0 dispatches a car host call, kind 1 fetches two feature
 * config documents and combines them, kind 2 navigates to a notification's destination, and every
 * other kind schedules a transport event through a registered backend. Callers must pass the
 * arguments in the order the chosen kind reads them, since a mismatch only shows up as a
 * ClassCastException while the task runs.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.utils.RemoteUtils;
import androidx.lifecycle.Lifecycle;

import co.belrabex.hypersnapsdk.objects.HVError;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.HashMap;
import java.util.logging.Logger;

public final class BackgroundTask implements Runnable
{
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and any other value takes the
     * default transport-scheduling path.
     */
    public final int kind;
    /**
     * Positional arguments whose meaning depends on kind; for example, in kind 1 second is the
     * secondary config URL, third is the primary URL, fourth is the callback, and first is never
     * read.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the arguments unchanged, and no type check happens until run casts them.
     */
    public BackgroundTask(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Looks up the backend named by the transport context, transforms the event with it,
            // and hands the transformed event to the scheduler guard's critical section.
            default: {
                final EventScheduler scheduler = (EventScheduler)first;
                final TransportContext transportContext = (TransportContext)second;
                final SchedulerJob callback = (SchedulerJob)third;
                final EventInternal event = (EventInternal)fourth;
                final Logger logger = EventScheduler.logger;
                try {
                    final EventProcessor processor = scheduler.backendRegistry.get(transportContext.getBackendName());
                    // An unregistered backend name is not thrown; it is logged and passed to the
                    // callback as an IllegalArgumentException, and nothing is scheduled.
                    if (processor == null) {
                        final String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        logger.warning(format);
                        callback.onScheduled(new IllegalArgumentException(format));
                        return;
                    }
                    final EventInternal transform = processor.transform(event);
                    scheduler.guard.runCriticalSection(new CallbackAdapter(8, scheduler, transportContext, transform));
                    // A null argument signals success, and this line is reached only after the
                    // critical section returns without throwing.
                    callback.onScheduled(null);
                }
                catch (Exception ex) {
                    logger.warning("Error scheduling event " + ex.getMessage());
                    callback.onScheduled(ex);
                }
                return;
            }
            case 2: {
                final NotificationHandler handler = (NotificationHandler)first;
                final AppCompatActivity activity = (AppCompatActivity)second;
                final UserNotification notification = (UserNotification)third;
                final Bundle bundle = (Bundle)fourth;
                ((QuickRideHomeActivity)activity).getNavController().navigate(handler.getNavigationDestinationForHighAlert(notification), bundle, null);
                return;
            }
            case 1: {
                final String secondaryUrl = (String)second;
                final String primaryUrl = (String)third;
                final ResponseErrorParser.Callback2 callback = (ResponseErrorParser.Callback2)fourth;
                try {
                    final ConfigApiService service = ApiClient.getService();
                    // The primary URL is requested first and the secondary one second, each by
                    // calling execute on the thread running this task.
                    final HttpResponse httpResponse = service.getConfig(primaryUrl).execute();
                    final HttpResponse httpResponse2 = service.getConfig(secondaryUrl).execute();
                    // Both responses must succeed; if either fails, both error bodies are joined
                    // with a newline into one HVError with code 12.
                    if (httpResponse.isSuccessful() && httpResponse2.isSuccessful()) {
                        // Only the primary response's Cache-Control header is read, and its value
                        // must be a bare integer such as 300, since any other text makes
                        // Integer.valueOf throw and the catch reports an error.
                        if (httpResponse.headers() != null && httpResponse.headers().toMultimap().containsKey("Cache-Control")) {
                            final int expiry = Integer.valueOf(httpResponse.headers().get("Cache-Control"));
                            // The expiry is saved only when the preference store has been set up,
                            // and otherwise it is dropped.
                            if (PreferenceStore.preferences != null) {
                                PreferenceStore.getEditor().putInt("feature-config-expiry", expiry);
                                PreferenceStore.getEditor().commit();
                            }
                        }
                        // The value built from the primary and secondary bodies, in that order,
                        // replaces the holder's feature configs before onSuccess is called.
                        final HashMap configs = co.belrabex.hypersnapsdk.c.h_2.b(((co.belrabex.hypersnapsdk.b.f.b)httpResponse.body).a(), ((co.belrabex.hypersnapsdk.b.f.b)httpResponse2.body).a());
                        AppConfigHolder.getInstance().featureConfigs = configs;
                        callback.onSuccess();
                    }
                    else {
                        final String errorBody = ResponseErrorParser.parseErrorBody(httpResponse);
                        final String errorBody2 = ResponseErrorParser.parseErrorBody(httpResponse2);
                        callback.onError(new HVError(12, errorBody + "\n" + errorBody2));
                    }
                }
                catch (Exception ex) {
                    Log.e("to3", "getFeatureConfigs: ", ex);
                    callback.onError(new HVError(12, ex.getMessage()));
                }
                return;
            }
            // Refuses the call unless a lifecycle exists and is at least CREATED, and in that case
            // it reports an IllegalStateException to the host under the call name.
            case 0: {
                final Lifecycle lifecycle = (Lifecycle)first;
                final IOnDoneCallback onDoneCallback = (IOnDoneCallback)second;
                final String callName = (String)third;
                final RemoteUtils.HostCall hostCall = (RemoteUtils.HostCall)fourth;
                if (lifecycle == null || !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    RemoteUtils.sendFailureResponseToHost(onDoneCallback, callName, new IllegalStateException("Lifecycle is not at least created when dispatching " + hostCall));
                    return;
                }
                RemoteUtils.dispatchCallFromHost(onDoneCallback, callName, hostCall);
            }
        }
    }

    // Feature config fetch: the SDK device config URL is requested first, then the given URL.
    public BackgroundTask(final ResponseErrorParser first, final String second, final FeatureConfigClient.Callback fourth) {
        // Builds a kind 1 task; first is stored here but never read by that branch.
        this.kind = 1;
        this.first = first;
        this.third = "https://s3.ap-south-1.amazonaws.com/hv-sdk-device-configs/hypersnap/android/sdk.json";
        // The caller's URL becomes the secondary URL, so its response is fetched and combined
        // after the fixed one.
        this.second = second;
        this.fourth = fourth;
    }
}

package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.profile.UserInformationRetrievalRetrofit;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One adapter backs several callback interfaces, and each method casts target to the type it
 * needs. An instance only works with the method matching the object it was built with; any other
 * pairing throws ClassCastException.
 */
public final class ObjectAdapter implements Converter3, ContextFunction, TransactionRunner.TransactionBody, DeferredProvider.Callback2, TaskResultConverter {
    public final Object target;

    public ObjectAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(RequestContext2 requestContext2) {
        return this.target;
    }

    public Object beginDatabaseTransaction() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        // Only opens the transaction. Ending it is left to the caller.
        sQLiteDatabase.beginTransaction();
        return null;
    }

    @Override
    public Object add(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.MAIN_THREAD_EXECUTOR;
        if (task.r()) {
            taskCompletionSource.d(task.n());
        } else {
            Exception m = task.m();
            // A null exception fails here with NullPointerException and never reaches the
            // completion source.
            Objects.requireNonNull(m);
            taskCompletionSource.c(m);
        }
        return null;
    }

    @Override
    public void accept(Object obj) {
        UserInformationRetrievalRetrofit retrofit = (UserInformationRetrievalRetrofit) this.target;
        Throwable error = (Throwable) obj;
        // String.valueOf turns a null error into the text "null" instead of throwing.
        Log.e(retrofit.tag, String.valueOf(error));
    }

    @Override
    public void onAvailable(Provider4 provider4) {
        AnalyticsHandle analyticsHandle = (AnalyticsHandle) this.target;
        GlTextureUtils logger = GlTextureUtils.LOGGER;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider4.get();
        OriginEventLogger originLogger = new OriginEventLogger(connector);
        AnalyticsEventListener listener = new AnalyticsEventListener();
        com.google.firebase.analytics.connector.a_2 registration = connector.b("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            // Fall back to the older origin name
            registration = connector.b("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (registration != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver receiver = new BreadcrumbAnalyticsEventReceiver();
            TimedEventLogger eventLogger = new TimedEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // The consumers are copied and the new receiver and logger are installed under one
            // lock on the handle. Code that also locks the handle sees either the old state or the
            // fully wired new one.
            synchronized (analyticsHandle) {
                for (BreadcrumbConsumer consumer : (ArrayList<BreadcrumbConsumer>) analyticsHandle.breadcrumbConsumers) {
                    receiver.d(consumer);
                }
                listener.breadcrumbReceiver = receiver;
                listener.eventLogger = eventLogger;
                analyticsHandle.breadcrumbSource = receiver;
                analyticsHandle.eventLogger = eventLogger;
            }
        } else {
            // When both registrations return null, the handle keeps its previous breadcrumb source
            // and event logger.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public Object execute() {
        ServiceDependencies dependencies = (ServiceDependencies) this.target;
        // Schedules every context the event store reports as active.
        for (TransportContext context : dependencies.eventStore.loadActiveContexts()) {
            dependencies.scheduler.schedule(context, 1);
        }
        return null;
    }
}

/*
 * Runs one of several measurement tasks chosen by the kind code, casting target and argument to
 * the types each branch needs. Kinds 1 and 2 call ensureStarted on the host before touching it,
 * and kind 2 and the default branch assert they are on the worker thread. Kinds 4 and 5 forward to
 * a bound measurement service and log an error, instead of throwing, when no service is connected
 * or the call raises RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public ServiceRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                ((ContextProvider2) this.argument).getClock();
                // While ChannelConstants.isAvailable() is true, the runnable only reschedules
                // itself through the argument's task scheduler and does nothing else on this run.
                if (ChannelConstants.isAvailable()) {
                    ((ContextProvider2) this.argument).getTaskScheduler().schedule(this);
                    return;
                }
                QueueTask queueTask = (QueueTask) this.target;
                // pendingTime is read and then cleared before dispatch, so dispatchPending runs
                // only when a nonzero time was pending, and a later run with nothing new pending
                // does nothing.
                if (queueTask.pendingTime != 0) {
                    z = true;
                }
                queueTask.pendingTime = 0L;
                if (z) {
                    queueTask.dispatchPending();
                    return;
                }
                return;
            case 1:
                MeasurementServiceBinder serviceBinder = (MeasurementServiceBinder) this.target;
                MeasurementHost host = serviceBinder.host;
                host.ensureStarted();
                zzab propertyParcel = (zzab) this.argument;
                // A null property value goes to handleEvent and a non-null one to dispatchEvent;
                // both need app metadata for the package and do nothing when the host has none.
                if (propertyParcel.userProperty.getValue() == null) {
                    MeasurementHost host2 = serviceBinder.host;
                    host2.getClass();
                    String str = propertyParcel.packageName;
                    Preconditions.checkNotNull(str);
                    zzp appInfo = host2.getAppMetadata(str);
                    if (appInfo != null) {
                        host2.handleEvent(propertyParcel, appInfo);
                        return;
                    }
                    return;
                }
                MeasurementHost host3 = serviceBinder.host;
                host3.getClass();
                String str2 = propertyParcel.packageName;
                Preconditions.checkNotNull(str2);
                zzp appInfo2 = host3.getAppMetadata(str2);
                if (appInfo2 != null) {
                    host3.dispatchEvent(propertyParcel, appInfo2);
                    return;
                }
                return;
            case 2:
                MeasurementServiceBinder serviceBinder2 = (MeasurementServiceBinder) this.target;
                serviceBinder2.host.ensureStarted();
                MeasurementHost host4 = serviceBinder2.host;
                zzp appParcel = (zzp) this.argument;
                host4.getScheduler().assertOnWorkerThread();
                host4.checkInitialized();
                // checkNotEmpty throws on a null or empty package name before any consent string
                // is parsed.
                Preconditions.checkNotEmpty(appParcel.packageName);
                ConsentSettings consentSettings = ConsentSettings.fromString(appParcel.consentString);
                String packageName = appParcel.packageName;
                // The old settings are read before the new ones are stored, so changedFrom
                // compares against the previous value, and updateAppInfo runs only when consent
                // actually changed.
                ConsentSettings previousSettings = host4.getConsentSettings(packageName);
                host4.getLogger().verbose.logWithArgs(packageName, "Setting consent, package, consent", consentSettings);
                host4.setConsentSettings(packageName, consentSettings);
                if (consentSettings.changedFrom(previousSettings)) {
                    host4.updateAppInfo(appParcel);
                }
                return;
            case 3:
                ((CacheManager) this.target).setEnabled((Boolean) this.argument, true);
                return;
            case 4:
                Object obj = this.argument;
                CacheStore cacheStore = (CacheStore) this.target;
                MeasurementService measurementService = cacheStore.measurementService;
                // With no connected service, the reset is logged and skipped, and persist is not
                // reached.
                if (measurementService == null) {
                    LogSink logger = cacheStore.appMeasurement.logger;
                    AppMeasurementImpl.requireNonNull(logger);
                    logger.error.log("Failed to reset data on the service: not connected to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((zzp) obj);
                    measurementService.resetAnalyticsData((zzp) obj);
                } catch (RemoteException e) {
                    LogSink logger2 = cacheStore.appMeasurement.logger;
                    AppMeasurementImpl.requireNonNull(logger2);
                    logger2.error.logWithThrowable("Failed to reset data on the service: remote exception", e);
                }
                // persist also runs after a RemoteException, because the catch block does not
                // return.
                cacheStore.persist();
                return;
            case 5:
                Object obj2 = this.argument;
                Object obj3 = this.target;
                CacheStore cacheStore2 = (CacheStore) obj3;
                MeasurementService measurementService2 = cacheStore2.measurementService;
                AppMeasurementImpl appMeasurementImpl = cacheStore2.appMeasurement;
                if (measurementService2 == null) {
                    LogSink logger3 = appMeasurementImpl.logger;
                    AppMeasurementImpl.requireNonNull(logger3);
                    logger3.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenEvent screenEvent = (ScreenEvent) obj2;
                    // A null ScreenEvent sends timestamp 0 with null screen and class names.
                    if (screenEvent == null) {
                        measurementService2.setCurrentScreen(0L, null, null, appMeasurementImpl.context.getPackageName());
                    } else {
                        measurementService2.setCurrentScreen(screenEvent.timestamp, screenEvent.screenName, screenEvent.className, appMeasurementImpl.context.getPackageName());
                    }
                    ((CacheStore) obj3).persist();
                    return;
                } catch (RemoteException e2) {
                    LogSink logger4 = cacheStore2.appMeasurement.logger;
                    AppMeasurementImpl.requireNonNull(logger4);
                    logger4.error.logWithThrowable("Failed to send current screen to the service", e2);
                    return;
                }
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
                CacheManager cacheManager = appMeasurementDynamiteService.measurement.cacheManager;
                AppMeasurementImpl.checkComponent(cacheManager);
                DelegatingCallback delegatingCallback = (DelegatingCallback) this.argument;
                cacheManager.assertOnWorkerThread();
                cacheManager.ensureConnected();
                // A different interceptor may only be set while none is present; otherwise
                // checkState throws IllegalStateException. Passing null or the current interceptor
                // skips the check, so null always clears the field.
                if (delegatingCallback != null && delegatingCallback != cacheManager.eventInterceptor) {
                    if (cacheManager.eventInterceptor == null) {
                        z = true;
                    }
                    Preconditions.checkState(z, "EventInterceptor already set.");
                }
                cacheManager.eventInterceptor = delegatingCallback;
                return;
        }
    }
}

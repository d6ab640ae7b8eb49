/*
 * On completion of a task, builds a MethodInvocation record and posts it to the API manager's
 * handler together with a config version, batch period and invocation limit. onComplete first
 * checks the manager and the shared root config held by TelemetryConfigHolder, then looks up the
 * connection for apiKey and, for a connected BaseGmsClient, uses filterTelemetryConfiguration to
 * pick that client's own settings. The task's outcome is turned into a result code and an error
 * code. Timing fields are filled only when the request counts as valid. All inputs are fixed in
 * the constructor and read again on each completion.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.Task;

public final class TelemetryCompleteListener implements OnCompleteListener {
    public final GoogleApiManager apiManager;
    public final int clientId;
    public final ApiKey apiKey;
    /**
     * Used as the record's start time; a value of zero or less makes the request invalid.
     */
    public final long intervalMillis;
    /**
     * Subtracted from SystemClock.elapsedRealtime() to get the duration, so it must come from that
     * clock.
     */
    public final long startElapsedMillis;

    public TelemetryCompleteListener(GoogleApiManager apiManager, int clientId, ApiKey apiKey, long intervalMillis, long startElapsedMillis) {
        this.apiManager = apiManager;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.intervalMillis = intervalMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    /**
     * Returns the client's telemetry configuration when the id passes its include/exclude lists
     * and the connection's call count is still below the configured limit.
     */
    public static ConnectionTelemetryConfiguration filterTelemetryConfiguration(com.google.android.gms.common.api.internal.q apiConnection, BaseGmsClient client, int telemetryFeatureId) {
        com.google.android.gms.common.internal.ConnectionTelemetryConfiguration telemetryConfiguration = client.getTelemetryConfiguration();
        // A missing configuration, or one whose flag b is false, yields null at once.
        if (telemetryConfiguration != null && telemetryConfiguration.b) {
            boolean featureIncluded = false;
            int[] telemetryFeatureIds = telemetryConfiguration.d;
            // An include list, when present, decides alone: the id must appear in it. Only when it
            // is null is the exclude list consulted.
            if (telemetryFeatureIds != null) {
                for (int featureId : telemetryFeatureIds) {
                    if (featureId == telemetryFeatureId) {
                        featureIncluded = true;
                        break;
                    }
                }

                if (!featureIncluded) {
                    return null;
                }
            } else {
                int[] telemetryExcludedIds = telemetryConfiguration.f;
                if (telemetryExcludedIds != null) {
                    for (int featureId : telemetryExcludedIds) {
                        if (featureId == telemetryFeatureId) {
                            featureIncluded = true;
                            break;
                        }
                    }

                    if (featureIncluded) {
                        return null;
                    }
                }
            }

            // The configuration is returned only while apiConnection.r is strictly below e; for
            // example, with e = 100, r = 99 returns it and r = 100 returns null.
            if (apiConnection.r < telemetryConfiguration.e) {
                return telemetryConfiguration;
            }
        }

        return null;
    }

    @Override
    public final void onComplete(Task task) {
        GoogleApiManager apiManager = this.apiManager;
        // When the manager's c() check fails, no record is sent.
        if (!apiManager.c()) {
            return;
        }
        RootTelemetryConfiguration config = TelemetryConfigHolder.getInstance().config;
        // A root config that exists with flag b false stops here; a null root config goes on and
        // uses the defaults further down.
        if (config != null && !config.b) {
            return;
        }
        // No connection for this apiKey, or a client that is not a BaseGmsClient, means nothing is
        // sent.
        com.google.android.gms.common.api.internal.q apiConnection = (com.google.android.gms.common.api.internal.q) apiManager.j.get(this.apiKey);
        if (apiConnection != null) {
            Api.Client client = apiConnection.b_4;
            if (client instanceof BaseGmsClient) {
                BaseGmsClient gmsClient = (BaseGmsClient) client;
                long startTimeMillis = this.intervalMillis;
                boolean validRequest = startTimeMillis > 0L;
                int gCoreServiceId = gmsClient.getGCoreServiceId();
                int maxMethodInvocations;
                int batchPeriodMillis;
                int configVersion;
                if (config != null) {
                    // With a root config, the root flag c is combined with the positive-interval
                    // check.
                    validRequest &= config.c;
                    if (gmsClient.hasConnectionInfo() && !gmsClient.isConnecting()) {
                        // For a client with connection info that is not connecting, the per-client
                        // filter decides; a null result abandons the whole record.
                        ConnectionTelemetryConfiguration telemetryConfiguration = filterTelemetryConfiguration(apiConnection, gmsClient, this.clientId);
                        if (telemetryConfiguration == null) {
                            return;
                        }

                        boolean isFeatureEnabled = telemetryConfiguration.c;
                        // This assignment replaces the earlier value, so on this path only the
                        // client flag c and a positive interval count, and the root flag no longer
                        // matters.
                        validRequest = isFeatureEnabled && startTimeMillis > 0L;
                        maxMethodInvocations = telemetryConfiguration.e;
                    } else {
                        maxMethodInvocations = config.e;
                    }
                    batchPeriodMillis = config.d;
                    configVersion = config.a;
                } else {
                    // Without a root config the defaults are a 5000 ms batch period, version 0 and
                    // at most 100 invocations.
                    batchPeriodMillis = 5000;
                    configVersion = 0;
                    maxMethodInvocations = 100;
                }

                int apiResultCode;
                int apiErrorCode;
                // Success maps to 0 and 0, the p() case to 100 and -1, an ApiException to its
                // status codes (-1 when it has no ConnectionResult), and any other failure to 101
                // and -1.
                if (task.r()) {
                    apiResultCode = 0;
                    apiErrorCode = 0;
                } else if (task.p()) {
                    apiResultCode = 100;
                    apiErrorCode = -1;
                } else {
                    Exception e = task.m();
                    if (e instanceof ApiException) {
                        Status status = ((ApiException) e).a;
                        apiResultCode = status.b;
                        ConnectionResult connectionResult = status.e;
                        apiErrorCode = connectionResult == null ? -1 : connectionResult.b;
                    } else {
                        apiResultCode = 101;
                        apiErrorCode = -1;
                    }
                }

                long currentTimeMillis;
                int elapsedRealtimeDiff;
                if (validRequest) {
                    currentTimeMillis = System.currentTimeMillis();
                    // Milliseconds elapsed since startElapsedMillis, narrowed to an int.
                    elapsedRealtimeDiff = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
                } else {
                    startTimeMillis = 0L;
                    currentTimeMillis = 0L;
                    elapsedRealtimeDiff = -1;
                }

                MethodInvocation invocation = new MethodInvocation(clientId, apiResultCode, apiErrorCode, startTimeMillis, currentTimeMillis, null, null, gCoreServiceId, elapsedRealtimeDiff);
                Handler handler = apiManager.n;
                // Message 18 carries the record plus the version, batch period and limit chosen
                // above; the handler handles it on its own thread.
                handler.sendMessage(handler.obtainMessage(18, new TelemetryMessage(invocation, configVersion, batchPeriodMillis, maxMethodInvocations)));
            }
        }
    }
}

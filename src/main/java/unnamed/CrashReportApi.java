/*
 * Declares one POST call that sends a crash event as a JSON body to a URL chosen per call, with a
 * key as a query parameter. The reply arrives through the continuation as an HTTP response.
 */
package unnamed;

import co.belrabex.crashguard.data.models.CrashEvent;
import co.belrabex.crashguard.data.network.SentryResponse;

public interface CrashReportApi {
    CompanionObject Companion = CompanionObject.instance;

    @PostRequest
    Object sendCrashEvent(@JsonBody CrashEvent event, @DynamicUrl String url, @QueryParam("sentry_key") String sentryKey,
                          CoroutineContinuation<? super HttpResponse<SentryResponse>> continuation);

    final class CompanionObject {
        public static final CompanionObject instance = new CompanionObject();
        /**
         * Static slot for the implementation, null until something assigns it.
         */
        public static CrashReportApi implementation;
    }
}

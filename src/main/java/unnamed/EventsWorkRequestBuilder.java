/*
 * Builds, but does not enqueue, a work request for EventsPublisherWorker that needs a connected
 * network. Its input data carries one event's JSON plus the client id, app name, app version and
 * app metadata from ClientSdkData. WorkManagerImpl is looked up from the client's context when the
 * builder is made.
 */
package unnamed;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;

import com.amazon.apay.instrumentation.model.ClientSdkData;
import com.amazon.apay.instrumentation.worker.EventsPublisherWorker;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class EventsWorkRequestBuilder {
    public final WorkManagerImpl workManager;
    public final ClientSdkData clientSdkData;

    public EventsWorkRequestBuilder(ClientSdkData clientSdkData) {
        this.clientSdkData = clientSdkData;
        WorkManagerImpl instance = WorkManagerImpl.h(clientSdkData.getContext());
        this.workManager = instance;
    }

    public final OverwritingWorkRequest.Builder buildRequest(String eventJson) {
        OverwritingWorkRequest.Builder builder = new OverwritingWorkRequest.Builder(EventsPublisherWorker.class);
        Constraints.Builder builder2 = new Constraints.Builder();
        NetworkType networkType = NetworkType.CONNECTED;
        builder2.a = networkType;
        Set triggers;
        long updateDelay;
        long maxDelay;
        // On API 24 and above, content triggers and the two delays are copied from the constraints
        // builder. Below that, an empty trigger set and -1 delays are used.
        if (Build.VERSION.SDK_INT >= 24) {
            triggers = kotlin.collections.b.I(builder2.d);
            updateDelay = builder2.b;
            maxDelay = builder2.c;
        } else {
            triggers = EmptySet.a;
            updateDelay = -1;
            maxDelay = -1;
        }
        // Network type is the only requirement; the four boolean requirements are all false.
        Constraints constraints = new Constraints(builder2.a, false, false, false, false, updateDelay, maxDelay, triggers);
        builder.workSpec.constraints = constraints;
        Data.Builder builder3 = new Data.Builder();
        // Each call adds one value under a fixed key, so a worker reading these keys gets the
        // event and client fields separately.
        builder3.c("event", eventJson);
        builder3.c("clientId", this.clientSdkData.getClientId());
        builder3.c("clientSdkName", this.clientSdkData.getAppName());
        builder3.c("clientSdkVersion", this.clientSdkData.getAppVersion());
        builder3.c("clientAdditionalMetadata", this.clientSdkData.getAppMetadata());
        Data data = builder3.a();
        builder.workSpec.input = data;
        return builder;
    }
}

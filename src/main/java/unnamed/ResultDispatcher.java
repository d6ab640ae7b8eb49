package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.JsonReader;
import android.util.Log;

import androidx.car.app.constraints.IConstraintHost;

import com.syvitia.quickride.androidapp.StartingScreen;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.OpenStreetRouteResponse;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * One instance serves many callback interfaces; kind picks which branch each callback takes, so
 * one instance should only be used for the role its kind matches.
 */
public final class ResultDispatcher implements HostBinderCallback, Transformer2, ReceiverCallback, ResponseMapper, RideRescheduleReceiver, SchedulerJob, EventStore.ResultMapper, LibraryComponents.NameProvider, CrashlyticsReportJsonTransform.a_2, Transformer, Converter3 {
    // Selects which of the shared callbacks this instance performs.
    public final int kind;

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    public ResultDispatcher() {
        // Defaults to kind 2, so apply treats its input as a SqlStatement and runs it.
        this.kind = 2;
    }

    @Override
    public final void accept(Object obj) {
        String str = StartingScreen.LOG_TAG;
        boolean isError = obj instanceof Throwable;
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final Object c(JsonReader jsonReader) {
        // Only kind 16 uses CrashlyticsReportJsonTransform.b; every other kind uses a.
        switch (this.kind) {
            case 16:
                return CrashlyticsReportJsonTransform.b(jsonReader);
            default:
                return CrashlyticsReportJsonTransform.a(jsonReader);
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        int index = 0;
        // Any kind without its own case lands in default and must be given a CrashlyticsReport, or
        // the cast fails.
        switch (i) {
            case 2:
                return ((SqlStatement) obj).execute();
            case 5:
                Throwable error = (Throwable) obj;
                Range2<Double> range2 = LocationClientUtils.latitudeRange;
                return Observable.b(new OpenStreetRouteResponse(error));
            case 6: {
                // Every element must be a QRServiceResult or the cast throws ClassCastException;
                // an empty array yields an empty list.
                Object[] results = (Object[]) obj;
                Log.e("onSubscribe", "apply: " + results.length);
                ArrayList list = new ArrayList();
                int length = results.length;
                while (index < length) {
                    list.add((QRServiceResult) results[index]);
                    index++;
                }
                return list;
            }
            case 9:
                return Observable.b((Throwable) obj);
            case 10:
                return Observable.b((Throwable) obj);
            case 11: {
                Object[] results = (Object[]) obj;
                Log.e("onSubscribe", "apply: " + results.length);
                ArrayList list = new ArrayList();
                int length = results.length;
                while (index < length) {
                    list.add((QRServiceResult) results[index]);
                    index++;
                }
                return list;
            }
            case 14:
                Throwable cause = (Throwable) obj;
                Encoding encoding = EventStore.storeLock;
                // Kind 14 never returns a value: it always throws, keeping the incoming throwable
                // as the cause.
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", cause);
            default:
                CrashlyticsReport report = (CrashlyticsReport) obj;
                StringWriter writer = new StringWriter();
                try {
                    // A write error is ignored, and whatever text was written so far is still
                    // returned as UTF-8 bytes.
                    CrashlyticsReportJsonTransform.a.encode(writer, report);
                } catch (IOException ignored) {
                }
                return writer.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final Object convert(RequestContext2 requestContext) {
        switch (this.kind) {
            // Only kind 0 goes to TransportRegistrar; every other kind goes to
            // FirebaseDynamicLinkRegistrar.
            case 0:
                return TransportRegistrar.a(requestContext);
            default:
                return FirebaseDynamicLinkRegistrar.a(requestContext);
        }
    }

    @Override
    public final Object dispatch(IInterface iInterface) throws RemoteException {
        // Here kind is sent to the host as the content-limit type, so the instance's kind must be
        // a value the host accepts.
        return ((IConstraintHost) iInterface).getContentLimit(this.kind);
    }

    @Override
    public final String getName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives an empty string when there is no ApplicationInfo, otherwise the target SDK in
        // decimal, e.g. 33 becomes "33".
        return applicationInfo == null ? "" : String.valueOf(applicationInfo.targetSdkVersion);
    }

    @Override
    public final void rideReScheduled() {
        switch (this.kind) {
            case 7:
                int i = RideViewParentFragment.MIN_TIME_DIFF_CURRENT_LOCATION;
                return;
            default:
                return;
        }
    }
}

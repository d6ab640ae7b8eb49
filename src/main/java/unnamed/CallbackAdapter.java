/*
 * Bundles several unrelated callbacks into one class: a kind number and three untyped slots are
 * fixed at construction, and each interface method casts the slots to the types it expects. The
 * apply method branches on kind. Kind 4 refreshes the active-rides cache and passes a service
 * result through. Kind 9 writes one event into the SQLite event store, kind 10 clears events at
 * the retry threshold, and any other kind turns a dropped-event cursor into a metrics report. Each
 * remaining method handles one callback: a picked date, a walking-route response, a
 * document-capture result, a host reply, event scheduling, a referral count or a located user.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.RemoteException;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.B2BTaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.OpenStreetRouteResponse;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelRidesInBulkRetrofit;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter implements RemoteUtils.RemoteCall, ValueConsumer, ReceiverCallback, DatabaseFunction, ResponseMapper, BelrabexVerificationFragment.BelraBexResult, DateTimePicker.OnDateTimeSetListener, TransactionRunner.TransactionBody, SqlEventStore.ResultMapper {
    /**
     * Selects the branch taken in apply and onSuccess; it must match the objects placed in the
     * slots, or the casts throw ClassCastException.
     */
    public final int kind;
    /**
     * Untyped slots that each method casts to its own types, so an adapter built for one callback
     * only works through that callback's method.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackAdapter(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        // Boxed zero reused for the next_request_ms and num_attempts columns.
        Integer zero = 0;
        switch (this.kind) {
            case 4: {
                CancelRidesInBulkRetrofit cancelRidesInBulkRetrofit = (CancelRidesInBulkRetrofit) this.first;
                MyActiveRidesCache myActiveRidesCache = (MyActiveRidesCache) this.second;
                List rides = (List) this.third;
                QRServiceResult qRServiceResult = (QRServiceResult) obj;
                // The cache update runs only for its effect; the service result passes through
                // unchanged to the next stage.
                cancelRidesInBulkRetrofit.updateActiveRidesCache(myActiveRidesCache, rides);
                return qRServiceResult;
            }
            case 9: {
                SqlEventStore eventStore = (SqlEventStore) this.first;
                EventInternal event = (EventInternal) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Database size in bytes is page_size times page_count, e.g. 4096 × 250 =
                // 1,024,000. At or above the configured maximum, the event is dropped and counted
                // as CACHE_FULL for its transport, and -1 is returned instead of a row id.
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = eventStore.config;
                if (dbSize >= config.getMaxStorageSize()) {
                    eventStore.recordDroppedEvents(1L, DroppedEvent.Reason.CACHE_FULL, event.getTransportName());
                    return Long.valueOf(-1L);
                }
                // Reuses the row id of a matching transport context and inserts a new context row
                // only when none exists.
                Long existingContextId = SqlEventStore.getTransportContextId(database, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contextValues = new ContentValues();
                    // New context rows start with next_request_ms 0 and store the priority as its
                    // integer mapping. The extras column is left unset when there are no extras,
                    // and otherwise holds the extras as Base64 text with default flags.
                    contextValues.put("backend_name", transportContext.getBackendName());
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contextValues.put("next_request_ms", zero);
                    if (transportContext.getExtras() != null) {
                        contextValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                // Payloads up to the per-row limit go inline in the events row; larger ones leave
                // an empty payload there and are split into event_payloads rows.
                int maxBlobSize = config.getMaxBlobSizePerRow();
                byte[] payload = event.getEncodedPayload().bytes;
                boolean inline = payload.length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", event.getTransportName());
                eventValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                eventValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                eventValues.put("payload_encoding", event.getEncodedPayload().encoding.name);
                eventValues.put("code", event.getCode());
                // Every new event starts with zero attempts.
                eventValues.put("num_attempts", zero);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? payload : new byte[0]);
                long eventId = database.insert("events", null, eventValues);
                if (!inline) {
                    // payloads larger than a row are stored as numbered chunks
                    int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                    // The chunk count rounds up, e.g. 2500 bytes with a 1000-byte limit gives 3
                    // chunks covering [0,1000), [1000,2000) and [2000,2500), numbered from 1 in
                    // sequence_num. Math.min makes the last chunk shorter.
                    for (int i = 1; i <= chunkCount; i++) {
                        byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payload.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(i));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Writes one event_metadata row per auto-metadata entry, all keyed by the new
                // event id, which is the value returned.
                for (Map.Entry entry : Collections.unmodifiableMap(event.getAutoMetadata()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(eventId);
            }
            case 10: {
                SqlEventStore eventStore = (SqlEventStore) this.first;
                String statement = (String) this.third;
                String countQuery = (String) this.second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Runs the caller's statement first, then counts events at 16 or more attempts per
                // transport and hands that cursor to the handler. Only after that are the events
                // deleted; deleting before the count would leave nothing to report.
                database.compileStatement(statement).execute();
                SqlEventStore.tryWithCursor(database.rawQuery(countQuery, null), new CursorHandler(eventStore, 20));
                // Removes the same set of events that the count query selected.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            default: {
                SqlEventStore eventStore = (SqlEventStore) this.first;
                Map map = (Map) this.second;
                MetricsReport.Builder builder = (MetricsReport.Builder) this.third;
                Cursor cursor = (Cursor) obj;
                // Each cursor row holds a log source, a reason number and a dropped count. Rows
                // are grouped into per-source lists in the caller's map.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    DroppedEvent.Reason reason = DroppedEvent.Reason.REASON_UNKNOWN;
                    // A number that matches no known reason is logged and kept as REASON_UNKNOWN
                    // rather than skipped.
                    if (reasonNumber != reason.getNumber()) {
                        if (reasonNumber == DroppedEvent.Reason.MESSAGE_TOO_OLD.getNumber()) {
                            reason = DroppedEvent.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonNumber == DroppedEvent.Reason.CACHE_FULL.getNumber()) {
                            reason = DroppedEvent.Reason.CACHE_FULL;
                        } else if (reasonNumber == DroppedEvent.Reason.PAYLOAD_TOO_BIG.getNumber()) {
                            reason = DroppedEvent.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonNumber == DroppedEvent.Reason.MAX_RETRIES_REACHED.getNumber()) {
                            reason = DroppedEvent.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonNumber == DroppedEvent.Reason.INVALID_PAYLOD.getNumber()) {
                            reason = DroppedEvent.Reason.INVALID_PAYLOD;
                        } else if (reasonNumber == DroppedEvent.Reason.SERVER_ERROR.getNumber()) {
                            reason = DroppedEvent.Reason.SERVER_ERROR;
                        } else {
                            LogHelper.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonNumber);
                        }
                    }
                    long count = cursor.getLong(2);
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList<>());
                    }
                    ((List) map.get(logSource)).add(new DroppedEvent(count, reason));
                }
                // Every entry in the map, including any placed there before this call, becomes one
                // SourceMetrics entry in the builder.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    SourceMetrics sourceMetrics = new SourceMetrics(key, Collections.unmodifiableList(value));
                    builder.sourceMetrics.add(sourceMetrics);
                }
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDb();
                // The time window is read in its own transaction and built from the stored last
                // upload time together with the current clock time.
                database.beginTransaction();
                MetricsTimeWindow timeWindow;
                try {
                    timeWindow = (MetricsTimeWindow) SqlEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new TimeWindowMapper(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.timeWindow = timeWindow;
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Storage usage pairs the measured size with the maximum from StoreConfig.DEFAULT.
                long maxStorageSize = StoreConfig.DEFAULT.maxStorageSize;
                StorageUsage storageUsage = new StorageUsage(dbSize, maxStorageSize);
                builder.globalMetrics = new OverallMetrics(storageUsage);
                builder.appNamespace = eventStore.packageNameProvider.get();
                // The report takes the builder's four parts and wraps the source list as
                // unmodifiable.
                return new MetricsReport(builder.timeWindow, Collections.unmodifiableList(builder.sourceMetrics), builder.globalMetrics, builder.appNamespace);
            }
        }
    }

    /**
     * Stores the picked date in both one-element arrays, which act as holders shared with the code
     * that built this adapter, then shows the date formatted as dd MMM yyyy.
     */
    @Override
    public final void DateTimeSet(Date dateInMillis) {
        Date[] dateArr = (Date[]) this.first;
        Date[] dateArr2 = (Date[]) this.second;
        TextView textView = (TextView) this.third;
        dateArr[0] = dateInMillis;
        dateArr2[0] = dateInMillis;
        textView.setText(DateUtils.getDateOrTimeStringForADateFormat(dateArr[0], "dd MMM yyyy"));
    }

    /**
     * Builds a walking RideRoute from the first route in the response and reports it through the
     * listener. A response that carries a throwable is failed with that throwable.
     */
    @Override
    public final void accept(Object obj) {
        LatLng from = (LatLng) this.first;
        LatLng to = (LatLng) this.second;
        RetrofitResponseListener retrofitResponseListener = (RetrofitResponseListener) this.third;
        OpenStreetRouteResponse openStreetRouteResponse = (OpenStreetRouteResponse) obj;
        Log.d("com.syvitia.quickride.androidapp.location.LocationClientUtils", "Walk path response fro open street :" + openStreetRouteResponse);
        if (openStreetRouteResponse.getThrowable() == null) {
            try {
                RideRoute rideRoute = new RideRoute();
                // The route id is the current time in milliseconds.
                rideRoute.setRouteId(new Date().getTime());
                // An empty route list or an unparsable distance throws here and is passed to
                // failed by the catch below.
                OpenStreetRouteResponse.Routes routes = (OpenStreetRouteResponse.Routes) openStreetRouteResponse.getRoutes().get(0);
                // The distance string is divided by 1000, e.g. "2500" becomes 2.5.
                rideRoute.setDistance(Double.parseDouble(routes.getDistance()) / 1000.0);
                rideRoute.setOverviewPolyline(routes.getGeometry());
                rideRoute.setFromLatitude(from.latitude);
                rideRoute.setFromLongitude(from.longitude);
                rideRoute.setToLatitude(to.latitude);
                rideRoute.setToLongitude(to.longitude);
                retrofitResponseListener.success(rideRoute);
            } catch (Throwable th) {
                retrofitResponseListener.failed(th);
            }
        } else {
            retrofitResponseListener.failed(openStreetRouteResponse.getThrowable());
        }
    }

    /**
     * On an error, shows its message in a long toast and schedules back navigation. Otherwise
     * stores the response in the shared reference before signalling success, so the success
     * handler can read it.
     */
    @Override
    public final void result(HVError hVError, HVResponse hVResponse) {
        BelrabexVerificationFragment belrabexVerificationFragment = (BelrabexVerificationFragment) this.first;
        AtomicReference atomicReference = (AtomicReference) this.second;
        BelrabexVerificationFragment.BelraBexDocCaptureResult belraBexDocCaptureResult = (BelrabexVerificationFragment.BelraBexDocCaptureResult) this.third;
        if (hVError != null) {
            Toast.makeText(belrabexVerificationFragment.activity, hVError.getErrorMessage(), 1).show();
            belrabexVerificationFragment.scheduleBackNavigation();
        } else {
            atomicReference.set(hVResponse);
            belraBexDocCaptureResult.success();
        }
    }

    /**
     * Replies to the host with the second slot wrapped in a Bundleable, or with null when the slot
     * is null. A ProcessingException is sent to the host as a failure tagged with the third slot's
     * string.
     */
    @Override
    public final Object call() throws RemoteException {
        IOnDoneCallback iOnDoneCallback = (IOnDoneCallback) this.first;
        String str = (String) this.third;
        Object obj = this.second;
        try {
            iOnDoneCallback.onSuccess(obj == null ? null : new Bundleable(obj));
        } catch (ProcessingException e) {
            RemoteUtils.sendFailureResponseToHost(iOnDoneCallback, str, e);
        }
        return null;
    }

    /**
     * Persists the event before asking the work scheduler to run for its transport context, so the
     * scheduled work can find the event already stored.
     */
    @Override
    public final Object execute() {
        EventScheduler eventScheduler = (EventScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        eventScheduler.eventStore.persist(transportContext, eventInternal);
        eventScheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    /**
     * Keeps the count in the shared one-element array and shows it through an HTML-formatted
     * string resource.
     */
    @Override
    public final void showReferralCount(Object obj) {
        QuickRideFragment quickRideFragment = (B2BTaxiRidePassengerTripReportFragment) this.first;
        int[] referralCount = (int[]) this.second;
        TextView textView = (TextView) this.third;
        Integer count = (Integer) obj;
        referralCount[0] = count;
        textView.setText(Html.fromHtml(quickRideFragment.activity.getResources().getString(com.syvitia.quickride.R.string.taxi_refer_and_earn_info, Integer.valueOf(referralCount[0]))));
    }

    /**
     * Kind 3 suggests closed rides and any other kind suggests frequent taxi rides, both near the
     * located position. A null location falls back to the cache's most recent user location, and
     * nothing is delivered when the receiver is null.
     */
    @Override
    public final void onSuccess(Object obj) {
        AtomicReference atomicReference = (AtomicReference) this.second;
        switch (this.kind) {
            case 3:
                MyClosedRidesCache myClosedRidesCache = (MyClosedRidesCache) this.first;
                MyClosedRidesCache.FrequentRidesReciever frequentRidesReciever = (MyClosedRidesCache.FrequentRidesReciever) this.third;
                Location location = (Location) obj;
                atomicReference.set(location);
                if (atomicReference.get() == null) {
                    atomicReference.set(LocationCache.getCacheInstance().getRecentLocationOfUser());
                }
                if (frequentRidesReciever != null) {
                    frequentRidesReciever.frequentRides(myClosedRidesCache.getSuggestedRides((Location) atomicReference.get()));
                    return;
                }
                return;
            default:
                TaxiTripCache taxiTripCache = (TaxiTripCache) this.first;
                TaxiTripCache.FrequentTaxiRidesReciever frequentTaxiRidesReciever = (TaxiTripCache.FrequentTaxiRidesReciever) this.third;
                Location location3 = (Location) obj;
                atomicReference.set(location3);
                if (atomicReference.get() == null) {
                    atomicReference.set(LocationCache.getCacheInstance().getRecentLocationOfUser());
                }
                if (frequentTaxiRidesReciever != null) {
                    frequentTaxiRidesReciever.frequentTaxiRides(TaxiTripCache.pickFrequentTaxiRides((Location) atomicReference.get(), taxiTripCache.closedTaxiRidePassengers));
                    return;
                }
                return;
        }
    }

    /**
     * Builds a kind 10 adapter whose count query selects events at 16 or more attempts, grouped by
     * transport name.
     */
    public CallbackAdapter(SqlEventStore eventStore, String statement) {
        this.kind = 10;
        this.first = eventStore;
        this.third = statement;
        this.second = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
    }
}

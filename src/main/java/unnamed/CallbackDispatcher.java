/*
 * Serves three unrelated callbacks through one class whose three Object fields each method casts
 * differently: apply reads stored event rows into a list, call reports a failure to a car-app
 * callback, and onClick records feedback comments for a category. An instance works only for the
 * method that matches the types it was built with; any other method fails its casts with
 * ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.car.app.FailureResponse;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

import com.syvitia.quickride.androidapp.account.bill.adapter.FeedBackCommentsAdapter;
import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.google.android.datatransport.runtime.TransportContext;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackDispatcher implements RemoteUtils.RemoteCall, FeedBackCommentsAdapter.FeedBackCommentsAdapterAdapterListener, EventStore.Function {
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Turns each cursor row into a PersistedEvent appended to the list. Column 0 is the id, 4 is the
     * encoding name, 5 the inline bytes, 6 an optional int and 7 the inline flag. Always returns
     * null.
     */
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        List list = (List) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inlinePayload = cursor.getInt(7) != 0;
            com.google.android.datatransport.runtime.a_2.a_3 builder = new com.google.android.datatransport.runtime.a_2.a_3();
            // Each row gets its own empty map, so builders never share state between events.
            builder.f = new HashMap();
            // Column 1 goes to builder.e(...), and columns 2 and 3 go to fields d and e.
            builder.e(cursor.getString(1));
            builder.d = cursor.getLong(2);
            builder.e = cursor.getLong(3);
            if (inlinePayload) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to EventStore.defaultEncoding, here and in the
                // non-inline branch.
                builder.d(new EventPayload(encodingName == null ? EventStore.defaultEncoding : new Encoding(encodingName), cursor.getBlob(5)));
            } else {
                String encodingName = cursor.getString(4);
                Encoding encoding = encodingName == null ? EventStore.defaultEncoding : new Encoding(encodingName);
                // Non-inline payloads are stored apart from the row: all event_payloads rows for
                // this id are read in sequence_num order and handed to EventStore.readBytes, which
                // yields the byte array.
                Cursor query = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                byte[] payloadBytes = (byte[]) EventStore.readBytes(query, new CursorParser(11));
                builder.d(new EventPayload(encoding, payloadBytes));
            }
            // Column 6 is copied only when it is not SQL NULL; otherwise builder.b keeps the value
            // the builder starts with.
            if (!cursor.isNull(6)) {
                builder.b = cursor.getInt(6);
            }
            com.google.android.datatransport.runtime.a_2 event = builder.c();
            // Events are appended to the caller's list in cursor order, each paired with the same
            // transport context.
            list.add(com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent.create(id, transportContext, event));
        }
        return null;
    }

    /**
     * Wraps the Throwable in a FailureResponse and sends it through onFailure. A
     * ProcessingException raised here is logged with the third field as context and swallowed;
     * RemoteException and other exceptions propagate. Always returns null.
     */
    public final Object call() throws RemoteException {
        IOnDoneCallback iOnDoneCallback = (IOnDoneCallback) this.first;
        Throwable th = (Throwable) this.second;
        String str = (String) this.third;
        try {
            FailureResponse failureResponse = new FailureResponse(th);
            iOnDoneCallback.onFailure(new Bundleable(failureResponse));
        } catch (ProcessingException e) {
            Log.e("CarApp.Dispatch", "Serialization failure in " + str, e);
        }
        return null;
    }

    /**
     * Replaces any earlier list stored under the category key pair.first, then passes every entry
     * of the whole map to MapEntryCollector to fill a fresh list, which goes to the listener.
     */
    public final void onClick(List list) {
        LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView = (LowFeedBackReasonDisplayView) this.first;
        Pair pair = (Pair) this.second;
        OnItemClickListener onItemClickListener = (OnItemClickListener) this.third;
        HashMap hashMap = lowFeedBackReasonDisplayView.commentsByCategory;
        hashMap.put((String) pair.first, list);
        ArrayList arrayList = new ArrayList();
        Map$_EL.forEach(hashMap, new MapEntryCollector(arrayList));
        onItemClickListener.onItemSelected(arrayList);
    }
}

/*
 * Receives group suggestion update messages and passes each one to the taxi trip cache.
 * getMessageClassName reports TaxiRideGroupSuggestionUpdate as the payload type, and
 * processNewMessage casts the received object to that type. A failed cast or any error from the
 * cache update is logged and dropped, so nothing reaches the caller.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupSuggestionUpdate;

public class TaxiGroupSuggestionUpdateListener extends UserMessageListener {

    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.booking.TaxiGroupSuggestionUpdateListener";

    public TaxiGroupSuggestionUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiRideGroupSuggestionUpdate.class;
    }

    @Override
    public void processNewMessage(String topic, Object object, String message_id) {
        try {
            TaxiRideGroupSuggestionUpdate taxiRideGroupSuggestionUpdate = (TaxiRideGroupSuggestionUpdate) object;
            TaxiTripCache.getInstance().updateTaxiGroupSuggestion(taxiRideGroupSuggestionUpdate);
        }catch (Throwable e) {
            Log.e(TAG, "processNewMessage failed", e);
        }
    }
}

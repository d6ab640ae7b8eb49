/*
 * Handles the server reply for a taxi invite lookup started by
 * NotificationStore.saveNewNotification, replacing the notification's message JSON with the
 * serialized reply. A failed lookup leaves the notification unchanged.
 */
package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.GsonUtils;

public final class TaxiInviteResponseListener implements RetrofitResponseListener {
    private final UserNotification notification;
    private final TaxiRideInvite invite;

    @Override
    public final void success(Object result) {
        TaxiRideInvite response = (TaxiRideInvite) result;
        String objectJsonString = GsonUtils.getJSONTextFromObject(response);
        // Changes only the in-memory notification object; nothing here writes it to the table.
        notification.setMsgObjectJson(objectJsonString);
    }

    @Override
    public final void failed(Throwable th) {

    }

    public TaxiInviteResponseListener(UserNotification notification, TaxiRideInvite invite) {
        this.notification = notification;
        this.invite = invite;
    }
}

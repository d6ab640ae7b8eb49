/*
 * Reacts to taxi ride invite messages delivered to the user. A message with one of the four listed
 * statuses removes the invite's notification and saves the invite in TaxiInviteCache; any other
 * status leads to building a GetTaxiRideInviteForInviteIdRetrofit for its id.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

public class TaxiRideInvitationStatusUpdateListener extends UserMessageListener {
    public TaxiRideInvitationStatusUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiRideInvite.class;
    }

    @Override
    public void processNewMessage(String source, Object message, String msgType) {
        try {
            TaxiRideInvite taxiRideInviteNotification = (TaxiRideInvite) message;
            // Status names are matched case-insensitively; a null status matches none and takes
            // the else branch.
            if("CANCELLED".equalsIgnoreCase(taxiRideInviteNotification.getStatus()) || "ACCEPTED".equalsIgnoreCase(taxiRideInviteNotification.getStatus())
                    || "REJECTED".equalsIgnoreCase(taxiRideInviteNotification.getStatus()) || "JOINED_OTHER".equalsIgnoreCase(taxiRideInviteNotification.getStatus())){
                NotificationStore notificationStore = NotificationStore.getInstanceIfExists();
                // If the store has not been created yet, the message is dropped and the cache is
                // not updated either.
                if(notificationStore == null){
                    return;
                }
                notificationStore.removeTaxiInviteNotificationByInvitation(taxiRideInviteNotification.getId());
                TaxiInviteCache.getInstance(getContext()).saveOrUpdateTaxiRideInvitation(taxiRideInviteNotification);
            }else{
                // Built with the invite id and a null second argument.
                GetTaxiRideInviteForInviteIdRetrofit getTaxiRideInviteForInviteIdRetrofit = new GetTaxiRideInviteForInviteIdRetrofit(taxiRideInviteNotification.getId(),null);
            }
        }catch (Throwable throwable){
            // A message that is not a TaxiRideInvite fails the cast and is logged here with its
            // source.
            Log.e(TaxiRideInvitationStatusUpdateListener.class.getName(), "Error while processing new message from " + source, throwable);
        }
    }
}

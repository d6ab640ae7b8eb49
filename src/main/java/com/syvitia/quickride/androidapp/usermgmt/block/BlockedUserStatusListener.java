/*
 * Keeps the ride partner cache in step with block status messages about the user. A blocked status
 * removes the user from RidePartnersCache by user id. An unblocked status re-adds the carried
 * contact, marked as a completed-ride partner.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.BlockedUserStatus;
import com.syvitia.quickride.domain.model.Contact;

public class BlockedUserStatusListener extends UserMessageListener {
    public final String logTag = BlockedUserStatusListener.class.getName();

    public BlockedUserStatusListener(Context context){
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object message, String messageType) {
        try {
            Log.d(logTag, "Processing of new message");
            // The cast relies on the message being a BlockedUserStatus, matching
            // getMessageClassName; any failure here or below is caught and logged.
            BlockedUserStatus blockedUserStatus = (BlockedUserStatus)message;
            if(blockedUserStatus.getBlocked()){
                RidePartnersCache.getSingleInstance().removeRidePartner(String.valueOf(blockedUserStatus.getUserId()));
            } else {
                Contact contact = blockedUserStatus.getContact();
                // An unblock message without a contact leaves the cache unchanged.
                if(contact != null){
                    contact.setContactStatus("RIDE_COMPLETED_RIDE_PARTNER");
                    RidePartnersCache.getSingleInstance().saveNewRidePartner(contact);
                }
            }
        }catch (Throwable t){
            Log.e(logTag, "processNewMessage failed", t);
        }
    }

    @Override
    public Class getMessageClassName() {
        return BlockedUserStatus.class;
    }
}

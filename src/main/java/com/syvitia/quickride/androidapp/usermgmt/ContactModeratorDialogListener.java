/*
 * Callbacks the moderator contact popup makes when the user picks someone to call or chooses the
 * group chat.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.domain.model.RideParticipant;

public interface ContactModeratorDialogListener {

    void callRideParticipant(RideParticipant rideParticipant);
    void groupChatSelected();
}

/*
 * Receives the invited contacts when a contacts invite succeeds, or the Throwable when it fails.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

public interface OnContactsInviteCallBack {
    void invitePassengersSuccess(List<Contact> contacts);
    void inviteFailedPassengers(Throwable t);
}

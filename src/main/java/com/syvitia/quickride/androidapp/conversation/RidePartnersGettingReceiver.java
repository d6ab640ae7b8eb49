/*
 * Callback contract that delivers a fetched list of ride partner contacts or the failure cause.
 */
package com.syvitia.quickride.androidapp.conversation;

import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

public interface RidePartnersGettingReceiver {

    void receiveRidePartners(List<Contact> list);

    void receiveRidePartnersFailed(Throwable cause);
}

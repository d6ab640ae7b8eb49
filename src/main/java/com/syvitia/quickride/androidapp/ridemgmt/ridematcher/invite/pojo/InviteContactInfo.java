/*
 * Holds one invitable contact for the invite list. It carries a contact, a ride invite, a taxi
 * ride invite and two free-form strings for ride and contact type. All fields are public and
 * mutable, so the getters and setters are plain access, and a listed instance can still be
 * changed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo;

import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.io.Serializable;

/**
 * Java serialization of this object also needs Contact, RideInvite and TaxiRideInvite to be
 * serializable, or it throws NotSerializableException.
 */
public class InviteContactInfo implements Serializable {
    public Contact contact;
    public RideInvite rideInvite;
    public String rideType;
    public String contactType;
    public TaxiRideInvite taxiRideInvite;

    /**
     * Each argument is stored as given with no null check, so any of the five may be null and
     * readers must allow for that.
     */
    public InviteContactInfo(Contact contact, RideInvite rideInvite, String rideType, String contactType, TaxiRideInvite taxiRideInvite) {
        this.contact = contact;
        this.rideInvite = rideInvite;
        this.rideType = rideType;
        this.contactType = contactType;
        this.taxiRideInvite = taxiRideInvite;
    }

    public Contact getContact() {
        return contact;
    }

    public String getContactType() {
        return contactType;
    }

    public RideInvite getRideInvite() {
        return rideInvite;
    }

    public String getRideType() {
        return rideType;
    }

    public TaxiRideInvite getTaxiRideInvite() {
        return taxiRideInvite;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setRideInvite(RideInvite rideInvite) {
        this.rideInvite = rideInvite;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setTaxiRideInvite(TaxiRideInvite taxiRideInvite) {
        this.taxiRideInvite = taxiRideInvite;
    }
}

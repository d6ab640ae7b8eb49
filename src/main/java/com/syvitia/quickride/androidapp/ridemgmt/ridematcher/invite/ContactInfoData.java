/*
 * A mutable holder that bundles a list of Contact objects with a route id, a last-updated time in
 * milliseconds and a ride type; all four fields are public and also have plain getters and
 * setters, so callers can read or replace any of them either way.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

public class ContactInfoData {
    public List contactList;
    public long lastUpdatedTimeInMs;
    public String rideType;
    public long routeId;
    /**
     * The parameter order (list, routeId, lastUpdatedTimeInMs, rideType) differs from the field
     * order, so callers must pass the two long values in this order; nothing is checked and the
     * list reference is stored as given.
     */
    public ContactInfoData(List<Contact> contactList, long routeId, long lastUpdatedTimeInMs, String rideType){
        this.contactList = contactList;
        this.routeId = routeId;
        this.lastUpdatedTimeInMs = lastUpdatedTimeInMs;
        this.rideType = rideType;

    }

    public List<Contact> getContactList() {
        return contactList;
    }

    public long getLastUpdatedTimeInMs() {
        return lastUpdatedTimeInMs;
    }

    public String getRideType() {
        return rideType;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setContactList(List<Contact> contactList) {
        this.contactList = contactList;
    }

    public void setLastUpdatedTimeInMs(long lastUpdatedTimeInMs) {
        this.lastUpdatedTimeInMs = lastUpdatedTimeInMs;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }
}

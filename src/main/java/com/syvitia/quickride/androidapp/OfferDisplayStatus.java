/*
 * Mutable record of how many times one offer, identified by offerId, has been shown and when it
 * was last shown; it only stores the values, and callers update the count and the time.
 */
package com.syvitia.quickride.androidapp;

public class OfferDisplayStatus  {
    public long offerId;
    public int noOfTimesDisplayed;
    public long lastDisplayedTimeInMs;

    public long getLastDisplayedTimeInMs() {
        return lastDisplayedTimeInMs;
    }

    public int getNoOfTimesDisplayed() {
        return noOfTimesDisplayed;
    }

    public long getOfferId() {
        return offerId;
    }

    public void setLastDisplayedTimeInMs(long lastDisplayedTimeInMs) {
        this.lastDisplayedTimeInMs = lastDisplayedTimeInMs;
    }

    public void setNoOfTimesDisplayed(int noOfTimesDisplayed) {
        this.noOfTimesDisplayed = noOfTimesDisplayed;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }
}

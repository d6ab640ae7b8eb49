/*
 * Holds one relay option as listed: the first-leg and second-leg MatchedRider plus totals, mid
 * point and time gap derived from them in MatchingRelayRidesCallback. The mid-location address can
 * be filled in later by MidLocationNameCallback. It is Serializable, and Jackson ignores unknown
 * properties when reading it.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import com.syvitia.quickride.domain.model.MatchedRider;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RelayRideMatch implements Serializable {

    private static final long serialVersionUID = -2590703332455929771L;
    private MatchedRider firstLegMatch;

    private MatchedRider secondLegMatch;
    /**
     * Sum of both legs' match percentages, e.g. 80 and 70 give 150.
     */
    private int totalMatchingPercent;
    /**
     * The mid point is the first leg's drop location.
     */
    private double midLocationLat;
    private double midLocationLng;
    /**
     * Null or empty until copied from the first leg's drop address or set by a geocode lookup; the
     * adapter starts a lookup while it is empty.
     */
    private String midLocationAddress;
    private double totalPoints;
    /**
     * Minutes between the second leg's pickup and the first leg's drop, computed by DateUtils.
     */
    private int timeDeviationInMins;

    public MatchedRider getFirstLegMatch() {
        return firstLegMatch;
    }

    public String getMidLocationAddress() {
        return midLocationAddress;
    }

    public double getMidLocationLat() {
        return midLocationLat;
    }

    public double getMidLocationLng() {
        return midLocationLng;
    }

    public MatchedRider getSecondLegMatch() {
        return secondLegMatch;
    }

    public int getTimeDeviationInMins() {
        return timeDeviationInMins;
    }

    public int getTotalMatchingPercent() {
        return totalMatchingPercent;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public void setFirstLegMatch(MatchedRider firstLegMatch) {
        this.firstLegMatch = firstLegMatch;
    }

    public void setMidLocationAddress(String midLocationAddress) {
        this.midLocationAddress = midLocationAddress;
    }

    public void setMidLocationLat(double midLocationLat) {
        this.midLocationLat = midLocationLat;
    }

    public void setMidLocationLng(double midLocationLng) {
        this.midLocationLng = midLocationLng;
    }

    public void setSecondLegMatch(MatchedRider secondLegMatch) {
        this.secondLegMatch = secondLegMatch;
    }

    public void setTimeDeviationInMins(int timeDeviationInMins) {
        this.timeDeviationInMins = timeDeviationInMins;
    }

    public void setTotalMatchingPercent(int totalMatchingPercent) {
        this.totalMatchingPercent = totalMatchingPercent;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }
}

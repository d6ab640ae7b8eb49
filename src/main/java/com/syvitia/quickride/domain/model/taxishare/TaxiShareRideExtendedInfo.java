/*
 * Carries a taxi-share ride together with the passenger data that goes with it as one result
 * object, filled through a constructor or setters and read back through getters. Each constructor
 * sets the taxi-share ride plus one of three things: a single passenger ride, a list of joined
 * passenger rides, or one passenger info record. Some constructors also set a status flag, a
 * vendor fare or an exception. Nothing is checked or derived, so unset object fields stay null,
 * the fare stays 0.0 and the status flag stays true. Jackson can build it through the no-argument
 * constructor and setters, and it skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QuickRideException;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareRideExtendedInfo {

    private TaxiShareRide taxiShareRide;
    private PassengerRide passengerRide;
    private List<PassengerRide> joinedPassengerRides;
    private TaxiShareRidePassengerInfo taxiShareRidePassengerInfo;
    private List<TaxiShareRidePassengerInfo> taxiShareRidePassengerInfoList;
    /**
     * Starts as true, so every constructor that takes no boolean reports the status as updated,
     * including the no-argument one used for deserializing; only an explicit false changes it.
     */
    private boolean taxiStatusUpdated = true;
    /**
     * No constructor sets this; it stays 0.0 until setTaxiShareInitialFare is called.
     */
    private double taxiShareInitialFare;
    private TaxiVendorFare taxiVendorFare;
    private QuickRideException quickRideException;

    public TaxiShareRideExtendedInfo() {
    }

    /**
     * A call with a literal null as the second argument is ambiguous against the List overload and
     * won't compile; cast the null to PassengerRide or List.
     */
    public TaxiShareRideExtendedInfo(TaxiShareRide taxiShareRide, PassengerRide passengerRide){
        this.taxiShareRide = taxiShareRide;
        this.passengerRide = passengerRide;
    }

    public TaxiShareRideExtendedInfo(TaxiShareRide taxiShareRide, PassengerRide passengerRide, boolean taxiStatusUpdated){
        this.taxiShareRide = taxiShareRide;
        this.passengerRide = passengerRide;
        this.taxiStatusUpdated = taxiStatusUpdated;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter and toString.
     */
    public TaxiShareRideExtendedInfo(TaxiShareRide taxiShareRide, List<PassengerRide> joinedPassengerRides){
        this.taxiShareRide = taxiShareRide;
        this.joinedPassengerRides = joinedPassengerRides;
    }

    public TaxiShareRideExtendedInfo(TaxiShareRide taxiShareRide, List<PassengerRide> joinedPassengerRides, boolean taxiStatusUpdated){
        this.taxiShareRide = taxiShareRide;
        this.joinedPassengerRides = joinedPassengerRides;
        this.taxiStatusUpdated = taxiStatusUpdated;
    }

    /**
     * The only constructor that sets the passenger info record; it leaves both passengerRide and
     * joinedPassengerRides null.
     */
    public TaxiShareRideExtendedInfo(TaxiShareRide taxiShareRide, boolean taxiStatusUpdated, TaxiShareRidePassengerInfo taxiShareRidePassengerInfo){
        this.taxiShareRide = taxiShareRide;
        this.taxiStatusUpdated = taxiStatusUpdated;
        this.taxiShareRidePassengerInfo = taxiShareRidePassengerInfo;
    }

    /**
     * The exception is only stored, never thrown here; a caller sees it only by reading
     * getQuickRideException.
     */
    public TaxiShareRideExtendedInfo(TaxiShareRide taxiShareRide, PassengerRide passengerRide, QuickRideException quickRideException){
        this.taxiShareRide = taxiShareRide;
        this.passengerRide = passengerRide;
        this.quickRideException = quickRideException;
    }

    public TaxiShareRideExtendedInfo(TaxiShareRide taxiShareRide, PassengerRide passengerRide, TaxiVendorFare taxiVendorFare, QuickRideException quickRideException){
        this.taxiShareRide = taxiShareRide;
        this.passengerRide = passengerRide;
        this.taxiVendorFare = taxiVendorFare;
        this.quickRideException = quickRideException;
    }

    public List<PassengerRide> getJoinedPassengerRides() {
        return joinedPassengerRides;
    }

    public PassengerRide getPassengerRide() {
        return passengerRide;
    }

    public QuickRideException getQuickRideException() {
        return quickRideException;
    }

    public double getTaxiShareInitialFare() {
        return taxiShareInitialFare;
    }

    public TaxiShareRide getTaxiShareRide() {
        return taxiShareRide;
    }

    public TaxiShareRidePassengerInfo getTaxiShareRidePassengerInfo() {
        return taxiShareRidePassengerInfo;
    }

    public List<TaxiShareRidePassengerInfo> getTaxiShareRidePassengerInfoList() {
        return taxiShareRidePassengerInfoList;
    }

    public TaxiVendorFare getTaxiVendorFare() {
        return taxiVendorFare;
    }

    public boolean isTaxiStatusUpdated() {
        return taxiStatusUpdated;
    }

    public void setJoinedPassengerRides(List<PassengerRide> joinedPassengerRides) {
        this.joinedPassengerRides = joinedPassengerRides;
    }

    public void setPassengerRide(PassengerRide passengerRide) {
        this.passengerRide = passengerRide;
    }

    public void setQuickRideException(QuickRideException quickRideException) {
        this.quickRideException = quickRideException;
    }

    public void setTaxiShareInitialFare(double taxiShareInitialFare) {
        this.taxiShareInitialFare = taxiShareInitialFare;
    }

    public void setTaxiShareRide(TaxiShareRide taxiShareRide) {
        this.taxiShareRide = taxiShareRide;
    }

    public void setTaxiShareRidePassengerInfo(TaxiShareRidePassengerInfo taxiShareRidePassengerInfo) {
        this.taxiShareRidePassengerInfo = taxiShareRidePassengerInfo;
    }

    public void setTaxiShareRidePassengerInfoList(List<TaxiShareRidePassengerInfo> taxiShareRidePassengerInfoList) {
        this.taxiShareRidePassengerInfoList = taxiShareRidePassengerInfoList;
    }

    public void setTaxiStatusUpdated(boolean taxiStatusUpdated) {
        this.taxiStatusUpdated = taxiStatusUpdated;
    }

    public void setTaxiVendorFare(TaxiVendorFare taxiVendorFare) {
        this.taxiVendorFare = taxiVendorFare;
    }

    /**
     * Reads every field through its getter, so unset references print as null and the lists print
     * through their own toString.
     */
    public String toString() {
        return "TaxiShareRideExtendedInfo(taxiShareRide=" + this.getTaxiShareRide() + ", passengerRide=" + this.getPassengerRide() + ", joinedPassengerRides=" + this.getJoinedPassengerRides() + ", taxiShareRidePassengerInfo=" + this.getTaxiShareRidePassengerInfo() + ", taxiShareRidePassengerInfoList=" + this.getTaxiShareRidePassengerInfoList() + ", taxiStatusUpdated=" + this.isTaxiStatusUpdated() + ", taxiShareInitialFare=" + this.getTaxiShareInitialFare() + ", taxiVendorFare=" + this.getTaxiVendorFare() + ", quickRideException=" + this.getQuickRideException() + ")";
    }
}

/*
 * Gathers one passenger's bill as a mutable bean: an invoice object, a bill type string, pending
 * and advance amounts, travelled distance and time, start and end odometer readings, and three
 * lists for tolls, additional payments and extra fares. Each property has a plain getter and
 * setter, and toString prints them all through the getters. Jackson reads it from JSON ignoring
 * unknown properties, and Java serialization can persist it. Nothing here derives one value from
 * another, so each must be set on its own.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.fare.AppliedTollsForTheTaxiTrip;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerFareBreakUpDetails implements Serializable {
    /**
     * Pins the serialized form; changing it makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 8494135791969391132L;
    private TaxiRideInvoice taxiRideInvoice;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String billType;
    /**
     * Amounts are doubles defaulting to 0.0 when absent, with no sign or rounding rule.
     */
    private double pendingAmount;
    private double advanceAmount;
    /**
     * Stored independently of the odometer fields: with a start reading of 1200.0 and an end
     * reading of 1350.0 the getter still returns whatever was set, or 0.0 if nothing was, rather
     * than 150.0.
     */
    private double travelledDistance;
    /**
     * A long with no unit handling here; it stays 0 if never set.
     */
    private long travelledTime;
    private double startOdometerReading;
    private double endOdometerReading;
    /**
     * The three lists stay null when absent and are stored by reference, so callers must check for
     * null, and changing a list after setting it also changes what this object reports.
     */
    private List<AppliedTollsForTheTaxiTrip> appliedTollsForTrip;
    private List<TaxiUserAdditionalPaymentDetails> taxiUserAdditionalPaymentDetails;
    private List<TaxiTripExtraFareDetails> taxiTripExtraFareDetailsList;

    public double getAdvanceAmount() {
        return advanceAmount;
    }

    public List<AppliedTollsForTheTaxiTrip> getAppliedTollsForTrip() {
        return appliedTollsForTrip;
    }

    public String getBillType() {
        return billType;
    }

    public double getEndOdometerReading() {
        return endOdometerReading;
    }

    public double getPendingAmount() {
        return pendingAmount;
    }

    public double getStartOdometerReading() {
        return startOdometerReading;
    }

    public TaxiRideInvoice getTaxiRideInvoice() {
        return taxiRideInvoice;
    }

    public List<TaxiTripExtraFareDetails> getTaxiTripExtraFareDetailsList() {
        return taxiTripExtraFareDetailsList;
    }

    public List<TaxiUserAdditionalPaymentDetails> getTaxiUserAdditionalPaymentDetails() {
        return taxiUserAdditionalPaymentDetails;
    }

    public double getTravelledDistance() {
        return travelledDistance;
    }

    public long getTravelledTime() {
        return travelledTime;
    }

    public void setAdvanceAmount(double advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public void setAppliedTollsForTrip(List<AppliedTollsForTheTaxiTrip> appliedTollsForTrip) {
        this.appliedTollsForTrip = appliedTollsForTrip;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setEndOdometerReading(double endOdometerReading) {
        this.endOdometerReading = endOdometerReading;
    }

    public void setPendingAmount(double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setStartOdometerReading(double startOdometerReading) {
        this.startOdometerReading = startOdometerReading;
    }

    public void setTaxiRideInvoice(TaxiRideInvoice taxiRideInvoice) {
        this.taxiRideInvoice = taxiRideInvoice;
    }

    public void setTaxiTripExtraFareDetailsList(List<TaxiTripExtraFareDetails> taxiTripExtraFareDetailsList) {
        this.taxiTripExtraFareDetailsList = taxiTripExtraFareDetailsList;
    }

    public void setTaxiUserAdditionalPaymentDetails(List<TaxiUserAdditionalPaymentDetails> taxiUserAdditionalPaymentDetails) {
        this.taxiUserAdditionalPaymentDetails = taxiUserAdditionalPaymentDetails;
    }

    public void setTravelledDistance(double travelledDistance) {
        this.travelledDistance = travelledDistance;
    }

    public void setTravelledTime(long travelledTime) {
        this.travelledTime = travelledTime;
    }

    @Override
    public String toString() {
        // Relies on the nested invoice and list element types' own toString; null lists print as
        // null and empty ones as [].
        return "PassengerFareBreakUpDetails(taxiRideInvoice=" + this.getTaxiRideInvoice() + ", billType=" + this.getBillType() + ", pendingAmount=" + this.getPendingAmount() + ", advanceAmount=" + this.getAdvanceAmount() + ", travelledDistance=" + this.getTravelledDistance() + ", travelledTime=" + this.getTravelledTime() + ", startOdometerReading=" + this.getStartOdometerReading() + ", endOdometerReading=" + this.getEndOdometerReading() + ", appliedTollsForTrip=" + this.getAppliedTollsForTrip() + ", taxiUserAdditionalPaymentDetails=" + this.getTaxiUserAdditionalPaymentDetails() + ", taxiTripExtraFareDetailsList=" + this.getTaxiTripExtraFareDetailsList() + ")";
    }
}

/*
 * Holds one set of fare figures as a mutable bean: fifteen properties, each read and written
 * through a matching getter and setter with no checks, plus a toString that prints them all.
 * Jackson fills it from JSON through the setters and skips properties it does not recognise, and
 * Java serialization can persist it. The two breakup objects, the two lists and the payment
 * distribution object are held by reference, so the bean shares them with whoever set them.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutstationFareDetails implements Serializable {
    /**
     * Fixed so that bytes written by Java serialization can still be read after compatible class
     * changes; changing this value makes earlier serialized copies fail to load with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -310464188590280724L;

    /**
     * The amount fields are plain doubles with no rounding or sign checks, and any property
     * missing from the input stays 0.0, which can't be told apart from a real zero; binary
     * floating point also shows in toString, e.g. a stored 0.1 + 0.2 prints as
     * 0.30000000000000004.
     */
    private double totalTripFare;
    private double totalDriverFee;
    private double driverTds;
    private double serviceFee;
    private double totalGst;
    private double totalPaidAmount;
    private double pendingAmount;
    private double distanceBasedFare;
    private double waitingCharges;
    private int waitingTimeInMins;
    /**
     * Planned and actual breakups share one type and both stay null until set, so callers must
     * check before reading through them.
     */
    private OutstationFareBreakupDetails plannedBreakup;
    private OutstationFareBreakupDetails actualBreakup;
    /**
     * Both lists are null, not empty, when the input omits them.
     */
    private List<TaxiRidePaymentDetails> customerPaymentsList;
    private List<TaxiTripExtraFareDetails> taxiTripExtraFareDetailsList;
    private TripPaymentDistribution paymentDistribution;

    public double getTotalTripFare() {
        return totalTripFare;
    }

    public void setTotalTripFare(double totalTripFare) {
        this.totalTripFare = totalTripFare;
    }

    public double getTotalDriverFee() {
        return totalDriverFee;
    }

    public void setTotalDriverFee(double totalDriverFee) {
        this.totalDriverFee = totalDriverFee;
    }

    public double getDriverTds() {
        return driverTds;
    }

    public void setDriverTds(double driverTds) {
        this.driverTds = driverTds;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public double getTotalGst() {
        return totalGst;
    }

    public void setTotalGst(double totalGst) {
        this.totalGst = totalGst;
    }

    public double getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public void setTotalPaidAmount(double totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public double getDistanceBasedFare() {
        return distanceBasedFare;
    }

    public void setDistanceBasedFare(double distanceBasedFare) {
        this.distanceBasedFare = distanceBasedFare;
    }

    public double getWaitingCharges() {
        return waitingCharges;
    }

    public void setWaitingCharges(double waitingCharges) {
        this.waitingCharges = waitingCharges;
    }

    public int getWaitingTimeInMins() {
        return waitingTimeInMins;
    }

    public void setWaitingTimeInMins(int waitingTimeInMins) {
        this.waitingTimeInMins = waitingTimeInMins;
    }

    public OutstationFareBreakupDetails getPlannedBreakup() {
        return plannedBreakup;
    }

    public void setPlannedBreakup(OutstationFareBreakupDetails plannedBreakup) {
        this.plannedBreakup = plannedBreakup;
    }

    public OutstationFareBreakupDetails getActualBreakup() {
        return actualBreakup;
    }

    public void setActualBreakup(OutstationFareBreakupDetails actualBreakup) {
        this.actualBreakup = actualBreakup;
    }

    public List<TaxiRidePaymentDetails> getCustomerPaymentsList() {
        return customerPaymentsList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later additions to that list appear
     * through the getter and in toString.
     */
    public void setCustomerPaymentsList(List<TaxiRidePaymentDetails> customerPaymentsList) {
        this.customerPaymentsList = customerPaymentsList;
    }

    public List<TaxiTripExtraFareDetails> getTaxiTripExtraFareDetailsList() {
        return taxiTripExtraFareDetailsList;
    }

    public void setTaxiTripExtraFareDetailsList(List<TaxiTripExtraFareDetails> taxiTripExtraFareDetailsList) {
        this.taxiTripExtraFareDetailsList = taxiTripExtraFareDetailsList;
    }

    public TripPaymentDistribution getPaymentDistribution() {
        return paymentDistribution;
    }

    public void setPaymentDistribution(TripPaymentDistribution paymentDistribution) {
        this.paymentDistribution = paymentDistribution;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so nested objects and list elements print via their
        // own toString and unset references print as null; a fresh instance shows
        // totalTripFare=0.0 and plannedBreakup=null.
        return "OutstationFareDetails(totalTripFare=" + this.getTotalTripFare() + ", totalDriverFee=" + this.getTotalDriverFee() + ", driverTds=" + this.getDriverTds() + ", serviceFee=" + this.getServiceFee() + ", totalGst=" + this.getTotalGst() + ", totalPaidAmount=" + this.getTotalPaidAmount() + ", pendingAmount=" + this.getPendingAmount() + ", distanceBasedFare=" + this.getDistanceBasedFare() + ", waitingCharges=" + this.getWaitingCharges() + ", waitingTimeInMins=" + this.getWaitingTimeInMins() + ", plannedBreakup=" + this.getPlannedBreakup() + ", actualBreakup=" + this.getActualBreakup() + ", customerPaymentsList=" + this.getCustomerPaymentsList() + ", taxiTripExtraFareDetailsList=" + this.getTaxiTripExtraFareDetailsList() + ", paymentDistribution=" + this.getPaymentDistribution() + ")";
    }
}

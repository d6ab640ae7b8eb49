/*
 * Holds the settled breakdown of a taxi ride's charges as a mutable bag of values. The values are
 * filled through Lombok-generated setters or by Jackson from JSON, and read back through the
 * generated getters. The class does no arithmetic: totals, taxes and extras are stored as given,
 * so any link between them must be kept by whoever sets them. It is also Java-serializable and has
 * a hand-written toString that prints the field values for logging.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Lombok generates a getter and a setter for each non-static field; nothing here validates a
 * value, so negative or inconsistent amounts are accepted as given.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinalFareDetails implements Serializable
{

    /**
     * Kept fixed so that serialized instances stay readable after compatible edits to the class.
     * Changing this value makes earlier serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5839938004349121820L;
    /**
     * Amounts and distances are primitive doubles, so an absent value reads as 0.0 and cannot be
     * told apart from a real zero. Values are stored unrounded, so sums built from them carry
     * binary floating-point error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalFare;
    private double initialFare;
    private double serviceTax;
    private double rideFareGstPercent;
    private double rideFare;
    private double platformFee;
    private double platformFeePercent;
    private double platformFeeForDriver;
    private double platformFeePercentForDriver;
    private double platformFeeTax;
    private double platformFeeTaxPercent;
    private double platformFeeTaxForDriver;
    private double platformFeeTaxPercentForDriver;
    private double extraPlatformFee;
    private double extraPlatformFeeTax;
    private double advancePayment;
    private double distanceBasedFare;
    private double tollCharges;
    private double parkingCharges;
    private double nightCharges;
    private double stateTaxCharges;
    private double interStateTaxCharges;
    private double tollsAndTaxesGst;
    private double driverAllowance;
    private double additionalCharges;
    private double additionalChargesGst;
    private double baseFare;
    private double baseKmFare;
    private double extraKmFare;
    private double extraTravelledKm;
    /**
     * The extraTravelled and extraTime groups each carry their own GST, partner marketing fee,
     * corporate booking fee and platform fee, each with a tax, so an overage portion can hold its
     * own split. Nothing in this class ties these values to the main fee fields or to totalFare.
     */
    private double extraTravelledFare;
    private double extraTravelledFareGst;
    private double extraTravelledFarePartnerMarketingFee;
    private double extraTravelledFarePartnerMarketingFeeTax;
    private double extraTravelledFareCorporateBookingFee;
    private double extraTravelledFareCorporateBookingFeeTax;
    private double extraTravelledFarePlatformFee;
    private double extraTravelledFarePlatformFeeTax;

    private double durationBasedFare;
    private double extraHourFare;
    private double extraHoursSpent;
    private double extraTimeFare;
    private double extraTimeFareGst;
    private double extraTimeFarePartnerMarketingFee;
    private double extraTimeFarePartnerMarketingFeeTax;
    private double extraTimeFareCorporateBookingFee;
    private double extraTimeFareCorporateBookingFeeTax;
    private double extraTimeFarePlatformFee;
    private double extraTimeFarePlatformFeeTax;
    private double penaltyAmount;
    private double balanceDueAmount;
    private double cashAmount;
    private double finalDistance;
    /**
     * Because of the is prefix, Lombok names the accessors isPeakHourRide() and setPeakHourRide().
     * Jackson therefore reads and writes this field under the key peakHourRide, not
     * isPeakHourRide.
     */
    private boolean isPeakHourRide;
    private double driverTotalFare;
    private double baseFareFreeKm;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private double scheduleConvenienceFee;
    private double scheduleConvenienceFeeTax;
    private double partnerMarketingFee;
    private double partnerMarketingFeeTax;
    //Additional Fee charged from corporate user on B2B
    private double b2bConvenienceFee;
    private double b2bConvenienceFeeGst;

    private double extraPartnerMarketingFee;
    private double extraPartnerMarketingFeeTax;
    private double corporateBookingFee;
    private double corporateBookingPercent;
    private double extraCorporateBookingFee;
    private double extraCorporateBookingFeeTax;

    private double extraMinSpent;

    private double extraTollFare;
    private double extraTollFareGst;
    /**
     * Lombok gives this boolean the accessors isTollShownInEstimatedFare() and
     * setTollShownInEstimatedFare(). The class only carries the flag and never reads it.
     */
    private boolean tollShownInEstimatedFare;

    private double extraStateTaxFare;
    private double extraStateTaxFareGst;

    /**
     * The JSON key and the accessors follow this field name exactly as spelled, as in
     * getExtraParkingChages. Renaming the field changes the wire format and stops payloads that
     * use the current key from filling it.
     */
    private double extraParkingChages;
    private double extraParkingChargesGst;

    /**
     * This is the only field of a class type other than the two Strings. It starts as null and
     * prints as null in toString until it is set.
     */
    private TaxiTnCSummary taxiTnCSummary;

    private double notTravelledTollAmount;

    private double waitingCharges;
    private double waitingChargeGst;
    /**
     * Held in whole minutes as an int, unlike the other measures, which are doubles.
     */
    private int waitingTimeInMins;

    /**
     * The content of this String is not checked here, and it stays null unless it is set.
     */
    private String billingKMType;

    /**
     * Like billingKMType, this String is unchecked free text that defaults to null.
     */
    private String distanceType;

    private double garageToFirstPickupDistance;
    private double lastDropToGarageDistance;

    private double pickupToDropDistance;

    @Override
    public String toString() {
        // The order mostly follows declaration order, but the extraTime platform fee pair is
        // printed before the extraTime corporate booking fee pair. Keep this in mind when matching
        // log output to fields.
        return "FinalFareDetails(" +
                "totalFare=" + totalFare +
                ", initialFare=" + initialFare +
                ", serviceTax=" + serviceTax +
                ", rideFareGstPercent=" + rideFareGstPercent +
                ", rideFare=" + rideFare +
                ", platformFee=" + platformFee +
                ", platformFeePercent=" + platformFeePercent +
                ", platformFeeForDriver=" + platformFeeForDriver +
                ", platformFeePercentForDriver=" + platformFeePercentForDriver +
                ", platformFeeTax=" + platformFeeTax +
                ", platformFeeTaxPercent=" + platformFeeTaxPercent +
                ", platformFeeTaxForDriver=" + platformFeeTaxForDriver +
                ", platformFeeTaxPercentForDriver=" + platformFeeTaxPercentForDriver +
                ", extraPlatformFee=" + extraPlatformFee +
                ", extraPlatformFeeTax=" + extraPlatformFeeTax +
                ", advancePayment=" + advancePayment +
                ", distanceBasedFare=" + distanceBasedFare +
                ", tollCharges=" + tollCharges +
                ", parkingCharges=" + parkingCharges +
                ", nightCharges=" + nightCharges +
                ", stateTaxCharges=" + stateTaxCharges +
                ", interStateTaxCharges=" + interStateTaxCharges +
                ", tollsAndTaxesGst=" + tollsAndTaxesGst +
                ", driverAllowance=" + driverAllowance +
                ", additionalCharges=" + additionalCharges +
                ", additionalChargesGst=" + additionalChargesGst +
                ", baseFare=" + baseFare +
                ", baseKmFare=" + baseKmFare +
                ", extraKmFare=" + extraKmFare +
                ", extraTravelledKm=" + extraTravelledKm +
                ", extraTravelledFare=" + extraTravelledFare +
                ", extraTravelledFareGst=" + extraTravelledFareGst +
                ", extraTravelledFarePartnerMarketingFee=" + extraTravelledFarePartnerMarketingFee +
                ", extraTravelledFarePartnerMarketingFeeTax=" + extraTravelledFarePartnerMarketingFeeTax +
                ", extraTravelledFareCorporateBookingFee=" + extraTravelledFareCorporateBookingFee +
                ", extraTravelledFareCorporateBookingFeeTax=" + extraTravelledFareCorporateBookingFeeTax +
                ", extraTravelledFarePlatformFee=" + extraTravelledFarePlatformFee +
                ", extraTravelledFarePlatformFeeTax=" + extraTravelledFarePlatformFeeTax +
                ", durationBasedFare=" + durationBasedFare +
                ", extraHourFare=" + extraHourFare +
                ", extraHoursSpent=" + extraHoursSpent +
                ", extraTimeFare=" + extraTimeFare +
                ", extraTimeFareGst=" + extraTimeFareGst +
                ", extraTimeFarePartnerMarketingFee=" + extraTimeFarePartnerMarketingFee +
                ", extraTimeFarePartnerMarketingFeeTax=" + extraTimeFarePartnerMarketingFeeTax +
                ", extraTimeFarePlatformFee=" + extraTimeFarePlatformFee +
                ", extraTimeFarePlatformFeeTax=" + extraTimeFarePlatformFeeTax +
                ", extraTimeFareCorporateBookingFee=" + extraTimeFareCorporateBookingFee +
                ", extraTimeFareCorporateBookingFeeTax=" + extraTimeFareCorporateBookingFeeTax +
                ", penaltyAmount=" + penaltyAmount +
                ", balanceDueAmount=" + balanceDueAmount +
                ", cashAmount=" + cashAmount +
                ", finalDistance=" + finalDistance +
                ", isPeakHourRide=" + isPeakHourRide +
                ", driverTotalFare=" + driverTotalFare +
                ", baseFareFreeKm=" + baseFareFreeKm +
                ", extraPickUpCharges=" + extraPickUpCharges +
                ", extraPickUpDistance=" + extraPickUpDistance +
                ", scheduleConvenienceFee=" + scheduleConvenienceFee +
                ", scheduleConvenienceFeeTax=" + scheduleConvenienceFeeTax +
                ", partnerMarketingFee=" + partnerMarketingFee +
                ", partnerMarketingFeeTax=" + partnerMarketingFeeTax +
                ", b2bConvenienceFee=" + b2bConvenienceFee +
                ", b2bConvenienceFeeGst=" + b2bConvenienceFeeGst +
                ", extraPartnerMarketingFee=" + extraPartnerMarketingFee +
                ", extraPartnerMarketingFeeTax=" + extraPartnerMarketingFeeTax +
                ", corporateBookingFee=" + corporateBookingFee +
                ", corporateBookingPercent=" + corporateBookingPercent +
                ", extraCorporateBookingFee=" + extraCorporateBookingFee +
                ", extraCorporateBookingFeeTax=" + extraCorporateBookingFeeTax +
                ", extraMinSpent=" + extraMinSpent +
                ", extraTollFare=" + extraTollFare +
                ", extraTollFareGst=" + extraTollFareGst +
                ", tollShownInEstimatedFare=" + tollShownInEstimatedFare +
                ", extraStateTaxFare=" + extraStateTaxFare +
                ", extraStateTaxFareGst=" + extraStateTaxFareGst +
                ", extraParkingChages=" + extraParkingChages +
                ", extraParkingChargesGst=" + extraParkingChargesGst +
                ", taxiTnCSummary=" + taxiTnCSummary +
                ", notTravelledTollAmount=" + notTravelledTollAmount +
                ", waitingCharges=" + waitingCharges +
                ", waitingChargeGst=" + waitingChargeGst +
                ", waitingTimeInMins=" + waitingTimeInMins +
                ", billingKMType=" + billingKMType +
                ", distanceType=" + distanceType +
                ", garageToFirstPickupDistance=" + garageToFirstPickupDistance +
                ", lastDropToGarageDistance=" + lastDropToGarageDistance +
                ", pickupToDropDistance=" + pickupToDropDistance +
                ')';
    }
}

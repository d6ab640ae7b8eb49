package com.syvitia.quickride.domain.model.enterprisemgmt.fare;

import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBillingDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

/**
 * Input for estimating the fare of an enterprise taxi trip.
 */

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseTaxiEstimatedFareRequest implements Serializable
{

    /**
     * Keep this fixed so that requests serialized earlier can still be read.
     */
    private static final long serialVersionUID = -1735589717316595751L;

    private long enterpriseId;

    //Type of trip
    private String tripType;

    private String b2bPartnerCode;

    private long b2bUserId;

    //Type of cab
    private String tripCategory;

    //distance between pickup & drop
    private double pickupToDropDistance;

    //distance between pickup & garage location
    private double garageToPickupDistance;

    //distance between drop & garage location
    private double dropToGarageDistance;

    private String journeyType;

    //payment type
    private String fareTypeForEmpPaidTrips;

    private double gstPercentage;

    private double platformFeePercentForCustomer;

    private double platformFeeGstPercentForCustomer;

    //is airport trip
    private boolean airportPickup,airportDrop;

    private String specialLocationId;

    private long startTime;

    private long endTime;

    private String routeId;

    private int timeDuration;

    private int noOfDays;

    private int noOfNights;

    private boolean scheduledRide;

    private EnterpriseBillingDetails enterpriseBillingDetails;

    public EnterpriseTaxiEstimatedFareRequest(long enterpriseId, String tripCategory)
    {
        super();
        this.enterpriseId=enterpriseId;
        this.tripCategory=tripCategory;
    }
}

/*
 * Carries fare-change details for one taxi trip: the trip id and taxi group, the driver's fixed
 * fare, the customer fare with and without GST, a flag for setting the driver fare from the
 * user's, and platform fee and fee-GST percentages for customer and driver. @Data supplies
 * getters, setters, equals, hashCode and toString, and Jackson builds it through the no-arg
 * constructor while ignoring unknown fields.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripFareChangeTopicData implements Serializable {
    private static final long serialVersionUID = -679686617638525060L;
    private String tripId;
    private boolean updateDriverFareAsPerUser;
    private double driverFixedFare;
    private double customerFareWithOutGst;
    private double customerFare;
    private long taxiGroupId;
    private double platformFeePercentForCustomer;
    private double platformFeeGstPercentForCustomer;
    private double platformFeePercentForDriver;
    private double platformFeeGstPercentForDriver;

    /**
     * Stores every value as given; nothing checks that customerFare and customerFareWithOutGst
     * agree or that the percentages fall in any range.
     */
    public TaxiTripFareChangeTopicData(String tripId, boolean updateDriverFareAsPerUser, double driverFixedFare, double customerFareWithOutGst, double customerFare, long taxiGroupId, double platformFeePercentForCustomer, double platformFeeGstPercentForCustomer, double platformFeePercentForDriver, double platformFeeGstPercentForDriver) {
        this.tripId = tripId;
        this.updateDriverFareAsPerUser = updateDriverFareAsPerUser;
        this.driverFixedFare = driverFixedFare;
        this.customerFareWithOutGst = customerFareWithOutGst;
        this.customerFare = customerFare;
        this.taxiGroupId = taxiGroupId;
        this.platformFeePercentForCustomer = platformFeePercentForCustomer;
        this.platformFeeGstPercentForCustomer = platformFeeGstPercentForCustomer;
        this.platformFeePercentForDriver = platformFeePercentForDriver;
        this.platformFeeGstPercentForDriver = platformFeeGstPercentForDriver;
    }

    public TaxiTripFareChangeTopicData() {
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so two instances are equal
     * only when both are of this type and all fields match.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiTripFareChangeTopicData;
    }
}

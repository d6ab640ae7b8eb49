/*
 * Holds one vehicle class's fare quote for a taxi booking as a plain data record. Jackson fills it
 * from JSON and skips keys that have no matching field, while Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MojoTaxiBookingFareForVehicleClass implements Serializable {

    private String tripType;
    private String taxiType;
    private String vehicleClass;
    private String fixedFareId;
    /**
     * Total fare, metered fare and GST each come as a min and max pair. Like every primitive field
     * here, they stay 0 when the JSON omits them.
     */
    private double minTotalFare;
    private double maxTotalFare;
    private double minMeteredFare;
    private double maxMeteredFare;
    private double baseFare;
    private double baseFareFreeKm;
    private double minGst;
    private double maxGst;
    private double tollCharges;
    private double perMinFare;
    private double durationBasedFare;
    private double parkingCharges;
    private double nightCharges;
    private double interStateCharges;
    private double additionalCharges;
    /**
     * These flags sit beside tollCharges and interStateCharges and default to false when absent.
     */
    private boolean includedTollCharges;
    private boolean includedInterStateTaxes;
    private double extraKmFare;
    private double extraHourFare;
    private double scheduleConvenienceFee;
    private double scheduleConvenienceFeeTax;
    private boolean specialFixedFare;
    private int seatCapacity;
    private int luggageCapacity;
    private boolean airportPickUp;
    private boolean airportDrop;
    private double distance;
    private int timeDuration;
    private int noOfDays;
}

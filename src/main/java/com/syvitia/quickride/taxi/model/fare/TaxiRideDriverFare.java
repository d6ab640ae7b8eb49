/*
 * Serializable record of a taxi group's driver fare change: old and final fare, reason, who
 * updated it, and the update time in milliseconds. @Data supplies accessors and equality.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiRideDriverFare implements Serializable{

    private static final long serialVersionUID = -5555211672768851514L;

    private long taxiGroupId;

    private double driverFinalFare;

    private double driverOldFare;

    private String adjustFareReason;

    private String fareUpdateBy;

    private long fareUpdatedTimeMs;

}

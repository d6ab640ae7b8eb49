/*
 * Serializable record of one fare change in a taxi group. It holds the passenger's old and new
 * fare and the driver's old, original and new fare, each with a changed flag, plus the reason, who
 * changed it and the time. @Data supplies accessors and equality.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiRideFareChange implements Serializable{

    private static final long serialVersionUID = -4277300976401399054L;

    /**
     * These labels are meant for changedBy or fareUpdatedBy, but nothing in this class assigns
     * them.
     */
    public static final String FARE_CHANGED_BY_CUSTOMER = "Customer";

    public static final String FARE_CHANGED_BY_OPERATOR = "Operator";

    public static final String FARE_CHANGED_BY_SYSTEM = "System";

    private long id;

    private long taxiGroupId;

    private long taxiRidePassengerId;

    private boolean passengerFareChanged;

    private double passengerOldFare;

    private double passengerNewFare;

    /**
     * Not derived from the old and new fares here; it stays 0.0 unless set, and the same holds for
     * driverFareDiff.
     */
    private double passengerFareDiff;

    private boolean driverFareChanged;

    private double driverOldFare;

    private double driverOriginalFare;

    private double driverNewFare;

    private double driverFareDiff;

    private String fareAdjustReason;

    private String fareUpdatedBy;

    private String changedBy;

    private long fareUpdatedTimeMs;

}

/*
 * Carries a driver queue event made of an action plus its details; Lombok's @Data gives getters,
 * setters, equals, hashCode and toString over all ten instance fields, and Jackson ignores unknown
 * properties. Apart from the all-args and no-args constructors, two shorter constructors fill a
 * subset and leave the rest at null or zero.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor(force=true)
public class SpecialLocationReturnTripQueueTopicData implements Serializable {
    private static final long serialVersionUID = 5502702809858523656L;

    /**
     * The action field is a plain String, so nothing here limits it to these two values.
     */
    public static final String ACTION_ADD_DRIVER_TO_QUEUE = "AddDriverToQueue";
    public static final String ACTION_STATUS_UPDATE = "StatusUpdate";

    /**
     * With no final fields, force=true changes nothing and the no-args constructor leaves every
     * field at its default; the all-args constructor takes fields in declaration order.
     */
    private  long partnerId;
    private  String status;
    private  String action;
    private String taxiType;
    private String vehicleClass;
    private String completedTripId;
    private double dropLatitude;
    private double dropLongitude;
    private String returnTripId;
    private String exitRemarks;


    /**
     * Leaves taxiType, vehicleClass, completedTripId and returnTripId null and both drop
     * coordinates 0.0.
     */
    public SpecialLocationReturnTripQueueTopicData(long partnerId, String status,String action, String exitRemarks) {
        this.partnerId = partnerId;
        this.status = status;
        this.action = action;
        this.exitRemarks = exitRemarks;
    }

    /**
     * Neither short constructor sets returnTripId or the drop coordinates; only the all-args
     * constructor or the setters do.
     */
    public SpecialLocationReturnTripQueueTopicData(long partnerId, String status,String action,String taxiType, String vehicleClass,
                                                   String completedTripId,String exitRemarks) {
        this.partnerId = partnerId;
        this.status = status;
        this.action = action;
        this.taxiType = taxiType;
        this.vehicleClass = vehicleClass;
        this.completedTripId = completedTripId;
        this.exitRemarks = exitRemarks;
    }
}

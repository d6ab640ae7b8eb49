/*
 * Describes one passenger's stop point within a taxi group: the source and end points with
 * addresses and coordinates, the trip, the estimated travelled path and distance, and when it was
 * updated. It is a QuickRideMessageEntity that Jackson reads while ignoring unknown JSON
 * properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString lists only this class's fields and not the superclass's, and no equals or
 * hashCode is generated here.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideStopPointStatusUpdate extends QuickRideMessageEntity {

    private long id;

    private long taxiGroupId;

    private long taxiRidePassengerId;

    private long userId;
    private long partnerId;

    //source point in route
    private String srcAddress;
    private double srcLat;
    private double srcLng;

    //end point in route
    private String endAddress;
    private double endLat;
    private double endLng;

    private String tripId;

    private String estimatedTravelledPath;
    private double estimatedDistance;
    
    private long updatedTimeMs;

}

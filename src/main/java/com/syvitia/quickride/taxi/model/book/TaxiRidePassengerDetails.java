/*
 * Bundles a passenger's own booking with its ride group, the basic records of the other
 * passengers, driver-change and other-commuter data, fare-change limits and waiting-charge values
 * into one serializable bean. Lombok supplies the accessors and toString, and Jackson ignores
 * unknown properties; nothing here checks that the parts agree.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePassengerDetails implements Serializable {

    private static final long serialVersionUID = 7125672853757952829L;
    private TaxiRidePassenger taxiRidePassenger;
    private TaxiRideGroup taxiRideGroup;
    /**
     * Left null unless it is set or present in the JSON, so readers must handle null as well as an
     * empty list.
     */
    private List<TaxiRidePassengerBasicInfo> otherPassengersInfo;
    private TaxiDemandManagementException exception;
    private TaxiRideDriverChangeInfo taxiRideDriverChangeInfo;
    private TaxiRideOtherCommuterDetails taxiRideOtherCommuterDetails;
    private double maxPercentFareCanDecrease;
    private double maxPercentFareCanIncrease;
    private double waitingChargePerMinute ;
    private int freeWaitingMinutes ;
    private long waitingTimerStartTime;
    private long driverReachedPickupTime ;
    private int enterpriseId;
}

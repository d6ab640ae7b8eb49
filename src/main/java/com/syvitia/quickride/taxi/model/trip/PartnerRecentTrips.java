/*
 * Groups a partner's closed and active taxi trips with an offset and size for past trips, all
 * exposed through Lombok @Data accessors.
 */
package com.syvitia.quickride.taxi.model.trip;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PartnerRecentTrips implements Serializable {
    private static final long serialVersionUID = 2004859911012115313L;
    private List<TaxiTrip> taxiClosedTrip;
    private List<TaxiTrip> taxiActiveTrip;
    private int pastTripOffset;
    private int pastTripSize;
}

/*
 * A message entity extending QuickRideMessageEntity that records a driver type for a trip, a
 * partner and a taxi ride group. Lombok supplies the getters, setters, toString and a no-argument
 * constructor, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class TaxiTripDriverTypeChangeStatus extends QuickRideMessageEntity {

    private static final long serialVersionUID = -6871084846609170885L;

    /**
     * Runs the parent's no-argument constructor first, then copies the four values unchanged.
     */
    public TaxiTripDriverTypeChangeStatus(String tripId, long partnerId, long taxiRideGroupId, String driverType) {
        super();
        this.tripId = tripId;
        this.partnerId = partnerId;
        this.taxiRideGroupId = taxiRideGroupId;
        this.driverType = driverType;
    }
    private String tripId;
    private long partnerId;
    private long taxiRideGroupId;
    private String driverType;

}

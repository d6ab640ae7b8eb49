/*
 * Holds the status of one taxi trip bid, with group, partner and customer ids and an update time
 * in milliseconds. Lombok's @Data adds accessors plus equals and hashCode over these fields, and
 * Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripBidRequestStatus extends QuickRideMessageEntity implements Cloneable {

    private static final long serialVersionUID = 3718840328022612705L;

    private long id;
    private long taxiGroupId;
    private String taxiTripId;
    private String status;
    private long partnerId;
    private long customerId;
    private long updatedTimeMs;

}

/*
 * Message entity announcing an allocation status change for one taxi ride passenger, with Lombok
 * accessors and toString.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideAllocationStatusUpdate extends QuickRideMessageEntity {

    /**
     * The only status value named here; the status field accepts any string.
     */
    public static final String STATUS_ALLOCATION_STARTED = "AllocationStarted";
    private static final long serialVersionUID = -6225481110898143874L;

    private long taxiRidePassengerId;
    private String status;
    
}

/*
 * Pairs a taxi group id with a flag for disabling auto allocation; @Data adds the accessors,
 * equals, hashCode and toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiBookingAutoAllocationDisablingTopic implements Serializable {
    private static final long serialVersionUID = 7377304484107865795L;
    private long taxiGroupId;
    private boolean disableAutoAllocation;

    public TaxiBookingAutoAllocationDisablingTopic(long taxiGroupId, boolean disableAutoAllocation) {
        this.taxiGroupId = taxiGroupId;
        this.disableAutoAllocation = disableAutoAllocation;
    }

    /**
     * Kept for Jackson, which needs a no-argument constructor; the fields then stay 0 and false
     * until they are set.
     */
    public TaxiBookingAutoAllocationDisablingTopic() {
    }
}

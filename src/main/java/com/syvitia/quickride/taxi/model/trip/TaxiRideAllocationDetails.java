/*
 * Tracks allocation state for one taxi group: whether auto-allocation has run at least once and
 * whether the auto-allocated driver is at risk, with audit times. It is not Serializable.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor @AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter @Setter @ToString
public class TaxiRideAllocationDetails
{
	private long taxiGroupId;
	private boolean autoAllocationRunAtLeastOnce;
    private boolean autoAllocatedDriverAtRisk;
	private long creationTimeMs;
	private long modifiedTimeMs;
}

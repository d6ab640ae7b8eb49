/*
 * Serializable bean holding a partner id, a trip id, one latitude/longitude pair with its update
 * time, a status string, and creation and modification times. Lombok supplies the accessors,
 * toString and a no-arg constructor.
 */
package com.syvitia.quickride.taxi.model.supply.location.fake;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FakeLocationDetectedPartners implements Serializable {
	private static final long serialVersionUID = 568300641659749457L;
	private long id;
	private long partnerId;
	private String tripId;
	private double fakeLocLat;
	private double fakeLocLng;
	private long locUpdatedTimeMs;
	private String status;
	private long creationTimeMs;
	private long modifiedTimeMs;
}

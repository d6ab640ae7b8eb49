/*
 * Bundles one ride participant's location with one ETA response into a serializable value that is
 * built from JSON; Lombok generates accessors, toString and both constructors, and unknown JSON
 * fields are skipped.
 */
package com.syvitia.quickride.domain.model.route;

import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class RiderLocationWithETA implements Serializable
{
	private static final long serialVersionUID = 7832345834353112622L;
	private RideParticipantLocation rideParticipantLocation;
	private ETAResponse etaResponse;

}

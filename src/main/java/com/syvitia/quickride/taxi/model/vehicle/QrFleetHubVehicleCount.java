/*
 * Pairs a hub name with an integer count. Having no explicit constructor, Jackson fills it through
 * the implicit no-argument constructor and the Lombok setters.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrFleetHubVehicleCount implements Serializable {

	private static final long serialVersionUID = -6187813156310903920L;

	private String hubName;
	private int count;
}

/*
 * Serializable Jackson payload for a reached-pickup notification, keeping booking id, coordinates,
 * timestamp and device id as strings.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTReachedPickupNotifierData implements Serializable {

	private static final long serialVersionUID = 8481515889846241425L;
	/**
	 * Snake_case names let Jackson match JSON keys directly through the Lombok accessors.
	 */
	private String booking_id;
	private String latitude;
	private String longitude;
	private String timestamp;
	private String device_id;

}

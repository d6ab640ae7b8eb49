/*
 * Serializable Jackson target wrapping only the passenger details of a provisional booking reply;
 * unknown JSON properties are dropped.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTProvisionalBookingResponse  implements Serializable
{
	
	private PassengerDetails passenger;

}

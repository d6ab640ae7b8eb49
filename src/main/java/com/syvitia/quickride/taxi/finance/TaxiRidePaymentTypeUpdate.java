package com.syvitia.quickride.taxi.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**<pre>
 * Payment type update of a taxi ride.
 * It contains the following details of a taxi ride
 *  1. taxiRideId 
 *  2. userId
 *  3. type - payment type of ride
 * </pre>
 */
@Getter
@Setter 
@ToString
@RequiredArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePaymentTypeUpdate implements Serializable
{
	private static final long serialVersionUID = 5129964992413858648L;

	private long userId; 
	
	private long taxiRideId; 
	
	/**
	 * Free text; nothing here limits its values.
	 */
	private String type; 
	

}

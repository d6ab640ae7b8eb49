package com.syvitia.quickride.taxi.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**<pre>
 * A request body object that holds List of {@link TaxiRidePaymentTypeUpdate} 
 * used to update the payment type of a list of taxi rides 
 * </pre>
 */
@Getter
@Setter
@RequiredArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class TaxiRidePaymentTypeUpdateRequest implements Serializable
{
	private static final long serialVersionUID = -2792098356195202307L;
	
	/**
	 * Null, not empty, when the JSON has no such key; each element updates one ride.
	 */
	private List<TaxiRidePaymentTypeUpdate> taxiRidePaymentTypeUpdates;

	
}

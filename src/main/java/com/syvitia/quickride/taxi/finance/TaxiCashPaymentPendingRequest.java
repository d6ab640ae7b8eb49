package com.syvitia.quickride.taxi.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**<pre>
 * A request body object that holds list of {@link TaxiCashPendingRide} objects.
 * </pre>
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiCashPaymentPendingRequest implements Serializable
{
	/**
	 * Changing this id breaks Java deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = -1526207602097376239L;
	
	/**
	 * Left null when the JSON omits this key, so check before iterating.
	 */
	private List<TaxiCashPendingRide> taxiCashPendingRideList;
	
}

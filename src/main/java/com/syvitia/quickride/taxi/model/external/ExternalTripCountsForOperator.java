/*
 * Carries three long counters named started, scheduled and delayed as a serializable holder;
 * Lombok supplies the getters, setters and toString.
 */
package com.syvitia.quickride.taxi.model.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class ExternalTripCountsForOperator implements Serializable{
	
	private static final long serialVersionUID = 3966665817912043330L;
	/**
	 * Each count starts at 0 and stays 0 when the JSON omits it.
	 */
	private long started;
	private long scheduled; 
	private long delayed;

}

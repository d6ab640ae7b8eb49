package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** 
 <pre>
 This is inner class of reschedule response for mmt order. 
 It contains following fields for reschedule api response
 	1. success - true if reschedule ok 
 	2. error - error message in response
 	3. verification_code - verification code 
 	4. fare_details - details of fare
 </pre>
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class MMTRescheduleApiResponse implements Serializable {

	private static final long serialVersionUID = -8238496373407484849L;
	
	/**
	 * A reply without this key reads as false.
	 */
	private boolean success;
	private String error;
	/**
	 * Field names are the JSON keys, e.g. fare_details; renaming a field changes the key.
	 */
	private String verification_code;
	private FareDetails fare_details;

}

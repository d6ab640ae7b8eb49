package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** 
 <pre>
 This data POJO contains following details for reschedule api for mmt request
 	1. response
 </pre>
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class MMTTaxiRescheduleApiResponse implements Serializable {

	private static final long serialVersionUID = -7200614652776885774L;
	
	/**
	 * Everything is nested under one key, e.g. {"response": {"success": true}}; null if absent.
	 */
	private MMTRescheduleApiResponse response;

}

/*
 * Serializable Jackson target for a booking-details reply, holding a nested response plus error
 * and code strings, with Lombok no-arg and all-args constructors. It also defines string constants
 * for trip status values.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class MMTTaxiBookingDetailsResponse implements Serializable{

	private static final long serialVersionUID = -1744086846131078702L;

	/**
	 * The all-args constructor takes response, error and code in this declared order; static
	 * constants are not parameters.
	 */
	private MMTBookingDetailsResponse response;
    private String error;
    private String code;
    
    /**
     * Status constants are plain strings; nothing in this class checks a response against them.
     */
    public static final String MMT_STATUS_PENDING = "PENDING";
	public static final String MMT_STATUS_ARRIVED = "ARRIVED";
    
    public static final String MMT_STATUS_STARTED = "STARTED";
	public static final String MMT_STATUS_BOARDED = "BOARDED";
	public static final String MMT_STATUS_ALIGHT  = "ALIGHT";
	public static final String MMT_STATUS_NOT_BOARDED = "NOT_BOARDED";
	public static final String MMT_STATUS_SYSTEM_ALIGHT = "SYSTEM_ALIGHT";
}

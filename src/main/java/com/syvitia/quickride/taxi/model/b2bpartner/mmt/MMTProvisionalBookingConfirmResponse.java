/*
 * Jackson-mapped, serializable holder for a provisional booking confirm reply: a nested response
 * plus error and code strings, with Lombok accessors and unknown JSON keys ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTProvisionalBookingConfirmResponse implements Serializable {

	private MMTProvisionalBookingResponse response;
	private String error;
	private String code;
}

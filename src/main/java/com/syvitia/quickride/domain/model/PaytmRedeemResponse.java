/*
 * Holds a redeem reply's type, request GUID, order id, status fields and metadata, with a no-arg
 * constructor for Jackson and an eight-argument one for code.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmRedeemResponse {
	private String type;
	private String requestGuid;
	private String orderId;
	private String status;
	private String statusCode;
	private String statusMessage;
	private String metadata;

	// the seventh argument is accepted but not stored
	public PaytmRedeemResponse(String type, String requestGuid, String orderId, String status, String statusCode,
			String statusMessage, String unused, String metadata) {
		this.type = type;
		this.requestGuid = requestGuid;
		this.orderId = orderId;
		this.status = status;
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		// metadata comes from the eighth argument, so callers must still supply a value in the
		// seventh position to set it.
		this.metadata = metadata;
	}
}

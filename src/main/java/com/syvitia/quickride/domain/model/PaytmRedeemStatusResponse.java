/*
 * Holds a redeem status reply, including a nested PaytmResponse, and renders its fields as
 * bracketed name-value pairs for logging.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmRedeemStatusResponse {
	
	private String type;
	
	private String requestGuid;
	
	private String orderId;
	
	private String status;
	
	private String statusCode;
	
	private String statusMessage;
	
	private PaytmResponse response;
	
	private String metadata;

	/**
	 * Each field is appended as [name: value], with null fields printed as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder returnVal = new StringBuilder(); 
		returnVal.append("[type: " + type	+ "]");
		returnVal.append("[requestGuid: " + requestGuid	+ "]");
		returnVal.append("[orderId: " + orderId	+ "]");
		returnVal.append("[status: " + status	+ "]");
		returnVal.append("[statusCode: " + statusCode	+ "]");
		returnVal.append("[statusMessage: " + statusMessage	+ "]");
		returnVal.append("[statusMessage: "+ statusMessage	+ "]");
		// A null response takes the else branch, which concatenates it as null instead of calling
		// toString on it and throwing.
		if(response != null){
			returnVal.append("[response: "+ response.toString()	+ "]");
		}
		else
		{
			returnVal.append("[response: "+ response	+ "]");
		}
		returnVal.append("[metadata: "+ metadata	+ "]");
		return returnVal.toString();
	}
	
	
	
}

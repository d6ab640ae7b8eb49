/*
 * Wraps a single encrypted-response string. Jackson fills it through the setter and ignores every
 * other JSON key.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TMWJsonResponse {

	private String EncryptedResponse;

	public String getEncryptedResponse() {
		return EncryptedResponse;
	}

	public void setEncryptedResponse(String encryptedResponse) {
		EncryptedResponse = encryptedResponse;
	}


}

/*
 * Serializable response holding an operator's id, name and company name. The fields are public, so
 * callers can read them directly as well as through the Lombok accessors.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OwnerOtpVerificationResponse implements Serializable {

	private static final long serialVersionUID = 2565824751416247232L;
	public long operatorId;
    public String operatorName;
    public String companyName;
}

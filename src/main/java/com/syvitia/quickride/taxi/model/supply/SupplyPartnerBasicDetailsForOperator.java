/*
 * Carries a partner's id, primary and alternative contact numbers and name as a serializable
 * Lombok bean, with Jackson skipping unknown JSON fields when reading it.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerBasicDetailsForOperator implements Serializable {

	private static final long serialVersionUID = -4330273520064930657L;
	private long partnerId;
	private long contactNo;
	private String alternativeContactNo;
	private String name;

}

/*
 * Holds one document requirement for a city and taxi type, with a boolean mandatory flag next to a
 * string applicability status whose expected values are the three constants below. Lombok
 * generates accessors and toString, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a document's configuration for Verification City wise.
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyVehicleDocumentConfig implements Serializable {
	private static final long serialVersionUID = -1496286120817272195L;
	public static final String APPLICABILITY_STATUS_MANDATORY = "Mandatory";
	public static final String APPLICABILITY_STATUS_NOT_MANDATORY = "Optional";
	public static final String APPLICABILITY_STATUS_NOT_APPLICABLE = "NotApplicable";
	private String cityId;
	private String taxiType;
	private String docType;
	/**
	 * Stored separately from applicabilityStatus; the class does not derive one from the other.
	 */
	private boolean mandatory;
	//Check applicability
	private String applicabilityStatus;
	//Verification Instructions
	private List<String> verificationInstructionsList;

}

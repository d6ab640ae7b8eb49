/*
 * Serializable configuration that lists document names for each vehicle type (car, auto, bike),
 * split into mandatory, optional and not-applicable groups. Lists left unset stay null.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class PartnerDocumentsList implements Serializable {

	private static final long serialVersionUID = -1821816706202528308L;
	
	/**
	 * Nine lists cover every pairing of the three groups with the three vehicle types, and each
	 * list holds document names as plain strings.
	 */
	private List<String> mandatoryPartnerDocsForCar;
	private List<String> mandatoryPartnerDocsForAuto;
	private List<String> mandatoryPartnerDocsForBike;
	private List<String> optionalPartnerDocsForCar;
	private List<String> optionalPartnerDocsForAuto;
	private List<String> optionalPartnerDocsForBike;
	private List<String> notApplicablePartnerDocsForCar;
	private List<String> notApplicablePartnerDocsForAuto;
	private List<String> notApplicablePartnerDocsForBike;
	
}

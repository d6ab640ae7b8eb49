/*
 * Lombok @Data holder of a VehicleDetails list plus an int offset, so its equals and hashCode
 * cover both fields and compare the list element by element.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleInsuranceDetails implements Serializable {

	private static final long serialVersionUID = 1967486551350764693L;
	private List<VehicleDetails> vehicleDetailsList;
    private int offset;

	public boolean canEqual(Object o) {
		return o instanceof VehicleInsuranceDetails;
	}
}

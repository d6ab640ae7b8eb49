/*
 * Pairs a list of bare ExternalTrip records with a list of ExternalTripInfo wrappers and an int
 * offset; Lombok generates the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ExternalTripForOperator implements Serializable{
	
	private static final long serialVersionUID = 5018323494884047388L;
    /**
     * Neither list is initialized, so both are null until set.
     */
    private List<ExternalTrip> externalTripList;
    private List<ExternalTripInfo> externalTripInfoList;
    private int offset;

}

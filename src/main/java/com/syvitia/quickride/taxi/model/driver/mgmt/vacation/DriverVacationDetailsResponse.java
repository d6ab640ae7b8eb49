/*
 * Serializable JSON response carrying a list of vacation detail entries with an int offset, using
 * Lombok accessors and ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vacation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverVacationDetailsResponse implements Serializable {
	
	
	private static final long serialVersionUID = 578055452710390820L;
	private List<DriverVacationDetails> driverVacationDetailsList;
	/**
	 * Plain int with no bound and no tie to the list size.
	 */
	private int offset;

}

/*
 * Serializable JSON request for a partner's vacation, carrying applied leave dates as strings, a
 * status, remarks, the updater, and start and end values.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vacation;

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
public class DriverVacationRequest implements Serializable {

	private static final long serialVersionUID = 138689050422675573L;
	
	private long partnerId;
	
	private List<String> appliedLeaveDates;
	
	private String updatedBy;
	
	private String status;
	
	private String remarks;
	
	/**
	 * Named as a date but typed long; no unit or range is fixed here.
	 */
	private long vacationStartDate;
	
	private long vacationEndDate;
}

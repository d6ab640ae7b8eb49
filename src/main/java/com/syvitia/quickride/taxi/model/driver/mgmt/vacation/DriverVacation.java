/*
 * Serializable vacation record for one partner, holding start and end times in milliseconds, a
 * status string, remarks, the updater, and creation and modification times; unknown JSON
 * properties are ignored.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vacation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverVacation implements Serializable {
	private static final long serialVersionUID = 1881931638132558361L;
	/**
	 * Statuses are plain upper-case strings with no enum check, so the status field accepts any
	 * text, including null.
	 */
	public static final String STATUS_APPROVED = "APPROVED";
	public static final String STATUS_CANCELLED = "CANCELLED";
	public static final String STATUS_REJECTED = "REJECTED";
	public static final String STATUS_OPEN = "OPEN";

	private long id;
	private long partnerId;
	private long vacationStartTimeMs;
	private long vacationEndTimeMs;
	private String status;
	private String updatedBy;
	private String remarks;
	private long creationTimeMs;
	private long modifiedTimeMs;
	

}

/*
 * Models one support ticket raised for a partner. It holds the category, owner, status and
 * priority, along with who created and who resolved it and when. It is a Jackson-mapped
 * Serializable bean with Lombok accessors.
 */
package com.syvitia.quickride.taxi.model.driver.helptickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class HelpTickets implements Serializable{

	/**
	 * Value for createdByUserType, in mixed case "Driver", unlike the upper-case "DRIVER" in
	 * DriverExpense.
	 */
	public static final String USER_TYPE_DRIVER="Driver";
	
	/**
	 * Status values, including ReOpen for a ticket opened again, with its reason kept in
	 * reOpenRemarks.
	 */
	public static final String STATUS_OPEN="Open";
	public static final String STATUS_REOPEN="ReOpen";
	public static final String STATUS_RESOLVED="Resolved";
	public static final String STATUS_CANCELLED="Cancelled";
	
	private static final long serialVersionUID = 6496583621047390995L;
	
	private long id;
	private long partnerId;
	private String category;
	private String categoryType;
	private String currentOwner;
	private String status;
	private String priority;
	private String description;
	private String supportingDocsUri;
	private long createdTimeMs;
	private String createdByUserType;
	private String createdBy;
	private long createdByUserId;
	/**
	 * Stays 0 until set, because primitive fields default to 0, including when Jackson reads JSON
	 * that omits them.
	 */
	private long resolvedTimeMs;
	private String resolvedBy;
	private String reOpenRemarks;
	private long resolvedByUserId;
	private String resolutionRemarks;
	private double appliedPenaltyAmt;
	private String driverName;
}

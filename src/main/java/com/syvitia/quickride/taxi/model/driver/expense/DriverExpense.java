/*
 * Holds one driver or vehicle expense claim as a Java-serializable bean that Jackson reads and
 * writes, with accessors and toString generated by Lombok. String constants give its property
 * names, expense types, owner types and status values. The fields are private, so other code
 * reaches them only through the generated getters and setters.
 */
package com.syvitia.quickride.taxi.model.driver.expense;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing the read. Primitive fields missing from
 * the JSON keep their default of 0.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class DriverExpense implements Serializable {

	/**
	 * Property names kept as plain strings; FLD_EXPENSE_STATUS, for example, holds "status", the
	 * name of the status field.
	 */
	public static final String FLD_EXPENSE_STATUS = "status";
	public static final String FLD_EXPENSE_TYPE="expenseType";
	public static final String FLD_OPERATOR_ID="operatorId";
	public static final String FLD_PROCESS_REF_ID="processRefId";
	public static final String FLD_REG_NO="regNo";
	public static final String FLD_EXPENSCE_DATE="expenseDate";
	public static final String FLD_DESCRIPTION="description";
	public static final String FLD_PROCESSED_BY="processedBy";
	public static final String FLD_PROCESSED_DATE="processedDate";
	public static final String FLD_PARTNER_ID="partnerId";
	public static final String FLD_IMAGE_URI="imageUri";
	public static final String FLD_EXPENSE_AMOUNT="expenseAmount";
	public static final String FLD_APPROVED_BY="approvedBy";
	public static final String FLD_APPROVED_AMOUNT="approvedAmount";
	public static final String FLD_APPROVER_REMARKS="approverRemarks";
	
	/**
	 * Values meant for expenseType, written as display text with spaces. Code that compares
	 * expenseType against them must match the exact text and case.
	 */
	public static final String EXPENSE_TYPE_TRANSPORTATION="Transportation";
	public static final String EXPENSE_TYPE_TOLL_CHARGES="Toll Charges";
	public static final String EXPENSE_TYPE_PARKING_FEE="Parking Fee";
	public static final String EXPENSE_TYPE_BATTERY_RECHARGE="Battery Recharge";
	public static final String EXPENSE_TYPE_VEHICLE_MAINTENANCE_AND_REPAIR="Vehicle Maintenance and Repair";
	
	/**
	 * Upper-case values for the type field, which separates driver expenses from vehicle expenses.
	 */
	public static final String TYPE_DRIVER="DRIVER";
	public static final String TYPE_VEHICLE="VEHICLE";
	
	/**
	 * Status values in mixed case, unlike the upper-case type constants above.
	 */
	public static final String STATUS_OPEN="Open";
	public static final String STATUS_APPROVED="Approved";
	public static final String STATUS_REJECTED="Rejected";
	public static final String STATUS_CANCELLED="Cancelled";
	public static final String STATUS_PROCESSED="Processed";
	
	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = -6372421743804423917L;
	
	private long id;
	private long partnerId;
	private long operatorId;
	private String regNo;
	private long expenseDate;
	private String expenseType;
	/**
	 * The claimed amount is kept apart from approvedAmount, so the two can hold different values.
	 */
	private double expenseAmount;
	private String description;
	private String imageUri;
	private String status;
	private String reviewRemarks;
	private String reviewedBy;
	private double approvedAmount;
	private String processRefId;
	private String processedBy;
	private long processedDate;
	private long creationDate;
	private long modifiedDate;
	/**
	 * Plain strings kept apart from status; nothing in this class ties their values to the STATUS
	 * constants.
	 */
	private String approvalStatus;
	private String settlementStatus;
	private String partnerName;
	private long mobileNo;
	private String type;
}

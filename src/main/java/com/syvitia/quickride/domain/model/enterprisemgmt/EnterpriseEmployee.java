/*
 * Records one employee's membership in an enterprise: ids for the user, enterprise, branch,
 * account, shift and approver, a lifecycle status, an approval status, pickup and drop flags, and
 * millisecond timestamps. The allowed status strings are defined as constants, but both statuses
 * are stored as plain Strings, so nothing here rejects other values. Instances are built empty for
 * Jackson and the setters, or in one call through the fourteen-argument constructor.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseEmployee implements Serializable{

	private static final long serialVersionUID = -4717164716774982900L;

	/**
	 * These lifecycle values for status are separate from the approval values below, so as far as
	 * this class is concerned an employee can be ACTIVE while still PENDING approval.
	 */
	public static final String STATUS_ACTIVE = "ACTIVE";

	public static final String STATUS_INACTIVE = "INACTIVE";

	public static final String STATUS_SUSPENDED = "SUSPENDED";

	public static final String STATUS_DELETED = "DELETED";
	
	public static final String APPROVAL_STATUS_PENDING = "PENDING";

	public static final String APPROVAL_STATUS_APPROVED = "APPROVED";

	public static final String APPROVAL_STATUS_REJECTED = "REJECTED";

	private long userId;
	private int enterpriseId;
	private int branchId;
	private int accountId;

	/**
	 * employeeId is a String and is distinct from the numeric userId above, so the two must not be
	 * used interchangeably.
	 */
	private String employeeId;
	private String designation;
	private int shiftId;
	private long approverId;
	private String status;
	private String approvalStatus;
	private boolean pickupRequired;
	private boolean dropRequired;

	private long creationTimeMs;
	private long modifiedTimeMs;
	
	public EnterpriseEmployee() {
	}
	
	/**
	 * Argument order matters here because neighbouring parameters share a type; enterpriseId,
	 * branchId and accountId are all ints, so swapped arguments still compile and are stored
	 * silently.
	 */
	public EnterpriseEmployee(long userId, int enterpriseId, int branchId, int accountId, String employeeId, String designation, int shiftId, long approverId, String status, String approvalStatus, boolean pickupRequired, boolean dropRequired, long creationTimeMs, long modifiedTimeMs) {
	    this.userId = userId;
	    this.enterpriseId = enterpriseId;
	    this.branchId = branchId;
	    this.accountId = accountId;
	    this.employeeId = employeeId;
	    this.designation = designation;
	    this.shiftId = shiftId;
	    this.approverId = approverId;
	    this.status = status;
	    this.approvalStatus = approvalStatus;
	    this.pickupRequired = pickupRequired;
	    this.dropRequired = dropRequired;
	    this.creationTimeMs = creationTimeMs;
	    this.modifiedTimeMs = modifiedTimeMs;
    }

    @Override
    public String toString() {
        return "EnterpriseEmployee(" +
            "userId=" + this.getUserId() +
            ", enterpriseId=" + this.getEnterpriseId() +
            ", branchId=" + this.getBranchId() +
            ", accountId=" + this.getAccountId() +
            ", employeeId=" + this.getEmployeeId() +
            ", designation=" + this.getDesignation() +
            ", shiftId=" + this.getShiftId() +
            ", approverId=" + this.getApproverId() +
            ", status=" + this.getStatus() +
            ", approvalStatus=" + this.getApprovalStatus() +
            ", pickupRequired=" + this.isPickupRequired() +
            ", dropRequired=" + this.isDropRequired() +
            ", creationTimeMs=" + this.getCreationTimeMs() +
            ", modifiedTimeMs=" + this.getModifiedTimeMs() +
            ")";
    }
}

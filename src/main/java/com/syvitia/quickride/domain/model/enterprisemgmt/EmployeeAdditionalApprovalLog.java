/*
 * Records one additional approval for an employee of an enterprise account: the status, the
 * approver and remarks, and whether a reminder went out. Jackson ignores unknown properties when
 * reading it.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
/****
 *Domain class for Employee additional approval details.
 */
public class EmployeeAdditionalApprovalLog implements Serializable {
    private static final long serialVersionUID = 5393240415231785788L;

    /**
     * approvalStatus is a plain String; these constants name its three expected values, but
     * nothing here restricts the field to them.
     */
    public static final String APPROVAL_STATUS_APPROVED = "APPROVED";
    public static final String APPROVAL_STATUS_REJECTED = "REJECTED";
    public static final String APPROVAL_STATUS_PENDING = "PENDING";

    private long id;
    private int enterpriseId;
    private int accountId;
    private long userId;
    private String employeeId;
    private String email;
    private String approvalStatus;
    private long approverId;
    private String approverName;
    private String approvalRemarks;
    private Date approvalTime;
    private boolean reminderSent;
    private Date reminderTime;
    private long creationTimeMs;
    private long modifiedTimeMs;
}

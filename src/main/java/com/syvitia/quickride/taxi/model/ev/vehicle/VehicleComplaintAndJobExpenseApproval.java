/*
 * Records one approver's decision on an expense, linked to that expense by expenseId, with the
 * approver's role, status, approved amount and a tds figure. Role and status are free strings.
 * Lombok supplies the accessors, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleComplaintAndJobExpenseApproval implements Serializable {

    private static final long serialVersionUID = 8474167287146903743L;

    private long id;
    //expense table id
    private long expenseId;
    private String approverRole;
    private String approvalStatus;
    private long approverId;
    private String approverName;
    private long approvalTimeMs;
    private String approvalRemarks;
    private double approvedAmount;
    private double tds;
    private long creationTimeMs;
    private long modifiedTimeMs;

}

/*
 * Holds one vehicle expense raised against a complaint and a job: its costs, tax, insurance and
 * warranty cover, payment, approval and reimbursement details, and who raised or last updated it.
 * Lombok generates the getters, setters and toString, and Jackson skips unknown JSON properties
 * when reading it. The string constants are values for the status and role fields, but nothing in
 * the class checks what those fields hold.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleComplaintAndJobExpense implements Serializable {
    /**
     * Changing this value stops Java serialization from reading back instances that were written
     * with the old value.
     */
    private static final long serialVersionUID = 3045966803866882030L;
    public static final String STATUS_PAID = "PAID";
    public static final String STATUS_PENDING = "PENDING";
    public static final String APPROVED_BY_AGENT = "AGENT";

    /**
     * These hold the same text "PENDING" as STATUS_PENDING and INSURANCE_APPROVAL_STATUS_PENDING,
     * so a stored "PENDING" alone does not show which status field it came from.
     */
    public static final String APPROVAL_STATUS_PENDING = "PENDING";
    public static final String APPROVAL_STATUS_APPROVED = "APPROVED";
    public static final String APPROVAL_STATUS_REJECTED = "REJECTED";

    public static final String REIMBURSEMENT_STATUS_OPEN = "OPEN";
    public static final String REIMBURSEMENT_STATUS_PROCESSED = "PROCESSED";

    public static final String INSURANCE_APPROVAL_STATUS_PENDING = "PENDING";
    public static final String INSURANCE_APPROVAL_STATUS_APPROVED = "APPROVED";

    /**
     * The numeric fields are primitives, so a value missing from the JSON stays 0 and cannot be
     * told apart from a real zero.
     */
    private long id;
    private long complaintId;
    private long jobId;
    private String type;
    private String vehicleId;
    private String vehicleImageUri;
    private int serviceStationId;
    private long expenseDateMs;
    private double totalAmount;
    private double totalServiceCost;
    private double gst;
    private String invoiceNo;
    private String invoiceImageUri;
    private double insuranceCoveredAmount;
    private String insuranceApprovalStatus;
    private String warrantyCoveredParts;
    private double warrantyCoveredAmount;
    private String paymentStatus;
    private String paidByRole;
    private long paidById;
    private String paidByName;
    private double claimedAmount;
    private String approvalStatus;
    private long approverId;
    private String approverName;
    private long approvalTimeMs;
    private String approvalRemarks;
    private double approvedAmount;
    private double tds;
    private double netPaidAmount;
    private int reimbursementAccId;
    private String reimbursementStatus;
    private long reimbursedTimeMs;
    private String expenseRaiserRole;
    private long expenseRaiserId;
    private String expenseRaiserName;
    private String updatedByRole;
    private long updatedById;
    private String updatedByName;
    private long creationTimeMs;
    private long modifiedTimeMs;
    /**
     * This nested object stays null unless it is set or present in the JSON, and the generated
     * toString prints it through its own toString.
     */
    private VehicleExpenseReimbursementInfo vehicleExpenseReimbursementInfo;
    private String receiverName;
    private String defaultPayment;
}

/*
 * Carries what is needed to close vehicle complaints and/or an ongoing vehicle job: costs,
 * insurance and warranty cover, payment, pickup and drop details, and planned and actual times.
 * Lombok generates its getters, setters and toString. Jackson skips unknown JSON properties when
 * reading it.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Input for resolving vehicle complaints and/or an on-going vehicle job
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleComplaintOrJobResolveRequest implements Serializable {
    /**
     * Keep this value unchanged so that serialized instances stay readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -536252416476540509L;

    /**
     * Primitive ids stay 0 when they are absent from the input, so 0 and a missing value look the
     * same.
     */
    private long complaintId;

    private long jobId;

    private String resolvedByRole;

    private long resolvedById;

    private String resolvedByName;

    private String resolutionRemarks;

    private double totalServiceCost;

    private double gst;

    private double claimedAmount;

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

    private int reimbursementAccId;

    private int odometerAtJobCompletion;

    private String vehiclePickedByRole;

    private long vehiclePickedById;

    private String vehiclePickedByName;

    private String vehicleImageUri;

    /**
     * Unlike the primitive fields, lists stay null when they are not sent.
     */
    private List<Long> complaintIds;

    private long plannedStartTimeMs;

    private long plannedEndTimeMs;

    private long qrExecutiveId;

    private String qrExecutiveName;

    private String dropByRole;

    private long dropById;

    private String dropByName;

    private long actualStartTimeMs;

    private int serviceStationId;

    private List<VehicleServiceAndRepairJobExtraInfo> vehicleServiceAndRepairJobExtraInfoList;
}

/*
 * Flat, serializable record of one customer issue. It holds the ids that tie the issue to a
 * transaction, order, item and fulfillment, its type, category and descriptions, and any attached
 * images and audio. It also records who raised it, who resolved it, the resolution, the refund,
 * extra log entries and the expected response and resolution times. Jackson fills it from JSON and
 * skips unknown keys.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ondc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OndcCustomerIssue implements Serializable {

    private static final long serialVersionUID = 1368575241915823561L;

    private String issueId;
    private String transactionId;
    private String orderId;
    private String itemId;
    private String fulfillmentId;
    private String issueType;
    private String issueCategory;
    private String issueSubCategory;
    private String orderState;
    private String sourceType;
    private String networkParticipantId;
    private String complaintAction;
    private String complaintDescription;
    private String issueDescriptionName;
    private String issueDescription;
    private String grievanceDescription;
    private String disputeDescription;
    private List<String> complaintImage;
    private String complaintAudio;
    private String complaintRenderUri;
    private String status;
    private String raisedByName;
    /**
     * Stored as a long, so a leading zero or plus sign can't be kept, and a missing value reads as
     * 0.
     */
    private long   raisedByContactNo;
    private String raisedByEmail;
    private String respondentAction;
    private String rating;
    private String resolutionActionTriggered;
    private String resolutionAction;
    private long   resolvedById;
    private String resolvedByName;
    private long   resolvedByContactNo;
    private String remarks;
    /**
     * A double, so decimal amounts may carry binary rounding, and the value stays 0.0 when the key
     * is absent.
     */
    private double refundAmount;
    private List<OndcIssueAdditionalInfoLog> extraInfo;
    private boolean                          rideFareCanBeRefunded;

    private OndcIssueExpectedResponseOrResolutionTime expectedResponseTime;
    private OndcIssueExpectedResponseOrResolutionTime expectedResolutionTime;
    private long                                      creationTimeMs;
    private long                                      modifiedTimeMs;
}

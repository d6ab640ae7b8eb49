/*
 * Holds one customer payment record linked to a taxi passenger, group and trip, with its amount,
 * status, image reference and the people who uploaded and last updated it. Lombok generates the
 * accessors and toString, and Jackson skips JSON properties this class lacks.
 */
package com.syvitia.quickride.taxi.model.book.online.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerPaymentDetails implements Serializable {
    private long                          id;
    private long                          taxiPsgrId;
    private long                          taxiGroupId;
    private String                        taxiTripId;
    private long                          userId;
    private String                        userName;
    private String                        userMobileNo;
    private double                        amount;
    /**
     * Status is a free string; the STATUS_ constants below name four values, but nothing here
     * limits the field to them.
     */
    private String                        status;
    private String                        imageUri;
    /**
     * Each role string pairs with the id beside it; ROLE_AGENT and ROLE_DRIVER are the role values
     * defined below.
     */
    private String                        uploadedByRole;
    private long                          uploadedById;
    private String                        updatedByRole;
    private long                          updatedById;
    private String                        remarks;
    private long                          partnerId;
    private String                        partnerName;
    private String                        partnerMobileNo;
    private long                          agentId;
    private String                        agentName;
    private String                        agentMobileNo;
    /**
     * Both times are millisecond longs; as primitives they read 0, like the unset ids, when JSON
     * omits them.
     */
    private long                          creationTimeMs;
    private long                          modifiedTimeMs;
    private boolean                       allowMultiplePayments;

    public static final String STATUS_PENDING_REVIEW = "PendingReview";
    public static final String STATUS_APPROVED       = "Approved";
    public static final String STATUS_REJECTED       = "Rejected";
    public static final String STATUS_CANCELLED      = "Cancelled";

    public static final String ROLE_AGENT            = "Agent";
    public static final String ROLE_DRIVER           = "Driver";
}

/*
 * Serializable record of one amount a partner owes, tagged with a type, a recovery status, the
 * amount recovered so far and audit fields for who added and updated it. Lombok supplies the
 * accessors, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverDuesDetails implements Serializable {
    /**
     * String key named for this request type; nothing in this class reads it.
     */
    public static final String QR_DRIVER_DUE_DETAILS_REQUEST = "QrDriverDuesDetailsRequest";
    private static final long serialVersionUID = 6810502200873373676L;

    /**
     * Values for type; CashDuePenalty has the same text as the type constant of the same name in
     * QrDriverDueCashTransaction.
     */
    public static final String TYPE_CASH_TRIP = "CashTrip";
    public static final String TYPE_CASH_DUE_PENALTY = "CashDuePenalty";
    public static final String TYPE_PENALTY = "Penalty";
    public static final String TYPE_EXTERNAL_TRIP_CASH = "ExternalTripCash";
    public static final String TYPE_OTHER = "Other";

    /**
     * Values for recoveryStatus; the field is a free String, so none of these is enforced here.
     */
    public static final String RECOVERY_STATUS_PENDING = "Pending";
    public static final String RECOVERY_STATUS_CANCELLED = "Cancelled";
    public static final String RECOVERY_STATUS_PARTIALLY_PAID = "PartiallyPaid";
    public static final String RECOVERY_STATUS_PAID = "Paid";

    /**
     * These strings equal the names of the partnerId and amount fields, so renaming either field
     * means changing them too.
     */
    public static final String FIELD_PARTNER_ID = "partnerId";
    public static final String FIELD_AMOUNT = "amount";

    private long id;

    private long partnerId;

    private String tripId;

    private double amount;

    private String type;

    private String description;

    private String addedBy;

    private String recoveryStatus;

    private double recoveredAmount;

    private String updatedBy;

    private String updatedReason;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    public QrDriverDuesDetails(){

    }

    /**
     * Sets only the fields supplied when a due is first added; id, recoveryStatus,
     * recoveredAmount, updatedBy, updatedReason and both timestamps keep their defaults (0 or
     * null).
     */
    public QrDriverDuesDetails(long partnerId, String tripId, double amount, String type, String description,
                               String addedBy) {
        this.partnerId = partnerId;
        this.tripId = tripId;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.addedBy = addedBy;
    }
}

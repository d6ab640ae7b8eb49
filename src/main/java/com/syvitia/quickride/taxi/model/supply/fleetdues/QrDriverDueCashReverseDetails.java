/*
 * Serializable record of a cash reversal against a partner's trip, carrying amount, description,
 * who added it and two timestamps. It can be built empty, fully populated, or from the five
 * business fields alone. Lombok supplies the accessors, and Jackson ignores unknown JSON
 * properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class QrDriverDueCashReverseDetails implements Serializable {
    /**
     * String key named for this request type; nothing in this class reads it.
     */
    public static final String QR_DRIVER_DUE_CASH_REVERSE_DETAILS_REQUEST = "qrDriverDueCashReverseDetailsRequest";

    private static final long serialVersionUID = 6410302891060332731L;

    private long id;

    private long partnerId;

    private String tripId;

    private double amount;

    private String description;

    private String addedBy;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    public QrDriverDueCashReverseDetails() {
    }

    /**
     * Sets all eight fields, for example when a stored row is rebuilt with its id and times.
     */
    public QrDriverDueCashReverseDetails(long id, long partnerId, String tripId, double amount,
                                  String description, String addedBy,
                                  long creationTimeInMs, long modifiedTimeInMs) {

        this.id = id;
        this.partnerId = partnerId;
        this.tripId = tripId;
        this.amount = amount;
        this.description = description;
        this.addedBy = addedBy;
        this.creationTimeInMs = creationTimeInMs;
        this.modifiedTimeInMs = modifiedTimeInMs;

    }

    /**
     * Sets only the business fields, so id, creationTimeInMs and modifiedTimeInMs stay 0 until set
     * elsewhere.
     */
    public QrDriverDueCashReverseDetails(long partnerId, String tripId, double amount, String description,
                                  String addedBy) {

        this.partnerId = partnerId;
        this.tripId = tripId;
        this.amount = amount;
        this.description = description;
        this.addedBy = addedBy;

    }


}

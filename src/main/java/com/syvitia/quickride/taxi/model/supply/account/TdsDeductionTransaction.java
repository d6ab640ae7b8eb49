/*
 * Serializable record of one TDS deduction for a partner. It holds the transaction amount, the TDS
 * withheld from it, and type and status strings, for which the class supplies constant values. It
 * also carries a reference id, financial year, description and millisecond timestamps.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class TdsDeductionTransaction implements Serializable {
    private static final long serialVersionUID = -7506836996967579414L;

    /**
     * Type and status are plain strings, and the setters do not check values against these
     * constants.
     */
    public static final String TYPE_COINS = "Coins";
    public static final String TYPE_REFERRAL = "Referral";
    public static final String TYPE_TRIP = "Trip";
    public static final String TYPE_TRIP_COMPENSATION = "TripCompensation";
    public static final String TYPE_REWARDS = "Rewards";

    public static final String STATUS_PROCESSED = "Processed";
    public static final String STATUS_CANCELLED = "Cancelled";

    private long id;
    private long partnerId;
    private double tdsAmount;
    private double txnAmount;
    private String type;
    private String status;
    private String refId;
    private String financialYear;
    private String description;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * The generated equals calls this and then compares every instance field, including id and
     * both timestamps.
     */
    public boolean canEqual(Object o) {
        return o instanceof TdsDeductionTransaction;
    }

}

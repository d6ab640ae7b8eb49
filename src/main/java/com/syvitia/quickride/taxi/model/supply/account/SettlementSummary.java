/*
 * Describes one settlement line item with its category type, amount, source reference and a
 * free-form payload string, and SettlementSummaryDetails holds lists of these items.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettlementSummary implements Serializable {

    private static final long serialVersionUID = 6360930192800354459L;

    /**
     * The four TYPE_ constants name the same four categories that SettlementSummaryDetails keeps
     * as separate lists.
     */
    public static final String TYPE_REIDEEARNING = "RideEarning";

    public static final String TYPE_REWARDS = "Rewards";

    public static final String TYPE_DEDUCTION = "Deductions";

    public static final String TYPE_REFUND_CREDITED = "RefundCredited";

    /**
     * PAYLOAD_TYPE_ constants are key names, and PAYLOAD_TYPE_CREATION_TIME holds "startTime", so
     * lookups match on that value rather than on the constant's name.
     */
    public static final String PAYLOAD_TYPE_TOTAL_FARE = "totalFare";

    public static final String PAYLOAD_TYPE_DISTANCE = "distance";

    public static final String PAYLOAD_TYPE_CREATION_TIME = "startTime";

    public static final String PAYLOAD_TYPE_START_ADDRESS = "startAddress";

    public static final String PAYLOAD_TYPE_END_ADDRESS = "endAddress";

    public static final String PAYLOAD_TYPE_TRIP_ID = "tripId";

    private int id;

    private long payoutId;

    private String transactionId;

    private String type;

    private double amount;

    private String payload;

    private String sourceRefId;

    private long creationDateMs;

    private String Description;

}

/*
 * Holds a sum on one partner's account, with separate running totals for the amounts released,
 * debited and refunded to a customer, a status string, and who created and last updated the hold.
 * Lombok's @Data generates the accessors, equals, hashCode and toString. Jackson skips unknown
 * JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerHold implements Serializable {

    private static final long serialVersionUID = 522494976568622308L;

    /**
     * Fallback reason text used when a hold amount is debited automatically because no action was
     * taken.
     */
    public static final String DEFAULT_REASON_FOR_AUTO_DEBITING_OF_HOLD_AMOUNT = "Debiting hold amount as no action taken";

    /**
     * The status field is a plain String, so nothing in this class limits it to these constants.
     */
    public static final String STATUS_OPEN = "Open";

    public static final String STATUS_PROCESSED = "Processed";

    public static final String UPDATED_BY_SYSTEM = "System";

    public static final String STATUS_PARTIALLY_PROCESSED = "PartiallyProcessed";

    private long id;

    private long partnerId;

    private double amount;

    private double releasedAmount;

    private double debitedAmount;

    private double refundedAmountToCustomer;

    private String status;

    private String reason;

    private String refId;

    private long heldById;

    private String heldByName;

    private String updateReason;

    private long updatedById;

    private String updatedBy;

    private long creationTimeMs;

    private long updatedTimeMs;

}

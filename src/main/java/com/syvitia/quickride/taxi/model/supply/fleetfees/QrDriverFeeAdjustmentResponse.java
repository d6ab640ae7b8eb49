package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped rather than failing, so senders can add fields without
 * breaking readers of this response.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeAdjustmentResponse implements Serializable {

    private static final long serialVersionUID = 6845372958582462135L;

    private double totalPayoutAmount;

    private double tds;

    private double amount;

    private double maxDeductibleCashAmount;               /// maximum cash amount can be deducted from payout

    private double maxDeductiblePenaltyAmount;            /// maximum Penalty amount can be deducted from payout

    private long partnerId;

    private long payoutId;

    private double advanceAmount;

}

/*
 * Carries per-partner amounts and flags in maps keyed by partner id, so one object can hold
 * figures for many partners. Lombok supplies the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDueAndReviewDetails implements Serializable {
    private static final long serialVersionUID = -6366775459587926710L;
    /**
     * Key: PartnerId (long) Value: DueAmount (double)
     */
    private Map<Long, Double> dueAmountMap;
    /**
     * Keyed by partner id, like the other maps. Get on a missing key returns null rather than
     * false, so callers must handle that.
     */
    private Map<Long, Boolean> mandatorySettlementMap;
    /**
     * Key: PartnerId (long) Value: Hidden Due Amount (double)
     */
    private Map<Long, Double> hiddenDueAmountMap;
    private Map<Long,Double> partnerInstallmentMap;
    private Map<Long,Double> qrDriverDueSummaryMap;
    private Map<Long,Double> qrDriverPendingFeeAmountMap;
    private Map<Long,Double> qrDriverPenaltyAmountMap;
}

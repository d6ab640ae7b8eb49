/*
 * Serializable weekly fee summary for one driver, grouping per-day details, whole-week entries and
 * separate credit and debit lists with payout, totals, driver and approval fields; Lombok @Data
 * supplies accessors, equals and hashCode, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverWeekFeeDetails implements Serializable {
    /**
     * Keep this value unchanged so previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = -4820640346963537541L;

    private List<QrDriverDayFeeDetails> qrDriverDayFeeDetails;
    private List<QrDriverFeeDetails> qrDriverFeeDetailsForTotalWeek;
    /**
     * Credit and debit lists share one element type, so the list holding an entry decides its
     * side.
     */
    private List<QrDriverFeeExtendedDetailsOfWeek> qrDriverFeeExtendedCreditDetailsOfWeek;
    private List<QrDriverFeeExtendedDetailsOfWeek> qrDriverFeeExtendedDebitDetailsOfWeek;
    private long payoutId;
    private double grossAmountForAWeek;
    private double totalAmountForAWeek;
    private double totalTdsAmountForAWeek;
    private double totalOldAmountForAWeek;
    private double totalTdsOldAmountForAWeek;
    private long fromDateInMs;
    private String driverName;
    private long driverContactNumber;
    private String driverImageUri;
    private String approvalStatus;
    private String submittedBy;
    private long submittedDateInMs;
}

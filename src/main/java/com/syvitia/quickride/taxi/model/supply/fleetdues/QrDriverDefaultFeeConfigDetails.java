package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverDefaultFeeConfigDetails implements Serializable {

    private static final long serialVersionUID = -8268720714148778033L;

    private String monthlyEarningAmount;
    private String note;

    private List<QrDriverDefaultFeeDetails> qrDriverDailyDefaultIncentiveConfigurations;  // for daily default fees incentive
    private List<QrDriverDefaultFeeDetails> qrDriverWeeklyDefaultIncentiveConfigurations; // for weekly default fees incentive
    private List<QrDriverDefaultFeeDetails> qrDriverMonthlyDefaultIncentiveConfigurations; // for monthly default fees incentive
    /**
     * Each list may be null or empty on its own when the payload omits it.
     */
    private List<QrDriverDefaultFeeDetails> qrDriverDefaultFeeDetails; // for default fees
}

/*
 * Groups one month's payout list with that month's amount and tds totals, as a serializable Lombok
 * bean read by Jackson with unknown JSON fields ignored.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPayoutHistory implements Serializable {
    private static final long serialVersionUID = -2814540133791590445L;
    private String month;
    private long currentMonthDateInMs;
    private double amount;
    private double tds;
    private List<QrDriverPayout> qrDriverPayouts;
}

/*
 * Carries a per-driver dues report: identity and contact details, cash collected, deposited,
 * salary-adjusted and interest amounts, the remaining balance, and trip counts with a collection
 * percentage. Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverDuesTransactionDetails implements Serializable {

    private static final long serialVersionUID = 3741121141219451498L;

    private long partnerId;

    private String driverName;

    private String driverImageUri;

    private long mobileNo;

    private double cashCollected;

    private double cashDeposited;

    private double salaryAdjustedAmount;

    private double cashDueInterestAmount;

    private double cashBalance;

    /**
     * The offline and overall trip counts are separate longs, so neither one is derived from the
     * other here.
     */
    private long offlineTrips;

    private long allTrips;

    private double cashCollectedPercentage;

}

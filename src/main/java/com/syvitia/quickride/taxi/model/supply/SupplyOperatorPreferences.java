/*
 * Pairs an operator id with a payout cycle type string; the two constants name cycle values, but
 * nothing here restricts the field to them.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyOperatorPreferences implements Serializable {
    public static final String ONCE_PER_RIDE_PAYOUT_CYCLE_TYPE = "OncePerRide";
    public static final String ONCE_PER_DAY_PER_FLEET_PAYOUT_CYCLE_TYPE = "OncePerDayPerFleet";

    private static final long serialVersionUID = 5947789733993929748L;
    private long operatorId;
    /**
     * Null until set, since no default is assigned.
     */
    private String payoutCycleType;
}

/*
 * Holds one revenue incentive rule: reaching revenueAmount within incentivePeriod for a vehicle
 * class earns incentiveAmount. Lombok generates accessors, equals, hashCode and toString, and JSON
 * binding skips unknown fields.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RevenueBasedIncentiveConfig implements Serializable {

    private static final long serialVersionUID = -4351738561302204796L;
    /**
     * These are the expected values for incentivePeriod, but the field is a plain string and
     * nothing here checks it against them.
     */
    public static final String INCENTIVE_PERIOD_DAILY = "Daily";
    public static final String INCENTIVE_PERIOD_WEEKLY = "Weekly";
    public static final String INCENTIVE_PERIOD_MONTHLY = "Monthly";

    private long id;
    private String vehicleClass;
    /*** Daily,Weekly,Monthly */
    private String incentivePeriod;
    /*** Revenue to qualify */
    private double revenueAmount;
    /*** Incentive on qualifying revenue */
    private double incentiveAmount;
    /**
     * Date Created
     */
    private long creationDateMs;
    /**
     * Date Modified
     */
    private long modifiedDateMs;

    public boolean canEqual(Object o) {
        return o instanceof RevenueBasedIncentiveConfig;
    }

}

/*
 * A serializable record of an incentive amount for one hub over a start and end time in
 * milliseconds. Lombok generates its accessors, equals and hashCode.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OddHourIncentiveConfig implements Serializable {

    private static final long serialVersionUID = -1323816072841172868L;

    private long id;

    private int hubId;

    /**
     * Nothing here checks that the start comes before the end.
     */
    private long startTimeMs;

    private long endTimeMs;

    private double amount;

    private String status;

    private long creationDateMs;

    private long modifiedDateMs;
}

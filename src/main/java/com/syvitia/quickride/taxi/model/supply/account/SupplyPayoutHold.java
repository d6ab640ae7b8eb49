/*
 * Records a hold on a partner's money: amount, status, reason, who placed it, and creation and
 * update times in milliseconds, with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPayoutHold implements Serializable {

    private static final long serialVersionUID = -6450151495590702247L;

    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_IN_ACTIVE = "IN_ACTIVE";

    private long partnerId;
    private double amount;
    /**
     * Plain String, so setters and JSON accept values other than STATUS_ACTIVE and
     * STATUS_IN_ACTIVE.
     */
    private String status;
    private String reason;
    private String heldBy;
    private long creationTimeMs;
    private long updatedTimeMs;
}

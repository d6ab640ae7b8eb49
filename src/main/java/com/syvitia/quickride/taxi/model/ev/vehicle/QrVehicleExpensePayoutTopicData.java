/*
 * Message payload naming a vehicle, a type string and a payout-details id. The two constants are
 * the type values the inline comment lists. Lombok adds a no-arg constructor for Jackson beside
 * the three-argument one.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleExpensePayoutTopicData implements Serializable {
    private static final long serialVersionUID = 6068742545415444156L;

    //Types
    public static final String INITIATE_PAYOUT="INITIATE_PAYOUT";
    public static final String STATUS_UPDATE="STATUS_UPDATE";

    private String vehicleId;
    /**
     * Plain String that neither the setter nor the constructor checks against the constants, so
     * any value is kept.
     */
    private String type;  //"INITIATE_PAYOUT" | "STATUS_UPDATE"
    /**
     * Primitive long, so a missing JSON value reads as 0.
     */
    private long payoutDetailsId;

    public QrVehicleExpensePayoutTopicData(String vehicleId, String type, long payoutDetailsId) {
        this.vehicleId = vehicleId;
        this.type = type;
        this.payoutDetailsId = payoutDetailsId;
    }
}

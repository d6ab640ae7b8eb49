/*
 * Carries the details for issuing an accessory to a driver: partner, accessory type, quantity,
 * total and driver-charged amounts, issuer and remarks. Lombok supplies accessors, toString and an
 * all-fields constructor.
 */
package com.syvitia.quickride.taxi.model.ev.accessories;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/*
Request to issue a new driver accessory
 */

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverAccessoryIssuanceRequest implements Serializable {
    private static final long serialVersionUID = 4396890382975187835L;
    private long partnerId;
    private String type;
    /**
     * Being a short, quantity cannot hold values above 32767.
     */
    private short quantity;
    private double totalCost;
    private double amountChargedToDriver;
    private String issuedBy;
    private String issuedByName;
    private String remarks;
}

/*
 * Records the cash taken and the cash still owed on a partner ride, adding two amounts to the
 * shared event fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRideCashCollectedData extends B2BPartnerTaxiRideEventData {

    private static final long serialVersionUID = -7050859642066367929L;
    private double amountCollected;
    private double amountPending;

}

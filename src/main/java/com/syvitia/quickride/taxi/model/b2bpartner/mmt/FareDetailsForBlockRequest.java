/*
 * Carries flat fare figures for a block request. Each charge here is a single int rather than a
 * nested object as in FareDetails, and the partner offer is the only nested part.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class FareDetailsForBlockRequest implements Serializable {
    private static final long serialVersionUID = 6980440837150035549L;

    private int base_fare;
    private int total_driver_charges;
    private int state_tax;
    private int toll_charges;
    private int night_charges;
    private int total_fare;
    /**
     * Stays null when the offer is absent.
     */
    private PartnerOfferApplied partner_offer_applied;
    private int airport_entry_fee;

}

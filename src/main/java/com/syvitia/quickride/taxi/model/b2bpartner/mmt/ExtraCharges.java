/*
 * Groups the extra charge kinds into one object each, filled from JSON with unknown keys ignored.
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
public class ExtraCharges implements Serializable {

    private static final long serialVersionUID = -444993261823535578L;

    /**
     * Any charge object missing from the JSON stays null, so callers must check it before reading
     * its amount.
     */
    private NightCharges night_charges;
    private ExtraChargesTollDetails toll_charges;
    private ExtraChargesStateTaxDetails state_tax;
    private ExtraChargesParkingDetails parking_charges;
    private WaitingCharges waiting_charges;
    private ExtraChargesAirportDetails airport_entry_fee;

}

/*
 * Fare breakdown for a car option: whole-unit fares and charges as ints and per-kilometre rates as
 * doubles. Its nested extra-time and extra-charge objects stay null when the JSON lacks them.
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
public class FareDetails implements Serializable {
    private static final long serialVersionUID = 8270135969591251193L;

    private int base_fare;
    private double per_km_charge;
    private double per_km_extra_charge;
    private ExtraTimeFare extra_time_fare;
    private int total_driver_charges;
    private int seller_discount;
    private ExtraCharges extra_charges;


}

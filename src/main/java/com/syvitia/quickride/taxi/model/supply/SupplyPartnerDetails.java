/*
 * Smaller read model than SupplyPartnerCompleteProfile, holding the partner, profile, stats,
 * vehicles and availability status, with Lombok getters, setters and toString. Jackson ignores
 * unknown properties, so JSON carrying extra fields can still be read into it.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.supply.stats.SupplyPartnerStats;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDetails {

    private SupplyPartner supplyPartner;

    private SupplyPartnerProfile supplyPartnerProfile;

    private SupplyPartnerStats supplyPartnerStats;

    private List<SupplyVehicle> supplyVehicles;

    private SupplyPartnerAvailabilityStatus supplyPartnerAvailabilityStatus;


}

/*
 * Groups one ExternalTrip with a supply partner, its profile, a vehicle and a list of fleet
 * manager assignments into one serializable record, with unknown JSON properties ignored.
 */
package com.syvitia.quickride.taxi.model.external;

import com.syvitia.quickride.taxi.model.ev.fleetMgr.VehicleFleetManagerAssignment;
import com.syvitia.quickride.taxi.model.supply.SupplyPartner;
import com.syvitia.quickride.taxi.model.supply.SupplyPartnerProfile;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ExternalTripInfo implements Serializable {
	
	private static final long serialVersionUID = -4884447362305212958L;
    /**
     * Java serialization of this object succeeds only if every non-null field's type is itself
     * Serializable, as ExternalTrip is; the Lombok toString nests each field's own toString.
     */
    private ExternalTrip externalTrip;
    private SupplyPartner supplyPartner;
    private SupplyPartnerProfile supplyPartnerProfile;
    private SupplyVehicle supplyVehicle;
    private List<VehicleFleetManagerAssignment> vehicleFleetManagerAssignment;

}

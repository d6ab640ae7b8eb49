/*
 * Bundles an operator record with its partner profile, vehicles, vehicle documents, driver
 * assignments, partner personal details and charging logs in one serializable holder. Lombok
 * generates its accessors and toString, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.syvitia.quickride.taxi.model.supply.vehicle.verify.SupplyVehicleDocumentInfoOfVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyOperatorCompleteProfile  implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1392240751753390641L;
    private SupplyOperator supplyOperator;
    private SupplyPartnerCompleteProfile supplyPartnerCompleteProfile;
    private List<SupplyVehicle> supplyVehicles;
    private List<SupplyVehicleDocumentInfoOfVehicle> supplyVehicleDocsList;
    private List<SupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;
    private List<SupplyPartnerPersonalDetails> supplyPartnerPersonalDetails;
    private List<VehicleChargingLogAndNextSequence> vehicleChargingLogAndNextSequenceList;


}

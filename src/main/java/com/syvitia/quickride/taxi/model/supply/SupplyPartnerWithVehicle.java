/*
 * Groups one partner's account, profile, work log and vehicle under a partnerId for serialization
 * and JSON transfer. Nothing here keeps partnerId in step with the nested objects.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerWithVehicle implements Serializable {

    private static final long serialVersionUID = -6033633713806367317L;

    private long partnerId;
    private SupplyPartner supplyPartner;
    private SupplyPartnerProfile supplyPartnerProfile;
    private DriverWorkLog driverWorkLog;
    private SupplyVehicle supplyVehicle;
}

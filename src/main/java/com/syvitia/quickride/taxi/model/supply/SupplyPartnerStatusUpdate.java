/*
 * A message carrying a status string and the partner it applies to, built on
 * QuickRideMessageEntity and mapped by Jackson with unknown properties ignored.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerStatusUpdate extends QuickRideMessageEntity implements Cloneable{

    private static final long serialVersionUID = 8930036913147984187L;

    private String status;

    private long partnerId;

    public static final String STATUS_SUSPENDED = "Suspended";
    public static final String STATUS_VEHICLE_TASK_UPDATE = "VehicleTaskUpdate";
    public static final String STATUS_EXTERNAL_TRIP = "ExternalTrip";

    /**
     * Leaves status null and partnerId 0, so Jackson can create the object before setting its
     * fields.
     */
    public SupplyPartnerStatusUpdate(){

    }

    /**
     * Sets only the two fields declared here; inherited state is whatever the implicit super()
     * call leaves.
     */
    public SupplyPartnerStatusUpdate(String status, long partnerId){
        this.status = status;
        this.partnerId = partnerId;
    }
}

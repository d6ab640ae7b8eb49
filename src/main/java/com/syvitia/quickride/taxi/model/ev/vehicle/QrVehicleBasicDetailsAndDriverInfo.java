/*
 * Carries a vehicle's registration, class, city and engagement status together with its partner's
 * id, name and contact number, as a serializable JSON model with Lombok accessors.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleBasicDetailsAndDriverInfo implements Serializable {
    private static final long serialVersionUID = -6214668999052893556L;
    private String  regNo;
    private String  vehicleId;
    private String  vehicleClass;
    private long    partnerId;
    private String  partnerName;
    /**
     * The contact number is a long, so leading zeros or symbols are not kept.
     */
    private long    partnerContactNo;
    private String  qrCityId;
    private VehicleEngagementStatus engagementStatus;
}

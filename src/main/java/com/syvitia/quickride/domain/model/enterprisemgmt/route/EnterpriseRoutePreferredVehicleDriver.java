/*
 * Serializable data holder linking an enterprise route to a preferred vehicle and its driver, with
 * Lombok generating accessors, equals and hashCode, and Jackson ignoring unknown JSON fields.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.route;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseRoutePreferredVehicleDriver implements Serializable {
    /**
     * Fixed serialization version, so serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 2696111913301918502L;
    private long id;
    private int enterpriseRouteId;
    private String vehicleId;
    private String vehicleRegNo;
    private long partnerId;
    private long mobileNo;
    private String name;
    private String status;
    private String modifiedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;
}

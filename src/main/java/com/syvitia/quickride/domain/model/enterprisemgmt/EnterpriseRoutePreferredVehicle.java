/*
 * Mutable bean for a route's preferred vehicle, with Lombok accessors and toString, lenient
 * Jackson binding and Java serialization.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseRoutePreferredVehicle implements Serializable {

	private static final long serialVersionUID = -8330881847600765454L;

	private long id;
    private int enterpriseRouteId;
    private String vehicleId;
    private long partnerId;
    private String status;
    private long creationTimeMs;
    /**
     * Unlike creationTimeMs, this field has no Ms suffix, so its accessors are getModifiedTime and
     * setModifiedTime.
     */
    private long modifiedTime;

    public EnterpriseRoutePreferredVehicle() {
    }

}

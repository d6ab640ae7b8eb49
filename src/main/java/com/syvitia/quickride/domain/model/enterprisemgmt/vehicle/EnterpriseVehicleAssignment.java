/*
 * Records one vehicle's assignment to an enterprise, branch and shift. It carries a status and
 * audit fields that say who last modified it and when, in milliseconds.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EnterpriseVehicleAssignment implements Serializable {

    /**
     * These are the values meant for status, but the status field is a plain String, so nothing
     * here limits it to these three.
     */
    public static final String STATUS_ASSIGNED = "Assigned";
    public static final String STATUS_UN_ASSIGNED = "UnAssigned";
    public static final String STATUS_SUSPENDED = "Suspended";

    private static final long serialVersionUID = 7136430297860512417L;
    private long id;
    private int enterpriseId;
    private int branchId;
    private int shiftId;
    private String vehicleId;
    private String status;
    private String modifiedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;

}

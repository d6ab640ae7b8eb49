/*
 * Holds one record linking a vehicle id to a partner and an operator, with a status string and
 * creation and modification times in milliseconds. Lombok's @Data supplies accessors, equals,
 * hashCode and toString. The no-argument constructor lets Jackson build it and fill the fields,
 * and unknown JSON properties are skipped.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleDriverAssignment implements Serializable {

    /**
     * These strings match the field names below, so renaming a field means updating its constant.
     * operatorId has no constant here.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_VEHICLE_ID = "vehicleId";
    public static final String FIELD_PARTNER_ID = "partnerId";
    public static final String FIELD_STATUS = "status";

    /**
     * Nothing here restricts status to these two values, since it is a plain String.
     */
    public static final String STATUS_ASSIGNED = "Assigned";
    public static final String STATUS_UNASSIGNED = "Unassigned";

    private static final long serialVersionUID = 8101611242503588533L;

    private long id;
    private String vehicleId;
    private long partnerId;
    private long operatorId;
    /**
     * {@value #STATUS_ASSIGNED}, {@value #STATUS_UNASSIGNED}
     */
    private String status;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * The parameters follow field order. Swapping the adjacent long partnerId and operatorId
     * arguments still compiles.
     */
    public SupplyVehicleDriverAssignment(long id, String vehicleId, long partnerId, long operatorId, String status, long creationTimeMs, long modifiedTimeMs) {
        this.id = id;
        this.vehicleId = vehicleId;
        this.partnerId = partnerId;
        this.operatorId = operatorId;
        this.status = status;
        this.creationTimeMs = creationTimeMs;
        this.modifiedTimeMs = modifiedTimeMs;
    }
}

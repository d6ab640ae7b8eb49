/*
 * Holds one support agent's ride-allocation settings: lists of vehicle types, trip types, b2bUser
 * values, taxi types and distance types, plus an on/off allocation flag and creation and
 * modification times in milliseconds. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and Jackson skips unrecognised JSON properties when reading it.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentRideAllocation implements Serializable {
    @Serial
    private static final long serialVersionUID = 4001168718399395529L;

    /**
     * Key and values for who changed the allocation flag; Self and System are capitalised but
     * others is lower-case, so exact string checks must match each spelling.
     */
    public static final String ALLOCATION_FLAG_UPDATED_BY = "allocationFlagUpdatedBy";
    public static final String UPDATED_BY_SELF = "Self";
    public static final String UPDATED_BY_OTHERS = "others";
    public static final String UPDATED_BY_SYSTEM = "System";

    /**
     * Each key equals the name of a field below, e.g. TAXI_TYPE is taxiTypes, not taxiType.
     */
    public static final String B2B_USER = "b2bUser";
    public static final String VEHICLE_TYPE = "vehicleType";
    public static final String TRIP_TYPE = "tripType";
    public static final String ALLOCATION_FLAG="allocationFlag";
    public static final String TAXI_TYPE="taxiTypes";
    public static final String DISTANCE_TYPE="distanceTypes";

    private long id;
    private long supportAgentId;
    private List<String> vehicleType;
    private List<String> tripType;
    private boolean allocationFlag;
    private long creationDateMs;
    private long modifiedDateMs;
    private List<String> b2bUser;
    private List<String> taxiTypes;
    private List<String> distanceTypes;
}

/*
 * Holds one driver break record as a plain serializable bean whose getters, setters and toString
 * come from Lombok, while Jackson skips unknown JSON properties when reading it. Status and
 * creator values are stored as free strings, and nothing in the class checks them against the
 * constants or orders transitions between statuses.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.breaks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

public @Getter @Setter @ToString
@JsonIgnoreProperties(ignoreUnknown = true) class QrDriverBreakLog implements Serializable {

    private static final long serialVersionUID = 4850160034129697056L;

    /**
     * Creator and status constants are plain strings that no field here is bound to.
     */
    public static final String CREATED_BY_DRIVER = "DRIVER";

    public static final String CREATED_BY_OPERATOR = "OPERATOR";

    public static final String CREATED_BY_SYSTEM = "SYSTEM";

    public static final String STATUS_OPEN = "OPEN";

    public static final String STATUS_IN_PROGRESS = "IN_PROGRESS";

    public static final String STATUS_COMPLETED = "COMPLETED";

    public static final String STATUS_CANCELLED = "CANCELLED";

    private long id;

    private long partnerId;

    private long workLogId;

    private String vehicleId;

    /**
     * Primitive longs, so any time left out of the JSON reads as 0, not null.
     */
    private long requestedTimeMs;

    private long plannedStartTimeMs;

    private long plannedEndTimeMs;

    private long actualStartTimeMs;

    private long actualEndTimeMs;

    private int breakInMins;

    private String status;

    private String updatedBy;

    private long creationTimeMs;

    private long modifiedTimeMs;
}

package com.syvitia.quickride.taxi.model.trip.backup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 *
 * Log Represent the change logs done on taxi ride backup driver information
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideBackupDriverChangeLog implements Serializable {

    /**
     * Keep this UID fixed so stored logs still deserialize. The old and new counts are plain ints
     * with no checks, so they may be equal, and either may be zero or negative.
     */
    private static final long serialVersionUID = 9061794357883503425L;

    //id used to identify log
    private long id;
    //taxi ride group where backup required no. of drivers count updated
    private long taxiGroupId;
    //old required no. of backup drivers updated for group
    private int oldRequiredBackupDrivers;
    //new modified required no. of backup drivers updated for group
    private int newRequiredBackupDrivers;
    //who updated the modified required no. of backup drivers updated for group
    private String updatedBy;
    //reason for updating the modified required no. of backup drivers updated for group
    private String reason;
    //modified time of log creation
    private long modifiedTimeMs;
}

package com.syvitia.quickride.taxi.model.trip.backup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Class Represents Backup drivers information added with a ride for taxi service
 * It help to keep track of how many drivers currently in backup pool
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideBackupDriverInfo implements Serializable {
    /**
     * Keep this UID fixed so stored records still deserialize. Nothing here ties the current count
     * to the required count, so current may fall below or exceed required.
     */
    private static final long serialVersionUID = -8246498615935108566L;

    //taxi ride group id for which backup driver details associated with this data
    private long taxiGroupId;
    //Required no. of backup drivers for the ride
    private int requiredBackupDrivers;
    //current no. of backup drivers from the backup driver pool for the given ride
    private int currentBackupDrivers;
    //creation time of the record
    private long creationTimeMs;
    //update time for the given record
    private long modifiedTimeMs;
}

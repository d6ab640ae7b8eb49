/*
 * One cleaning-checklist record for a vehicle. It holds the cleaning type, checklist text and
 * status, who cleaned it (role, id and name), who updated it, and its creation and modification
 * times.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleCleaningChecklistCompliance implements Serializable {
    private static final long serialVersionUID = -487747383111053687L;

    private long id;
    private String vehicleId;
    private String cleaningType;
    /**
     * The checklist is held as a single String, and any structure inside it is left to the code
     * that writes and reads it.
     */
    private String checklist;
    private String status;
    private String cleanedByRole;
    private long cleanedById;
    private String cleanedByName;
    private String updatedByName;
    private long creationTimeMs;
    private long modifiedTimeMs;
}

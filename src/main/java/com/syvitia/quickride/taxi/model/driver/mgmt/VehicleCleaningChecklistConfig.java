/*
 * A configuration record that links a cleaning type to a checklist string, with an id and creation
 * and modification times.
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
public class VehicleCleaningChecklistConfig implements Serializable {
    private static final long serialVersionUID = 2850064548627789537L;

    /**
     * The primitive long fields default to 0 when absent from the JSON, so an unset id and unset
     * times all read 0.
     */
    private long id;
    private String cleaningType;
    private String checklist;
    private long creationTimeMs;
    private long modifiedTimeMs;
}

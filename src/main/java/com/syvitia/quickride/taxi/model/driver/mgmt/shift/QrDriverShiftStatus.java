/*
 * Carries one shift's staffing snapshot as a plain mutable bean. Lombok generates the getters,
 * setters and toString, and Jackson skips unknown JSON properties when reading it, so extra fields
 * from a sender don't fail deserialization. No field is derived from another here, so counts such
 * as gap and the driver lists hold whatever the producer set.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

import com.syvitia.quickride.taxi.model.driver.mgmt.QrDriverBasicDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverShiftStatus implements Serializable {

    /**
     * Fixed serialization id; keep it unchanged so Java-serialized instances stay readable after
     * compatible field edits.
     */
    private static final long serialVersionUID = -199441270928759123L;

    private long shiftId;
    private long workDayMs;
    private int hubId;
    private long workTimeMs;
    private int requiredDrivers;
    private int confirmedDrivers;
    private int gap;
    private int loggedInDrivers;
    private int lateLoggedInDrivers;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private double incentive;
    private String shiftName;
    private long loginTimeMs;
    private List<QrDriverBasicDetails> confirmedDriverDetails;
    private List<QrDriverBasicDetails> loggedInDelayedDriverDetails;
    private List<QrDriverBasicDetails> NotLoggedInDriverDetails;
    private List<QrDriverBasicDetails> loggedInDriverDetails;
}

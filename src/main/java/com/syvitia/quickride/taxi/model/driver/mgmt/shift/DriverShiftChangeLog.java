/*
 * Records one change to a partner's shift times and week-off days, with who made it and when the
 * entry was created and modified; Lombok supplies the accessors and Jackson drops unknown JSON
 * fields.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/*
    sample json
    {
        "id": 1,
        "partnerId": 4,
        "shiftStartTimeMs": 1627997522222,
        "shiftEndTimeMs": 1627997522333,
        "weekOff": "MON,FRI",
        "creationTimeMs": 1625314942504,
        "modifiedTimeMs": 1625314942504
    }
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverShiftChangeLog implements Serializable {

    private static final long serialVersionUID = -5350067562425827529L;

    /**
     * Identifier of this change entry, kept apart from partnerId.
     */
    private long id;
    private long partnerId;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    private String weekOff;
    private String updatedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;
}

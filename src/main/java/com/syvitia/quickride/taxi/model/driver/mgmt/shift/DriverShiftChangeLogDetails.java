/*
 * Wraps a list of shift change log entries together with an int offset, as in the sample JSON,
 * where the list is empty; Lombok supplies the accessors and Jackson ignores unknown fields.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/*
    sample json
    {
        "driverShiftChangeLogList": [

        ],
        "offset": 1
    }
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverShiftChangeLogDetails implements Serializable {
    private static final long serialVersionUID = 4095532507072113684L;

    private List<DriverShiftChangeLog> driverShiftChangeLogList;
    private int offset;

}

/*
 * Serializable holder that pairs a list of telematics log entries with an int offset; Lombok
 * generates its accessors and toString, and unknown JSON fields are skipped.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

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
public class VehicleTelematicsLogInfoForOperator implements Serializable {
    private static final long serialVersionUID = -542474195137009088L;

    /**
     * Null until set, because no default list is created.
     */
    private List<VehicleTelematicsLogInfo> vehicleTelematicsLogInfoList;
    private int offset;
}

/*
 * Filter for reading telematics log entries: one vehicle, lists of update types, updater names and
 * updater ids, a from/to time range, and offset and limit.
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
public class VehicleTelematicsLogCriteria implements Serializable {

    public static final String VEHICLE_TELEMATICS_LOG_CRITERIA = "vehicleTelematicsLogCriteria";
    private static final long serialVersionUID = -1731761604680617645L;
    private String vehicleId;
    private List<String> updateTypeList;
    private List<String> updatedByList;
    private List<Long> updatedByIdList;
    /**
     * The primitive range and paging fields default to 0 when omitted, while the three lists stay
     * null.
     */
    private long fromDateMs;
    private long toDateMs;
    private int offset;
    private int limit;
}

/*
 * Carries filter values for looking up service and maintenance logs in a serializable Jackson
 * bean. The filters are vehicle ids, a registration number, and status and type lists, plus an
 * offset and a limit.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceAndMaintenanceLogCriteria implements Serializable {
    private static final long serialVersionUID = 5993369248890087965L;
    public static final String SERVICE_AND_MAINTENANCE_CRITERIA = "serviceAndMaintenanceLogCriteria";
    private List<String> vehicleIds;
    private String vehicleRegNo;
    private List<String> status;
    private List<String> types;
    /**
     * offset and limit are ints, so values left out of the JSON read as 0.
     */
    private int offset;
    private int limit;
}

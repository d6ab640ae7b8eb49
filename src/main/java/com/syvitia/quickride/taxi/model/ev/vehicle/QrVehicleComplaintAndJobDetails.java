/*
 * Flat bean that joins complaint fields (component, title, description, status, reporter) with
 * planned and actual start and end times and service-station details, plus a type string and
 * registration number, so one list can carry both kinds of record.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleComplaintAndJobDetails implements Serializable {

    private static final long serialVersionUID = 8613909380636018569L;

    private long id;

    private String type;

    private String vehicleId;

    private String regNo;

    private String component;

    private String title;

    private String description;

    private String status;

    private long reportedTimeMs;

    private String reportedByRole;

    private long reportedById;

    private String reportedByName;

    private long plannedStartTimeMs;

    private long plannedEndTimeMs;

    private long actualStartTimeMs;

    private long actualEndTimeMs;

    private int serviceStationId;

    private String serviceStationName;

    private String serviceStationAdvisorName;

    /**
     * Stored as a long, so a leading zero or plus sign cannot be kept, and an absent number reads
     * 0.
     */
    private long serviceStationAdvisorMobileNo;
}

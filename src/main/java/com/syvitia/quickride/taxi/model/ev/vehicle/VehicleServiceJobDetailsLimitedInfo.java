/*
 * Gives a trimmed view of a service job: its remarks, the odometer readings at creation and at
 * completion, and the kilometres since the last service. It is a Serializable Lombok bean that
 * ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceJobDetailsLimitedInfo implements Serializable {

    private static final long serialVersionUID = 3505647932910361562L;

    private String jobRemarks;
    private int odometerAtJobCreation;
    private int odometerAtJobCompletion;
    private int kmsSinceLastService;

}

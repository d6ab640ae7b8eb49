/*
 * Carries a batch of unified job and complaint records together with an int offset for paging. It
 * is a Serializable Lombok bean that ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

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
public class VehicleServiceJobAndComplaintDetailsList implements Serializable {

    private static final long serialVersionUID = 6250574854399978902L;

    private List<VehicleServiceJobAndComplaintDetails> vehicleServiceJobAndComplaintDetails;
    private int offset;

}

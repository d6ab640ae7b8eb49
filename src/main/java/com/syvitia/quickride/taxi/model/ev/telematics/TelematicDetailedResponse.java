/*
 * Holds a JSON payload whose one property, data, is a list of VehicleTelematicsResponse. Lombok
 * adds the accessors and toString, and unknown JSON properties are skipped rather than failing the
 * read.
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
public class TelematicDetailedResponse implements Serializable {

    private static final long serialVersionUID = 1460311200746195004L;
    private List<VehicleTelematicsResponse> data;
}

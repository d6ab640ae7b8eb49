/*
 * Request that names an area, a queue type and a taxi type, with Lombok accessors, equality and
 * constructors; Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationTerminalQueueDetailsRequest {

    private String areaId;
    private String queueType;
    private String taxiType;

    /**
     * Returns true for any instance of this class or its subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof SpecialLocationTerminalQueueDetailsRequest;
    }

}

/*
 * Response that groups a list of return-trip queue responses under one area id; Lombok generates
 * accessors, equality and both constructors, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data

@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AllSpecialLocationReturnTripTerminalQueueResponse {

    private String areaId;
    private List<AllSpecialLocationReturnTripQueueResponse> allSpecialLocationReturnTripQueueResponseList;

    /**
     * Returns true for any instance of this class or a subclass, and false for null.
     */
    public boolean canEqual(Object o) {
        return o instanceof AllSpecialLocationReturnTripTerminalQueueResponse;
    }

}

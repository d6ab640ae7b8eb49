/*
 * Pairs a taxi share ride with an exception in one result, where either field may be null, and
 * unknown JSON properties are ignored.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.result.QuickRideException;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareRideResponse {
    private TaxiShareRide taxiShareRide;
    private QuickRideException quickRideException;

    public boolean canEqual(Object o) {
        return o instanceof TaxiShareRideResponse;
    }

}

/*
 * Wraps a list of per-status ride count entries in a serializable bean; Jackson skips unknown
 * properties when reading it and Lombok generates the accessors.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaxiRideCountsResponse implements Serializable {
    private static final long serialVersionUID = 5136764616431224396L;
    private List<TaxiRideCountsBasedOnStatus> taxiRideCountsBasedOnStatusList;
}

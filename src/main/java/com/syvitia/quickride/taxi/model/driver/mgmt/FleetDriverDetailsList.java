/*
 * Pairs a list of fleet driver details with an integer offset in one serializable container that
 * Jackson can map.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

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
public class FleetDriverDetailsList implements Serializable {

    private static final long serialVersionUID = 5912259355169914781L;
    private List<FleetDriverDetails> fleetDriverDetails;
    /**
     * Defaults to zero when it is never set or is absent from the JSON.
     */
    private int offset;
}

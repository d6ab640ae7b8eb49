/*
 * Pairs a list of carpool alerts with an int offset. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and Jackson binds the offset under the key "offset".
 */
package com.syvitia.quickride.taxi.model.emergency;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarpoolAlertsDetails implements Serializable {

    private static final long serialVersionUID = 7012959437961904240L;

    List<CarpoolAlerts> carpoolAlertsList;
    private int offset;

    /**
     * Lombok keeps this hand-written public version instead of generating its own. Its generated
     * equals compares the lists element by element, and since CarpoolAlerts has no equals, that
     * comparison is by identity.
     */
    public boolean canEqual(Object o) {
        return o instanceof CarpoolAlertsDetails;
    }
}

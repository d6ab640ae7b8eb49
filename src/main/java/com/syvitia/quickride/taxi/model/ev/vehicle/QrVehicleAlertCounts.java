/*
 * Groups alerts by type into a type code, a count and the matching alerts. Lombok @Data adds
 * accessors, equals, hashCode and toString. The count is set on its own and is not derived from
 * the list's size.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleAlertCounts implements Serializable {
    private static final long serialVersionUID = -7650957874781748680L;
    private String type;
    private int count;
    private List<QrVehicleAlert> qrVehicleAlertList;
}

/*
 * Pairs a type label with an integer count; Lombok @Data generates accessors, equals and hashCode,
 * and Jackson skips unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class VehicleServiceAndMaintainanceComplaintCounts implements Serializable {
    private static final long serialVersionUID = -1618097501403143356L;
    private String type;
    /**
     * Primitive int, so stays 0 when absent.
     */
    private int count;
}

/*
 * Pairs a type label with a count; Lombok @Data generates accessors, equals, hashCode and toString
 * over both fields.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceStationCounts   implements Serializable {

    private static final long serialVersionUID = -830651504650996228L;

    private String type;
    private int count;
}

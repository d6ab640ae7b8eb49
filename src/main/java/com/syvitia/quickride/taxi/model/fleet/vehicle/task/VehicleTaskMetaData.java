/*
 * Serves as the shared base for per-type task metadata, holding a reference id, a description and
 * a partner. The trip, charging and service metadata classes extend it and inherit its
 * Serializable contract.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Vehicle Task Metadata Model.
 */
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VehicleTaskMetaData implements Serializable {
    private static final long serialVersionUID = 4467912422203367699L;

    private String refId;
    private String description;
    private long partnerId;
    private String partnerName;
}

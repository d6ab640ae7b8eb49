/*
 * Carries a list of complaint timeline events with an int offset for JSON transfer; unknown
 * properties are ignored, and a missing offset leaves 0.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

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
public class QrVehicleComplaintTimelineList implements Serializable {

    private static final long serialVersionUID = -7752373023734488855L;

    private List<QrVehicleComplaintTimeline> qrVehicleComplaintTimelineList;

    private int  offset;
}

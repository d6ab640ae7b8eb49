/*
 * Serializable container that pairs a workDayMs value with a list of driver timeline entries for
 * JSON transfer, with Lombok accessors and unknown JSON properties ignored.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.timeline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class QRVehicleDriverTimelineList implements Serializable {
    private static final long serialVersionUID = 6800763980167057401L;

    private long workDayMs;
    /**
     * Stays null until set, because nothing here initializes it.
     */
    private List<QRVehicleDriverTimeline> qrVehicleDriverTimelineList;

}

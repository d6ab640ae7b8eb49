/*
 * Wraps a page of driver performance rows together with an offset value; unknown JSON properties
 * are ignored on read.
 */
package com.syvitia.quickride.taxi.model.driverOperationReport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverPerformanceDetailsResponse implements Serializable {
    private static final long serialVersionUID = -3842339305111733529L;
    /**
     * No default list is set, so this stays null when the JSON omits it.
     */
    private List<DriverPerformanceDetails> driverPerformanceDetails;
    private int offset;
}

/*
 * Adds untyped allotmentTime and driverDetails values to the shared taxi-pool event fields, with
 * Lombok accessors and unknown JSON properties ignored.
 */
package com.syvitia.quickride.domain.model.eventpackage.taxipool;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPoolAllocated extends TaxiPoolEvent{
    private Object allotmentTime;
    private Object driverDetails;
}

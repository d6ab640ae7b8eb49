/*
 * Adds an untyped cancelledTime value to the shared taxi-pool event fields; unknown JSON
 * properties are skipped when it is deserialized.
 */
package com.syvitia.quickride.domain.model.eventpackage.taxipool;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiBookingFailed extends TaxiPoolEvent{
    private Object cancelledTime;
}

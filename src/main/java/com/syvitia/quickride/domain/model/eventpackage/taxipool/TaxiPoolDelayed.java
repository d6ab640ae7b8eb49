/*
 * Declares no fields of its own, so it carries only the inherited taxi-pool event fields as a
 * distinct type.
 */
package com.syvitia.quickride.domain.model.eventpackage.taxipool;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPoolDelayed extends TaxiPoolEvent{
}

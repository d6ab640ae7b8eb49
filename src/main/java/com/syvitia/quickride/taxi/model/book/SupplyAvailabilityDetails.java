/*
 * Holds two availability maps, one for EV supply and one for non-EV, each mapping a string key to
 * a boolean flag.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyAvailabilityDetails {
    private Map<String, Boolean> evSupplyAvailabilityMap;
    private Map<String, Boolean> nonEvSupplyAvailabilityMap;
}

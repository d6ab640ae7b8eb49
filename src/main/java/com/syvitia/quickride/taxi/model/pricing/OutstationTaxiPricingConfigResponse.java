/*
 * Wraps lists of outstation pricing configs grouped under string keys, for sending or receiving as
 * one serializable object.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutstationTaxiPricingConfigResponse implements Serializable {

    private static final long serialVersionUID = -6681791330897066822L;

    /**
     * The no-args constructor leaves this map null, so readers must handle its absence.
     */
    private Map<String, List<OutstationTaxiPricingConfig>> outstationTaxiPricingConfigListMap;

}

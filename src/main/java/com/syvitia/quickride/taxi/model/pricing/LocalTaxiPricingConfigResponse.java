/*
 * Wraps a map from String keys to lists of LocalTaxiPricingConfig as a serializable response bean;
 * Jackson ignores unknown JSON properties.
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

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class LocalTaxiPricingConfigResponse implements Serializable {

    private static final long serialVersionUID = -1202155711068669821L;

    /**
     * Stays null, not empty, after the no-args constructor until it is set.
     */
    private Map<String, List<LocalTaxiPricingConfig>> localTaxiPricingConfigListMap;

}

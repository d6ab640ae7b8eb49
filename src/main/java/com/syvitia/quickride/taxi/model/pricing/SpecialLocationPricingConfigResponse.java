/*
 * Holds one map from string keys to lists of SpecialLocationPricingConfig entries, so the whole
 * map can travel as a single JSON or Java-serialized object. Jackson builds it through the
 * no-argument constructor and then fills it through the setter, and it skips any JSON properties
 * this class does not declare.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationPricingConfigResponse implements Serializable {
    private static final long serialVersionUID = -4259252591979386312L;

    /**
     * The constructor and setter keep the caller's map by reference without copying it, so later
     * changes to that map show through the getter. The field stays null until one of them sets it.
     */
    private Map<String, List<SpecialLocationPricingConfig>> specialLocationPricingConfigListMap;

    public SpecialLocationPricingConfigResponse() {
    }

    public SpecialLocationPricingConfigResponse(Map<String, List<SpecialLocationPricingConfig>> specialLocationPricingConfigListMap) {
        this.specialLocationPricingConfigListMap = specialLocationPricingConfigListMap;
    }

    public Map<String, List<SpecialLocationPricingConfig>> getSpecialLocationPricingConfigListMap() {
        return specialLocationPricingConfigListMap;
    }

    public void setSpecialLocationPricingConfigListMap(Map<String, List<SpecialLocationPricingConfig>> specialLocationPricingConfigListMap) {
        this.specialLocationPricingConfigListMap = specialLocationPricingConfigListMap;
    }

    @Override
    public String toString() {
        return "SpecialLocationPricingConfigResponse(specialLocationPricingConfigListMap=" + this.getSpecialLocationPricingConfigListMap() + ")";
    }
}

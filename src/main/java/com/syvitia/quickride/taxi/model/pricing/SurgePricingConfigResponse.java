/*
 * Wraps a map from string keys to lists of SurgePricingConfig rows, so the map can move as one
 * JSON or Java-serialized object. Jackson fills it through the no-argument constructor and setter
 * and skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SurgePricingConfigResponse implements Serializable {
    private static final long serialVersionUID = -4782882159528424122L;

    /**
     * The map is stored by reference with no copy, so the same map and lists are shared with
     * whoever passed them in. The field is null until set.
     */
    private Map<String, List<SurgePricingConfig>> surgePricingConfigListMap;

    public SurgePricingConfigResponse() {
    }

    public SurgePricingConfigResponse(Map<String, List<SurgePricingConfig>> surgePricingConfigListMap) {
        this.surgePricingConfigListMap = surgePricingConfigListMap;
    }

    public Map<String, List<SurgePricingConfig>> getSurgePricingConfigListMap() {
        return surgePricingConfigListMap;
    }

    public void setSurgePricingConfigListMap(Map<String, List<SurgePricingConfig>> surgePricingConfigListMap) {
        this.surgePricingConfigListMap = surgePricingConfigListMap;
    }

    @Override
    public String toString() {
        return "SurgePricingConfigResponse(surgePricingConfigListMap=" + this.getSurgePricingConfigListMap() + ")";
    }
}

/*
 * Wraps grouped special-location taxi pricing configs in a serializable Lombok bean that Jackson
 * can bind while ignoring unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class EnterpriseSpecialLocationPricingConfigResponse implements Serializable {

    private static final long serialVersionUID = -6404184190180262393L;

    /**
     * Each string key maps to its own list of configs, and Jackson leaves the map null when the
     * JSON omits it.
     */
    private Map<String, List<EnterpriseSpecialLocationTaxiPricingConfig>> enterpriseSpecialLocationPricingConfigListMap;

    public boolean canEqual(Object o) {
        return o instanceof EnterpriseSpecialLocationPricingConfigResponse;
    }
}

/*
 * Groups an enterprise's taxi pricing configurations into one serializable response, with one list
 * per pricing scheme. Lombok @Data generates the accessors, equals, hashCode and toString, and
 * Jackson ignores unknown JSON properties when reading it.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseTaxiPricingConfigResponse implements Serializable {

    private static final long serialVersionUID = 5787747232438285093L;

    private List<SlabBasedDailyOfficeCommuteTaxiPricingConfig> slabBasedDailyOfficeCommuteTaxiPricingConfigs;

    /**
     * The JSON key follows this singular field name, which is the same string held in
     * KmBasedDailyOfficeCommuteTaxiPricingConfig.FIELD_KM_BASED_DAILY_OFFICE_COMMUTE_TAXI_PRICING_CONFIG.
     */
    private List<KmBasedDailyOfficeCommuteTaxiPricingConfig> kmBasedDailyOfficeCommuteTaxiPricingConfig;

    private List<EnterpriseSlabBasedLocalTaxiPricingConfig> enterpriseSlabBasedLocalTaxiPricingConfigs;

    private List<EnterpriseKmBasedLocalTaxiPricingConfig> enterpriseKmBasedLocalTaxiPricingConfigs;

    private List<EnterpriseOutstationTaxiPricingConfig> enterpriseOutstationTaxiPricingConfigs;

    private List<EnterpriseHourlyRentalTaxiPricingConfig> enterpriseHourlyRentalTaxiPricingConfigs;

    private List<EnterpriseMonthlyRentalTaxiPricingConfig> enterpriseMonthlyRentalTaxiPricingConfigs;

    private List<EnterpriseSpecialLocationTaxiPricingConfig> enterpriseSpecialLocationTaxiPricingConfigs;
    
}

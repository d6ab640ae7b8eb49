/*
 * Holds one enterprise's kilometre-based local taxi pricing for a vehicle class: a base fare, the
 * baseFareFreeKmFare value and a per-km fare, along with status, remarks and creation and
 * modification times in milliseconds. Lombok @Data generates accessors, equals, hashCode and
 * toString, and Jackson skips unknown JSON properties during deserialization.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseKmBasedLocalTaxiPricingConfig implements Serializable{

   private static final long serialVersionUID = 6714359934977793298L;
   public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_REMOVED = "REMOVED";
    public static final String STATUS_INACTIVE = "INACTIVE";

    public static final String FIELD_ENTERPRISE_KM_BASED_LOCAL_TAXI_PRICING_CONFIG = "enterpriseKmBasedLocalTaxiPricingConfig";
    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";

    private long id;
    private long enterpriseId; // enterprise Id
    private String vehicleClass; // vehicle class
    private double baseFare; // base fare
    private double baseFareFreeKmFare; // base fare free km fare
    private double perKmFare; // per km fare
    private String status; //active, inactive, removed
    private String remarks;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
}

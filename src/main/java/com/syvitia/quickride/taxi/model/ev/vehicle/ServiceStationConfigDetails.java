/*
 * Bundles a service station's config, its expense reimbursement account and its stats into one
 * Serializable, Jackson-mapped object. Each of the three is null until set.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceStationConfigDetails implements Serializable {
    private static final long serialVersionUID = -5226432980415055640L;

    private ServiceStationConfig serviceStationConfig;
    private VehicleExpenseReimbursementAccount vehicleExpenseReimbursementAccount;
    private ServiceStationStats serviceStationStats;
}

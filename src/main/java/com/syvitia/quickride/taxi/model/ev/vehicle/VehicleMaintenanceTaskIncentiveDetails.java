package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Contains details about the incentive information for vehicle maintenance tasks.
 * This class encapsulates details such as the total incentive amount and the total distance covered,
 * related to vehicle maintenance tasks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleMaintenanceTaskIncentiveDetails implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 1186805445269258193L;
    /**
     * Both totals are primitive doubles, so a field missing from the JSON reads as 0.0 rather than
     * null.
     */
    private double totalDistanceInKm;
    private double totalAmount;

}

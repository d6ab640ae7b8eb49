/*
 * Holds document name lists for three vehicle kinds, car, auto and bike. Each kind has three
 * lists, mandatory, optional and not applicable, making nine lists.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleDocumentsList implements Serializable
{
    private static final long serialVersionUID = 2220699341822489649L;

    /**
     * Each list is null until set. No code here keeps a name out of two lists for the same kind.
     */
    private List<String> mandatoryVehicleDocsForCar;
    private List<String> mandatoryVehicleDocsForAuto;
    private List<String> mandatoryVehicleDocsForBike;
    private List<String> optionalVehicleDocsForCar;
    private List<String> optionalVehicleDocsForAuto;
    private List<String> optionalVehicleDocsForBike;
    private List<String> notApplicableVehicleDocsForCar;
    private List<String> notApplicableVehicleDocsForAuto;
    private List<String> notApplicableVehicleDocsForBike;
}

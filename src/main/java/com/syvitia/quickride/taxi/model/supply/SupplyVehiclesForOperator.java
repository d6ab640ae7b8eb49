/*
 * Wraps a list of SupplyVehicle objects for serialization. The list is null until set, because no
 * constructor or initializer creates it.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyVehiclesForOperator implements Serializable{

    private static final long serialVersionUID = 1155392530608310494L;
    private List<SupplyVehicle> supplyVehicleList;

}

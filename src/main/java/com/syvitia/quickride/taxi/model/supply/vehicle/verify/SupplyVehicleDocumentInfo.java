package com.syvitia.quickride.taxi.model.supply.vehicle.verify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * One document of a supply vehicle. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleDocumentInfo implements Serializable {

    private static final long serialVersionUID = -6252839775507714966L;
}

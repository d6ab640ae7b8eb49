package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * One extra information entry of a service or repair job. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceAndRepairJobExtraInfo implements Serializable {

    private static final long serialVersionUID = 7539187139433848499L;
}

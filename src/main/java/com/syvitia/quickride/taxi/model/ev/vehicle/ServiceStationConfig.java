package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * A service station configuration. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceStationConfig implements Serializable {

    private static final long serialVersionUID = -600807789166145020L;
}

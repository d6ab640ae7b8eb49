package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * The preferred time window of an order source or destination. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGatePreferredTimeWindow implements Serializable {

    private static final long serialVersionUID = 8080770855644859542L;
}

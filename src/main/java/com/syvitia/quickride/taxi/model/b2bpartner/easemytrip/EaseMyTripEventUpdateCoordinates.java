package com.syvitia.quickride.taxi.model.b2bpartner.easemytrip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * The position sent with an EaseMyTrip event update. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EaseMyTripEventUpdateCoordinates implements Serializable {

    private static final long serialVersionUID = 6368248133177167415L;
}

package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * One trip event (start, boarding, alighting) of a payment details response. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiEventDetail implements Serializable {

    private static final long serialVersionUID = 7027521676193288798L;
}

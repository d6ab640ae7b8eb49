package com.syvitia.quickride.taxi.model.supply.verify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * One document of a supply partner. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDocumentInfo implements Serializable {

    private static final long serialVersionUID = -2858857307698551014L;
}

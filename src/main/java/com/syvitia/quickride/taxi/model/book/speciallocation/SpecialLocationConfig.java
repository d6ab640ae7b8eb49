package com.syvitia.quickride.taxi.model.book.speciallocation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.ToString;

/**
 * One special location configured for local trips. Only carried as a nested value: the app reads none of its properties, and unknown JSON
 * properties are ignored.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationConfig implements Serializable {

    private static final long serialVersionUID = 1530674394151998353L;
}

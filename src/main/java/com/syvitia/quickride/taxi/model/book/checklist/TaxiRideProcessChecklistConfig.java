package com.syvitia.quickride.taxi.model.book.checklist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Configuration of the process checklist types that apply to a taxi ride
 * for a city, trip type and route categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideProcessChecklistConfig implements Serializable {

    /**
     * Keep this value fixed when fields change. Otherwise, previously serialized configurations
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1862275056083270874L;

    /**
     * Identifier of the configuration
     */
    private long id;

    /**
     * City where checklist configuration applies
     */
    private String cityId;

    /**
     * Trip type relevant for checklist rules.
     */
    private String tripType;

    /**
     * List of checklist types of this configuration
     */
    private List<String> checkListTypesList;

    /**
     * List of route categories where this checklist applies
     */
    private List<String> routeCategoryList;

    /**
     * Timestamp when checklist configuration was created in milliseconds
     */
    private long creationTimeMs;

    /**
     * Timestamp when checklist configuration was last modified in milliseconds
     */
    private long modifiedTimeMs;
}

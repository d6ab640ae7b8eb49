/*
 * Carries one carpooler's summary and contact fields as a Jackson-bindable bean with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class TopCarpooler {
    long userId;
    String imageUri;
    String name;
    long rides;
    double co2Saved;
    String location;
    private long contactNo;
    private String countryCode;
    private String officialEmail;

    /**
     * Lombok's generated equals calls this, so only TopCarpooler instances can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof TopCarpooler;
    }
}

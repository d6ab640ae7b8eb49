/*
 * Pairs a status string with a count in a Jackson-readable bean whose accessors, equality and
 * toString come from Lombok's @Data.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountForDummyRides implements Serializable {
    private static final long serialVersionUID = 2843375250086354540L;

    private String status;
    private int count;
}

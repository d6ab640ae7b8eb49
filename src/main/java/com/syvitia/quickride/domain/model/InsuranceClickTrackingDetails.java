/*
 * Pairs a list of InsuranceClickTracking records with an int offset; @Data equality compares the
 * lists element by element in order, and a new instance starts with a null list.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class InsuranceClickTrackingDetails implements Serializable {
    private static final long serialVersionUID = -3311248360860709984L;
    private List<InsuranceClickTracking> insuranceClickTrackingList;
    private int offset;
}

package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Class to hold Review Json passed by MMT
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTNPSReview implements Serializable {

    private static final long serialVersionUID = -109617338987734928L;

    /**
     * A missing value reads as 0, which cannot be told apart from a score of 0.
     */
    private int value;  //NPS Value

    private String feedback; //feedback text

}

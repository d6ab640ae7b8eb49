package com.syvitia.quickride.taxi.model.route;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

//This class represents the fetch criteria of ETA, that is based on some criteria like route distance
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ETAFetchCriteria implements Serializable {
    /**
     * Changing this breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = -3530009119628800208L;

    /**
     * After the no-argument constructor this is 0.0 until it is set or read from JSON.
     */
    private double maxRouteDistanceToFetchETA; //current criteria is max distance till which the ETA needs to be fetched.
}

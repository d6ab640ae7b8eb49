/*
 * Holds one status label paired with an integer count. Lombok generates the getters, setters and
 * toString, and Jackson skips unknown JSON keys.
 */
package com.syvitia.quickride.taxi.model.driver.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerInsuranceCount implements Serializable {

    private static final long serialVersionUID = 8949638747438224512L;

    private String status;
    /**
     * This is a primitive int, so it stays 0 when the JSON omits it, rather than becoming null.
     */
    private int count;
}

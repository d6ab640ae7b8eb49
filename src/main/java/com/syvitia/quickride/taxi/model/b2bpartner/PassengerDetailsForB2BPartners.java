/*
 * Carries a passenger's name, email, contact number and country code as strings, with Lombok
 * accessors and Jackson ignoring unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerDetailsForB2BPartners implements Serializable {
    private static final long serialVersionUID = -6968615977369640280L;
    private String name;
    private String email;
    private String contactNo;
    private String countryCode;
}

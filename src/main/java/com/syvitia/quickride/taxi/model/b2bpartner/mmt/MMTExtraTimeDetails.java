/*
 * Holds the count of extra minutes inside an extra-time charge's details, as a whole number that
 * stays 0 when the JSON omits it.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTExtraTimeDetails implements Serializable{
    private static final long serialVersionUID = -3808310719273686094L;
    private int extra_minutes;
}

/*
 * Wraps a single int count of extra kilometres, which stays 0 when the JSON omits it. Unknown keys
 * are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTravelledDetails implements Serializable{
    private static final long serialVersionUID = -5552712869978978493L;
    // Extra kilometres travelled
    private int extra_kms;

}

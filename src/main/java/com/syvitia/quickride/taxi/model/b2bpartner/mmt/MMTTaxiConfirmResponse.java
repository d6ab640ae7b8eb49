/*
 * Wraps the reply to a booking confirmation: a shared response payload plus error and code
 * strings. Jackson or the three-argument constructor fills it.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data @JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiConfirmResponse implements Serializable
{
    private static final long serialVersionUID = 4805574302962206547L;

    private MMTCommonResponseData response;
    private String error;
    private String code;

    /**
     * Jackson needs a no-arg constructor once another constructor is declared, so this one is
     * kept.
     */
    public MMTTaxiConfirmResponse(){}

    public MMTTaxiConfirmResponse(MMTCommonResponseData response,String error,String code) {
        super();
        this.response = response;
        this.error = error;
        this.code=code;
    }

    public boolean canEqual(Object o) {
        return o instanceof MMTTaxiConfirmResponse;
    }
}

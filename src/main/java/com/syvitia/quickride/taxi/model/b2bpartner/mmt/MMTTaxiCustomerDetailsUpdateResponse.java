/*
 * Wraps the reply to a passenger details update. It has the same payload, error and code shape as
 * the confirmation reply and is built by Jackson or by the three-argument constructor.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data @JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiCustomerDetailsUpdateResponse implements Serializable
{
    private static final long serialVersionUID = -3271587947440030196L;

    private MMTCommonResponseData response;
    private String error;
    private String code;

    /**
     * Lets Jackson instantiate the class, because the explicit constructor below removes the
     * implicit default one.
     */
    public MMTTaxiCustomerDetailsUpdateResponse(){}

    public MMTTaxiCustomerDetailsUpdateResponse(MMTCommonResponseData response,String error,String code) {
        super();
        this.response = response;
        this.error = error;
        this.code=code;
    }

    public boolean canEqual(Object o) {
        return o instanceof MMTTaxiCustomerDetailsUpdateResponse;
    }
}

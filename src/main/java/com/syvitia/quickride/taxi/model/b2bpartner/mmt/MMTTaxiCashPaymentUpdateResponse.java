/*
 * Wraps the result of a cash payment update: a payload plus error and code strings. Jackson fills
 * it through the no-arg constructor, and code can build it directly with the three-argument one.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data @JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiCashPaymentUpdateResponse implements Serializable {
    private static final long serialVersionUID = -7737503422752472143L;
    private MMTPaymentByCashResponse response;
    private String error;
    private String code;

    /**
     * Jackson deserialization needs this constructor, because declaring the three-argument
     * constructor removes the implicit default one.
     */
    public MMTTaxiCashPaymentUpdateResponse(){}

    public MMTTaxiCashPaymentUpdateResponse(MMTPaymentByCashResponse response,String error,String code) {
        super();
        this.response = response;
        this.error = error;
        this.code=code;
    }

    public boolean canEqual(Object o) {
        return o instanceof MMTTaxiCashPaymentUpdateResponse;
    }
}

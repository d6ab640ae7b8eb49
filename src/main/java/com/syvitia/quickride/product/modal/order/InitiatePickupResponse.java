/*
 * Returns the OTP from starting a pickup together with a payment response; Jackson binds it and
 * ignores unknown properties.
 */
package com.syvitia.quickride.product.modal.order;

import com.syvitia.quickride.product.modal.PaymentResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class InitiatePickupResponse {

    private String otp;
    /**
     * This field is package-private, yet the class-level Lombok annotations still give it a public
     * getter and setter.
     */
    PaymentResponse paymentResponse;

    @Override
    public String toString() {
        return "InitiatePickupResponse(" +
                "otp=" + otp +
                ", paymentResponse=" + paymentResponse +
                ')';
    }
}

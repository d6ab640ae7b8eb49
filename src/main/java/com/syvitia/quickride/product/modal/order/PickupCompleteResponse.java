/*
 * Returns the order details and payment response after a pickup completes; Jackson fills both
 * fields and skips unknown properties.
 */
package com.syvitia.quickride.product.modal.order;

import com.syvitia.quickride.product.modal.PaymentResponse;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PickupCompleteResponse {

    private ProductOrderDto productOrderDto;
    private PaymentResponse paymentResponse;

    @Override
    public String toString() {
        // Nested values print via their own toString, so the output grows with the order and
        // payment objects.
        return "PickupCompleteResponse(" +
                "productOrderDto=" + productOrderDto +
                ", paymentResponse=" + paymentResponse +
                ')';
    }
}

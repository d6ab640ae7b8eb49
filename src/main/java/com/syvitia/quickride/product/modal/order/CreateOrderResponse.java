/*
 * Pairs a created order's details with its payment response; Jackson fills both through the Lombok
 * setters and skips unknown JSON properties.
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
public class CreateOrderResponse {

    private ProductOrderDto orderDto;
    private PaymentResponse paymentResponse;

    @Override
    public String toString() {
        // Nested parts print via their own toString, and an unset part prints as null.
        return "CreateOrderResponse(" +
                "orderDto=" + orderDto +
                ", paymentResponse=" + paymentResponse +
                ')';
    }
}

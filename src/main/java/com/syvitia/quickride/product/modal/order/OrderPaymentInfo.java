/*
 * Links one order id to a list of per-item payment statuses, read from JSON with unknown
 * properties skipped.
 */
package com.syvitia.quickride.product.modal.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderPaymentInfo
{
    private String orderId;
    /**
     * This stays null when the JSON omits it, because no empty-list default is set.
     */
    private List<PaymentStatus> paymentStatus;

    @Override
    public String toString() {
        return "OrderPaymentInfo(" +
                "orderId=" + orderId +
                ", paymentStatus=" + paymentStatus +
                ')';
    }
}

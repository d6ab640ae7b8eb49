/*
 * Holds one payment line of an order: the amounts, the paying user, whether payment is running,
 * and its status and type as strings.
 */
package com.syvitia.quickride.product.modal.order;

import com.syvitia.quickride.product.modal.invoice.InvoiceItemStatus;
import com.syvitia.quickride.product.modal.invoice.ProductInvoiceItemTypes;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentStatus {

    /**
     * amount, paid and pending are independent doubles, and nothing here keeps pending equal to
     * amount minus paid. Missing JSON values read as 0.0.
     */
    private double amount;
    private double paid;
    private long payingUserId;
    private boolean paymentInProgress;
    private double pending;
    /**
     * A plain String that the API schema documents as the InvoiceItemStatus enum; Jackson does not
     * check the value against that enum.
     */
    @Schema(implementation = InvoiceItemStatus.class)
    private String status;
    @Schema(implementation = ProductInvoiceItemTypes.class)
    private String type;

    @Override
    public String toString() {
        return "PaymentStatus(" +
                "type=" + type +
                ", status=" + status +
                ", amount=" + amount +
                ", paid=" + paid +
                ", pending=" + pending +
                ", payingUserId=" + payingUserId +
                ", paymentInProgress=" + paymentInProgress +
                ')';
    }
}

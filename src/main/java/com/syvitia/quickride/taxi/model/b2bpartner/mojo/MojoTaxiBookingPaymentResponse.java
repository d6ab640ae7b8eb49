/*
 * Carries a booking's payment summary, with the order reference and the total, paid and pending
 * amounts, as a serializable record whose snake_case field names match the JSON keys directly.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MojoTaxiBookingPaymentResponse implements Serializable {

    private static final long serialVersionUID = 5383895527624047999L;
    private String order_reference_number;
    private double total_amount;
    private double amount_paid;
    private double amount_pending;

    public MojoTaxiBookingPaymentResponse(String order_reference_number, double total_amount, double amount_paid, double amount_pending) {
        this.order_reference_number = order_reference_number;
        this.total_amount = total_amount;
        this.amount_paid = amount_paid;
        this.amount_pending = amount_pending;
    }
}

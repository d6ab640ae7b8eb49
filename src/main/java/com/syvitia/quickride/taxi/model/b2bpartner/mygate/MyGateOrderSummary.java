/*
 * Carries the money and count totals of one order as a Jackson data holder with public snake_case
 * fields, matching getters and setters, and a no-argument constructor for deserialization. The
 * amounts are stored independently, and no code here computes or checks one total from the others,
 * so total_billed_amount is whatever the sender or caller put in. Unknown JSON keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Extra properties in incoming JSON are dropped instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateOrderSummary implements Serializable {
    /**
     * Fixed so previously serialized instances stay readable; a new value breaks their
     * deserialization.
     */
    private static final long serialVersionUID = 4170676677240233785L;

    /**
     * Used by Jackson to create the instance before it sets the fields one by one.
     */
    public MyGateOrderSummary() {}

    /**
     * Six of the parameters are numeric and five of them are double, so passing amounts in the
     * wrong order compiles without warning.
     */
    public MyGateOrderSummary(int total_item_count, double total_item_amount, double advance_amt_paid, double total_item_taxes,
                              double additonal_charges, double total_billed_amount, String order_currency_type,
                              String order_type, long order_due_timestamp) {
        this.total_item_count = total_item_count;
        this.total_item_amount = total_item_amount;
        this.advance_amt_paid = advance_amt_paid;
        this.total_item_taxes = total_item_taxes;
        this.additonal_charges = additonal_charges;
        this.total_billed_amount = total_billed_amount;
        this.order_currency_type = order_currency_type;
        this.order_type = order_type;
        this.order_due_timestamp = order_due_timestamp;
    }

    /**
     * Primitive int: when the JSON key is missing it stays 0.
     */
    public int total_item_count;
    /**
     * Amounts are binary doubles, so sums such as 0.1 plus 0.2 give 0.30000000000000004; rounding,
     * if any, has to happen where the values are used.
     */
    public double total_item_amount;
    public double advance_amt_paid;
    public double total_item_taxes;
    /**
     * The JSON key is this name exactly as spelled, through both the field and
     * getAdditonal_charges; changing the spelling changes the key, and Jackson would then drop the
     * old key without error.
     */
    public double additonal_charges;
    public double total_billed_amount;
    public String order_currency_type;
    public String order_type;
    /**
     * A long that defaults to 0 when the key is absent.
     */
    public long order_due_timestamp;

    public double getAdditonal_charges() {
        return additonal_charges;
    }

    public double getAdvance_amt_paid() {
        return advance_amt_paid;
    }

    public String getOrder_currency_type() {
        return order_currency_type;
    }

    public long getOrder_due_timestamp() {
        return order_due_timestamp;
    }

    public String getOrder_type() {
        return order_type;
    }

    public double getTotal_billed_amount() {
        return total_billed_amount;
    }

    public double getTotal_item_amount() {
        return total_item_amount;
    }

    public int getTotal_item_count() {
        return total_item_count;
    }

    public double getTotal_item_taxes() {
        return total_item_taxes;
    }

    public void setAdditonal_charges(double additonal_charges) {
        this.additonal_charges = additonal_charges;
    }

    public void setAdvance_amt_paid(double advance_amt_paid) {
        this.advance_amt_paid = advance_amt_paid;
    }

    public void setOrder_currency_type(String order_currency_type) {
        this.order_currency_type = order_currency_type;
    }

    public void setOrder_due_timestamp(long order_due_timestamp) {
        this.order_due_timestamp = order_due_timestamp;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setTotal_billed_amount(double total_billed_amount) {
        this.total_billed_amount = total_billed_amount;
    }

    public void setTotal_item_amount(double total_item_amount) {
        this.total_item_amount = total_item_amount;
    }

    public void setTotal_item_count(int total_item_count) {
        this.total_item_count = total_item_count;
    }

    public void setTotal_item_taxes(double total_item_taxes) {
        this.total_item_taxes = total_item_taxes;
    }

    /**
     * Prints every field through its getter in declaration order; doubles appear in Java's default
     * form, such as 120.0.
     */
    public String toString() {
        return "MyGateOrderSummary(total_item_count=" + getTotal_item_count() + ", total_item_amount=" + getTotal_item_amount() + ", advance_amt_paid=" + getAdvance_amt_paid() + ", total_item_taxes=" + getTotal_item_taxes() + ", additonal_charges=" + getAdditonal_charges() + ", total_billed_amount=" + getTotal_billed_amount() + ", order_currency_type=" + getOrder_currency_type() + ", order_type=" + getOrder_type() + ", order_due_timestamp=" + getOrder_due_timestamp() + ")";
    }
}

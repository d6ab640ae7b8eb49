/*
 * Records one payment on a taxi ride: its amount, time, payment type, status and who was paid,
 * with string constants for the expected status, type and payee values.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePaymentDetails implements Serializable {
    private static final long serialVersionUID = -7909209268623690115L;
    /**
     * The status, paymentType and paidTo fields are plain strings, so these constants are matched
     * only by callers comparing against them.
     */
    public static final String STATUS_PAID = "PAID";
    public static final String STATUS_CAPTURED = "CAPTURED";
    public static final String STATUS_RELEASE = "RELEASE";
    public static final String STATUS_REFUND = "REFUND";
    /**
     * This constant's value is "RESERVE", not "RESERVED", so compare against the constant rather
     * than a hand-typed string.
     */
    public static final String STATUS_RESERVED = "RESERVE";
    public static final String TYPE_CASH = "CASH";
    public static final String PAID_TO_DRIVER = "Driver";
    public static final String PAID_TO_QUICK_RIDE = "Quick Ride";

    private String id;
    private double amount;
    private long paymentTimeMs;
    private String paymentType;
    private String status;
    private String paidTo;
}

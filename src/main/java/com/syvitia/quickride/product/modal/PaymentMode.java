/*
 * Chooses between paying only the booking or deposit amount, or the full amount.
 */
package com.syvitia.quickride.product.modal;

public enum PaymentMode {
    BOOKING_OR_DEPOSIT_ONLY, FULL_PAYMENT;
}

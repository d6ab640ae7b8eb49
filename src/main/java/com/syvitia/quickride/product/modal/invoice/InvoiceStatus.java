/*
 * Names five invoice states. CANCELED is spelled with one L here, while other enums in this
 * package use CANCELLED.
 */
package com.syvitia.quickride.product.modal.invoice;

public enum InvoiceStatus {
    OPEN,READY_TO_COMPLETE, COMPLETE,CANCELED, REFUND
}

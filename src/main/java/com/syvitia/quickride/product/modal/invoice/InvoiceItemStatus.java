/*
 * Names seven invoice item states, including separate pending states for initialisation and
 * cancellation.
 */
package com.syvitia.quickride.product.modal.invoice;

public enum InvoiceItemStatus {
    OPEN, IN_PROGRESS, FAILED, COMPLETE, CANCELLED, PENDING_INIT, PENDING_CANCEL
}

/*
 * Names the two directions an invoice item can take: credit or debit.
 */
package com.syvitia.quickride.product.modal.invoice;

public enum ProductInvoiceItemOperation {
    CREDIT,
    DEBIT,
}

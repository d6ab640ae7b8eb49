/*
 * Lists the kinds of invoice item. Each is tied to a wallet transaction code fixed when the
 * constant is built and read through getWalletTransactionType.
 */
package com.syvitia.quickride.product.modal.invoice;

public enum ProductInvoiceItemTypes {
    BOOKING("QS_BOOKING"),
    DEPOSIT("QS_DEPOSIT"),
    FINAL("QS_FINAL"),
    RENT("QS_RENT"),
    DAMAGE("QS_DAMAGE"),
    SERVICE_FEE("QS_SERVICE_FEE"),
    CANCELLATION_CHARGES("QS_CANCELLATION_CHARGE"),
    REFUND("QS_REFUND"),
    TAX("QS_TAX");

    /**
     * Not declared final, but there is no setter, so the code never changes after construction.
     */
    private String walletTransactionType;



    ProductInvoiceItemTypes(String walletTransactionType) {
        this.walletTransactionType = walletTransactionType;
    }

    public String getWalletTransactionType() { return walletTransactionType; }
}

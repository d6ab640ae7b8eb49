/*
 * Stand-in for com.paytm.pgsdk.PaytmPGService of the Paytm All-in-One SDK
 * (com.paytm.appinvokesdk:appinvokesdk), which no registry serves. Written from its callers: holds
 * the callback of the transaction that was started last.
 */
package com.paytm.pgsdk;

public final class PaytmPGService {
    private static final PaytmPGService SERVICE = new PaytmPGService();

    private PaytmPaymentTransactionCallback transactionListener;

    private PaytmPGService() {
    }

    public static PaytmPGService getService() {
        return SERVICE;
    }

    public synchronized PaytmPaymentTransactionCallback getTransactionListener() {
        return transactionListener;
    }

    synchronized void setTransactionListener(PaytmPaymentTransactionCallback transactionListener) {
        this.transactionListener = transactionListener;
    }
}

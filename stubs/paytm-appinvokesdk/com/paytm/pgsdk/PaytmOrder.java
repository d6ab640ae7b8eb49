/*
 * Stand-in for com.paytm.pgsdk.PaytmOrder of the Paytm All-in-One SDK
 * (com.paytm.appinvokesdk:appinvokesdk), which no registry serves. Written from the app's callers:
 * an order, as the request parameters ORDER_ID, MID, TXN_TOKEN, TXN_AMOUNT and CALLBACK_URL.
 */
package com.paytm.pgsdk;

import java.util.HashMap;

public class PaytmOrder {
    private final HashMap<String, String> requestParamMap = new HashMap<>();

    public PaytmOrder(String orderId, String mid, String txnToken, String txnAmount, String callbackUrl) {
        requestParamMap.put("ORDER_ID", orderId);
        requestParamMap.put("MID", mid);
        requestParamMap.put("TXN_TOKEN", txnToken);
        requestParamMap.put("TXN_AMOUNT", txnAmount);
        requestParamMap.put("CALLBACK_URL", callbackUrl);
    }

    public HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }

    @Override
    public String toString() {
        return "PaytmOrder" + requestParamMap;
    }
}

/*
 * Stand-in for com.razorpay.Razorpay of the Razorpay Custom UI SDK (com.razorpay:customui), which no
 * registry serves. Written from the app's callers. Payment is not available here: every submitted
 * payment is answered with an error (Checkout.NETWORK_ERROR, "payment not available") and nothing is
 * ever paid.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;

public class Razorpay extends BaseRazorpay {
    public static final String NOT_AVAILABLE = "Razorpay payment is not available";

    private final Activity activity;
    private WebView webView;

    public Razorpay(Activity activity) {
        this.activity = activity;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /** Answers at once with an error: no payment is made. */
    public void submit(JSONObject options, PaymentResultWithDataListener listener) {
        PaymentData data = new PaymentData();
        data.setOrderId(options.optString("order_id", null));
        data.setUserEmail(options.optString("email", null));
        data.setUserContact(options.optString("contact", null));
        listener.onPaymentError(Checkout.NETWORK_ERROR, NOT_AVAILABLE, data);
    }

    /** submit answers at once, so no payment waits for another activity's result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** submit answers at once, so there is no payment in progress to cancel. */
    public void onBackPressed() {
    }
}

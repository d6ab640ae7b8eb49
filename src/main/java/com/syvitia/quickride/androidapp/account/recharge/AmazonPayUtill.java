/*
 * Drives two Amazon Pay SDK flows. callAmazonPay sends the user to the authorization page in a
 * Custom Tab; the outcome comes back to the caller's onActivityResult under
 * AMAZONPAY_AUTH_REQUEST_CODE. getPayUrlAndOpenWebview first fetches a top-up pay URL from the
 * server, then passes it to AmazonPayManager.charge. Any failure in that flow is reported as a
 * failed "ACTION_ADD_MONEY_STATUS" broadcast.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.apay.hardened.external.AmazonPayManager;
import com.amazon.apay.hardened.external.model.APayRequestContext;
import com.syvitia.quickride.androidapp.linkedwallet.AmazonPayTopUpResponseActivity;
import com.syvitia.quickride.androidapp.linkedwallet.GetPayUrlToLoadBalanceInAmazonPayWalletRetrofit;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;

import org.shadow.apache.commons.lang3.StringUtils;

public class AmazonPayUtill {

    private static final String TAG = AmazonPayUtill.class.getName();

    /**
     * The calling activity must match this request code in onActivityResult to pick up the
     * authorization result.
     */
    public static final int AMAZONPAY_AUTH_REQUEST_CODE = 241;

    public static void callAmazonPay(final AppCompatActivity activity, String codeVerifier) {

        // Without a data connection, the user sees the network dialog and no intent is started.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            Log.e(TAG, "No data connection");
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }
        Log.i(TAG, "AmazonPayUtill callAmazonPay()");

        // Only the challenge derived from the caller's verifier is sent; the verifier itself is
        // not stored here.
        String codeChallenge = StringUtil.generateCodeChallenge(codeVerifier);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.BLACK);
        CustomTabsIntent amazonPayCustomTabsIntent = builder.build();

        // Binds the SDK call to this activity and makes it open in the black-toolbar Custom Tab
        // built above.
        final APayRequestContext context = APayRequestContext.create(
                activity,
                "YOUR_AMAZON_PAY_PUBLIC_KEY",
                amazonPayCustomTabsIntent); // Custom Tabs Intent or null
        Intent authIntent = AmazonPayManager.getAuthorizationIntent(
                context,
                codeChallenge);
        activity.startActivityForResult(authIntent,
                AMAZONPAY_AUTH_REQUEST_CODE);
    }

    /**
     * Fetches first, then charges. The amount and order id go only into the server request, not to
     * the SDK.
     */
    public static void getPayUrlAndOpenWebview(AppCompatActivity activity, long amount, String orderId) {
        new GetPayUrlToLoadBalanceInAmazonPayWalletRetrofit(amount, orderId, activity, new GetPayUrlToLoadBalanceInAmazonPayWalletRetrofit.GetUrlToLoadBalanceReceiver() {

            @Override
            public void succeed(String url) {

                // A null or empty URL counts as a failure: the user gets a toast, a failed
                // broadcast is sent, and no charge starts.
                if (StringUtils.isEmpty(url)) {
                    Toast.makeText(activity, "Payurl is empty", Toast.LENGTH_SHORT).show();
                    PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "ACTION_ADD_MONEY_STATUS");
                    return;
                }

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.BLACK);
                CustomTabsIntent customTabsIntent = builder.build();
                Intent intent = new Intent(activity, AmazonPayTopUpResponseActivity.class);
                // Both SDK result intents open AmazonPayTopUpResponseActivity. FLAG_MUTABLE lets
                // the sender add extras when it fires the intent, and Android 12 and later require
                // an explicit mutability flag.
                PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);

                APayRequestContext requestContext = APayRequestContext.create(
                        activity,
                        "YOUR_AMAZON_PAY_PUBLIC_KEY",
                        pendingIntent,
                        pendingIntent,
                        customTabsIntent);
                AmazonPayManager.charge(requestContext, url);
            }

            @Override
            public void failed(Throwable e) {
                // A failed URL fetch sends the same failed broadcast as an empty URL, but without
                // the toast.
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "ACTION_ADD_MONEY_STATUS");
            }
        });
    }


}

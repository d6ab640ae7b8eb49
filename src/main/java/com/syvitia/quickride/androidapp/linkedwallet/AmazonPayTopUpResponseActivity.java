/*
 * Handles the return from an Amazon Pay add-money flow. onCreate sets the webview layout and runs
 * initializeView, which reads the launching intent, reports the outcome to payment listeners under
 * ACTION_ADD_MONEY_STATUS, shows a short toast and closes the activity. An APayError built from
 * the intent takes priority over everything else; otherwise the status query parameter of the
 * intent's data URI decides between success and failure.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.apay.hardened.external.model.APayError;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;

public class AmazonPayTopUpResponseActivity extends AppCompatActivity {

    public void initializeView() {
        try {
            // A non-null error ends the method early, so the status parameter is never read.
            APayError aPayError = APayError.fromIntent(getIntent());
            if (aPayError != null) {
                // Both branches toast the message and send the same failure; the only difference
                // is that auth errors log just the message while others log the whole error.
                if (aPayError.getType() == APayError.ErrorType.AUTH_ERROR) {
                    Log.e(TAG, aPayError.getMessage());
                    Toast.makeText(this,aPayError.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Log.e(TAG, "APAY Error", aPayError);
                    Toast.makeText(this,aPayError.getMessage(), Toast.LENGTH_SHORT).show();
                }
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(this, "ACTION_ADD_MONEY_STATUS");
                return;
            }
            // If getData() is null, the exception is caught below and reported as a failure.
            String queryResponse = getIntent().getData().getQueryParameter("status");
            Log.d(TAG, "queryResponse : "+ queryResponse);
            if(queryResponse != null){
                // The match ignores case, so "success" also counts; any other non-null value is
                // shown to the user as it is.
                if ("SUCCESS".equalsIgnoreCase(queryResponse)) {
                    PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(this,"AMAZONPAY",true,"ACTION_ADD_MONEY_STATUS");
                    Toast.makeText(this,"Add money to AmazonPay successful", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this,queryResponse, Toast.LENGTH_SHORT).show();
                    PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(this, "ACTION_ADD_MONEY_STATUS");
                }
            }else {
                Toast.makeText(this,getResources().getString(R.string.something_went_wrong_text), Toast.LENGTH_SHORT).show();
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(this, "ACTION_ADD_MONEY_STATUS");
                finish();
            }
        } catch (Exception e) {
            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(this, "ACTION_ADD_MONEY_STATUS");
            Log.e(TAG, "Error in checking payment details", e);
        } finally {
            // finally runs on every path, including the early return after an error, so the
            // activity closes after each report.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        initializeView();
    }

    private static final String TAG = "com.syvitia.quickride.androidapp.linkedwallet.AmazonPayTopUpResponseActivity";
}

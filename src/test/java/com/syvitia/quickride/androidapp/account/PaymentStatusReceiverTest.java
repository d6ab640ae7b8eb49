/*
 * Checks, under Robolectric with a plain Application, how PaymentStatusReceiver turns broadcasts
 * into listener callbacks. The listener records S for success and F for failed, four intents are
 * passed to onReceive in turn, and the recorded letters must read SFF. The intents differ in
 * action, in status, or in having no status extra at all.
 */
package com.syvitia.quickride.androidapp.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaymentStatusReceiverTest {

    /** Only a payment-status broadcast with STATUS success counts as paid; any other status fails. */
    @Test
    public void paymentStatusDecidesSuccessOrFailure() {
        // Each callback appends one letter, so the final string records both which callbacks ran
        // and in what order.
        StringBuilder outcomes = new StringBuilder();
        PaymentStatusReceiver.PaymentStatusListner listener = new PaymentStatusReceiver.PaymentStatusListner() {
            @Override
            public void success(Intent intent) {
                outcomes.append("S");
            }

            @Override
            public void failed() {
                outcomes.append("F");
            }
        };
        // The first argument is null, so onReceive must handle all four of these broadcasts
        // without it.
        PaymentStatusReceiver receiver = new PaymentStatusReceiver(null, listener);

        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(PaymentStatusReceiver.ACTION_PAYMENT_STATUS)
                .putExtra(PaymentStatusReceiver.STATUS, PaymentStatusReceiver.STATUS_SUCCESS));
        // A different action from the first, carrying a user-cancelled status rather than success.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(PaymentStatusReceiver.ACTION_ADD_MONEY_STATUS)
                .putExtra(PaymentStatusReceiver.STATUS, PaymentStatusReceiver.PAYMENT_CANCELLED_BY_USER));
        // No STATUS extra at all, to show what a missing status leads to.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(PaymentStatusReceiver.ACTION_PAYMENT_METHOD_CHANGE));
        // An action the receiver isn't built around, carrying a success status; the string can't
        // end in S, so the success status alone doesn't produce a success here.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("OTHER_ACTION")
                .putExtra(PaymentStatusReceiver.STATUS, PaymentStatusReceiver.STATUS_SUCCESS));

        // Three letters for four broadcasts, so exactly one of them reaches neither callback.
        assertEquals("SFF", outcomes.toString());
    }
}

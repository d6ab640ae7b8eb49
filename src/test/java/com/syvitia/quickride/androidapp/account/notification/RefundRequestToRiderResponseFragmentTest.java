/*
 * Drives a REFUND_REQUEST notification through NotificationHandlerFactory from start to finish.
 * The handler it picks supplies the Refund and Decline action names and the bundle for Decline,
 * and the action handler built from that bundle must be a RefundRequestToRiderResponseFragment.
 * Handling the action must open the reject-reason dialog, which the test finds through
 * ShadowDialog. A real activity with an attached host fragment is set up first, because the action
 * handler is built against that host.
 */
package com.syvitia.quickride.androidapp.account.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RefundRequestToRiderResponseFragmentTest {

    /**
     * An empty QuickRideFragment subclass, public and static as the fragment manager requires of
     * fragments it may re-create, used only as the host the action handler is given.
     */
    public static class HostFragment extends QuickRideFragment {
    }

    /** A passenger's refund request reaches the rider with Refund/Decline; declining asks the rider for a reason. */
    @Test
    public void refundRequestOffersRefundOrDeclineAndDeclineAsksForAReason() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HostFragment host = new HostFragment();
        // commitNow attaches the host synchronously, so it is already added when the action
        // handler is built.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        UserNotification notification = new UserNotification();
        notification.setId(5);
        notification.setType("REFUND_REQUEST");
        // Points and invoice id are both strings in the message JSON; the invoice id must reach
        // the action's parameters unchanged.
        notification.setMsgObjectJson("{\"points\":\"40\",\"invoiceId\":\"901\"}");

        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
        assertEquals("Refund", handler.getPositiveActionNameWhenApplicable(notification, activity));
        assertEquals("Decline", handler.getNegativeActionNameWhenApplicable(notification, activity));
        // The bundle is chosen by the action's display name, here the negative one.
        Bundle declined = handler.getBundleForNotificationAction(notification, "Decline");

        NotificationActionHandler response = NotificationHandlerFactory.getNotificationActionHandler(notification, declined, host);
        assertTrue(response instanceof RefundRequestToRiderResponseFragment);
        // Handling Decline doesn't finish the action but first asks the rider why.
        response.handleAction();

        // The most recent dialog is the reason prompt, identified by its title text.
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.do_u_have_reasons),
                ((TextView) reason.findViewById(R.id.reject_reason_alert_title)).getText().toString());
        assertEquals("901", ((RefundRequestToRiderResponseFragment) response).actionParams.get("invoiceId"));
    }
}

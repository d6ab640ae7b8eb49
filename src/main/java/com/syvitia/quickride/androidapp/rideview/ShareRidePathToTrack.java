/*
 * Shares a ride-tracking message by SMS or WhatsApp, and shows a dialog that lets the user pick
 * between them; it also builds tracking links from a ride id or a taxi group id. The dialog shares
 * nothing itself: it calls the caller's ShareOption and closes. showShareOptions stores its
 * activity in a static field that buildShareMessage reads, so it must run before either share
 * method builds a message.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

public class ShareRidePathToTrack {

    public static final String SHARE_WHATSAPP = "WHATSAPP";
    public static final String SHARE_SMS = "SMS";

    /**
     * Last activity given to showShareOptions; it supplies the string resources for
     * buildShareMessage and stays null until that first call.
     */
    public static AppCompatActivity activity;

    /**
     * The ride id is appended as given, without encoding, at the end of a fixed base link.
     */
    public static String prepareRideTrackCoreURL(String rideId) {
        return "https://pwa" + ".carpool.example/#/share?rideId=" + rideId;
    }

    /**
     * Without a data connection, both share methods show the network alert and return without
     * sending.
     */
    public static void shareThroughSms(String rideId, AppCompatActivity activity) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        String shareMessage = buildShareMessage(rideId);
        ClientCommunicationUtils.sendSMSToContacts(shareMessage, activity);
    }

    public static void shareThroughWhatsApp(String rideId, AppCompatActivity activity) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        String shareTrackLink = buildShareMessage(rideId);
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareTrackLink);
        whatsappIntent.setType("text/plain");
        try {
            // Limiting the intent to the com.whatsapp package makes startActivity throw when that
            // app is absent; the error is caught and logged, so the caller gets no signal.
            whatsappIntent.setPackage("com.whatsapp");
            activity.startActivity(whatsappIntent);

        } catch (Throwable throwable) {
            Log.e(ShareRidePathToTrack.class.getName(), "sendWhatsApp failed", throwable);
        }
    }

    /**
     * The message is the sharepath_msg string, a space, then the ride id; for example, id 42 gives
     * that text followed by " 42".
     */
    public static String buildShareMessage(String rideId) {
        String shareMessage = activity.getResources().getString(R.string.sharepath_msg) + " " + rideId;
        return shareMessage;
    }

    public static void showShareOptions(AppCompatActivity activity, boolean showWhatsApp, ShareOption shareOption) {
        final Dialog dialog = new Dialog(activity);
        ShareRidePathToTrack.activity = activity;
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.shareoptionsdialog);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dialog width is 90% of the screen width, truncated to an int; for example, a 1080 px
            // screen gives 972.
            dialogWindow.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            // The WhatsApp row is made visible only when the caller asks for it and the app is
            // installed; otherwise it keeps the layout's own visibility.
            if (showWhatsApp && ClientCommunicationUtils.isWhatsAppInstalled(activity)) {
                LinearLayout shareWhatsappLayout = dialog.findViewById(R.id.shareWhatsappLayout);
                shareWhatsappLayout.setVisibility(View.VISIBLE);
                ImageView shareWhatsappView = dialog.findViewById(R.id.shareWhatsapp);
                shareWhatsappView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Log.i(ShareRidePathToTrack.class.getName(), "Sharing Ride path through Whatsapp");
                        shareOption.onWhatsAppSelected();
                        dialog.cancel();
                    }
                });
            }
            // The SMS option is wired in every case.
            ImageView shareSmsView = dialog.findViewById(R.id.shareMessage);
            shareSmsView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.i(ShareRidePathToTrack.class.getName(), "Sharing Ride path through SMS");
                    shareOption.onSmsSelected();
                    dialog.cancel();
                }
            });

            // A finishing activity cannot host the dialog, so in that case it is built but not
            // shown.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable throwable) {
            Log.e(ShareRidePathToTrack.class.getName(), "showShareOptions failed", throwable);

        }
    }

    /**
     * Callbacks for the option the user taps; the dialog is cancelled right after either one
     * returns.
     */
    public interface ShareOption {

        void onWhatsAppSelected();

        void onSmsSelected();
    }

    /**
     * The taxi group id is appended in decimal to a fixed base link; for example, 7 ends it with
     * taxiGroupId=7.
     */
    public static String prepareRideTrackCoreURLForTaxi(long taxiGroupId) {
        String taxiEmergencyCallCoreUrl =
                "https://pwa.carpool.example:443/#/taxi-emergency?taxiGroupId=";
        return taxiEmergencyCallCoreUrl + taxiGroupId;
    }
}

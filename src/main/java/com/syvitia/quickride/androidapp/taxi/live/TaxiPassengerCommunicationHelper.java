package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

/**
 * The live taxi trip's ways of reaching help, all on the current activity: a mail to taxi support
 * about the trip, the taxi help (FAQ) screen for the trip, and a full-screen view of an etiquette
 * image or video.
 */
public final class TaxiPassengerCommunicationHelper {
    public static final String TAG = TaxiPassengerCommunicationHelper.class.getName();
    public static TaxiPassengerCommunicationHelper instance;

    public static synchronized TaxiPassengerCommunicationHelper getInstance() {
        if (instance == null) {
            instance = new TaxiPassengerCommunicationHelper();
        }
        return instance;
    }

    /** Opens the mail app addressed to taxi support, naming the trip and its taxi type. */
    public void sendFeedbackOrFreshChatMail(long taxiRidePassengerId, String taxiType) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        if (activity == null || clientConfiguration == null) {
            return;
        }
        String subject = "Taxi trip " + taxiRidePassengerId + (taxiType != null ? " (" + taxiType + ")" : "");
        ClientCommunicationUtils.sendEmail(activity, clientConfiguration.getTaxiSupportEmail(), "Taxi trip id: " + taxiRidePassengerId + "\n", subject);
    }

    /** Opens the taxi help screen for the trip's status, journey type and share type. */
    public void startFaqActivity(String taxiType, TaxiRidePassenger taxiRidePassenger) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if (activity == null || taxiRidePassenger == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("bookingStatus", taxiRidePassenger.getStatus());
        bundle.putString("journeyType", taxiRidePassenger.getTripType());
        bundle.putString("tripType", taxiRidePassenger.getShareType());
        bundle.putString("taxiType", taxiType);
        try {
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_global_taxiHelpFragment, bundle);
        } catch (Throwable e) {
            Log.e(TAG, "startFaqActivity failed", e);
        }
    }

    /**
     * Shows the etiquette media's big version full screen in a viewer app; mediaType "IMAGE" is
     * an image, anything else a video.
     */
    public void showVideoFullScreen(UserRideEtiquetteMedia media, String mediaType) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String mediaUrl = media == null ? null : (media.getBigMediaUrl() != null ? media.getBigMediaUrl() : media.getSmallMediaUrl());
        if (activity == null || mediaUrl == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(mediaUrl), "IMAGE".equalsIgnoreCase(mediaType) ? "image/*" : "video/*");
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
            Log.e(TAG, "showVideoFullScreen failed", e);
        }
    }
}

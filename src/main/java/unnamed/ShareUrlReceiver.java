/*
 * Receives a shortened URL and shares it through the channel chosen when the receiver was built,
 * WhatsApp or SMS, using the activity as the context.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.rideview.ShareRidePathToTrack;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;

public final class ShareUrlReceiver implements GetShortURLRetrofit.ShortURLReceiver {
    public final String shareChannel;
    public final AppCompatActivity activity;

    public ShareUrlReceiver(AppCompatActivity activity, String shareChannel) {
        this.shareChannel = shareChannel;
        this.activity = activity;
    }

    @Override
    public void receiveURL(String url) {
        // The channel match ignores case; any other channel, or null, shares nothing.
        if ("WHATSAPP".equalsIgnoreCase(shareChannel)) {
            ShareRidePathToTrack.shareThroughWhatsApp(url, activity);
        } else if ("SMS".equalsIgnoreCase(shareChannel)) {
            ShareRidePathToTrack.shareThroughSms(url, activity);
        }
    }
}

/*
 * Handles the result of a Firebase dynamic link lookup for the home screen activity. If the link
 * carries a short "referrer" query parameter, it stores that code for sign-up and starts a
 * UserRefInfoAsyncTask on the shared thread pool with the code and the device id, then stops.
 * Otherwise it reads UTM source, medium and campaign from the link's extensions and, if any one is
 * non-blank, stores them with the device id as referrer info for sign-up. Each stage logs its
 * inputs at debug level.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.InstallReferrerReceiver;
import com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.UserRefInfoAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.domain.model.UserRefererInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.apache.commons.lang.StringUtils;

public final class HomeScreenReferralInfoListener implements OnSuccessListener<PendingDynamicLinkData> {
    /**
     * Used as the Context for the device id in the UTM branch, while the referrer branch uses the
     * application context.
     */
    public final QRHomeScreenActivity activity;

    @Override
    public final void onSuccess(PendingDynamicLinkData referralInfo) {
        // A null result means there is no dynamic link, and the method then does nothing.
        if (referralInfo != null) {
            String deviceId = QRHomeScreenActivity.REQ_TO_NAVIGATE_BASED_ON_DEVICEID;
            StringBuilder infoMessage = new StringBuilder(" receiveReferralInfo ");
            infoMessage.append(referralInfo);
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", infoMessage.toString());
            StringBuilder infoLogMessage = new StringBuilder(" receiveReferralInfo ");
            infoLogMessage.append(referralInfo);
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", infoLogMessage.toString());
            // deepLink is null when the dynamic link carries none. The referrer branch below then
            // skips to the UTM handling.
            Uri deepLink = referralInfo.getLink();
            StringBuilder deepLinkMessage = new StringBuilder(" receiveReferralInfo deeplink");
            deepLinkMessage.append(deepLink);
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", deepLinkMessage.toString());
            StringBuilder deepLinkLogMessage = new StringBuilder(" receiveReferralInfo deeplink");
            deepLinkLogMessage.append(deepLink);
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", deepLinkLogMessage.toString());
            String refCode = "referrer";
            // The substring test on the whole URI only filters; the value comes from the query
            // parameter, and if that parameter is absent the code falls through to the UTM
            // handling.
            if (deepLink != null && deepLink.toString().contains(refCode)) {
                String referrer = deepLink.getQueryParameter(refCode);
                // A code such as "ABC123" (6 characters) is accepted; one of 10 or more characters
                // is not stored and the UTM handling runs instead.
                if (referrer != null && referrer.length() < 10) {
                    SharedPreferencesHelper.storeReferrerForSignUp(QuickRideApplication.getInstance().getApplicationContext(), referrer);
                    // The task runs on the app's own thread pool and gets no execute arguments,
                    // only the referrer and device id given to its constructor.
                    new UserRefInfoAsyncTask(referrer, DeviceUniqueIDProxy.getDeviceUniqueId(QuickRideApplication.getInstance().getApplicationContext())).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    // Returning here means UTM parameters are ignored whenever a referrer code was
                    // handled.
                    return;
                }
            }
            // With no extensions an empty Bundle is used, so the getString calls below return null
            // instead of failing.
            Bundle utmParams = referralInfo.getExtensions() == null ? new Bundle() : new Bundle(referralInfo.getExtensions());
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", "receiveReferralInfo UTM Params " + utmParams);
            StringBuilder utmMessage = new StringBuilder();
            utmMessage.append("receiveReferralInfo UTM Params ");
            utmMessage.append(utmParams);
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", utmMessage.toString());

            String source = utmParams.getString("utm_source");
            String medium = utmParams.getString("utm_medium");
            String campaign = utmParams.getString("utm_campaign");
            String uniqueDeviceId = DeviceUniqueIDProxy.getDeviceUniqueId(this.activity);
            StringBuilder utmDetailsMessage = new StringBuilder("receiveReferralInfo UTM Params ");
            utmDetailsMessage.append(source);
            utmDetailsMessage.append(",");
            utmDetailsMessage.append(medium);
            utmDetailsMessage.append(",");
            utmDetailsMessage.append(campaign);
            utmDetailsMessage.append(", ");
            utmDetailsMessage.append(uniqueDeviceId);
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", utmDetailsMessage.toString());
            StringBuilder utmDetailsLogMessage = new StringBuilder();
            utmDetailsLogMessage.append("receiveReferralInfo UTM Params ");
            utmDetailsLogMessage.append(source);
            utmDetailsLogMessage.append(",");
            utmDetailsLogMessage.append(medium);
            utmDetailsLogMessage.append(",");
            utmDetailsLogMessage.append(campaign);
            utmDetailsLogMessage.append(", ");
            utmDetailsLogMessage.append(uniqueDeviceId);
            Log.d("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity", utmDetailsLogMessage.toString());
            // isNotBlank treats null, empty and whitespace-only values alike as missing; one
            // non-blank field is enough, and the others are stored as they came, possibly null.
            if (StringUtils.isNotBlank(source) || StringUtils.isNotBlank(medium) || StringUtils.isNotBlank(campaign)) {
                UserRefererInfo refererInfo = new UserRefererInfo();
                refererInfo.setSource(source);
                refererInfo.setMedium(medium);
                refererInfo.setCampaign(campaign);
                refererInfo.setUniqueDeviceId(uniqueDeviceId);
                InstallReferrerReceiver.storeReferrerInfoForSignUp(refererInfo);
            }
        }
    }

    public HomeScreenReferralInfoListener(QRHomeScreenActivity qRHomeScreenActivity) {
        this.activity = qRHomeScreenActivity;
    }
}

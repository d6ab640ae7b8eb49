package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.InstallReferrerReceiver;
import com.syvitia.quickride.androidapp.startup.QRSplashActivity;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.UserRefInfoAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.domain.model.UserRefererInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.apache.commons.lang.StringUtils;

/**
 * Handles pending link data on the splash screen. A short referrer code in the deep link takes
 * priority. Otherwise, UTM parameters are stored if any of them is present.
 */
public final class ReferralInfoSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final QRSplashActivity activity;

    public ReferralInfoSuccessListener(QRSplashActivity qRSplashActivity) {
        this.activity = qRSplashActivity;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData pendingLinkData) {
        BaseBundle bundle;
        // Null data means there is nothing to handle.
        if (pendingLinkData != null) {
            QRSplashActivity qRSplashActivity = this.activity;
            Log.d(qRSplashActivity.logTag, " receiveReferralInfo received " + pendingLinkData);
            AppLogger.debug(qRSplashActivity.logTag, " receiveReferralInfo received " + pendingLinkData);
            Uri parse = pendingLinkData.getLink();
            Log.d(qRSplashActivity.logTag, " receiveReferralInfo deeplink " + parse);
            AppLogger.debug(qRSplashActivity.logTag, " receiveReferralInfo deeplink " + parse);
            // The contains check runs on the whole URI text, so "referrer" anywhere, even in the
            // path, leads to the query lookup.
            if (parse != null && parse.toString().contains("referrer")) {
                String queryParameter = parse.getQueryParameter("referrer");
                // Only codes shorter than 10 characters are taken. Longer or absent codes fall
                // through to the UTM path instead.
                if (queryParameter != null && queryParameter.length() < 10) {
                    // The code is stored before the lookup task starts. The return below then
                    // skips UTM handling entirely.
                    SharedPreferencesHelper.storeReferrerForSignUp(QuickRideApplication.getInstance().getApplicationContext(), queryParameter);
                    new UserRefInfoAsyncTask(queryParameter, DeviceUniqueIDProxy.getDeviceUniqueId(QuickRideApplication.getInstance().getApplicationContext())).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    return;
                }
            }
            // Without extensions an empty bundle is used, so all three UTM values read as null and
            // nothing is stored.
            if (pendingLinkData.getExtensions() == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(pendingLinkData.getExtensions());
            }
            Log.d(qRSplashActivity.logTag, " receiveReferralInfo UTM Params " + bundle);
            AppLogger.debug(qRSplashActivity.logTag, " receiveReferralInfo UTM Params " + bundle);
            final String string = bundle.getString("utm_source");
            final String string2 = bundle.getString("utm_medium");
            final String string3 = bundle.getString("utm_campaign");
            final String deviceUniqueId = DeviceUniqueIDProxy.getDeviceUniqueId(qRSplashActivity);
            Log.d(qRSplashActivity.logTag, " receiveReferralInfo " + string + ", " + string2 + ", " + string3 + ", " + deviceUniqueId);
            AppLogger.debug(qRSplashActivity.logTag, " receiveReferralInfo " + string + ", " + string2 + ", " + string3 + ", " + deviceUniqueId);
            // Saved when at least one of source, medium or campaign is non-blank. Blank or null
            // fields are stored as they are.
            if (StringUtils.isNotBlank(string) || StringUtils.isNotBlank(string2) || StringUtils.isNotBlank(string3)) {
                final UserRefererInfo storeReferrerInfoForSignUp = new UserRefererInfo();
                storeReferrerInfoForSignUp.setSource(string);
                storeReferrerInfoForSignUp.setMedium(string2);
                storeReferrerInfoForSignUp.setCampaign(string3);
                storeReferrerInfoForSignUp.setUniqueDeviceId(deviceUniqueId);
                InstallReferrerReceiver.storeReferrerInfoForSignUp(storeReferrerInfoForSignUp);

            }
        }
    }
}

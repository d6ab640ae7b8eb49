package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QRSplashActivity;

public final class SplashReferralFailureListener implements ExceptionCallback {

    public final QRSplashActivity activity;

    public SplashReferralFailureListener(QRSplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * A referral lookup failure is logged twice under the activity's tag, once as a Logcat error
     * and once as a Logcat warning. Nothing else happens.
     */
    @Override
    public final void onError(Exception e) {
        Log.e(activity.logTag, " receiveReferralInfo failed ", e);
        Log.w(activity.logTag, "getDynamicLink:onFailure in "+this, e);
    }
}

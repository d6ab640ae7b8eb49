/*
 * Fetches a shareable referral link, hands it to subclasses, and reports whether the user
 * completed the share. preparePromotionDetails asks ReferAndEarnUtil for a dynamic link, stores it
 * in appReferralUrl, and then calls the subclass's initializeRvShareOffer. When an activity result
 * for request code 520 comes back, onActivityResult sends a created or ignored analytics event
 * carrying that link and then hides the soft keyboard. The activity field must be set before these
 * calls, because each of them passes it on.
 */
package com.syvitia.quickride.androidapp.referral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class ReferAndEarnBaseFragment extends QuickRideFragment {
    public static final String LOG_TAG = ReferAndEarnBaseFragment.class.getName();

    public AppCompatActivity activity;
    public String appReferralUrl;
    public String referralCode = null;

    /**
     * Falls back to a default-constructed ClientConfiguration when no cache instance exists, so
     * callers get an object rather than null in that case.
     */
    public ClientConfiguration getClientConfiguration(){
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if(configurationCache == null){
            return new ClientConfiguration();
        }
        return configurationCache.getClientConfiguration();
    }

    public abstract void setReferralCode();

    public void setActionBar(){

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void preparePromotionDetails() {
        ReferAndEarnUtil.preparePromotionDetails(activity, new ReferAndEarnUtil.ReferAndEarnListerner() {
            @Override
            public void success(String dynamicLink) {
                // The link is stored before initializeRvShareOffer runs, so the subclass can read
                // appReferralUrl while it builds its share options.
                appReferralUrl = dynamicLink;
                initializeRvShareOffer();
            }
        });
    }

    public abstract void initializeRvShareOffer();

    /**
     * Any Throwable raised while building or sending the event is swallowed, so analytics problems
     * never propagate into onActivityResult.
     */
    public final void triggerReferralEvent(AppCompatActivity activity, boolean isSuccess) {
        try {
            HashMap<String, Object> metaData = new HashMap<>();
            String userId = SessionManager.getInstance().getUserId();
            // String.valueOf turns a link that was never set into the text "null" instead of
            // putting a null value in the map.
            metaData.put("referralLink", String.valueOf(this.appReferralUrl));
            metaData.put("userId", userId);
            metaData.put("time", new Date());
            metaData.put("eventUniqueField", "userId");

            if (isSuccess) {
                AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("ReferralCreated", metaData);
            } else {
                AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("ReferralIgnored", metaData);
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 520 is handled here; any other code goes only to the superclass.
        if (requestCode != 520) {
            return;
        }
        try {
            // RESULT_OK reports ReferralCreated; any other result code, for example
            // RESULT_CANCELED, reports ReferralIgnored.
            if (resultCode == Activity.RESULT_OK) {
                triggerReferralEvent(this.activity, true);
            } else {
                triggerReferralEvent(this.activity, false);
            }
            // The keyboard is hidden 200 ms later on this thread's looper. If the activity or view
            // is gone by then, the exception is caught and logged inside the runnable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Closing keyboard failed ", e);
                    }
                }
            }, 200);

        } catch (Exception e) {
            Log.e(LOG_TAG, "Closing keyboard failed ", e);
        }
    }

}

/*
 * Asks the financial server to email a trip document as soon as it is constructed. Riders get a
 * report built from the ride id, UTC start and end times and addresses. Everyone else gets a
 * passenger bill built from the ride and passenger-ride ids. Both requests run on an io thread and
 * deliver to TripReportCallback on the main thread. showReportSentMessage then uses the stored
 * activity, role and unsubscribe flag to show a toast naming the email used and, for unsubscribed
 * users, a prompt to subscribe.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.TripReportCallback;

public class SendEmailTripReportRetrofit {

    public final String logTag = SendEmailTripReportRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final String userRole;
    /**
     * Captured once at construction from the logged-in user's email preferences, and stays false
     * when the cache or its preferences are missing.
     */
    public boolean unsubscribed = false;
    public SendEmailTripReportRetrofit(AppCompatActivity activity,String userRole,String startLocation,String endLocation,Date source_arrivalDateTime,Date source,
                                       long userId,  long rideID, long passengerRideId) {
      this.activity=activity;
      this.userRole=userRole;

        Log.i(logTag,"Send TripReport For CompletedRides retrofit");

        UserDataCache cache = UserDataCache.getCacheInstance(activity);

        if(cache != null && cache.getLoggedInUsersEmailPreferences() != null && cache.getLoggedInUsersEmailPreferences().getUnSubscribe()) {
            unsubscribed = true;
        }
        // A role of "Rider" (ignoring case) takes the report path, and every other value takes the
        // bill path.
        if("Rider".equalsIgnoreCase(userRole)) {
            HashMap<String, String> params = new HashMap<>();

            params.put("id", String.valueOf(rideID));
            // Both times are converted to UTC before formatting, which matches the endpoint path
            // ending in /utc.
            params.put("actualEndtime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(source_arrivalDateTime)));
            params.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(source)));
            params.put("startAddress", startLocation);
            params.put("endAddress", endLocation);
            params.put("userId", String.valueOf(userId));

            String url = FinancialServerRestClient.getUrl("/QRInvoiceQuery/riderReport/utc");

            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            // Subscribing on Schedulers.io keeps the request off the UI thread, and observing on
            // the main thread lets the callback touch views.
            apiService.makeGetRequestObs(url,params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TripReportCallback(SendEmailTripReportRetrofit.this));
        }else {
            // The bill request uses only ids and passengerRideId. The addresses and dates passed
            // to the constructor are not used on this path.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(rideID));
            params.put("userId", String.valueOf(userId));
            params.put("passengerRideId", String.valueOf(passengerRideId));

            String url = FinancialServerRestClient.getUrl("/QRInvoiceQuery/passengerBill");

            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            apiService.makeGetRequestObs(url,params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TripReportCallback(SendEmailTripReportRetrofit.this));
        }
    }

    /**
     * Does nothing when the activity is null or finishing, or when the cache or profile is
     * missing. The toast uses the communication email first, then the account email, and otherwise
     * asks the user to set one. Any Throwable is caught and logged, so a failure here only skips
     * the message.
     */
    public static void showReportSentMessage(SendEmailTripReportRetrofit sendEmailTripReportRetrofit){
        if (sendEmailTripReportRetrofit.activity != null) {
            try {
                if (sendEmailTripReportRetrofit.activity.isFinishing()) {
                    return;
                }
                UserDataCache cache = UserDataCache.getCacheInstance(sendEmailTripReportRetrofit.activity);
                if (cache != null) {
                    UserProfile userProfileBean = cache.getLoggedInUserProfile();
                    if (userProfileBean != null) {
                        if(sendEmailTripReportRetrofit.unsubscribed && !sendEmailTripReportRetrofit.activity.isFinishing()) {
                            // The subscription prompt is shown as well as the toast below, not
                            // instead of it.
                            QuickRideModalDialog.displayConfirmationsDialog(sendEmailTripReportRetrofit.activity, sendEmailTripReportRetrofit.activity.getResources().getString(R.string.unsubscribed), sendEmailTripReportRetrofit.activity.getResources().getString(R.string.subscription_button), sendEmailTripReportRetrofit.activity.getResources().getString(R.string.later), new SubscriptionDialogListener(sendEmailTripReportRetrofit));
                        }
                        // Any role other than "Rider" gets the "Bill" wording, the same split the
                        // constructor uses.
                        if(sendEmailTripReportRetrofit.userRole.equalsIgnoreCase("Rider")){
                            if (userProfileBean.getEmailforcommunication() != null) {
                                Toast.makeText(sendEmailTripReportRetrofit.activity, "Report sent to " + userProfileBean.getEmailforcommunication(), Toast.LENGTH_SHORT).show();
                            } else if (userProfileBean.getEmail() != null) {
                                Toast.makeText(sendEmailTripReportRetrofit.activity, "Report sent to " + userProfileBean.getEmail(), Toast.LENGTH_SHORT).show();
                            } else{
                                Toast.makeText(sendEmailTripReportRetrofit.activity, "Report cannot sent. Please configure Email in your profile.", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            if (userProfileBean.getEmailforcommunication() != null) {
                                Toast.makeText(sendEmailTripReportRetrofit.activity, "Bill sent to " + userProfileBean.getEmailforcommunication(), Toast.LENGTH_SHORT).show();
                            } else if (userProfileBean.getEmail() != null) {
                                Toast.makeText(sendEmailTripReportRetrofit.activity, "Bill sent to " + userProfileBean.getEmail(), Toast.LENGTH_SHORT).show();
                            } else{
                                Toast.makeText(sendEmailTripReportRetrofit.activity, "Bill cannot sent. Please configure Email in your profile.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                Log.e(sendEmailTripReportRetrofit.logTag, "Error in checkAndProcessRequest :", e);
            }
        }
    }

}

/*
 * Shows the sign-up landing screen: a three-slide carousel driven by a repeating AutoScrollTask, a
 * button that opens phone-number entry, and a terms link. onCreate sets the window transitions and
 * flags and reads any Firebase dynamic link. It opens phone-number entry straight away when the
 * launching intent asks for it and a contact number is stored for the device, then logs analytics
 * and starts the carousel timer. The first user interaction, or destruction, cancels the timer and
 * removes pending autoScrollRunnable callbacks, and the timer is never recreated afterwards.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.CirclePageIndicator;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.HashMap;
import java.util.Timer;

import unnamed.AutoScrollTask;
import unnamed.InformationSlidePagerAdapter;
import unnamed.HomeScreenReferralInfoListener;
import unnamed.TaskDispatcher;

public class QRHomeScreenActivity extends AppCompatActivity implements View.OnClickListener{

    public ViewPager viewPager;
    /**
     * Boolean intent extra; when true, onCreate looks for a contact number saved for this device
     * and, if one is found, opens phone-number entry with it.
     */
    public static final String REQ_TO_NAVIGATE_BASED_ON_DEVICEID = "REQ_TO_NAVIGATE_BASED_ON_DEVICEID";
    public Timer autoScrollTimer;
    public int currentPage;
    /**
     * Three slides, matching the three layouts InformationSlideFragment inflates.
     */
    public final int slideCount = 3;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskDispatcher autoScrollRunnable = new TaskDispatcher(this,20);

    @Override
    public void onClick(View v) {
        // Only the continue button is handled; clicks on other views are ignored.
        if (v.getId() == R.id.tv_continue_phone) {
            Intent intent = new Intent(QRHomeScreenActivity.this, QRPhoneNumberActivity.class);
            AnimationUtils.checkAndNavigateWithTransition(this, intent);
            // The analytics event is sent after navigation starts, on the same click.
            HashMap<String,Object> eventData = new HashMap<>();
            eventData.put("deviceId", DeviceUniqueIDProxy.getDeviceUniqueId(this));
            eventData.put("loginOrSignUpType", "Phone");
            eventData.put("eventUniqueField","deviceId");
            AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper(this);
            analyticsWrapper.triggerEvent("FirstPageCTAClick", eventData);
        }
    }
    @Override
    public void onCreate( Bundle _savedInstanceState) {
        Log.i(QRHomeScreenActivity.class.getName(), "on create of QRHomeScreenActivity called");
        // Window features must be requested before content is set, so this request and the
        // transitions come first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        //set Enter transition
        Slide enterTransition = new Slide();
        enterTransition.setDuration(500);
        enterTransition.setSlideEdge(Gravity.END);
        getWindow().setEnterTransition(enterTransition);

        //set Reenter transition
        Slide returnTransition = new Slide();
        // The reenter transition plays when returning here from an activity this one started,
        // sliding in from the start edge.
        returnTransition.setDuration(500);
        returnTransition.setSlideEdge(Gravity.START);
        getWindow().setReenterTransition(returnTransition);
        super.onCreate(_savedInstanceState);

        // Also requested before setContentView; the action bar is hidden below in case the theme
        // still supplies one.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qr_home_page);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        SharedPreferencesHelper.updateSocialUserLoginStatus(this, null);
        LinearLayout tvContinue = findViewById(R.id.tv_continue_phone);
        tvContinue.setOnClickListener(this);
        try {
            // The listeners are tied to this activity, so they are dropped when it is destroyed;
            // an error thrown here is logged and the screen still loads.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new HomeScreenReferralInfoListener(this))
                    .addOnFailureListener(this, e -> Log.w(QRHomeScreenActivity.class.getName(), "getDynamicLink:onFailure", e));
        }  catch (Throwable t){
            Log.e(QRHomeScreenActivity.class.getName(), "receiveReferralInfo failed",t);
            Log.e(QRHomeScreenActivity.class.getName(),"receiveReferralInfo failed",t);
        }

        TextView textView = findViewById(R.id.qr_terms);
        textView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebViewDialog termsDialog = new WebViewDialog(QRHomeScreenActivity.this,
                        null,
                        null,
                        null,
                        null, QRHomeScreenActivity.this.getResources().getString(R.string.terms_url),
                        "Terms and Conditions",null);
                termsDialog.show();
            }
        });

        final Intent intent = getIntent();
        if(intent.getBooleanExtra(REQ_TO_NAVIGATE_BASED_ON_DEVICEID, false)){
            final long contactNumber = SharedPreferencesHelper.getContactNumberForDeviceId(this);
            // Zero means no number is stored and the user stays on this screen; otherwise the
            // phone screen opens on top during onCreate.
            if(contactNumber != 0) {
                Intent phoneNumberIntent = new Intent(this, QRPhoneNumberActivity.class);
                phoneNumberIntent.putExtra(QRPhoneNumberVerificationActivity.PHONE, contactNumber);
                startActivity(phoneNumberIntent);
            }
        }

        HashMap<String,Object> eventData = new HashMap<>();
        eventData.put("deviceId", DeviceUniqueIDProxy.getDeviceUniqueId(this));
        eventData.put("eventUniqueField","deviceId");
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper(this);
        analyticsWrapper.triggerEvent("AppOpenSignupWindow", eventData);
        viewPager = findViewById(R.id.view_pager);
        InformationSlidePagerAdapter pagerAdapter = new InformationSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Passing true draws pages in reverse order, so the page on the left is drawn over the one
        // fading in from the right.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        try {
            CirclePageIndicator circlePageIndicator = findViewById(R.id.circle_indicator);
            // A failure here is only logged, so the pager still works without its indicator.
            circlePageIndicator.setViewPager(viewPager);
        }catch (Throwable throwable){
            Log.e(QRHomeScreenActivity.class.getName(),throwable.toString());
        }
        currentPage = 0;

        autoScrollTimer = new Timer();

        // java.util.Timer runs AutoScrollTask on its own background thread, first after 10 ms and
        // then every 3000 ms.
        autoScrollTimer.schedule(new AutoScrollTask(this), 10,3000);

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer.purge();
            // Clearing the field lets onDestroy skip the cancel once it has already happened.
            autoScrollTimer = null;
        }
        // Also drops any autoScrollRunnable still queued on the main-thread handler.
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Cancelling here stops the timer thread from running the task after the activity is gone.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer.purge();
            autoScrollTimer = null;
        }
        handler.removeCallbacks(autoScrollRunnable);
        super.onDestroy();
    }
}

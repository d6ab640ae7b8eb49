/*
 * Shows the logged-in user's auto-confirm settings in a card: a switch, the chosen partner group
 * with its icon, the match percentages as rider and as passenger, and the time window. ButterKnife
 * fills the child fields once inflation ends. After that, initializeAutoMatchRidesView must be
 * called to store the activity, fill the card and attach the switch and tap listeners.
 * updateAutoMatchView reads the preferences again and repaints after a short delay. Preferences
 * come from the user cache when it exists, and from shared preferences otherwise.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RidePreferences;

public class AutoMatchRidesView extends RelativeLayout {
    /**
     * These fields are package-visible, not private, because the binding class assigns them
     * directly.
     */
    @BindView(R.id.rl_auto_match_click)
    RelativeLayout autoMatchLyt;
    @BindView(R.id.tv_verified)
    TextView verifiedTxt;
    @BindView(R.id.iv_user_status)
    ImageView verifiedStatus;
    @BindView(R.id.tv_ride_giver_offer)
    TextView rideGiverOfferTv;
    @BindView(R.id.tv_ride_taker_offer)
    TextView rideTakerOfferTv;
    @BindView(R.id.tv_ride_taker_time)
    TextView timeRangeTv;
    @BindView(R.id.switch_auto_match_ride)
    SwitchCompat autoMatchSwitch;

    /**
     * updateView reads strings through this field and the shared-preferences fallback passes it
     * on, so it must be set before either one runs.
     */
    public AppCompatActivity activity;

    public AutoMatchRidesView(Context context) {
        super(context);
    }

    /**
     * Binding happens here and not in a constructor because the child views exist only after
     * inflation has finished.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public AutoMatchRidesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoMatchRidesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoMatchRidesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RidePreferences getRideReference() {
        UserDataCache cache = UserDataCache.getCacheInstance();
        if (cache != null) return cache.getLoggedInUserRidePreferences();

        // This line runs only when UserDataCache has no instance. The stored copy is then read
        // through the activity.
        return SharedPreferencesHelper.getCurrentUserRidePreferences((AppCompatActivity) activity);
    }

    public void initializeAutoMatchRidesView(AppCompatActivity activity, View lineView) {
        this.activity = activity;

        // Any failure while reading preferences or filling the card, such as null preferences
        // reaching updateView, hides this view and its separator line instead of leaving a
        // half-filled card.
        try {
            RidePreferences ridePref = getRideReference();
            updateView(ridePref);
            autoMatchSwitch.setOnCheckedChangeListener(new AutoConfirmSwitchListener(ridePref, activity));
            autoMatchLyt.setOnClickListener(new AutoConfirmClickListener(activity));

        } catch (Exception e) {
            setVisibility(GONE);
            if (lineView != null)
                lineView.setVisibility(GONE);
        }
    }

    /**
     * Preferences are read now but drawn 50 ms later on the calling thread's looper. A null result
     * is skipped without any message.
     */
    public void updateAutoMatchView() {

        RidePreferences ridePreferences = getRideReference();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ridePreferences == null)
                    return;
                updateView(ridePreferences);
            }
        }, 50);

    }

    /**
     * setChecked also triggers AutoConfirmSwitchListener, which ignores the change because the
     * switch is not pressed. An autoConfirmRides value other than ALL, VERIFIED or FAVPARTNERS
     * leaves the icon and label unchanged.
     */
    public void updateView(RidePreferences ridePreferences) {
        if (ridePreferences.getAutoConfirmEnabled()) {
            autoMatchSwitch.setChecked(true);
        } else {
            autoMatchSwitch.setChecked(false);
        }

        if ("ALL".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            verifiedStatus.setImageResource(R.drawable.ic_people_green);
            verifiedTxt.setText(activity.getString(R.string.all_users));

        } else if ("VERIFIED".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            verifiedStatus.setImageResource(R.drawable.ic_verified_new);
            verifiedTxt.setText(activity.getString(R.string.verified_users_));
        } else if ("FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            verifiedStatus.setImageResource(R.drawable.favourite_icon_green);
            verifiedTxt.setText(activity.getString(R.string.favourite_user_));
        }

        // For example, 70 as rider, 50 as passenger and a threshold of 15 are shown as 70%, 50%
        // and ± 15 Min.
        rideGiverOfferTv.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsRider() + "%");
        rideTakerOfferTv.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger() + "%");
        timeRangeTv.setText("\u00B1 " + ridePreferences.getAutoConfirmRidesTimeThreshold() + " Min");

    }
}

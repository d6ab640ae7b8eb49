package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Map;

import unnamed.ViewClickDispatcher;

/**
 * Shows an incoming endorsement request. It also listens to the ride-count spinner that
 * ProfileDataReceiver fills in.
 */
public class IncomingEndorsementRequestFragment extends QuickRideFragment implements AdapterView.OnItemSelectedListener {
    protected AppCompatActivity activity;
    public View rootView;
    public String allowCallsFrom;
    public boolean allowChatAndCallFromUnverifiedUsers;
    public String userName = "";

    public static void goBack(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment) {
        incomingEndorsementRequestFragment.activity.onBackPressed();
    }

    /**
     * Stops the shimmer placeholder and reveals the profile sections. It is called after
     * verification data arrives, or straight away when the profile load fails.
     */
    public static void showProfileContent(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment) {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) incomingEndorsementRequestFragment.rootView.findViewById(R.id.shimmer_layout);
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        ((LinearLayout) incomingEndorsementRequestFragment.rootView.findViewById(R.id.ll_profile_details)).setVisibility(View.VISIBLE);
        ((LinearLayout) incomingEndorsementRequestFragment.rootView.findViewById(R.id.linear_profile_others_rides_info)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.IncomingEndorsementRequestFragment", "OnCreate called for IncomingEndorsementRequestFragment");
        this.activity = (AppCompatActivity) getActivity();
        super.onCreate(bundle);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the blank hint entry and is skipped.
        if (position != 0) {
            String itemText = adapterView.getItemAtPosition(position).toString();
            TextView totalRidesText = (TextView) this.rootView.findViewById(R.id.text_view_profile_total_ride);
            TextView rideTypeText = (TextView) this.rootView.findViewById(R.id.text_view_ride_type);
            // Removes everything from the first space onward, so "12 Total Rides" becomes "12".
            totalRidesText.setText(itemText.replaceAll(" .+$", ""));
            if (view != null) {
                TextView selectedItemText = (TextView) view;
                selectedItemText.setText(" . ");
                selectedItemText.setTextColor(Color.WHITE);
            }
            // These positions follow the list order built in ProfileDataReceiver: 1 is total, 2 is
            // as rider, 3 is as ride taker.
            if (position == 1) {
                rideTypeText.setText("Total Rides");
            } else if (position == 2) {
                rideTypeText.setText("As Rider");
            } else if (position == 3) {
                rideTypeText.setText("As Ride Taker");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean chatEnabled = false;
        this.rootView = layoutInflater.inflate(R.layout.endorsement_request_details, viewGroup, false);
        // The arguments must hold a "MsgObject" JSON string and a "userId" long. Map values are
        // cast to String, so the allow flag must be a JSON string. parseBoolean gives false for
        // null or anything other than "true" in any case.
        Map map = (Map) ParsingUtils.getObjectForJsonString(Map.class, getArguments().getString("MsgObject"));
        this.userName = (String) map.get("name");
        this.allowCallsFrom = (String) map.get("allowCallsFrom");
        this.allowChatAndCallFromUnverifiedUsers = Boolean.parseBoolean((String) map.get("allowChatAndCallFromUnverifiedUsers"));
        ((ImageView) this.rootView.findViewById(R.id.cancel)).setOnClickListener(new ViewClickDispatcher(this, 19));
        initializeActionBar();
        long userId = getArguments().getLong("userId");
        ((Button) this.rootView.findViewById(R.id.button_endorse)).setOnClickListener(new EndorsementConfirmClickListener(this, userId));
        ((Button) this.rootView.findViewById(R.id.button_decline)).setOnClickListener(new RejectEndorsementClickListener(this, userId));
        long chatUserId = getArguments().getLong("userId");
        ImageView chatView = (ImageView) this.rootView.findViewById(R.id.iv_chat);
        String disabledMessage;
        // When chat from unverified users is off, the icon is GONE, but the listener is still set
        // and gets the message text.
        if (!this.allowChatAndCallFromUnverifiedUsers) {
            chatView.setVisibility(View.GONE);
            disabledMessage = this.activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified);
        } else {
            chatView.setVisibility(View.VISIBLE);
            disabledMessage = null;
            chatEnabled = true;
        }
        chatView.setOnClickListener(new ChatOrToastClickListener(this, chatEnabled, chatUserId, disabledMessage));
        // Loads the profile asynchronously. ProfileDataReceiver then fetches verification data,
        // and that step is what reveals the content.
        UserDataCache.getCacheInstance().getUserProfile(String.valueOf(getArguments().getLong("userId")), new ProfileDataReceiver(this));
        return this.rootView;
    }

    public void initializeActionBar() {
        removeActionBar();
    }
}

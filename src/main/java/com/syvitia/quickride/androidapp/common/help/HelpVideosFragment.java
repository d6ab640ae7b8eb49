/*
 * Shows a screen of help video rows. Tapping a row opens that video's YouTube embed page in a
 * WebViewDialog and records an analytics event with a readable label and the current app version.
 * onCreateView reads the show_next flag and builds a custom action bar whose Next button appears
 * only when that flag is set. It then registers this fragment as the click listener of eleven row
 * layouts. onClick finds the tapped row by comparing the clicked view with each stored field.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.HelpVideosBackClickListener;

public class HelpVideosFragment extends QuickRideFragment implements View.OnClickListener {
    
    public static final String LOG_TAG = HelpVideosFragment.class.getCanonicalName();
    /**
     * Argument key; missing arguments or a missing key both leave showNext false.
     */
    public static final String SHOW_NEXT = "show_next";

    public View rootView;
    public LinearLayout generalLayout,offerRideLayout,rechargeLayout,findRideLayout,encashLayout;
    public LinearLayout manageRideLayout,manageFindRideLayout,signupLayout,setProfileLayout,regularRideLayout,customRouteLayout;
    public AppCompatActivity activity;
    /**
     * Set once in onCreateView and read only there, to show or hide the Next button.
     */
    public boolean showNext;

    /**
     * Bound to the Next button only when showNext is true; it navigates with the global action to
     * the home page fragment.
     */
    public final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            navigate(R.id.action_global_quickrideHomePageFragment, 0);
        }
    };

    /**
     * Static, so callers need no fragment instance. The payload carries the label, the version and
     * the session user id, and eventUniqueField names "userId" as the key field. Any Throwable is
     * swallowed, so an analytics failure never reaches onClick.
     */
    public static void trackVideoEvent (AppCompatActivity activity,String videoSelected, String versionNumber){
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("videoSelected", videoSelected);
            data.put("versionNumber", versionNumber);
            data.put("userId", SessionManager.getInstance().getUserId());
            data.put("eventUniqueField","userId");
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("HelpVideosChecked",data);
        }catch (Throwable t){

        }
    }

    public final void showVideoDialog(String youtubeId){
        String url  = "https://www.youtube.com/embed/"+youtubeId+"";
        final WebViewDialog dialog = new WebViewDialog(activity, null,
                null, null, null,
                url, "Help Videos", null);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, dialog);
    }

    @Override
    public void onClick(View v) {
        Log.i(LOG_TAG, "on click in Help Videos");
        try {
            // The checks are separate ifs rather than else-ifs, and each compares object identity.
            // A click therefore runs the branch whose field is the very view clicked. In each
            // branch the dialog is shown before the event is tracked, so an Exception while
            // showing it skips tracking and is logged below.
            if(v == generalLayout)
            {
                showVideoDialog("vqYw1MRuHR0");
                trackVideoEvent(activity,"Introduction",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == offerRideLayout)
            {
                showVideoDialog("uh3G_62c9bM");
                trackVideoEvent(activity,"Offer a Ride",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == manageRideLayout)
            {
                showVideoDialog("4Op4usDYXAQ");
                trackVideoEvent(activity,"Managing offer ride",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == findRideLayout)
            {
                showVideoDialog("Mooq9nRzQ2o");
                trackVideoEvent(activity,"Find Ride",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == setProfileLayout)
            {
                showVideoDialog("rjw_UnWniaU");
                trackVideoEvent(activity,"Customize Quickride Account",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == rechargeLayout)
            {
                showVideoDialog("2aY-GcNhJmQ");
                trackVideoEvent(activity,"Recharge your account",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == encashLayout)
            {
                showVideoDialog("u1Hyo7pVLso");
                trackVideoEvent(activity,"Redeem points from wallet",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == manageFindRideLayout)
            {
                showVideoDialog("RnBL9a8cBYA");
                trackVideoEvent(activity,"Managing Find Ride",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == signupLayout)
            {
                showVideoDialog("1sebfltB-bc");
                trackVideoEvent(activity,"Sign Up",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == regularRideLayout)
            {
                showVideoDialog("3xHZsltDG9U");
                trackVideoEvent(activity,"Creating recurring rides",AppUtil.getCurrentAppVersionName(activity));
            }

            if(v == customRouteLayout)
            {
                showVideoDialog("hu_W5HLUDv0");
                trackVideoEvent(activity,"Customizing Ride Route",AppUtil.getCurrentAppVersionName(activity));
            }


        } catch (Exception  e) {
            Log.e(LOG_TAG, "Cannot load", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_help_video, container, false);
        Log.i(LOG_TAG, "OnCreate called for HelpVideosActivity");
        activity = (AppCompatActivity) getActivity();
        try{
            // getArguments returns null when no arguments were set. The NullPointerException that
            // follows is caught here, so showNext falls back to false.
            showNext =getArguments().getBoolean(SHOW_NEXT, false);
        }catch(Exception ex){
            showNext = false;
        }
        // Action bar setup failures are only logged, and the row layouts below are still found and
        // wired.
        try {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);

            LayoutInflater mInflater = LayoutInflater.from(activity);

            View customView = mInflater.inflate(R.layout.actionbar_common, null);
            LinearLayout mBackImg = customView.findViewById(R.id.custom_actionbar_backPress);
            TextView mTitleView = customView.findViewById(R.id.custom_actionbar_title);
            TextView mActionButton=customView.findViewById(R.id.actionButton);
            // True shows the button with the "next" text and its listener. False hides the button
            // and clears any listener it had.
            if(showNext){
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText(getResources().getString(R.string.next));
                mActionButton.setOnClickListener(nextClickListener);
            }else{
                mActionButton.setVisibility(View.GONE);
                mActionButton.setOnClickListener(null);
            }

            mTitleView.setText(getResources().getString(R.string.help_vidoes));
            mBackImg.setOnClickListener(new HelpVideosBackClickListener(this));

            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);
            // After setCustomView the custom view's parent is a Toolbar; zero insets make the bar
            // span the full width.
            Toolbar parent =(Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0,0);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "setCustomActionBar failed ");
        }

        // These lookups sit outside any try, so every id must exist in activity_help_video. A
        // missing one makes findViewById return null and the setOnClickListener call throw.
        offerRideLayout = (LinearLayout) rootView.findViewById(R.id.offerridevidLayout2);
        offerRideLayout.setOnClickListener(this);

        manageRideLayout = (LinearLayout) rootView.findViewById(R.id.manageridevidLayout2);
        manageRideLayout.setOnClickListener(this);

        findRideLayout = (LinearLayout) rootView.findViewById(R.id.findridevidLayout2);
        findRideLayout.setOnClickListener(this);

        setProfileLayout = (LinearLayout) rootView.findViewById(R.id.setProfilevidLayout2);
        setProfileLayout.setOnClickListener(this);

        rechargeLayout = (LinearLayout) rootView.findViewById(R.id.rechargevidLayout2);
        rechargeLayout.setOnClickListener(this);

        encashLayout = (LinearLayout) rootView.findViewById(R.id.encashLayout2);
        encashLayout.setOnClickListener(this);

        generalLayout = (LinearLayout) rootView.findViewById(R.id.generalQuickRideLayout2);
        generalLayout.setOnClickListener(this);

        signupLayout = (LinearLayout) rootView.findViewById(R.id.signupQuickRideLayout2);
        signupLayout.setOnClickListener(this);

        manageFindRideLayout = (LinearLayout) rootView.findViewById(R.id.managefindridevidLayout2);
        manageFindRideLayout.setOnClickListener(this);

        regularRideLayout = (LinearLayout) rootView.findViewById(R.id.regularridevidLayout2);
        regularRideLayout.setOnClickListener(this);

        customRouteLayout = (LinearLayout) rootView.findViewById(R.id.customRoutevidLayout2);
        customRouteLayout.setOnClickListener(this);

        return rootView;
    }

}

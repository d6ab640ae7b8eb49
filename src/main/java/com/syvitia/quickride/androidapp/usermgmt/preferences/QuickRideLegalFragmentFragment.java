/*
 * Shows the Legal screen: creating the view sets the action bar title to Legal. Each of its two
 * rows opens a WebViewDialog on a URL read from string resources, one for the privacy policy and
 * one for the terms and conditions. Every tap builds a new dialog, so nothing is kept between
 * clicks.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

public class QuickRideLegalFragmentFragment extends QuickRideFragment {


    public static final String LOG_TAG = QuickRideLegalFragmentFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in help video fragment");
        View view = inflater.inflate(R.layout.quickride_legal_fragment, container, false);
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, "Legal");
        LinearLayout privacyLyt = view.findViewById(R.id.privacy_policy_lyt);
        // The privacy row uses OnSingleClickListener, while the terms row below uses a plain
        // lambda listener; both open the same kind of dialog.
        privacyLyt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, activity.getResources().getString(R.string.privacy_policy_url), "Privacy Policy", null);
                webViewDialog.show();
            }
        });
        LinearLayout termsLyt = view.findViewById(R.id.terms_layout);
        termsLyt.setOnClickListener((v) -> {
            WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, activity.getResources().getString(R.string.terms_and_conditions_url), "Terms and Conditions", null);
            webViewDialog.show();
        });
        return view;
    }
}

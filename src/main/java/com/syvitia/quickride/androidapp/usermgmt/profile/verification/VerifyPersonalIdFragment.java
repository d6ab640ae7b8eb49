/*
 * Builds a vertical list of four personal ID labels and passes the cached profile verification
 * data and a selection callback to its adapter. A chosen label is routed on: Aadhar goes to a
 * confirmation dialog, and every other label goes to the Belrabex screen in a Bundle along with
 * the offline-SDK flag and the sign-up flag. When a child screen returns request code 103, the
 * list is rebuilt.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.ArrayList;

import unnamed.PersonalIdDialogActions;
import unnamed.ViewClickDispatcher;

/**
 * Lists the personal ID types the user can verify with. Picking one opens either the Aadhar
 * confirmation dialog or the Belrabex verification screen.
 */
public class VerifyPersonalIdFragment extends QuickRideFragment {

    public View rootView;
    public AppCompatActivity activity;
    /**
     * Read from the arguments under VerifyProfileFragment's key and forwarded to the Belrabex
     * screen.
     */
    public boolean fromSignUp;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyPersonalIdFragment", "on create view for VerifyPersonalIdFragment");
        rootView = inflater.inflate(R.layout.verify_personal_id_fragment, container, false);
        // Expects an AppCompatActivity host with a support action bar, which is hidden because the
        // layout draws its own bar.
        activity = (AppCompatActivity) getActivity();
        if (getArguments() != null) {
            getArguments().getInt("FRAGMENT_REQUEST_CODE", 0);
            fromSignUp = getArguments().getBoolean(VerifyProfileFragment.IS_FROM_SIGNUP, false);
        }
        activity.getSupportActionBar().setShowHideAnimationEnabled(false);
        activity.getSupportActionBar().hide();

        LinearLayout actionbarBack = (LinearLayout) rootView.findViewById(R.id.custom_actionbar_backPress);
        TextView title = (TextView) rootView.findViewById(R.id.custom_actionbar_title);
        title.setText("Verify Personal Identity");

        actionbarBack.setOnClickListener(new ViewClickDispatcher(this, 21));

        initializeAdapter();
        return rootView;
    }

    /**
     * Reads the verification data from the cache on every call, so calling it again shows the
     * current state. Needs rootView and activity to be set by onCreateView first.
     */
    public final void initializeAdapter() {
        RecyclerView personalIdRecycler = (RecyclerView) rootView.findViewById(R.id.personal_id_verification);

        // Labels appear in this order, and the chosen one is passed on unchanged as the
        // verification type.
        ArrayList<String> personalId = new ArrayList<>();
        personalId.add("Aadhar");
        personalId.add("PAN");
        personalId.add("VOTER ID");
        personalId.add("DL");
        personalIdRecycler.setAdapter(new PersonalIdVerificationAdaptor(activity,
                personalId, UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData(),
                verficationType -> {
                    // The comparison ignores case and must match the "Aadhar" label added above.
                    // PAN, VOTER ID and DL go straight to Belrabex with the offline SDK flow
                    // turned off.
                    if ("Aadhar".equalsIgnoreCase(verficationType)) {
                        QuickRideModalDialog.displayAadharConfirmationDialog(activity, new PersonalIdDialogActions(VerifyPersonalIdFragment.this));
                    } else {
                        navigateToBelrabex(VerifyPersonalIdFragment.this, verficationType, false);
                    }
                }));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        personalIdRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
    }

    /**
     * The label is sent as VERIFICATION_TYPE. For example, choosing PAN sends "PAN" with
     * REQ_OFFLINE_SDK_FLOW set to false and the fragment's own sign-up flag.
     */
    public static void navigateToBelrabex(VerifyPersonalIdFragment fragment, String verificationType, boolean reqOfflineSdkFlow) {
        Bundle bundle = new Bundle();
        bundle.putString("VERIFICATION_TYPE", verificationType);
        bundle.putBoolean("REQ_OFFLINE_SDK_FLOW", reqOfflineSdkFlow);
        bundle.putBoolean(VerifyProfileFragment.IS_FROM_SIGNUP, fragment.fromSignUp);
        fragment.navigate(R.id.action_global_belrabexVerificationFragment, bundle, 0);
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // rebuild the list so it shows the latest verification data
        if (requestCode == 103) {
            initializeAdapter();
        }

    }
}

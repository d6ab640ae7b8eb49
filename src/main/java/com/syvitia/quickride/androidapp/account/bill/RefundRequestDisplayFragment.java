/*
 * Shows one refund request, lets the user approve or reject it, and loads the trip report of the
 * related closed ride. onCreateView reads the RefundRequest from the arguments, fills the text
 * fields and starts an asynchronous lookup of the requester's profile. When the ride is found in
 * the closed rides cache, it also starts a trip-report task on the shared thread pool. Both result
 * listeners receive this fragment. A back-press callback is enabled while the fragment is resumed
 * and disabled while it is paused.
 */
package com.syvitia.quickride.androidapp.account.bill;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.GetTripReportForCompletedRidesAsyncTask;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.OpenRefundRequestActivityBinding;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.RiderRide;

import unnamed.MiscHelpers;

public class RefundRequestDisplayFragment extends QuickRideFragment {
    public static final String LOG_TAG = RefundRequestDisplayFragment.class.getName();
    public static final String REFUND_REQUEST= "REFUND_REQUEST";
    public OpenRefundRequestActivityBinding binding;
    public AppCompatActivity activity;
    /**
     * Set when the closed ride cannot be found and the screen is being left.
     */
    public boolean isRideMissing;
    public boolean finishOnBack;
    public OnBackPressedCallback backPressedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in ReferAndEarnFragment");
        // The fragment must be hosted by an AppCompatActivity, or this cast fails.
        activity = (AppCompatActivity) getActivity();

        androidx.appcompat.app.ActionBar actionbar = activity.getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.hide();
        }
        binding = OpenRefundRequestActivityBinding.inflate(inflater);
        // The arguments must hold a RefundRequest under REFUND_REQUEST, because the code below
        // reads it without a null check.
        RefundRequest refundRequest = (RefundRequest) getArguments().getSerializable(REFUND_REQUEST);

        //Shows the loading placeholder and hides the ride details until the setup is done.
        binding.placeholders.startShimmer();
        binding.rlRideTimeDetails.setVisibility(View.GONE);

        // Both buttons use the same listener class and the same request, told apart only by the
        // last argument.
        binding.buttonApprove.setOnClickListener(new RefundRequestActionClickListener(this, refundRequest, 0));
        binding.buttonReject.setOnClickListener(new RefundRequestActionClickListener(this, refundRequest, 1));

        binding.requestReason.setText("Reason - "+refundRequest.getReason());
        binding.requestorName.setText(StringUtil.toTitleCase(refundRequest.getFromUserName()));
        binding.refundAmount.setText(activity.getResources().getString(R.string.refund_amount, String.valueOf(refundRequest.getPoints())));

        String name = StringUtil.toTitleCase(refundRequest.getFromUserName());
        binding.refundRequestTitle.setText(activity.getResources().getString(R.string.refund_request_from, name));

        // The profile arrives later, through RequestorProfileListener.
        UserDataCache.getCacheInstance(activity).getUserProfile(String.valueOf(refundRequest.getFromUserId()), new RequestorProfileListener(this, refundRequest));

        // sourceRefId must hold a numeric ride id, or parseLong throws.
        RiderRide closedRide = MyClosedRidesCache.getClosedRidesCacheInstance(activity).getRiderRide(Long.parseLong(refundRequest.getSourceRefId()));
        if (closedRide == null) {
            MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, 0);
            isRideMissing = true;
            // This back press comes before this fragment's own callback is registered below, so it
            // goes to whatever back handling the activity already has.
            activity.onBackPressed();
        } else {
            // The report is fetched off the main thread on the shared executor instead of
            // AsyncTask's default one.
            new GetTripReportForCompletedRidesAsyncTask(closedRide, activity, false, new RefundRideTripReportListener(this, closedRide))
                    .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }

        // This also runs after the missing-ride branch, so the callback is registered either way.
        updateBackPressedCallback(true);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The callback is disabled while paused so it catches back presses only while this screen
        // is resumed.
        updateBackPressedCallback(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBackPressedCallback(true);

    }
    /**
     * The callback is created and registered only once, with this fragment as lifecycle owner;
     * later calls only toggle it.
     */
    public final void updateBackPressedCallback(boolean enabled) {
        if (backPressedCallback != null) {
            backPressedCallback.setEnabled(enabled);
        } else {
            backPressedCallback = new OnBackPressedCallback(enabled) {
                @Override
                public void handleOnBackPressed() {
                    // Leaves this screen through the navigation graph; without a destination to
                    // go back to, the activity handles the back press.
                    if (!NavHostFragment.findNavController(RefundRequestDisplayFragment.this).popBackStack()) {
                        // The callback is disabled first so the forwarded back press does not come
                        // straight back to it.
                        setEnabled(false);
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                }
            };
            // The dispatcher drops the callback once this fragment's lifecycle is destroyed, so no
            // manual removal is needed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        }
    }
}

/*
 * Screen shown while a UPI payment request waits for the payer. onCreateView inflates the layout,
 * starts an UpiPaymentCountdownTimer, fills the views from the argument bundle, and registers the
 * fragment with UserDataCache for linked-wallet transaction status. A status arrives through
 * receivedLinkedWalletTransactionStatusSucceed and is moved to the UI thread.
 * handleTransactionStatus then decides, possibly after a ride-invitation sync, and
 * showPaymentSuccessAndFinish plays the success animation before navigating up. The Cancel link
 * asks for confirmation and sends CancelPaymentRequestForOrderRetrofit. onDetach unregisters the
 * fragment and stops the timer, and the back-press callback is enabled on resume and disabled on
 * pause.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.SyncRideInvitationsOfRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.LinkedWalletTransactionStatus;
import com.syvitia.quickride.domain.model.Ride;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import com.syvitia.quickride.androidapp.linkedwallet.BackPressCallback;
import unnamed.UpiPaymentCountdownTimer;
import unnamed.ViewUtils;

public class UpiPaymentRequestTimerFragment extends QuickRideFragment implements LinkedWalletTransactionStatusReceiver {

    /**
     * Keys into the argument bundle. Every read below dereferences getArguments() without a null
     * check, so the fragment needs arguments set before it is shown.
     */
    public static final String INPUT_RIDE_OBJ = "RideObj";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String UPI_ID = "UPI_ID";
    public static final String AMOUNT = "AMOUNT";
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String SUCCESS_MESSAGE = "SUCCESS_MESSAGE";

    public View rootView;
    public TextView requestTimerText;
    public RelativeLayout timerLayout;
    public LottieAnimationView successAnimation;
    public AppCompatActivity activity;
    public CountDownTimer timer;
    public BackPressCallback backPressCallback;

    /**
     * Read and cleared by the callback's refresh(). The callback is disabled before re-dispatching
     * back, so the new dispatch is not caught by this same callback again.
     */
    public boolean backPressPending;
    /**
     * 5 * 60 gives 300 seconds.
     */
    public int timeoutSeconds = 5 * 60;

    /**
     * Several paths can call handleTransactionStatus. This flag lets only the first call act, and
     * nothing resets it.
     */
    public boolean resultHandled = false;  // guard against double invocation


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment","OnCreate called for UpiPaymentRequestTimerActivity");

        rootView = inflater.inflate(R.layout.upi_payment_request_timer, container, false);
        // Assumes the host is an AppCompatActivity. Later UI work, registration and unregistration
        // all use this field.
        activity = (AppCompatActivity) getActivity();
        initializeView();
        setOnBackPressCallBack(true);
        return rootView;
    }

    public void initializeView() {
        removeActionBar();

        // The timer is built with this fragment and started before the views are looked up.
        // onDetach cancels it and clears the field.
        timer = new UpiPaymentCountdownTimer(this).start();
        requestTimerText = rootView.findViewById(R.id.request_timer);

        timerLayout = rootView.findViewById(R.id.timer_layout);
        successAnimation = rootView.findViewById(R.id.payment_success_animation);

        TextView title = rootView.findViewById(R.id.title);
        // A blank or missing title hides the view and sets its text to empty.
        title.setVisibility(StringUtils.isBlank(getArguments().getString(TITLE_TEXT)) ? View.GONE : View.VISIBLE);
        title.setText(StringUtils.isBlank(getArguments().getString(TITLE_TEXT)) ? "" : getArguments().getString(TITLE_TEXT));

        TextView paymentRequest = rootView.findViewById(R.id.payment_request);
        // The amount is read as a double and formatted by StringUtil.getPointsWithTwoDecimal into
        // the payment_request_sent string.
        paymentRequest.setText(activity.getResources().getString(R.string.payment_request_sent, StringUtil.getPointsWithTwoDecimal(getArguments().getDouble(AMOUNT))));

        TextView upiId = rootView.findViewById(R.id.upi_id);
        upiId.setText("Upi - " + getArguments().getString(UPI_ID));

        TextView cancelUpiPayment = rootView.findViewById(R.id.tv_cancel_request);

        // Must be balanced by the removal in onDetach, or the cache keeps calling this fragment
        // after it leaves.
        UserDataCache.getCacheInstance(activity).addLinkedWalletTransactionStatusReceiver(this);
        cancelUpiPayment.setVisibility(View.VISIBLE);
        // Only the popup's primary button sends the cancel request. Close uses an
        // EmptyDialogActionListener, so dismissing the popup leaves the payment request and timer
        // running.
        cancelUpiPayment.setOnClickListener(view -> DialogUtils.getPopUpDialog(getActivity(), "Cancel UPI Payment", "Are you sure you want to cancel the Upi Payment for this Ride", "Cancel Payment", new ModelDialogActionListener() {
            @Override
            public void doPrimaryAction() {
                // On success, back is pressed on the activity to leave the screen. On failure, the
                // screen stays open and the error is processed.
                new CancelPaymentRequestForOrderRetrofit(getArguments().getString(ORDER_ID), ViewUtils.getCurrentUserId(), activity, new CancelPaymentRequestForOrderRetrofit.CancelUpiPaymentRequestReciever() {
            @Override
            public void success() {
                Toast.makeText(activity, "Cancelled", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            }

            @Override
            public void failed(Throwable exception) {
                Toast.makeText(activity, "Payment Cancel attempt is failed, please try again.", Toast.LENGTH_SHORT).show();
                ErrorProcessUtil.processException(activity, exception, false, null);
            }
        });
            }

            @Override
            public void doSecondaryAction() {
                // the confirmation has one action; closing it keeps the payment request running
            }

            @Override
            public void handleCheckBox(boolean b) {
                // the confirmation has no check box
            }
        }, "Close", new EmptyDialogActionListener()));
    }

    @Override
    public void receivedLinkedWalletTransactionStatusSucceed(LinkedWalletTransactionStatus walletTransactionStatus) {

        // Handling is posted to the UI thread because it changes views and starts UI-bound work.
        activity.runOnUiThread(() -> {
            handleTransactionStatus(walletTransactionStatus.getTransactionId());
        });

    }

    /**
     * Ids containing "TSRPymt-" or not made only of digits count as settled and show success at once.
     * An id made only of digits first syncs ride invitations, then shows success.
     */
    public final void handleTransactionStatus(String transactionId) {
        // The flag is set before any branch, so a second status arriving while the ride sync is
        // still in flight is ignored.
        if (resultHandled) return;  // skip if already handled
        resultHandled = true;

        // Examples: "TSRPymt-42" and "AB12" both finish at once, and so does null, since
        // StringUtils.isNumeric(null) is false. "12345" goes on to the ride sync.
        if (StringUtils.contains(transactionId, "TSRPymt-")){
            showPaymentSuccessAndFinish();
        } else if (!StringUtils.isNumeric(transactionId)){
            showPaymentSuccessAndFinish();
        } else {
            MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
            Date rideLastSyncedTime = null;
            if (ridesCache != null) {
                // A digit string longer than a long can hold passes isNumeric but makes parseLong
                // throw NumberFormatException. By then resultHandled is already set, so no later
                // status is handled.
                rideLastSyncedTime = ridesCache.getPassengerRideLastSyncedTime(Long.parseLong(transactionId));
            }
            long rideId = Long.parseLong(transactionId);
            String rideType =  "Passenger";
            // For a taxi ride passed in the arguments, the sync uses the ride's own id and the
            // "Taxi" type. Otherwise it uses the parsed id as a passenger ride. The last-synced
            // time is always looked up by the parsed id.
            Ride ride = (Ride) getArguments().getSerializable(INPUT_RIDE_OBJ);
            if (ride != null && "Taxi".equalsIgnoreCase(ride.getRideType())) {
                rideId = ride.getId();
                rideType = "Taxi";
            }
            new SyncRideInvitationsOfRideRetrofit(rideId, rideType,
                    rideLastSyncedTime, true, new SyncRideInvitationsOfRideRetrofit.SyncRideInvitationsReciever() {
                // Both outcomes show success, because the payment status has already arrived. The
                // sync result does not change what the user sees.
                @Override
                public void success() {
                    showPaymentSuccessAndFinish();
                }
                @Override
                public void failed(Throwable throwable) {
                    showPaymentSuccessAndFinish();
                }
            }, this.activity);
        }
    }

    public final void showPaymentSuccessAndFinish() {
        try {
            // Hides the timer and shows the success text and animation. Navigation is then delayed
            // 950 ms so the animation is visible first.
            timerLayout.setVisibility(View.GONE);
            TextView paymentSuccessText = rootView.findViewById(R.id.payment_success_text);
            paymentSuccessText.setVisibility(View.VISIBLE);

            successAnimation.setVisibility(View.VISIBLE);
            successAnimation.playAnimation();

            // Handler() binds to the calling thread's looper. That is the UI thread here, because
            // callers reach this method from runOnUiThread or a main-thread callback.
            new Handler().postDelayed(() -> {
                finish();
            }, 950);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment", "Error in displayPaymentSuccessAndFinish:", t);
        }
    }

    /**
     * Leaves the request screen, back to where the payment was started.
     */
    public void finish() {
        navigateUp();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Uses the activity field captured in onCreateView to reach the same cache instance used
        // for registration.
        UserDataCache.getCacheInstance(activity).removeLinkedWalletTransactionStatusReceiver();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The callback is created once and bound to this fragment's lifecycle. Later calls only toggle
     * whether it is enabled.
     */
    public final void setOnBackPressCallBack(boolean enabled) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enabled);
        } else {
            backPressCallback = new BackPressCallback(enabled) {
                @Override
                public void refresh() {
                    if (backPressPending) {
                        backPressPending = false;
                        setOnBackPressCallBack(false);
                        activity.onBackPressed();
                    }
                }
            };
            // With the fragment as lifecycle owner, the AndroidX dispatcher removes the callback
            // when that lifecycle is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused so back presses go to whatever is in front. onResume turns it back
        // on.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }
}

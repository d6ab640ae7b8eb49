/*
 * Shows one ride pass passed in through the fragment arguments, lets the user buy it, and reports
 * the purchase result. onCreateView reads the pass and its display options from the arguments,
 * fills and styles the views, and wires the buy, not-available and back clicks to onClick.
 * Confirming the buy dialog, or returning with the payment-selected request code, calls
 * buyRidePass. On success it shows a confirmation that closes itself after two seconds and then
 * moves to the wallet screen. On failure it maps the error code to a payment or wallet flow. The
 * pass field set in onCreateView is the shared state every later step reads.
 */
package com.syvitia.quickride.androidapp.commutePass;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.commutePass.adapter.CommutePassDetailsAdapter;
import com.syvitia.quickride.androidapp.commutePass.network.PurchaseCommutePassRetrofit;
import com.syvitia.quickride.androidapp.commutePass.utils.SmoothCheckBox;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;

import unnamed.MiscHelpers;

public class CommutePassDetailsFragment extends QuickRideFragment implements View.OnClickListener {
    /**
     * onFragmentResult compares incoming request codes with this one; on a match it runs the
     * purchase again.
     */
    public static final int PAYMENT_SELECTED_REQUEST_CODE = 1201;

    public View rootView;
    public TextView fromLocation;
    public TextView toLocation;
    public TextView noOfRides;
    public TextView passNotAvailable;
    public Button buyPassButton;
    public Button activatedButton;
    public TextView passValidDate;
    public TextView savePercentage;
    public TextView passName;
    public TextView passTotalPrice;
    public TextView saveText;
    /**
     * Read from the arguments. When true, the buy button is hidden and the pass status picks
     * between the activated button and the not-available text.
     */
    public boolean passActivated;
    public ImageView fromImage;
    public ImageView backImage;
    public TextView discountedPrice;
    public LinearLayout passPriceLayout;
    /**
     * Placed between two string resources in the message shown when the not-available text is
     * tapped.
     */
    public String noOfRidesForValidPass;
    /**
     * Only its parity is used: an odd position switches the price block to the alternate
     * background and yellow text.
     */
    public int passListIndex;
    public RecyclerView termsRecyclerView;
    /**
     * Stays null until onCreateView finds both required arguments, so later callers such as
     * onFragmentResult check it first.
     */
    public RidePass pass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(CommutePassDetailsFragment.class.getName(), "on create view for MyRidesFragmentNew");
        rootView = inflater.inflate(R.layout.commute_pass_details_activated, container, false);
        removeActionBar();

        // getArguments() is dereferenced without a check, so the fragment must be created with a
        // Bundle. Both the pass and the list index must be present; otherwise the else branch
        // leaves the screen.
        if(getArguments().getSerializable("commutePassDetails") != null && getArguments().getSerializable("commutePassListIndex") != null){
            pass = (RidePass) getArguments().getSerializable("commutePassDetails");
            passActivated = getArguments().getBoolean("isPassActivated", false);
            passListIndex = getArguments().getInt("commutePassListIndex", 0);
            noOfRidesForValidPass = getArguments().getString("noOfRideForValidPass");

            activatedButton = rootView.findViewById(R.id.bt_activated);
            noOfRides = rootView.findViewById(R.id.tv_no_of_rides);
            passValidDate = rootView.findViewById(R.id.tv_pass_valid_date);
            savePercentage = rootView.findViewById(R.id.tv_save_percentage);
            saveText = rootView.findViewById(R.id.tv_save);
            passTotalPrice = rootView.findViewById(R.id.tv_pass_total_price);
            buyPassButton = rootView.findViewById(R.id.bt_buy_ride_pass);
            fromLocation = rootView.findViewById(R.id.tv_from_location);
            toLocation = rootView.findViewById(R.id.tv_to_location);
            passNotAvailable = rootView.findViewById(R.id.tv_pass_not_available);
            passName = rootView.findViewById(R.id.tv_pass_name);
            termsRecyclerView = rootView.findViewById(R.id.rv_commute_pass_terms_conditions);
            passPriceLayout = rootView.findViewById(R.id.lv_pass_price);
            backImage = rootView.findViewById(R.id.iv_back);
            discountedPrice = rootView.findViewById(R.id.tv_pass_total_price_after_discount);
            fromImage = rootView.findViewById(R.id.iv_from_image);
            // MULTIPLY keeps the icon's shape and tints its colour toward green.
            int green = activity.getResources().getColor(R.color.green);
            fromImage.setColorFilter(green, PorterDuff.Mode.MULTIPLY);

            buyPassButton.setOnClickListener(this);
            passNotAvailable.setOnClickListener(this);
            backImage.setOnClickListener(this);

            // For an active pass with duration 30 and 12 available rides, the text becomes "30
            // days & 12 rides left". Any other status shows only "valid for 30 days".
            if(pass.getStatus().equals("ACTIVE")) {

                String passValidText = String.format("%s %s %s %s", pass.getDuration(), "days &", pass.getAvailableRides(), "rides left");
                passValidDate.setText(passValidText);
            } else {
                passValidDate.setText("valid for " + pass.getDuration() + " days");
            }

            noOfRides.setText(pass.getTotalRides() + " Rides");
            savePercentage.setText(pass.getDiscountPercent() + "%");
            // The int cast drops any fraction, so a price of 499.9 shows as the rupee string
            // followed by "499/".
            passTotalPrice.setText(getString(R.string.Rs) + (int) pass.getPassPrice() + "/");
            discountedPrice.setText("" + (int) pass.getActualPrice());
            // Adding the flag with OR keeps the existing paint flags and puts a strike-through on
            // the actual price.
            discountedPrice.setPaintFlags(discountedPrice.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            fromLocation.setText("" + pass.getFromAddress());
            toLocation.setText("" + pass.getToAddress());

            activatedButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            passName.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            noOfRides.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            passValidDate.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            fromLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
            toLocation.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
            saveText.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            savePercentage.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            buyPassButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));

            // For example, index 3 gets the alternate background and yellow text, while index 2
            // keeps the colours from the layout.
            if(passListIndex%2 != 0) {
                passPriceLayout.setBackgroundResource(R.drawable.commute_pass_details_background);
                savePercentage.setTextColor(getResources().getColor(R.color._ffd422));
                passTotalPrice.setTextColor(getResources().getColor(R.color._ffd422));
                saveText.setTextColor(getResources().getColor(R.color._ffd422));
                discountedPrice.setTextColor(getResources().getColor(R.color._ffd422));
            }
            // When passActivated is false, none of these visibilities change, so the layout's
            // defaults for the three views remain.
            if(passActivated) {
                if(pass.getStatus().equals("ACTIVE")) {
                    buyPassButton.setVisibility(View.INVISIBLE);
                    passNotAvailable.setVisibility(View.INVISIBLE);
                    activatedButton.setVisibility(View.VISIBLE);
                } else {
                    buyPassButton.setVisibility(View.INVISIBLE);
                    passNotAvailable.setVisibility(View.VISIBLE);
                    activatedButton.setVisibility(View.INVISIBLE);
                }
            }
        // The terms list is built from getPassTermsConditions, which fills its entries only when
        // pass is set.
        if(pass != null){
            CommutePassDetailsAdapter commutePassDetailsAdapter = new CommutePassDetailsAdapter(getPassTermsConditions(),activity);
            termsRecyclerView.setHasFixedSize(true);
            MiscHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, termsRecyclerView);
            termsRecyclerView.setAdapter(commutePassDetailsAdapter);
        }
        } else {
            // Without the required arguments the fragment goes back, but it still returns the
            // inflated, unfilled view.
            activity.onBackPressed();
        }
        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle args) {
        super.onFragmentResult(requestCode, args);
        // Other request codes are handled only by the superclass.
        if (requestCode == PAYMENT_SELECTED_REQUEST_CODE) {
            try {
                // Skips the purchase when there is no pass or the host activity is shutting down.
                // The surrounding catch logs any throwable so it does not propagate out of the
                // result callback.
                if (pass == null || activity.isFinishing()) {
                    return;
                }
                buyRidePass();
            } catch (Throwable t) {
                Log.e(CommutePassDetailsFragment.class.getName(), "Failed to buy commute pass ", t);
            }
        }
    }

    /**
     * Shows the purchase confirmation with a pre-checked indicator and closes it after 2000 ms.
     * Either the timer or the user can close it, and both paths reach the same dismiss listener,
     * which opens the wallet screen.
     */
    public void showPassBuyConfirmationDialog(){
        Dialog dialog = new Dialog(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.buy_pass_confirmation, null);
        dialog.setContentView(view);
        dialog.setTitle("Title...");
        SmoothCheckBox smoothCheckBox = view.findViewById(R.id.cb_buy_pass_confirm_indicator);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView passActivated= view.findViewById(R.id.tv_pass_activation);
        // With 20 total rides, the text is "20 " followed by the activation confirmation string.
        String commuteActivated = String.format("%s %s", pass.getTotalRides(), activity.getResources().getString(R.string.commute_pass_activated_confirmation));
        passActivated.setText(commuteActivated);
        passActivated.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));

        // Display the dialog
        dialog.show();
        smoothCheckBox.setChecked(true);

        // Dismiss automatically after two seconds; dismissal navigates back to the wallet
        Handler hideHandler = new Handler();
        DismissDialogTask dismissDialogTask = new DismissDialogTask(dialog);
        // The listener cancels the pending timer, so a user-closed dialog is not dismissed again
        // later. It then navigates to the wallet.
        dialog.setOnDismissListener(dialogInterface -> {
            hideHandler.removeCallbacks(dismissDialogTask);
            previousActivityRefresh();
        });
        // The task runs on the handler's thread after the delay and dismisses the dialog only if
        // it is still showing.
        hideHandler.postDelayed(dismissDialogTask, 2000);
    }

    @Override
    public void onClick(View view) {
        // Only the three views given this listener in onCreateView can reach this switch.
        switch (view.getId()) {
            case R.id.bt_buy_ride_pass:
                // The purchase starts only from the primary action; the secondary action and the
                // checkbox callback do nothing.
                QuickRideModalDialog.displayBuyPassConfirmationsDialog(activity, activity.getResources().getString(R.string.pass_confirmation_terms), new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                         buyRidePass();
                    }

                    @Override
                    public void doSecondaryAction() {
                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {
                    }
                });
                break;
            case R.id.tv_pass_not_available:
                String title = activity.getResources().getString(R.string.pass_not_available_why);
                // The message is built as the info string, a space, the ride count, a space, then
                // the additional info string.
                String message = activity.getResources().getString(R.string.pass_not_available_why_info) + " " + noOfRidesForValidPass + " " + activity.getResources().getString(R.string.pass_not_available_why_info_add);
                QuickRideModalDialog.passNotAvailableInfo(activity, title, message);
                break;
            case R.id.iv_back:
                activity.onBackPressed();
                break;
        }
    }

    /**
     * Hands the pass, the activity and a response receiver to PurchaseCommutePassRetrofit. The
     * result comes back through success, which shows the confirmation, or through failed, which
     * picks a follow-up flow by error code.
     */
    public void buyRidePass() {
        new PurchaseCommutePassRetrofit(pass, activity, new PurchaseCommutePassRetrofit.purchaseCommutePassResponseReceiver() {
            @Override
            public void success() {
                // The user may have left the screen before the purchase succeeded.
                if (!ActivityUtils.isFragmentAlive(CommutePassDetailsFragment.this))
                    return;
                showPassBuyConfirmationDialog();
            }

            @Override
            public void failed(Throwable error) {
                // Without an activity none of the dialogs or navigation below can be shown, so the
                // failure is dropped.
                if (activity == null)
                    return;
                // Only RestClientException errors reach the branches below; other throwables
                // produce no UI here.
                if (error instanceof RestClientException) {
                    RestClientException restClientException = (RestClientException) error;
                    // Codes 1201 and 1211, and also 3818 and 3854 in the next branch, open the
                    // add-money flow with the same balance message. The cast needs
                    // RestClientException to be a QuickRideException.
                    if (1201 == restClientException.getError().getErrorCode() ||
                            1211 == restClientException.getError().getErrorCode()) {
                        PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity, false, activity.getResources().getString(R.string.you_did_not_have_sufficient_balance_tx), null, true, (QuickRideException) error, false, null, false, null);
                    } else if (3818 == restClientException.getError().getErrorCode() ||
                            3854 == restClientException.getError().getErrorCode()) {
                        PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity, false, activity.getResources().getString(R.string.you_did_not_have_sufficient_balance_tx), null, true, (QuickRideException) error, false, null, false, null);
                    } else if (3951 == restClientException.getError().getErrorCode() ||
                            3952 == restClientException.getError().getErrorCode()) {
                        // Unlike the earlier branches, these codes use the bill-due title and pass
                        // the server's developer message as the text.
                        String title = activity.getResources().getString(R.string.simpl_bill_due);
                        PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity, false, title, restClientException.getError().getDeveloperMsg(), true, (QuickRideException) error, false, null, false, null);
                    } else if (1251 == restClientException.getError().getErrorCode()) {
                        PendingPaymentsUtils.getPendingTransactions(activity);
                    } else if (1250 == restClientException.getError().getErrorCode()) {
                        // The pass's payment type is passed to the relink dialog.
                        PaymentUtils.displayWalletRelinkDialog(activity, false, false, null, false, true, pass.getPaymentType());
                    } else if (LinkedWalletUtils.isIssueWithLinkedWalletReserve(error)) {
                        // Reached only when none of the listed codes match; anything else goes to
                        // the generic handler.
                        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(true, false, false, false);
                    } else {
                        ErrorProcessUtil.processException(activity, error, false, null);
                    }
                }
            }
        });
    }

    /**
     * Always returns an array of eight; when pass is null every entry stays null.
     */
    public String[] getPassTermsConditions() {
        String[] commutePassTermsConditions = new String[8];
        if(pass != null) {
            commutePassTermsConditions[0] = "Pass valid for rides between above locations or same distance travel.";
            commutePassTermsConditions[1] = "When the valid Commute Pass is available, the same is automatically applied for payment.";
            commutePassTermsConditions[2] = "The pass is valid for fixed duration.";
            commutePassTermsConditions[3] = "The pass is non-transferable and non-refundable.";
            commutePassTermsConditions[4] = "Quick Ride does not guarantee the availability of rides.";
            commutePassTermsConditions[5] = "Quick Ride reserves right to withdraw the offer at any time in case of any fraudulent activity observed by user.";
            commutePassTermsConditions[6] = "Pass is applicable for 1 seat only.";
            commutePassTermsConditions[7] = "Maximum of 2 rides allowed per day";
        }
        return commutePassTermsConditions;
    }

    /**
     * Uses a navigation action with an empty Bundle; called from the confirmation dialog's dismiss
     * listener.
     */
    public void previousActivityRefresh() {
        navigate(R.id.action_commutePassDetailsFragment_to_quickRideWalletFragment, new Bundle());
    }

}

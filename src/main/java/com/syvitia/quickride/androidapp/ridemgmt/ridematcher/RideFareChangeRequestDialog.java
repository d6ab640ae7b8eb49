/*
 * Shows a cancelable bottom sheet where the user edits a fare in carpool points. The field starts
 * at the current fare, rounded down for a taker and up for a giver. The plus and minus buttons
 * step it by one. Confirm checks the value against maxValue and, for a taker, the configured
 * minimum points. It then hides the keyboard, passes the fare to FareChangeRequest.confirm and
 * dismisses. Cancelling calls FareChangeRequest.cancel, and any error during setup is only logged.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import org.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;

public class RideFareChangeRequestDialog {

    private static final String TAG = RideFareChangeRequestDialog.class.getName();

    /**
     * maxValue works as an upper bound for a taker and as a lower bound for a giver. Validation
     * happens only on confirm, not while typing or stepping.
     */
    public static void display(AppCompatActivity activity, double currentFare, double maxValue, boolean isTaker, FareChangeRequest fareChangeRequest) {
        BottomSheetDialogue dialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        try {
            Log.i(TAG, "Displaying RideFareChangeRequestBottomSheetDialog");
            dialog.setBottomSheetBehavior(R.layout.fare_change_alert);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView fareChangeTitle = dialog.findViewById(R.id.fare_change_title);
            EditText mEditText = dialog.findViewById(R.id.new_fare_et);
            Button fareChangeRequestConfirmButton = dialog.findViewById(R.id.confirm_button);
            TextView fareChangeDesc = dialog.findViewById(R.id.fare_change_desc);
            RelativeLayout fareAddButton = dialog.findViewById(R.id.fare_add_rl);
            RelativeLayout fareMinusButton = dialog.findViewById(R.id.fare_minus_rl);

            mEditText.requestFocus();
            KeyBoardUtil.showKeyBoard(activity);
            ClientConfiguration clientConfiguration = null;
            if (ConfigurationCache.getSingleInstance() != null) {
                clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
            }
            // Without a cached configuration, a new ClientConfiguration is used, so the taker
            // minimum comes from its defaults.
            if (clientConfiguration == null) {
                clientConfiguration = new ClientConfiguration();
            }
            fareChangeTitle.setText("Carpool Points");
            String who = "";
            if (isTaker) {
                who = "taker";
                // A taker starts from the fare rounded down and a giver from it rounded up, e.g.
                // 12.7 gives 12 for a taker, and 12.2 gives 13 for a giver.
                currentFare = Math.floor(currentFare);
                mEditText.setText(StringUtil.getPointsWithTwoDecimal(currentFare));
            } else {
                who = "giver";
                currentFare = Math.ceil(currentFare);
                mEditText.setText(StringUtil.getPointsWithTwoDecimal(currentFare));
            }
            // Puts the cursor at the end of the prefilled text.
            mEditText.setSelection(mEditText.getText().length());
            fareChangeDesc.setText(activity.getResources().getString(R.string.fare_change_description, who, who));

            // An effectively final copy is needed so the confirm listener can read it.
            ClientConfiguration finalClientConfiguration = clientConfiguration;
            fareAddButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String srt = mEditText.getText().toString();
                    if (StringUtils.isBlank(srt)) {
                        Toast.makeText(activity, "Please enter ride fare",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        double fare;
                        try {
                            fare = Double.parseDouble(srt);
                        } catch (NumberFormatException e) {
                            Toast.makeText(activity, "Enter valid Fare", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // There is no upper limit here; confirm enforces maxValue for a taker.
                        fare = fare + 1;
                        mEditText.setText(StringUtil.getPointsWithTwoDecimal(fare));
                        mEditText.setSelection(mEditText.getText().length());
                    }
                }
            });

            fareMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String srt = mEditText.getText().toString();
                    if (StringUtils.isBlank(srt)) {
                        Toast.makeText(activity, "Please enter ride fare",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        double fare;
                        try {
                            fare = Double.parseDouble(srt);
                        } catch (NumberFormatException e) {
                            Toast.makeText(activity, "Enter valid Fare", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Decrement is refused when it would go below zero, so only values of one
                        // or more step down by one.
                        if (fare < 1) {
                            Toast.makeText(activity, "Ride fare cannot be less than 0",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // For example, "1.50" steps to "0.50", and a further press is refused.
                            fare = fare - 1;
                            mEditText.setText(StringUtil.getPointsWithTwoDecimal(fare));
                            mEditText.setSelection(mEditText.getText().length());
                        }
                    }
                }
            });

            fareChangeRequestConfirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    double fare;
                    Editable mEditable = mEditText.getText();
                    // Empty text is rejected before parsing; unparsable text is caught below and
                    // shows the same toast.
                    if (mEditable == null || ViewUtils.isEmpty(mEditText)) {
                        Toast.makeText(activity, "Enter valid Fare", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            fare = Double.parseDouble(mEditText.getText().toString());

                        } catch (Throwable e) {
                            Toast.makeText(activity, "Enter valid Fare", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A taker must stay between the configured minimum and maxValue: with a
                        // minimum of 5 and maxValue of 100, 120 and 3 are rejected and 50 passes.
                        // The minimum check is skipped for a giver.
                        if (isTaker && fare > maxValue) {
                            Toast.makeText(activity, "Requested fare cannot be more than " + StringUtil.getDisplayableAccountBalanceWithOutFraction(maxValue), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (isTaker && fare < finalClientConfiguration.getMinPointsForARide()) {
                            Toast.makeText(activity, "Requested fare cannot be less than " + finalClientConfiguration.getMinPointsForARide(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A giver cannot go below maxValue, e.g. with maxValue 40, a request of 35
                        // is rejected.
                        if (!isTaker && fare < maxValue) {
                            Toast.makeText(activity, "Requested fare cannot be less than " + StringUtil.getDisplayableBalanceForPassenger(maxValue), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard before confirm and dismiss; the dismiss listener also
                        // closes it on every other way out.
                        mgr.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                        fareChangeRequest.confirm(fare);
                        dialog.dismiss();
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    KeyBoardUtil.cancelKeyBoard(activity);
                }
            });
            // Back press or an outside touch cancels the sheet, and only this path calls
            // FareChangeRequest.cancel.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    fareChangeRequest.cancel();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
            dialog.setCancelable(true);
            // Showing is skipped while the activity is finishing, and in that case neither
            // callback fires.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            // Setup errors are logged and not rethrown, so the caller gets no confirm or cancel
            // for a sheet that never showed.
            Log.e(TAG, "RideFareChangeRequestDialog failed", t);
        }
    }

    /**
     * confirm receives the fare only after it has passed the checks in the confirm button; cancel
     * signals that the sheet was cancelled.
     */
    public interface FareChangeRequest {

        void confirm(double value);

        void cancel();
    }

}

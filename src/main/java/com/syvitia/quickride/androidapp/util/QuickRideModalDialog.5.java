package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.databinding.LogoutBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.User;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import unnamed.CancelNavigationListener;
import unnamed.ViewUtils;

/**
 * Static builders for modal dialogs and bottom sheets. Each call creates a new dialog, and most
 * skip show() when the activity is finishing.
 */
public class QuickRideModalDialog {
	/**
	 * Set to true only after the low-network dialog is actually shown, and cleared only by its OK
	 * button. While it is true, further calls to displayLowNetworkErrorDialog return without
	 * showing anything.
	 */
	public static boolean dialogShowing = false;

	/**
	 * Button callbacks for the two-action dialogs. The secondary action is also used for cancel
	 * paths where a dialog sets a cancel listener.
	 */
	public interface ModelDialogActionListener{
		void doPrimaryAction();
		void doSecondaryAction();
		void handleCheckBox(boolean isChecked);
	}

	public interface InfoDialogActionListener{
		void doAction();
	}

	public interface LinkedWalletDialogListener {
		void linkWallet(String type);
	}

	/**
	 * doPrimaryAction receives the entered number only after it passes the emptiness and phone
	 * checks in displayPayTmEncashDialog.
	 */
	public interface PaytmDialogListener {
		void doPrimaryAction(long payTmNumber);
		void doSecondaryAction();
	}

	public static void displayLinkingWalletDialog(final AppCompatActivity activity,final String type, final LinkedWalletDialogListener linkWalletDialogListener){
		Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog","Showing LinkingWalletDialog");
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.before_link_wallet_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The dialog is 80% of the screen width, for example 864 px on a 1080 px screen.
		dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);

		LinearLayout beforeLink = dialog.findViewById(R.id.before_link_wallet);
		ImageView walletIcon = dialog.findViewById(R.id.wallet_type_icon);
		TextView linkWalletText = dialog.findViewById(R.id.link_wallet_text);
		TextView linkWalletText2 = dialog.findViewById(R.id.link_wallet_text2);
		Button button = dialog.findViewById(R.id.submit_button);
		// Types are compared ignoring case. A null or unmatched type builds the dialog but never
		// shows it.
		if("AMAZONPAY".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.amazon_pay);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.amazon_pay));
			walletIcon.setVisibility(View.VISIBLE);
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}
		if("PAYTM".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.paytm);
			walletIcon.setVisibility(View.VISIBLE);
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_l_wallet1)+ " "
					+wallet+ " " + activity.getResources().getString(R.string.info_l_wallet2);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("MOBIKWIK".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.mobikwik);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.mobikwik_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("FREECHARGE".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.freecharge);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.freecharge_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}
		else if("TMW".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.tmw);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.tmw_wallet));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+" "+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}
		else if("LAZYPAY".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.lazy_pay);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.lazypay_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_l_wallet1)+ " "
					+wallet+" "+ activity.getResources().getString(R.string.info_l_wallet2);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("SIMPL".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.simpl);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.simpl_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_l_wallet1)+ " "
					+wallet+" "+ activity.getResources().getString(R.string.info_l_wallet2);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.upi);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_upi_vpa_id));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI_GPAY".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.google_pay);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.g_pay));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI_PHONEPE".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.phonepe);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.phone_pay));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI_AGGR".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.paytm);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_upi_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("PAYU".equalsIgnoreCase(type)) {
            walletIcon.setVisibility(View.VISIBLE);
			linkWalletText2.setVisibility(View.VISIBLE);
            walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_credit_card));
            String description =  activity.getString(R.string.payu_description1);
            linkWalletText.setText(description);
            String subDescription = activity.getString(R.string.payu_description2);
            linkWalletText2.setText(subDescription);
            button.setText(activity.getResources().getString(R.string.continue_string));
            button.setBackgroundResource(R.drawable.main_button_selector_grey);
            button.setClickable(false);
            dialog.findViewById(R.id.llStandInst).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.view_wallet).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_payu_applicable_card).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_payu_applicable_card_details).setVisibility(View.VISIBLE);
            CheckBox checkBox = dialog.findViewById(R.id.cbStandInst);
            // Checking the box sets the button clickable with the active background; unchecking
            // restores the grey, unclickable state set just above.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
               if(!isChecked){
				   button.setClickable(false);
				   button.setBackgroundResource(R.drawable.main_button_selector_grey);
			   }else{
			   	   button.setClickable(true);
				   button.setBackgroundResource(R.drawable.main_button_selector_new);
			   }
			});
            dialog.show();
        }

		// Attached after the type branches for every type, but the dialog is only shown when one
		// of the branches above matched. A null listener just dismisses.
		button.setOnClickListener(v -> {
			if(linkWalletDialogListener!=null){
				linkWalletDialogListener.linkWallet(type);
			}
			dialog.dismiss();
		});
	}

	public static void displayLogOutConfirmationDialog(final AppCompatActivity activity, String actionText1, String actionText2, final ModelDialogActionListener alertDialogListener) {
		BottomSheetDialogue bottomSheetDialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
		LogoutBottomSheetDialogBinding alertDialogBinding = LogoutBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
		bottomSheetDialog.setBottomSheetBehavior(alertDialogBinding);
		// The sheet is shown before the button texts and listeners are set. The binding's views
		// are already in the sheet, so those later changes still take effect.
		bottomSheetDialog.show();
		alertDialogBinding.positiveButton.setText(actionText1);
		alertDialogBinding.negativeButton.setText(actionText2);
		// Primary dismisses first, then acts; secondary acts first, then dismisses.
		// alertDialogListener must be non-null, since neither handler checks it.
		alertDialogBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomSheetDialog.dismiss();
				alertDialogListener.doPrimaryAction();
			}
		});
		alertDialogBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialogListener.doSecondaryAction();
				bottomSheetDialog.dismiss();
			}
		});
	}

	public static void displayLowNetworkErrorDialog(final AppCompatActivity activity, final boolean callOnBackPressedOnOK, final InfoDialogActionListener infoDialogActionListener) {
		// A second request while one is showing is dropped, and that caller's listener is never
		// invoked.
		if(dialogShowing)
			return;
		try {
			final Dialog dialog = new Dialog(activity);
			Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying LowNetworkErrorDialog");
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.low_network_error);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			Button okButton = dialog.findViewById(R.id.low_nw_err_ok_button);
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cleared before the listener runs, so a listener that asks for this dialog
					// again gets a new one instead of being blocked.
					dialogShowing = false;
					if(infoDialogActionListener != null)
						infoDialogActionListener.doAction();
					dialog.cancel();
					// Back navigation is skipped once the activity is finishing.
					if(callOnBackPressedOnOK && !activity.isFinishing()) {
						if (activity instanceof QuickRideHomeActivity) {
							((QuickRideHomeActivity) activity).navigateUp();
						} else {
							activity.onBackPressed();
						}
					}
				}
			});
			// The dialog is 90% of the screen width, for example 972 px on a 1080 px screen.
			dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
			// Not cancelable, so back and outside touches cannot close it. The OK button is the
			// only way it closes in this class, and so the only place dialogShowing is cleared.
			dialog.setCancelable(false);
			if(!activity.isFinishing()) {
				dialog.show();
				// Set only after show() returns. If show throws, the flag stays false and the next
				// call can try again.
				dialogShowing = true;
			}

		} catch (Throwable th) {
			Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayLowNetworkErrorDialog failed", th);
		}
	}

    public static void displayNextStepAlertDialog(final AppCompatActivity activity, String title,
                                                  String msg_body, String msg_recommendation,
                                                  String action1, String action2, final ModelDialogActionListener alertDialogListener,
                                                  boolean isCancelable, boolean navigateBack) {

        // Created outside the try, so a failure while constructing the dialog reaches the caller
        // instead of being logged.
        final Dialog dialog = new Dialog(activity);

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView titleText = dialog.findViewById(R.id.alert_title);
			View viewLine = dialog.findViewById(R.id.viewLine);
            // An empty or null title hides the title and its divider line together.
            if (title != null && !title.isEmpty()) {
                titleText.setText(title);
                titleText.setVisibility(View.VISIBLE);
				viewLine.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
				viewLine.setVisibility(View.GONE);
            }

            TextView body = dialog.findViewById(R.id.alert_msg_body);
            if (msg_body != null && !msg_body.isEmpty()) {
                body.setVisibility(View.VISIBLE);
                body.setText(msg_body);
            } else {
                body.setVisibility(View.GONE);
            }

            TextView recommendation = dialog.findViewById(R.id.alert_msg_recomendation);
            if (msg_recommendation != null && !msg_recommendation.isEmpty()) {
                recommendation.setText(msg_recommendation);
                recommendation.setVisibility(View.VISIBLE);
                recommendation.setSelected(true);
                // The HTML-parsed text replaces the plain text set a few lines above.
                recommendation.setText(Html.fromHtml(msg_recommendation));
            } else {
                recommendation.setVisibility(View.GONE);
            }

            Button positiveButton = dialog.findViewById(R.id.positive_button);
            positiveButton.setText(action1);
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // alertDialogListener must be non-null; neither button checks it. The action
                    // runs before cancel(), so it finishes before the cancel listener's
                    // navigation.
                    alertDialogListener.doPrimaryAction();
                    dialog.cancel();
                }
            });

            Button button1 = dialog.findViewById(R.id.negative_button);
            // With no second action text the negative button is hidden, and only the positive
            // button can close the dialog other than by cancelling.
            if (action2 != null && !action2.isEmpty()) {
                button1.setText(action2);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogListener.doSecondaryAction();
                        dialog.cancel();
                    }
                });
            } else {
                button1.setVisibility(View.GONE);
            }

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(isCancelable);
            // cancel() from either button also reaches this listener, as do back and outside
            // touches when isCancelable is true. Navigation handling therefore runs after every
            // way out of the dialog.
            dialog.setOnCancelListener(new CancelNavigationListener(activity, navigateBack));
            if (!activity.isFinishing())
                dialog.show();
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", th);
        }
    }

	public static void displayOrganisationEmailNotVerifiedDialog(final AppCompatActivity activity, String title,
																 String desc, final ModelDialogActionListener dialogActionListener) {

		final Dialog dialog = new Dialog(activity);

		try {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.organisation_mail_not_verified_dialog);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);

			TextView titleText = dialog.findViewById(R.id.tv_title);
			titleText.setText(title);

			TextView descTextview = dialog.findViewById(R.id.did_not_want_free_ride);
			LinearLayout descLinearLayout = dialog.findViewById(R.id.did_not_want_free_ride_ll);
			descTextview.setText(desc);
			descLinearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialogActionListener != null)
						dialogActionListener.doSecondaryAction();
					// dismiss() rather than cancel(), so the cancel listener below does not call
					// doSecondaryAction a second time.
					dialog.dismiss();
				}
			});
			descTextview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialogActionListener != null)
						dialogActionListener.doSecondaryAction();
					dialog.dismiss();
				}
			});

			Button button = dialog.findViewById(R.id.b_verify_now);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialogActionListener != null) {
						dialogActionListener.doPrimaryAction();
					}
					dialog.dismiss();
				}
			});

			dialog.setCancelable(true);
			// Back or outside touch counts as the secondary action, the same as tapping the
			// description.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					if (dialogActionListener != null) {
						dialogActionListener.doSecondaryAction();
					}
					dialog.dismiss();
				}
			});

			if (!activity.isFinishing())
				dialog.show();

		} catch (Throwable th) {
			Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayOrganisationEmailNotVerifiedDialog failed", th);
		}
	}

	public static void displayPayTmEncashDialog(QuickRideFragment fragment, String redemptionMode, String title, String subtitle,
												String actionBtnText, String description, String pointsText, String kycText,
												String verifiedPhoneNumber, String walletNumber, List<String> pointsDetailsList,
												List<Integer> pointsList, PaytmDialogListener paytmDialogListener) {
		try {
			// getActivity() returns null when the fragment is detached. The resulting exception is
			// caught below, and no sheet is shown.
			final AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
			BottomSheetDialogue paytmDialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
			@SuppressLint("InflateParams")
			View bottomSheetDialog = activity.getLayoutInflater().inflate(R.layout.paytm_redemption_dialog,null);
			paytmDialog.setContentView(bottomSheetDialog);
			// Must follow setContentView, since the behavior is taken from the container the
			// content view was placed in.
			BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetDialog.getParent());
			// show the sheet expanded
			bottomSheetBehavior.D(3);
			paytmDialog.setCancelable(true);
			paytmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			final Button button = paytmDialog.findViewById(R.id.dwoaActionButton);
			button.setText(actionBtnText);

			TextView walletNumberTextView = paytmDialog.findViewById(R.id.wallet_number);
			// For BANK_TRANSFER the wallet number is left unset.
			if(!"BANK_TRANSFER".equalsIgnoreCase(redemptionMode)) {
				((TextView) walletNumberTextView).setText(walletNumber);
			}
			TextView desTextView = paytmDialog.findViewById(R.id.dwoaDescription);
			if (description != null && !description.isEmpty()) {
				desTextView.setText(Html.fromHtml(description));
			} else {
				desTextView.setVisibility(View.GONE);
			}

			Button closeDialog = paytmDialog.findViewById(R.id.close_dialog);
			closeDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// cancel() goes through the cancel listener, so closing with this button
					// reports doSecondaryAction.
					paytmDialog.cancel();
				}
			});

			final TextView titleTextView = paytmDialog.findViewById(R.id.dwoaTitle);
			titleTextView.setText(title);

			final TextView subTitleTextView = paytmDialog.findViewById(R.id.subTitle);
			if (subtitle != null && !subtitle.isEmpty()) {
				subTitleTextView.setText(subtitle);
			} else {
				subTitleTextView.setVisibility(View.GONE);
			}

			TextView kycTextView = paytmDialog.findViewById(R.id.kyctext);
			// Only null hides the KYC line; an empty string keeps it visible with no text.
			if(kycText == null){
				kycTextView.setVisibility(View.GONE);
			}else{
				kycTextView.setText(Html.fromHtml(kycText));
			}
			final EditText payTmNumber = paytmDialog.findViewById(R.id.payTm_number);
			// The field is only hidden. It is still filled with verifiedPhoneNumber and still
			// validated when the button is pressed, so in these modes the number passed on comes
			// from verifiedPhoneNumber.
			if("BANK_TRANSFER".equalsIgnoreCase(redemptionMode)||"UPI_TRANSFER".equalsIgnoreCase(redemptionMode)){
				payTmNumber.setVisibility(View.GONE);
			}
			payTmNumber.setText(verifiedPhoneNumber);

			TextView pointText = paytmDialog.findViewById(R.id.pointtext);
			TextView pointTextBase = paytmDialog.findViewById(R.id.pointstext);
			TextView pointAmnTextBase = paytmDialog.findViewById(R.id.pointsAmounttext);

			TextView pointTextTah = paytmDialog.findViewById(R.id.pointsTxntext);
			TextView pointAmntTextTah = paytmDialog.findViewById(R.id.pointsTxnAmounttext);

			TextView pointTextNet = paytmDialog.findViewById(R.id.pointsNettext);
			TextView pointAmntTextNet = paytmDialog.findViewById(R.id.pointsNetAmounttext);

			if (pointsText != null && !pointsText.isEmpty()) {
				pointText.setText(pointsText);
			} else {
				pointText.setVisibility(View.GONE);
			}
			// When both lists are non-empty, each must hold at least three entries. Indexes 0, 1
			// and 2 fill the base, middle and net rows in that order. A shorter list throws, the
			// catch below logs it, and the sheet is never shown.
			if (CollectionUtils.isNotEmpty(pointsDetailsList) && CollectionUtils.isNotEmpty(pointsList)) {
				pointTextBase.setText(pointsDetailsList.get(0));
				pointTextTah.setText(pointsDetailsList.get(1));
				pointTextNet.setText(pointsDetailsList.get(2));
				pointAmnTextBase.setText(String.valueOf(pointsList.get(0)));
				pointAmntTextTah.setText(String.valueOf(pointsList.get(1)));
				pointAmntTextNet.setText(String.valueOf(pointsList.get(2)));
			}

			payTmNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// the sheet may not be dragged while the number is being edited
					bottomSheetBehavior.I = !hasFocus;
				}
			});

			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (paytmDialogListener != null) {
						boolean phoneNumberIsEmpty = ViewUtils.isFieldEmpty(payTmNumber);
						if (phoneNumberIsEmpty) {//If payTm Number not provided

							payTmNumber.requestFocus();
							payTmNumber.setError(activity.getResources().getString(R.string.phone_no_not_valid));
							return;
						} else {
							if (User.validatePhone(payTmNumber.getText().toString()).isError()) {
								payTmNumber.requestFocus();
								payTmNumber.setError(activity.getResources().getString(R.string.phone_no_not_valid));
								return;
							} else {
								// Reached only after the field is non-empty and validatePhone
								// reports no error. The number is handed over as a long, so a
								// leading zero is lost, for example "09876543210" becomes
								// 9876543210.
								paytmDialogListener.doPrimaryAction(Long.parseLong(payTmNumber.getText().toString()));
							}
						}
					}
					// dismiss() rather than cancel(), so doSecondaryAction never follows a
					// successful primary action. With a null listener the button only closes the
					// sheet, without validating the number.
					paytmDialog.dismiss();
				}
			});

			paytmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					if (paytmDialogListener != null) {
						paytmDialogListener.doSecondaryAction();
					}
					paytmDialog.dismiss();
				}
			});

			paytmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Runs on every way the sheet closes, because cancel() also ends in a dismiss.
					KeyBoardUtil.cancelKeyBoard(activity);
				}
			});

			// The sheet is 90% of the screen width, for example 972 px on a 1080 px screen.
			paytmDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
			if (!activity.isFinishing()) {
				paytmDialog.show();
			}
		} catch (Throwable e) {
			Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayDialogWithTitleAndOneAction failed", e );
		}
	}
}

/*
 * Routes a button click to one screen's action, chosen by an integer kind fixed at construction.
 * target and argument hold that screen's objects as untyped references, which onClick casts back
 * according to kind. Where the user typed something, the case checks it first and stops before any
 * request. A kind with no case does nothing.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.qrwallet.BankDetailsViewHolder;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletAddedBankDetailsAdapter;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideFareConcernDialogue;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideUpdateRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxipool.invite.ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogue;
import com.syvitia.quickride.androidapp.usermgmt.ChangeMobileNumberDialog;
import com.syvitia.quickride.androidapp.usermgmt.OtpAutoUpdateCallback;
import com.syvitia.quickride.androidapp.usermgmt.UpdateUserMobileNoRetrofit;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogAction;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

/**
 * Click listener of the activate and confirm buttons; the kind tells which screen built it:
 * 5 a bank row (selects it), 7 "activate" of the wallet screen (sends the activation OTP),
 * 10 "update" of the fare concern sheet (records the competitor fare), 17 "pool my taxi" of the
 * convert-to-pool sheet (hands over to the caller's listener). The mobile number change dialog
 * builds it with its own constructor and submits the activation code.
 */
public final class ActivateClickListener implements View.OnClickListener {
    /**
     * Negative, so it cannot clash with the kinds 5, 7, 10 and 17 that onClick handles.
     */
    public static final int KIND_CHANGE_MOBILE_NUMBER = -1;

    /**
     * Its cast type depends on kind: an adapter, a fragment, a dialogue, a sheet or the mobile
     * number dialog.
     */
    public final Object target;
    /**
     * Also depends on kind: a view holder, a String, a response listener, a click listener or the
     * activity; the listeners may be null.
     */
    public final Object argument;
    public final int kind;

    public ActivateClickListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    /**
     * Fixes kind to KIND_CHANGE_MOBILE_NUMBER, so onClick casts target to the dialog and argument
     * to the activity.
     */
    public ActivateClickListener(ChangeMobileNumberDialog dialog, AppCompatActivity activity, MyAccountBaseFragment.PhoneNumberChangeReceiver receiver) {
        this.target = dialog;
        this.argument = activity;
        // The dialog's own change receiver hears of the new number, as for an OTP read from the SMS.
        this.kind = KIND_CHANGE_MOBILE_NUMBER;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case KIND_CHANGE_MOBILE_NUMBER: {
                ChangeMobileNumberDialog dialog = (ChangeMobileNumberDialog) target;
                AppCompatActivity activity = (AppCompatActivity) argument;
                // Trimmed, so a code of only spaces counts as empty and gets the field error
                // instead of a request.
                String code = dialog.activationCodeEditText.getText().toString().trim();
                if (code.isEmpty()) {
                    dialog.activationCodeEditText.setError(activity.getString(R.string.enter_valid_otp));
                    return;
                }
                // The same submission as an OTP read from the SMS.
                new UpdateUserMobileNoRetrofit(activity, SessionManager.getInstance().getUserId(), dialog.newPhoneNumber, dialog.countryCode, code, new OtpAutoUpdateCallback(dialog));
                return;
            }
            case 5: {
                // -1 is RecyclerView.NO_POSITION, which comes back when the holder's row was
                // removed or is not laid out yet; such a click selects nothing.
                int position = ((BankDetailsViewHolder) argument).getAdapterPosition();
                if (position != -1) {
                    ((QRWalletAddedBankDetailsAdapter) target).setSelected(position);
                }
                return;
            }
            case 7: {
                QRWalletFragment fragment = (QRWalletFragment) target;
                // argument is passed as the String this call takes; the callback re-runs
                // setupActionBar, then setupWalletViews.
                EmailLayoutClickListener.sendWalletActivationOtp(fragment.activity, (String) argument, () -> {
                    fragment.setupActionBar();
                    fragment.setupWalletViews();
                });
                return;
            }
            case 10: {
                PotentialRideFareConcernDialogue dialogue = (PotentialRideFareConcernDialogue) target;
                @SuppressWarnings("unchecked")
                RetrofitResponseListener<String> listener = (RetrofitResponseListener<String>) argument;
                // A null or blank fare shows a toast and keeps the dialogue open, so the customer
                // can correct it.
                if (dialogue.fareAmount == null || dialogue.fareAmount.trim().isEmpty()) {
                    Toast.makeText(dialogue.activity, dialogue.activity.getString(R.string.enter_valid_amount), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Held in a final local so the inner listener can hand this action string to the
                // caller on success.
                final String action = TaxiSearchLogAction.ACTION_TYPE_FARE_CONCERN;
                new PotentialRideUpdateRetrofit(dialogue.activity, dialogue.taxiSearchLogDetails.getId(), action, "CUSTOMER",
                        dialogue.taxiSearchLogDetails.getUserName(), null, dialogue.fareAmount, dialogue.fareScreenshot,
                        new RetrofitResponseListener<TaxiSearchLogDetails>() {
                            // The caller hears the action name, not the returned search log; with
                            // a null caller listener the reply goes nowhere.
                            @Override
                            public void success(TaxiSearchLogDetails data) {
                                if (listener != null) {
                                    listener.success(action);
                                }
                            }

                            @Override
                            public void failed(Throwable error) {
                                if (listener != null) {
                                    listener.failed(error);
                                }
                            }
                        });
                // Dismissed right after the update object is created, without waiting for its
                // reply, which then reaches only listener.
                dialogue.dismiss();
                return;
            }
            // The sheet closes first; then the caller's listener gets the same clicked view, so it
            // sees the pool button as the source.
            case 17: {
                ((ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogue) target).dismiss();
                View.OnClickListener listener = (View.OnClickListener) argument;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            // Any other kind falls through here, and the click is ignored.
            default:
        }
    }
}

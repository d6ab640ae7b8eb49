/*
 * Handles the user's pick of a UPI app for a payment. It picks the mobile number and app package
 * to use and gets a payment URL. It then opens the UPI intent screen with that URL, closes the
 * chooser dialog and, when asked, runs the listener's primary action. A URL given at construction
 * is used directly. Without one, an order is first created for the amount and transactions, and
 * the same steps then run in that order's success callback.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.transfer.UpiTransactionMethodAdapter;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.shadow.apache.commons.lang3.StringUtils;

public final class UpiMethodClickHandler implements UpiTransactionMethodAdapter.OnClick {
    public final String paymentUrl;
    public final AppCompatActivity activity;
    /**
     * Raw list kept as passed to the constructor; it is only forwarded to the order request.
     */
    public final List transactions;
    public final String rideId;
    public final Dialog dialog;
    public final boolean addToHistory;
    public final boolean invokePrimaryAction;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final int amount;

    public UpiMethodClickHandler(AppCompatActivity activity, String paymentUrl, int amount,
                                 ArrayList transactions, String rideId, boolean addToHistory,
                                 Dialog dialog, boolean invokePrimaryAction, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        this.activity = activity;
        this.paymentUrl = paymentUrl;
        this.amount = amount;
        this.transactions = transactions;
        this.rideId = rideId;
        this.addToHistory = addToHistory;
        this.dialog = dialog;
        this.invokePrimaryAction = invokePrimaryAction;
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(String upiApp) {
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        // A default linked wallet must exist, because its mobile number is read with no null
        // check.
        String walletMobileNo = cache.getDefaultLinkedWalletOfUser().getMobileNo();
        // When the default wallet's number is blank, the logged-in user's contact
        // number is sent to the UPI app instead.
        String upiAppMobileNo = StringUtils.isBlank(walletMobileNo) ? String.valueOf(cache.getLoggedInUserContactNo()) : walletMobileNo;
        // The package name is resolved once and captured by the anonymous receiver below, as are
        // the mobile number and the fields.
        String packageName = LinkedWalletUtils.getPackageNameBasedOnType(upiApp);
        if (paymentUrl == null) {
            // Order creation sends amount / 100 with integer division: 25050 becomes "250" and the
            // remainder is dropped, while the intent screen later gets amount unchanged.
            new CreateOrderForAmountRetrofit(SessionManager.getInstance().getUserId(),
                    String.valueOf(amount / 100), transactions, upiApp, activity,
                    new CreateOrderForAmountRetrofit.CreateOrderForAmountReceiver() {
                        @Override
                        public void success(String paymentUrl) {
                            LinkedWalletModalDialog.navigateToUpiIntentActivity(paymentUrl, activity, amount, packageName, upiAppMobileNo, null,
                                    String.valueOf(rideId), addToHistory, false, null);
                            dialog.dismiss();
                            // The primary action runs only after the dialog is dismissed, and only
                            // when invokePrimaryAction is set and a listener exists.
                            if (invokePrimaryAction) {
                                Optional.ofNullable(actionListener).ifPresent(QuickRideModalDialog.ModelDialogActionListener::doPrimaryAction);
                            }
                        }

                        @Override
                        public void failed(Throwable throwable) {
                            // On order failure the chooser closes and the error is shown; there is
                            // no navigation and no primary action.
                            dialog.dismiss();
                            ErrorProcessUtil.processException(activity, throwable, false, null);
                        }
                    });
        } else {
            // rideId goes through String.valueOf, so a null id reaches the intent screen as the
            // text "null".
            LinkedWalletModalDialog.navigateToUpiIntentActivity(paymentUrl, activity, amount, packageName, upiAppMobileNo, null,
                    String.valueOf(rideId), addToHistory, false, null);
            dialog.dismiss();
            if (invokePrimaryAction) {
                Optional.ofNullable(actionListener).ifPresent(QuickRideModalDialog.ModelDialogActionListener::doPrimaryAction);
            }
        }
    }

}

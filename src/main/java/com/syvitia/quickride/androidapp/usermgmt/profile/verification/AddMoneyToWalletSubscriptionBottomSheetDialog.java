/*
 * Shows a bottom sheet for adding money to the wallet. It displays the current balance and an
 * editable amount, and lets the user pick preset amounts through listener objects that each
 * receive this dialog. The constructor loads the account from the user cache before it renders
 * anything. Listeners can call setAmountAndUpdateText to change the amount field and its text
 * together. initiatePayment builds a wallet-recharge request for the current amount, using the
 * cached logged-in user's contact details.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.account.recharge.QRWalletRechargeInitiateRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.AddMoneyToWalletSubscriptionBottomsheetDialogBinding;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.finance.WalletRechargeData;

import unnamed.Amount1000ClickListener;
import unnamed.Amount1400ClickListener;
import unnamed.Amount700ClickListener;
import unnamed.AmountTextWatcher;
import unnamed.AddMoneySubscriptionClickListener;
import unnamed.RupeeSymbolClickListener;

public class AddMoneyToWalletSubscriptionBottomSheetDialog extends BottomSheetDialogue {

    public Account account;
    public double amount;
    public static final int DEFAULT_VALUE = 0;
    public AppCompatActivity activity;
    public AddMoneyToWalletSubscriptionBottomsheetDialogBinding binding;

    public AddMoneyToWalletSubscriptionBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
        // Inflation uses the application's current activity, not the context passed to the
        // constructor, so an activity must be in the foreground when this dialog is created.
        activity = QuickRideApplication.getInstance().getCurrentActivity();
        binding = AddMoneyToWalletSubscriptionBottomsheetDialogBinding.inflate(activity.getLayoutInflater());
        setCancelable(true);
        setBottomSheetBehavior(binding);


        // This must run before the balance text is set, because that line reads the account
        // through getAccount().
        getAccountInformationFromCache();
        // The balance shown is purchased points plus reward points. For example, 120.5 purchased
        // and 30 rewards displays 150.50 through the placeholder.
        binding.currentBalanceText.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(getAccount().getPurchasedPoints() + getAccount().getRewardsPoints())));
        // amount is still its default 0 here, so the field starts at 0 formatted to two decimals.
        binding.amountEditEt.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(getAmount())));
        binding.amountEditEt.addTextChangedListener(new AmountTextWatcher(this));
        binding.cancelAmount.setOnClickListener(new RupeeSymbolClickListener(this));
        binding.amount500.setOnClickListener(new AddMoneySubscriptionClickListener(this));
        binding.amount700.setOnClickListener(new Amount700ClickListener(this));
        binding.amount1000.setOnClickListener(new Amount1000ClickListener(this));
        binding.amount1400.setOnClickListener(new Amount1400ClickListener(this));
        binding.addMoneyBtn.setOnClickListener(new AddMoneyClickListener(this));
    }

    /**
     * This is static and takes the dialog explicitly so listener classes can update both the
     * stored amount and the visible text in one call.
     */
    public static void setAmountAndUpdateText(AddMoneyToWalletSubscriptionBottomSheetDialog dialog, double amount) {
        dialog.setAmount(amount);
        dialog.binding.amountEditEt.setText(dialog.activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(dialog.getAmount())));
    }


    /**
     * The request uses the fixed payment type "PAYMENT_LINK" and the amount currently held in the
     * field.
     */
    public void initiatePayment(RetrofitResponseListener<WalletRechargeData> walletRechargeDataRetrofitResponseListener) {
        User loggedInUser = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).getCurrentUser();
        QRWalletRechargeInitiateRetrofit initiateRetrofit = new QRWalletRechargeInitiateRetrofit(loggedInUser.getName(), "PAYMENT_LINK",
                loggedInUser.getContactNo(), loggedInUser.getEmailforcommunication(), amount, loggedInUser.getCountryCode(), walletRechargeDataRetrofitResponseListener);

    }


    public Account getAccount() {
        return account;
    }

    public void getAccountInformationFromCache() {
        UserDataCache cache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity());
        Account account = cache.getAccountInformation();
        setAccount(account);
    }

    public double getAmount() {
        return amount;
    }


    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

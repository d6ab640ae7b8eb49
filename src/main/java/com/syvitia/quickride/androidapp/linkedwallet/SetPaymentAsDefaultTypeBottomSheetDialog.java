/*
 * Shows a bottom sheet asking whether to make a given payment type the default. On Yes it sends
 * the change through ModifyTheDefaultLinkedWalletOfUserRetrofit. The sheet is built in the
 * constructor from the app's current activity. Cash takes its own path: it updates local
 * preferences and re-sends the current default wallet with a true flag. Any other type is sent
 * with a false flag. Every button closes the sheet without waiting for the request.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.SetPaymentTypeAsDefaultBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.LinkedWallet;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;

public class SetPaymentAsDefaultTypeBottomSheetDialog extends BottomSheetDialogue{
    public SetPaymentTypeAsDefaultBottomSheetDialogBinding binding;

    public SetPaymentAsDefaultTypeBottomSheetDialog(Context context,String type) {
        super(context, R.style.BottomSheetDialogTheme);
        // The layout and listeners are set up during construction, so the sheet is ready once the
        // object exists.
        displaySelectDefaultTypeSheetDialog(type);
    }
    public void displaySelectDefaultTypeSheetDialog(String type){
        // Inflation and strings use the app's current activity, not the context passed in, so that
        // activity must exist when the sheet is built.
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        binding = SetPaymentTypeAsDefaultBottomSheetDialogBinding.inflate(currentActivity.getLayoutInflater());
        this.setBottomSheetBehavior(binding);
        // The type text is inserted into the question. For example, "UPI" fills the placeholder of
        // the format string.
        binding.selectRelevantType.setText(currentActivity.getResources().getString(R.string.do_you_want_make_type_as_default_wallet, type));
        // StringUtils.equals is null-safe and exact, so only "CASH" in that case takes this
        // branch. A null type falls to the wallet branch.
        if (StringUtils.equals("CASH", type)){
            binding.yesButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    UserDataCache userDataCache = UserDataCache.getCacheInstance();
                    // Looks up the linked wallet that is currently the default, using the type the
                    // cache reports as default.
                    LinkedWallet linkedWallet = userDataCache.getLinkedWalletOfUserForType(userDataCache.getDefaultLinkedWalletTypeOfUser());
                    // Resets the stored cash count to 0 and marks cash as the default in
                    // preferences. This happens even when no linked wallet is found.
                    SharedPreferencesHelper.storeCashCountUsedBefore(currentActivity,0);
                    SharedPreferencesHelper.setCashPaymentTypeDefault(currentActivity,true);
                    // Without a current default wallet there is nothing to send, so only the local
                    // preferences change.
                    if (null != linkedWallet) {
                        // Sends the old default wallet's type with the flag true and a receiver
                        // that ignores the outcome.
                        new ModifyTheDefaultLinkedWalletOfUserRetrofit(ViewUtils.getCurrentUserId(),
                                linkedWallet.getType(), QuickRideApplication.getInstance().getCurrentActivity(), true, new CashDefaultReceiver());
                    }
                    // Dismisses right away. The request finishes in the background, and its result
                    // is not shown here.
                    dismiss();
                }
            });
        }else {
            binding.yesButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // For a non-cash type, the chosen type itself is sent with the flag false.
                    new ModifyTheDefaultLinkedWalletOfUserRetrofit(ViewUtils.getCurrentUserId(),
                            type, QuickRideApplication.getInstance().getCurrentActivity(), false, new WalletDefaultReceiver());
                    dismiss();
                }
            });
        }
        // Cancel and the close icon both only dismiss, with no request and no preference change.
        binding.cancelAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        binding.cancelIconImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }
}

/*
 * Shows a bottom sheet for entering or editing the user's UPI id and saves it to the server as the
 * default payment method. show builds the sheet on the current activity, prefilled when an id
 * already exists. submitClicked validates the text, stores the info locally, dismisses the sheet,
 * marks UPI_TRANSFER as the default payment and starts the update. On success the server's info is
 * stored again and passed to the listener; on failure the error is shown on the current activity
 * and the listener is not called. show must run before submitClicked, because it creates the
 * binding and the dialog.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.AddUpiFragmentBinding;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.apache.commons.lang3.StringUtils;

public class AddUPIIDDialogue {

    public UserBankAccountInfo userBankAccountInfo;
    public BottomSheetDialog bottomSheetDialog;
    public AddUpiFragmentBinding binding;
    public final AddUPIIDListener listener;

    /**
     * A null info is replaced with an empty UserBankAccountInfo, so the later getUpiId and
     * setUpiId calls need no null checks.
     */
    public AddUPIIDDialogue(UserBankAccountInfo userBankAccountInfo1, AddUPIIDListener listener) {
        if (userBankAccountInfo1 == null) {
            this.userBankAccountInfo = new UserBankAccountInfo();
        } else {
            this.userBankAccountInfo = userBankAccountInfo1;
        }
        this.listener = listener;
    }

    public void show() {
        Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        binding = AddUpiFragmentBinding.inflate(activity.getLayoutInflater());
        binding.setDialogue(this);
        // An existing id switches the sheet to edit mode: the title and button labels change, and
        // the field is prefilled.
        if(StringUtils.isNotEmpty(userBankAccountInfo.getUpiId())) {
            binding.addVehicleImage.setText(binding.addVehicleImage.getResources().getString(R.string.edit_upi_id));
            binding.nextButton.setText(binding.addVehicleImage.getResources().getString(R.string.update));
            binding.modelEt.setText(userBankAccountInfo.getUpiId());
        }
        // The whitespace filter applies to what is typed into the UPI field.
        binding.modelEt.setFilters(new InputFilter[]{FilterUtils.whiteSpaceFilter});
        Editable text = binding.modelEt.getText();
        if (text != null) {
            text.append("");
        }
        binding.modelEt.requestFocus();
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setCancelable(true);
        // Measuring with unspecified sizes gives the content's natural height, which is used as
        // the peek height. The sheet then opens fully expanded, and because collapsing is skipped,
        // dragging it down hides it instead of stopping at the peek height.
        binding.getRoot().measure(0, 0);
        // The content view only has this parent after setContentView, so this lookup must come
        // after it.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setPeekHeight(binding.getRoot().getMeasuredHeight(), false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        bottomSheetDialog.show();
    }

    public void submitClicked(View view) {
        // On invalid text, the message is shown under the field, the sheet stays open and nothing
        // is stored or sent.
        if (!StringUtil.validateUPI(String.valueOf(binding.modelEt.getText()))) {
            binding.modelMt.setText("Invalid UPI ID");
            return;
        }
        userBankAccountInfo.setUpiId(String.valueOf(binding.modelEt.getText()));
        Activity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        // The new id is saved locally before the server call, and a failed update does not undo
        // that save.
        SharedPreferencesHelper.storeBankAccountInfoOfUser(currentActivity,userBankAccountInfo);
        bottomSheetDialog.dismiss();
        userBankAccountInfo.setDefaultPayment("UPI_TRANSFER");
        updateData();
    }
    public interface AddUPIIDListener {
        void receiveUPIId(UserBankAccountInfo info);
    }

    public void updateData() {
        new UpdateBankAccountDetailsRetrofit(userBankAccountInfo, new UpdateBankAccountDetailsRetrofit.UpdateBankAccountListener() {
            @Override
            public void onAccountUpdated(UserBankAccountInfo info) {
                SharedPreferencesHelper.storeBankAccountInfoOfUser(QuickRideApplication.getInstance(),info);
                // The listener is reached only on success, with the info the server returned.
                listener.receiveUPIId(info);
            }

            @Override
            public void failed(Throwable error) {
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), error, false, null);
            }
        });
    }
}

/*
 * Shows a form for adding or updating the user's bank account, bound to AddBankDetailsViewModel,
 * which supplies the stored account info. The next button runs the field checks in a fixed order,
 * stopping at the first failing field and setting an error on it. Once every check passes, it
 * shows a progress dialog, observes a fresh rest-call LiveData and asks the view model to send the
 * update. When the call's event can be processed, the dialog is dismissed and either the error is
 * shown or the fragment navigates up with the request code from its arguments.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.AddBankDetailsFragmentBinding;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;

import java.util.regex.Pattern;

import org.shadow.apache.commons.lang3.StringUtils;

import androidx.lifecycle.Observer;

public class AddBankDetailsFragment extends QuickRideFragment {
    public static int ADD_BANK_DETAILS_REQUEST_CODE = 1122;

    public AddBankDetailsFragmentBinding binding;

    public void nextButtonClicked(View view) {
        if(validatePreConditions()) {
            updateChanges();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        binding = AddBankDetailsFragmentBinding.inflate(inflater);
        binding.setFragment(this);
        binding.setViewmodel(new ViewModelProvider(this).get(AddBankDetailsViewModel.class));
        // The getter fills the value from shared preferences, or builds a new object, before
        // returning. So a stored, non-blank account number gives the "Update Bank Details" title,
        // and anything else gives "Add Bank".
        UserBankAccountInfo userBankAccountInfo = binding.getViewmodel().getUserBankAccountInfo().getValue();
        String actionBarTitle;
        if(userBankAccountInfo != null && StringUtils.isNotBlank(userBankAccountInfo.getBankAccountNo())) {
            actionBarTitle = "Update Bank Details";
        } else {
            actionBarTitle = "Add Bank";
        }
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, actionBarTitle);
        return binding.getRoot();
    }


    public void updateChanges() {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();

        // getRestCallEventMutableLiveData replaces the view model's LiveData on every call, and
        // updateData's callbacks write to whichever instance is current. The observer must
        // therefore be attached before updateData runs. The LiveData starts with an empty
        // RestCallEvent, so the observer is called at once with it, and canProcessTheResponse
        // decides whether an event is acted on.
        binding.getViewmodel().getRestCallEventMutableLiveData().observe(getViewLifecycleOwner(), new Observer<RestCallEvent<String>>() {
            @Override
            public void onChanged(@NonNull RestCallEvent<String> restCallEvent) {
                if(restCallEvent.canProcessTheResponse()) {
                    progressDialog.dismiss();
                    if(restCallEvent.getException() != null) {
                        ErrorProcessUtil.processException(activity,restCallEvent.getException(),false,null);
                    } else {
                       // The request code comes from the fragment arguments under
                       // "FRAGMENT_REQUEST_CODE" and is sent back with an empty bundle.
                       navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"),new Bundle());
                    }
                }
            }
        });
        binding.getViewmodel().updateData();
    }

    /**
     * Returns at the first failure, so only one field shows an error at a time. The checks read
     * the edit fields' text, not the view model's object.
     */
    public boolean validatePreConditions() {
        UserBankAccountInfo userBankAccountInfo = binding.getViewmodel().getUserBankAccountInfo().getValue();
        // A non-blank UPI id passes without the bank fields being checked, unless an account number is entered.
        if (userBankAccountInfo != null && StringUtils.isNotBlank(userBankAccountInfo.getUpiId())
                && StringUtils.isEmpty(binding.bankAccountNoEt.getText().toString())) {
            return true;
        }
        if (org.apache.commons.lang3.StringUtils.isEmpty(binding.bankAccountNoEt.getText().toString())) {
            binding.bankAccountNoEt.setError(getString(R.string.bank_account_is_required));
            return false;
        }

        if (org.apache.commons.lang3.StringUtils.isEmpty(binding.bankConfirmAccountNoEt.getText().toString())) {
            binding.bankConfirmAccountNoEt.setError(getString(R.string.bank_account_confirm));
            return false;
        } else {
            // The comparison ignores case, so "12ab" and "12AB" count as the same account number.
            if (!binding.bankConfirmAccountNoEt.getText().toString().equalsIgnoreCase(binding.bankAccountNoEt.getText().toString())) {
                binding.bankConfirmAccountNoEt.setError(getString(R.string.bank_account_not_same));
                return false;
            }
        }

        if (org.apache.commons.lang3.StringUtils.isEmpty(binding.bankNameEt.getText().toString())) {
            // This error is set on the surrounding layout, not on the edit field itself.
            binding.bankNameLyt.setError(getString(R.string.bank_name_required));
            return false;
        }

        if (org.apache.commons.lang3.StringUtils.isEmpty(binding.ifscCodeEt.getText().toString())) {
            binding.ifscCodeEt.setError(getString(R.string.ifsc_required));
            return false;
        } else {
            // Eleven characters: four uppercase letters, a literal zero, then six uppercase
            // letters or digits. "ABCD0123456" passes, while "abcd0123456" fails because lowercase
            // letters are not accepted.
            String IFSC_PATTERN = "^[A-Z]{4}0[A-Z0-9]{6}$";
            String ifsc = binding.ifscCodeEt.getText().toString();
            Pattern pattern = Pattern.compile(IFSC_PATTERN);
            // The variable named matches is true when the code fails the pattern, so a true value
            // here leads to the error.
            boolean matches = ifsc == null ? true : !pattern.matcher(ifsc).matches();
            if (matches) {
                binding.ifscCodeEt.setError("Enter valid IFSC code");
                return false;
            }

        }

        if (org.apache.commons.lang3.StringUtils.isEmpty(binding.beneficiaryNameEt.getText().toString())) {
            binding.beneficiaryNameEt.setError(getString(R.string.beneficiary_required));
            return false;
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}

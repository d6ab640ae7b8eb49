/*
 * Lets a logged-in user confirm or edit a mobile number and start OTP verification for wallet
 * activation. When the view is created, the field is prefilled with the cached contact number, and
 * the Next button is green only while the text has ten or more digits, grey otherwise. A text
 * watcher repeats that check on each edit. Tapping Next with a valid number builds an
 * OtpVerification and asks the view model to start verification. On success the number goes under
 * CONTACT_NO to the OTP entry screen; on failure the error goes to the shared error handler.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.QrWalletEnterMobileNumberBinding;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;
import androidx.lifecycle.ViewModelProvider;

import org.apache.commons.lang3.StringUtils;

public class QRWalletEnterMobileNumberFragment extends QuickRideFragment  {
    public final String logTag = QRWalletEnterMobileNumberFragment.class.getName();
    /**
     * Bundle key for the number handed to the OTP screen; that screen's view model reads the same
     * text, "CONTACT_NO", as a literal, so the two must stay equal.
     */
    public static final String CONTACT_NO = "CONTACT_NO";
    public QrWalletEnterMobileNumberBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(logTag, "QRWalletEnterMobileNumberFragment created");
        binding = QrWalletEnterMobileNumberBinding.inflate(inflater);
        binding.setFragment(this);
        // The view model comes from a provider scoped to this fragment, so a recreated view of the
        // same fragment gets the same view model object.
        binding.setViewmodel(new ViewModelProvider(this).get(QRWalletEnterMobileNumberViewModel.class));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView();
    }

    /**
     * Builds the start request for a number already checked as all digits; parseLong would throw
     * on anything else, or on more digits than a long holds. The country code is fixed at "+91".
     * The id is set only when a logged-in user id is stored, and that stored id must itself be
     * numeric.
     */
    public OtpVerification getOtpVerificationData(String mobileNumber) {
        OtpVerification otpVerification = new OtpVerification();
        otpVerification.setContactNo(Long.parseLong(mobileNumber));
        otpVerification.setCountryCode("+91");
        otpVerification.setType("ACTIVATE_PPI_WALLET");
        String loggedInUserId = SharedPreferencesHelper.getLoggedInUserId(activity);
        if (loggedInUserId != null) {
            otpVerification.setId(Long.parseLong(loggedInUserId));
        }
        return otpVerification;
    }

    public void initializeView() {
        binding.tvMobileNumError.setVisibility(View.GONE);
        // The button starts grey; the check just below turns it green straight away when the
        // prefilled number already qualifies.
        binding.nextButton.setBackgroundColor(getResources().getColor(R.color._cfcfcf));

        String phoneNumber = String.valueOf(UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo());
        binding.tvMobileNumEditText.setText(phoneNumber);

        if(getMobileNumber().length() >= 10 && StringUtils.isNumeric(getMobileNumber())) {
            binding.nextButton.setBackground(getResources().getDrawable(R.drawable.selector_green_bottom_top_gradient));
        } else {
            binding.nextButton.setBackgroundColor(getResources().getColor(R.color._cfcfcf));
        }

        // The filter is installed after the prefill, so it limits later typing to ten characters;
        // within that cap the ">= 10" checks mean exactly ten digits.
        binding.tvMobileNumEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        binding.tvMobileNumEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the valid case hides the error. An invalid edit greys the button but leaves
                // any error already shown; for example, typing a tenth digit after nine turns the
                // button green and hides the error.
                if(getMobileNumber().length() >= 10 && StringUtils.isNumeric(getMobileNumber())) {
                    binding.nextButton.setBackground(getResources().getDrawable(R.drawable.selector_green_bottom_top_gradient));
                    binding.tvMobileNumError.setVisibility(View.GONE);
                } else {
                    binding.nextButton.setBackgroundColor(getResources().getColor(R.color._cfcfcf));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvMobileNumEditText.requestFocus();

        binding.nextButton.setOnClickListener(view -> {
            // Only a ten-digit number goes on to the OTP step.
            if (getMobileNumber().length() < 10 || !StringUtils.isNumeric(getMobileNumber())) {
                // The error stays visible until a later edit makes the number valid.
                binding.tvMobileNumError.setVisibility(View.VISIBLE);
                return;
            }
            // The number is captured here, so the success callback forwards exactly what was sent
            // even if the field changes while the request is in flight.
            String mobileNumber = getMobileNumber();
            binding.getViewmodel().initiatePhoneNumber(getOtpVerificationData(mobileNumber), new RetrofitResponseListener<OtpVerification>() {
                @Override
                public void success(OtpVerification data) {
                    Bundle bundle = new Bundle();
                    bundle.putString(CONTACT_NO, mobileNumber);
                    navigate(R.id.action_qrWalletEnterMobileNumberFragment_to_qrWalletValidateOTPFragment, bundle, 0);
                }

                @Override
                public void failed(Throwable error) {
                    ErrorProcessUtil.processException(activity, error, false, null);
                }
            });
        });
    }

    /**
     * Reads the field afresh on every call, so each check above sees the current text rather than
     * a cached copy.
     */
    public final String getMobileNumber() {
        return binding.tvMobileNumEditText.getText().toString();
    }
}

/*
 * Shows the wallet activation onboarding screen: it inflates a data-bound layout with its view
 * model, hides the action bar, and wires skip, back, the terms text and the activate button. Skip
 * and back both leave through navigateUp, while activate is handed to EmailLayoutClickListener
 * along with the logged-in user's contact number. getOtpVerificationData builds the OTP request
 * object for a given contact and adds the stored user id when there is one. The back callback is
 * registered once from onCreateView, disabled in onPause and enabled again in onResume, so it only
 * acts while the fragment is in the foreground.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.EmailLayoutClickListener;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ViewUtils;
import com.syvitia.quickride.databinding.QrWalletOnboardingViewBinding;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;

public class OnBoardingQRWalletActivateFragment extends QuickRideFragment {
    /**
     * Log tag, the fully qualified class name.
     */
    public final String TAG = OnBoardingQRWalletActivateFragment.class.getName();
    public static final String TERMS_CONDITIOND_LINK = "https://carpool.example/qrWallet-terms-and-conditions.php";
    /**
     * Set in onCreateView; every later view access goes through it, so code touching it must run
     * after the view is created.
     */
    public QrWalletOnboardingViewBinding binding;
    /**
     * Null until the first setOnBackPressCallBack call; after that the same instance is only
     * enabled or disabled.
     */
    public OnBackPressedCallback backPressCallback;
    public static final String CONTACT_NO = "CONTACT_NO";
    public static final String IS_FROM_ONBOARD_WALLET = null;


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "OnBoardingQRWalletActivateFragment created");
        // Cached before inflation because the contact lookup, the benefit text and
        // getOtpVerificationData all read activity.
        activity = (AppCompatActivity) getActivity();
        binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.qr_wallet_onboarding_view, container, false);
        // Scoped to this fragment, so the same view model instance comes back across configuration
        // changes while the fragment lives.
        final OnBoardQRWalletActivateViewModel walletsCountViewModel = (OnBoardQRWalletActivateViewModel) new ViewModelProvider(this).get(OnBoardQRWalletActivateViewModel.class);
        binding.setViewmodel(walletsCountViewModel);
        removeActionBar();
        // The callback is registered here, so the later onResume call finds it and only enables
        // it.
        setOnBackPressCallBack(true);
        binding.skipTxt.setOnClickListener(view -> navigateUp());

        // String.valueOf turns the cached contact number into the text form the activate listener
        // receives.
        String contactNo = String.valueOf(UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo());

        // setTextSize with a bare number uses scaled pixels, so these sizes follow the user's font
        // setting.
        binding.qrWalletActivateView.activateQrTxt.setTextSize(22);
        binding.qrWalletActivateView.ridePaymentsTv.setTextSize(18);
        binding.qrWalletActivateView.refundEasyTv.setTextSize(18);
        binding.qrWalletActivateView.easySimpleSetupTv.setTextSize(18);
        ViewUtils.setPPiWalletActivationBenefit(activity, binding.qrWalletActivateView.tvTitleRewardsPoints);

        // fromHtml renders the trailing words underlined and coloured, so they read as the link
        // that TermsClickListener opens on tap.
        binding.termsAndCondnTxt.setText(Html.fromHtml("By tapping activate, you are agreeing to Lanewise's <u><font color='#007aff'>Terms & Conditions </font></u>"));
        binding.termsAndCondnTxt.setOnClickListener(new TermsClickListener(this));
        binding.activateBtn.setOnClickListener(new EmailLayoutClickListener(this, contactNo,6));
        return binding.getRoot();
    }

    /**
     * Long.parseLong throws NumberFormatException if contact is not all digits (for example
     * "98x"); the country code and OTP type are fixed values for wallet activation.
     */
    public OtpVerification getOtpVerificationData(String contact){
        OtpVerification otpVerification = new OtpVerification();
        otpVerification.setContactNo(Long.parseLong(contact));
        otpVerification.setCountryCode("+91");
        otpVerification.setType("ACTIVATE_PPI_WALLET");
        String id = SharedPreferencesHelper.getLoggedInUserId(activity);
        // Without a stored user id the request is returned with no id set rather than failing.
        if(id != null){
            otpVerification.setId(Long.parseLong(id));
        }
        return otpVerification;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused so back presses reach other handlers; the callback itself stays
        // registered.
        setOnBackPressCallBack(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }
    /**
     * The callback is created and registered only once, against the fragment's lifecycle, so later
     * calls only toggle it. Registering again would stack duplicate callbacks on the dispatcher.
     */
    public void setOnBackPressCallBack(boolean activate){
        if(backPressCallback != null){
            backPressCallback.setEnabled(activate);
            return;
        }
        backPressCallback = new OnBackPressedCallback(activate) {
            @Override
            public void handleOnBackPressed() {
                // Back leaves the onboarding the same way skip does.
                navigateUp();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this,backPressCallback);
    }
}

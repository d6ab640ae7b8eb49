/*
 * Shows a waiting screen while a UPI payment request is sent, with an optional title, the amount
 * and the name of the chosen payment app. onCreateView inflates the binding, stores the host
 * activity and fills the views. It then registers a back-press callback and posts a TaskRunnable7
 * to run 3 seconds later. The callback is created once and afterwards only toggled: it is enabled
 * in onResume and disabled in onPause, so it acts only while the fragment is resumed. All values
 * shown come from the fragment's arguments, which must be set before the view is created.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.InitiateUpiPaymentFragmentBinding;

import org.apache.commons.lang3.StringUtils;

import unnamed.TaskRunnable7;

public class InitiateUpiPaymentFragment extends QuickRideFragment {
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public InitiateUpiPaymentFragmentBinding binding;
    public BackPressCallback backPressCallback;
    /**
     * Read and cleared in the callback's refresh(); while it is false, refresh() does nothing.
     */
    public boolean backPressAllowed;


    public void initializeView() {
        removeActionBar();
        // A missing, empty or whitespace-only TITLE_TEXT hides the title and sets its text to
        // empty.
        binding.title.setVisibility(StringUtils.isBlank(getArguments().getString(TITLE_TEXT)) ? View.GONE : View.VISIBLE);
        binding.title.setText(StringUtils.isBlank(getArguments().getString(TITLE_TEXT)) ? "" : getArguments().getString(TITLE_TEXT));
        // AMOUNT_IN_PAISE must hold an integer string, because parseInt throws on null or
        // non-numeric text. Dividing by 100.0 keeps the fraction, so "12345" is shown as 123.45.
        binding.paymentRequest.setText(activity.getResources().
                getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(Integer.parseInt(getArguments().getString("AMOUNT_IN_PAISE")) / 100.0)));

        String wallet_name = "";
        // Package names are compared ignoring case, and any other value leaves the wallet name
        // empty.
        if("com.phonepe.app".equalsIgnoreCase(getArguments().getString("PACKAGE_NAME"))) {
            wallet_name = "Phone-Pe";
        }else if("com.google.android.apps.nbu.paisa.user".equalsIgnoreCase(getArguments().getString("PACKAGE_NAME"))){
            wallet_name = "G-pay";
        }
        // This check is separate from the chain above, but its value can never equal either
        // package name, so at most one name is set.
        if("UPI_AGGR".equalsIgnoreCase(getArguments().getString("PACKAGE_NAME"))){
            wallet_name = "Upi";
        }
        binding.requestSending.setText(activity.getResources().getString(R.string.payment_request_sending, wallet_name));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.linkedwallet.InitiateUpiPaymentFragment", "OnCreate called for UpiPaymentRequestTimerActivity");
        binding = InitiateUpiPaymentFragmentBinding.inflate(inflater);
        activity = (AppCompatActivity)getActivity();
        initializeView();
        // On first use this creates the callback and registers it, so it is in place before the
        // view is returned.
        setOnBackPressCallBack(true);
        // The Handler posts to the looper of the thread calling onCreateView, and the task runs
        // 3000 ms later on that thread.
        new Handler().postDelayed(new TaskRunnable7(this, 16), 3000);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * On the first call this creates the callback and adds it to the activity's dispatcher with
     * this fragment as lifecycle owner, so it is removed when the fragment is destroyed. Later
     * calls only change whether it is enabled.
     */
    public final void setOnBackPressCallBack(boolean enable){
        if (backPressCallback != null){
            backPressCallback.setEnabled(enable);
        }else {
            backPressCallback = new BackPressCallback(enable) {
                @Override
                public final void refresh() {
                    if (backPressAllowed){
                        // Cleared and disabled before onBackPressed; if it stayed enabled, the
                        // dispatcher would hand that same press straight back to this callback.
                        backPressAllowed = false;
                        setOnBackPressCallBack(false);
                        activity.onBackPressed();
                    }
                }
            };

            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
}

/*
 * Screen for confirming a carpool subscription purchase. It reads the chosen package from the
 * fragment arguments into a view model and shows its distance, price and validity. It also
 * displays the selected payment method. When the user opens the payment method sheet, a broadcast
 * receiver is registered first. That receiver unregisters itself on the next broadcast, stores a
 * successfully chosen payment type in the view model, and calls reload to refresh the wallet row.
 * The subscribe button asks the view model to start the purchase with the current package and
 * payment type.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.linkedwallet.PaymentMethodBottomSheetDialog;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.ConfirmCarpoolSubscriptionBinding;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;

import org.apache.commons.lang3.StringUtils;

public class ConfirmYourCarpoolSubscriptionFragment extends QuickRideFragment {

    public ConfirmCarpoolSubscriptionBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * This is a one-shot receiver that is registered each time the payment sheet opens and removed
     * on the first broadcast it gets.
     */
    public final BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering throws if the receiver is not registered, so the error is caught and
            // logged rather than crashing. It runs before the action check, so even an unrelated
            // broadcast ends the registration.
            try {
                QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(paymentReceiver);
            } catch (Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionFragment", "unRegisterPaymentBroadcastReceiver", e);
            }
            if (!StringUtils.equalsAnyIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE")) return;

            String status = intent.getStringExtra("STATUS");
            // Only a success status updates the stored payment type. For any other status the
            // previous selection is kept, but the row is still reloaded.
            if (
                    StringUtils.equalsIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE") &&
                            "PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)
            ) {
                String paymentMode = intent.getStringExtra("PAYMENT_TYPE");
                binding.getViewmodel().setSelectedPaymentType(paymentMode);
            }
            reload();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConfirmCarpoolSubscriptionBinding.inflate(inflater);
        // The view model is scoped to this fragment. The package must be inserted from the
        // arguments before reload runs.
        ConfirmYourCarpoolSubscriptionViewModel confirmYourCarpoolSubscriptionViewModel =
                new ViewModelProvider(this).get(ConfirmYourCarpoolSubscriptionViewModel.class);
        binding.setViewmodel(confirmYourCarpoolSubscriptionViewModel);
        binding.getViewmodel().insertData(getArguments());
        binding.setFragment(this);

        // On first load the selected payment type is null, which reload treats as blank, so it
        // shows the user's default linked wallet.
        reload();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserSubscriptionPackage userSubscriptionPackage = binding.getViewmodel().getuserSucscriptionPackageDistaneAmount();
        // Without a package the screen shows a toast and stops here, so no action bar or click
        // handlers are set up.
        if (userSubscriptionPackage == null) {
            Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "User Subscription package not available", Toast.LENGTH_LONG).show();
            return;
        }
        removeActionBar();
        setCustomActionBar(binding.getRoot().getResources().getString(R.string.subscription));
        binding.subscriptionHowItWorkTextView.setOnClickListener(new HowItWorksClickListener());

        UserSubscriptionPackage usp = binding.getViewmodel().getuserSucscriptionPackageDistaneAmount();
        if (usp != null) {
            // Distance and amount are truncated to whole numbers, for example 12.9 becomes 12.
            binding.subscriptionKmAmountTv.setText(binding.getRoot().getResources().getString(R.string.carpool_sub_kms_amount,
                    String.valueOf((int) usp.getDistance()), String.valueOf((int) usp.getAmount())));
            binding.validityText.setText(binding.getRoot().getResources().getString(R.string.validity_days, String.valueOf(usp.getDuration())));
        }

        binding.subscribeButtonText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                binding.getViewmodel().openPaymentDialog(false, new CarpoolSubscriptionListener(ConfirmYourCarpoolSubscriptionFragment.this));
            }
        });
        binding.showWalletItems.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PaymentMethodBottomSheetDialog paymentMethodBottomSheetDialog = new PaymentMethodBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(),
                        R.style.BottomSheetDialogTheme);
                // The receiver is registered before the sheet is shown so the broadcast carrying
                // the chosen method is not missed.
                registerPaymentBroadcastReceiver();
                paymentMethodBottomSheetDialog.displayAddPaymentBottomSheet(false, true, null,
                        false, null, false);
            }
        });
    }

    public void registerPaymentBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        // The receiver is registered on whatever activity is current. The unregister call in the
        // receiver also targets the current activity.
        QuickRideApplication.getInstance().getCurrentActivity().registerReceiver(paymentReceiver, intentFilter);
    }

    /**
     * Picks what the wallet row shows. A payment link gets its own icon and label. Otherwise it
     * uses the linked wallet for the selected type, or for the user's default type when none is
     * selected. If there is no wallet, or no known icon for it, the row falls back to the app
     * wallet name with the icon hidden.
     */
    public void reload() {
        String paymentType = binding.getViewmodel().getSelectedPaymentType();
        if (StringUtils.equalsIgnoreCase(paymentType, "PAYMENT_LINK")) {
            showWalletInfo(Pair.create(R.drawable.ic_payment_link, R.string.pay_by_other_modes));
            return;
        }
        LinkedWallet wallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(paymentType);

        // A blank type replaces the lookup above with the default linked wallet type.
        if (org.shadow.apache.commons.lang3.StringUtils.isBlank(paymentType)) {
            wallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser());
        }
        if (wallet == null) {
            binding.icon.setVisibility(View.GONE);
            binding.name.setText(binding.name.getResources().getString(R.string.quick_ride_wallet));
            return;
        }


        Pair<Integer, Integer> walletInfoTuple = LinkedWalletUtils.getWalletInfoTuple(wallet.getType());

        if (walletInfoTuple == null) {
            binding.icon.setVisibility(View.GONE);
            binding.name.setText(binding.name.getResources().getString(R.string.quick_ride_wallet));
            return;
        }
        showWalletInfo(walletInfoTuple);
    }

    /**
     * The pair holds a drawable resource first and a string resource second.
     */
    public final void showWalletInfo(Pair<Integer, Integer> walletInfoTuple) {
        binding.icon.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(walletInfoTuple.first);
        binding.name.setText(binding.name.getResources().getString(walletInfoTuple.second));
    }
}

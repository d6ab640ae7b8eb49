/*
 * Shows the wallet home screen. It has two states, picked each time setupWalletViews runs. When
 * the wallet is activated, it fetches transactions, cached and server wallet details, card details
 * and a coupon code, and wires the add-money controls and a four-column options grid. Otherwise it
 * shows the activation panel. The data binding is created once and kept when the view is rebuilt,
 * so onCreateView can tell a first creation from a return. Observers on the view model's live data
 * are bound to the view lifecycle. A REFRESH_QR_WALLET broadcast, registered once with the binding
 * and removed in onDestroy, rebuilds the views while a view exists.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ActivateClickListener;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.BroadCastReceiverUtils;
import com.syvitia.quickride.androidapp.util.ViewUtils;
import com.syvitia.quickride.databinding.ActionbarQrWalletHomeBinding;
import com.syvitia.quickride.databinding.QrWalletFragmentBinding;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo.QRWalletOptions;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class QRWalletFragment extends QuickRideFragment {
    /**
     * Survives view destruction. A non-null value in onCreateView means the fragment is being
     * shown again, not created. Its view model comes from a ViewModelProvider scoped to this
     * fragment.
     */
    public QrWalletFragmentBinding binding;
    public final String TAG = QRWalletFragment.class.getName();
    /**
     * Bundle key under which the current user settings are passed to the settings screen.
     */
    public static final String PPI_WALLET_USER_SETTINGS = "ppiWalletUserSettings";
    /**
     * Broadcast action that makes refreshReceiver rebuild the wallet views.
     */
    public static final String REFRESH_QR_WALLET = "REFRESH_QR_WALLET";
    public static final String TERMS_CONDITIONS = "https://carpool.example/qrWallet-terms-and-conditions.php";
    public static final String HELP_WEB_LINK = "https://carpool.example/qrWallet-faqs.php";
    public static final String CONTACT_NO = "CONTACT_NO";
    /**
     * Replaced by a new instance on every activated run of setupWalletViews.
     */
    public QRWalletOptionsAdapter optionsAdapter;
    public PPIWalletCardDetails cardDetails;
    /**
     * Created at most once, so repeated setupWalletViews calls on the kept binding don't stack
     * more text watchers on the same money input.
     */
    private MoneyInputWatcher moneyInputWatcher;

    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast can arrive after the view is gone but before onDestroy unregisters.
            // setupWalletViews calls getViewLifecycleOwner, which throws when there is no view.
            if (binding != null && getView() != null) {
                setupWalletViews();
            }
        }
    };

    public void getTransactionDetailsAndSetAdapter(){
        // setupWalletViews has just made these visible, so after this call they end hidden. They
        // stay hidden unless the observer or other code shows them.
        binding.viewallTv.setVisibility(GONE);
        binding.qrWalletHstry.setVisibility(GONE);
        // The fetch starts before the observer is attached. LiveData gives a newly active observer
        // its latest value, so an early result is still delivered.
        binding.getViewmodel().getWalletTransactionsFromServer(activity);
        binding.getViewmodel().getWalletTransactionsMutableLiveData().observe(getViewLifecycleOwner(), new QRWalletObserver(this ,2));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "QRWalletFragment created");
        // Stored in the inherited field that the other methods and onDestroy use.
        activity = (AppCompatActivity) getActivity();
        // First creation inflates the layout, attaches the view model and registers the refresh
        // receiver. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (binding == null) {
            binding = QrWalletFragmentBinding.inflate(inflater);
            binding.setViewmodel((QRWalletViewModel) new ViewModelProvider(this).get(QRWalletViewModel.class));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(REFRESH_QR_WALLET);
            Log.d(TAG, "REFRESH_QR_WALLET");
            BroadCastReceiverUtils.registerReceiverBasedOnVersion(activity, refreshReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            Log.d(TAG, "registerReceiverBasedOnVersion");
        } else {
            //Refresh
            setupActionBar();
            loadWalletDetails();
        }
        return binding.getRoot();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the single registration made when the binding was first created. A
            // failure is logged, not thrown.
            activity.unregisterReceiver(refreshReceiver);
        } catch (Throwable t) {
            Log.e(TAG, "unregisterReceiver failed", t);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupActionBar();
        setupWalletViews();
        binding.getViewmodel().getActivateLinkedWalletMutableLiveData().observe(getViewLifecycleOwner(), new QRWalletObserver(this, 0));
    }

    /**
     * Inflates a new custom action-bar view on every call. The FAQ entry shows only for an
     * activated wallet. The back button is wired even when the activity has no action bar.
     */
    public final void setupActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        ActionbarQrWalletHomeBinding actionbarQrWalletHomeBinding = (ActionbarQrWalletHomeBinding) DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.actionbar_qr_wallet_home, null, false);
        if (actionBar != null) {
            actionBar.setCustomView(actionbarQrWalletHomeBinding.getRoot());
            actionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar) actionbarQrWalletHomeBinding.getRoot().getParent()).setContentInsetsAbsolute(0,0);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.show();
        }
        actionbarQrWalletHomeBinding.backButton.setOnClickListener(new com.syvitia.quickride.androidapp.qrwallet.QRWalletClickListener(this,1));
        if (!binding.getViewmodel().isWalletActivated(activity)){
            actionbarQrWalletHomeBinding.FAQText.setVisibility(GONE);
        }else {
            actionbarQrWalletHomeBinding.FAQText.setVisibility(VISIBLE);
            actionbarQrWalletHomeBinding.FAQText.setVisibility(VISIBLE);
            actionbarQrWalletHomeBinding.FAQText.setOnClickListener(new FaqClickListener(this));
        }
    }

    public final void setupWalletViews() {
        if (binding.getViewmodel().isWalletActivated(activity)) {
            Log.d(TAG, "isWalletActivated");
            binding.getViewmodel().getPPIWalletCouponCode(new CouponCodeCallback(this, 0));
            binding.activateQrWalletRl.setVisibility(GONE);
            binding.activatedQrWalletRl.setVisibility(VISIBLE);
            binding.qrWalletRv.setVisibility(VISIBLE);
            binding.qrWalletHstry.setVisibility(VISIBLE);
            binding.viewallTv.setVisibility(VISIBLE);
            binding.qrWalletTv.setVisibility(VISIBLE);
            binding.view.setVisibility(VISIBLE);
            binding.kycTxt.setOnClickListener(new KycClickListener(this));
            binding.add100Money.setOnClickListener(new com.syvitia.quickride.androidapp.qrwallet.AmountClickListener(this,0));
            binding.add200Money.setOnClickListener(new com.syvitia.quickride.androidapp.qrwallet.AmountClickListener(this,1));
            binding.add1000Money.setOnClickListener(new AmountClickListener(this,2));
            // The binding outlives the view, so without this check each refresh would add another
            // watcher.
            if (moneyInputWatcher == null) {
                moneyInputWatcher = new MoneyInputWatcher(this);
                binding.moneyInput.addTextChangedListener(moneyInputWatcher);
            }
            binding.llEnterAmount.setOnClickListener(new QRWalletClickListener(this,0));
            binding.proceedAddMoneyBtn.setOnClickListener(new AmountClickListener(this,3));
            binding.copyUpi.setOnClickListener(new CopyUpiListener(this));
            binding.viewallTv.setOnClickListener(new AmountClickListener(this,4));
            getTransactionDetailsAndSetAdapter();
            loadWalletDetails();
            binding.getViewmodel().getPPIWalletCardDetailsFromServer(activity);
            // The options grid has four columns. The adapter below starts with an empty list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            binding.qrWalletRv.setLayoutManager(gridLayoutManager);
            optionsAdapter = new QRWalletOptionsAdapter(new ArrayList<>(), activity,
                    binding.getViewmodel().getPPIWalletDetails(), item -> {
                        // KYC starts as the KYC button does; withdraw and the card open their screens.
                        if (QRWalletOptions.TYPE_MINIMUM_KYC.equals(item.type) || QRWalletOptions.TYPE_FULL_KYC.equals(item.type)) {
                            // KYC options reuse the KYC button's listener, with a null view.
                            new KycClickListener(this).onClick(null);
                        } else if (QRWalletOptions.TYPE_WITHDRAW_BALANCE.equals(item.type)) {
                            navigate(R.id.action_qrWalletFragment_to_qrWalletWithdrawMoneyFragment, new Bundle(), 0);
                        } else if (QRWalletOptions.TYPE_VIEW_CARD.equals(item.type) || QRWalletOptions.TYPE_ACTIVATE_CARD.equals(item.type)) {
                            navigate(R.id.action_qrWalletFragment_to_qrWalletCardDetailsFragment, new Bundle(), 0);
                        }
                        // The settings option opens the wallet settings with the current settings.
                        if (QRWalletOptions.TYPE_WALLET_SETTINGS.equals(item.type)) {
                            PPIWalletDetails walletDetails = binding.getViewmodel().getPPIWalletDetails();
                            Bundle bundle = new Bundle();
                            if (walletDetails != null) {
                                // Settings are attached only when wallet details exist. Otherwise
                                // the settings screen gets an empty bundle.
                                bundle.putSerializable(PPI_WALLET_USER_SETTINGS, walletDetails.getPpiWalletUserSettings());
                            }
                            navigate(R.id.action_qrWalletFragment_to_qrWalletSettingsFragment, bundle, 0);
                        }
                    });
            binding.qrWalletRv.setAdapter(optionsAdapter);
            // Card details were requested earlier. LiveData still hands this observer the latest
            // value once it attaches.
            binding.getViewmodel().getPpiWalletCardMutableLiveDate().observe(getViewLifecycleOwner(), new QRWalletObserver(this,3));
            binding.getViewmodel().getPPIWalletDetailsFromServer();
        } else {
            // The coupon code is requested in both branches.
            binding.getViewmodel().getPPIWalletCouponCode(new CouponCodeCallback(this,0));
            // The cached contact number becomes text for the activation listener.
            String contactNo = String.valueOf(UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo());
            binding.activateQrWalletRl.setVisibility(VISIBLE);
            binding.activatedQrWalletRl.setVisibility(GONE);
            binding.qrWalletActivateView.activateQrTxt.setVisibility(GONE);
            binding.termsAndCondnTxt.setText(Html.fromHtml("By tapping activate, you are agreeing to Carpool's <u><font color='#007aff'>Terms & Conditions </font></u>"));
            ViewUtils.setPPiWalletActivationBenefit(activity,binding.qrWalletActivateView.tvTitleRewardsPoints);
            binding.termsAndCondnTxt.setOnClickListener(new QRWalletTermsClickListener(this));
            binding.activateButton.setOnClickListener(new ActivateClickListener(this, contactNo,7));
        }
    }

    public void setFullKycStatus(String kycStatus) {
        // Two approved statuses share one message, as do the two declined ones. An unknown status
        // hides the label. A null status throws NullPointerException, as any switch on a String
        // does.
        switch (kycStatus) {
            case "auto_approved":
            case "manually_approved": {
                binding.fullKycStatus.setText("Full KYC Status : Full KYC Approved");
                binding.fullKycStatus.setVisibility(VISIBLE);
                break;
            }
            case "auto_declined":
            case "manually_declined":{
                binding.fullKycStatus.setText("Full KYC Status : Full KYC Declined");
                binding.fullKycStatus.setVisibility(VISIBLE);
                break;
            }
            case "error":{
                binding.fullKycStatus.setText("Full KYC Status : Full KYC Error");
                binding.fullKycStatus.setVisibility(VISIBLE);
                break;
            }
            case "kyc_in_progress":{
                binding.fullKycStatus.setText("Full KYC Status : Full KYC In Progress");
                binding.fullKycStatus.setVisibility(VISIBLE);
                break;
            }
            case "needs_review":{
                binding.fullKycStatus.setText("Full KYC Status : Full KYC Needs Review");
                binding.fullKycStatus.setVisibility(VISIBLE);
                break;
            }
            case "user_cancelled":{
                binding.fullKycStatus.setText("Full KYC Status : Full KYC Cancelled by User");
                binding.fullKycStatus.setVisibility(VISIBLE);
                break;
            }
            default: {
                binding.fullKycStatus.setVisibility(GONE);
                break;
            }
        }
    }

    /**
     * Adds a preset amount to whatever is typed, with blank input counting as 0. For example,
     * "150" plus 200 becomes "350". Text that is not a whole number is marked as not a valid
     * amount and left as typed.
     */
    public final void addAmountToInput(long amount) {
        String input = String.valueOf(binding.moneyInput.getText());
        long currentAmount;
        try {
            // Blank text counts as 0. For example, "12.5" or "abc" fails parsing, which sets the
            // error and returns without changing the text.
            currentAmount = StringUtils.isNotBlank(input) ? Long.parseLong(input) : 0;
        } catch (NumberFormatException e) {
            binding.moneyInput.setError(activity.getString(R.string.enter_valid_amount));
            return;
        }
        currentAmount += amount;
        binding.moneyInput.setText(String.valueOf(currentAmount));
        if (StringUtils.isNotBlank(String.valueOf(binding.moneyInput.getText()))) {
            // Moves the cursor after the new digits so further typing appends to the amount.
            binding.moneyInput.setSelection(binding.moneyInput.getText().length());
        }
    }

    /**
     * Loads cached details, then replaces all observers this view has on the details live data
     * with one. This runs from both onCreateView and setupWalletViews, so repeated calls don't add
     * observers.
     */
    public final void loadWalletDetails() {
        binding.getViewmodel().getPPIWalletDetailsFromCache();
        binding.getViewmodel().getWalletDetailsMutableLiveData().removeObservers(getViewLifecycleOwner());
        binding.getViewmodel().getWalletDetailsMutableLiveData().observe(getViewLifecycleOwner(),new QRWalletObserver(this,1));
    }
}

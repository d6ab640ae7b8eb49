/*
 * Shows and edits a QR wallet's settings: six debit limits (amount and count per day, month and
 * year), the transaction notification channels, and a close-wallet action. onCreateView attaches
 * the fragment-scoped QRWalletSettingsViewModel. onViewCreated puts the settings from the
 * arguments into it, fills the views through setupListeners and asks the cache for the wallet
 * details. If those details arrive while the view model still has no settings, their settings are
 * adopted and setupListeners runs then. Saving builds a settings object holding only the wallet id
 * and the parsed limits, and updateSettings sends it through the view model.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.FieldTextWatcher;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo.QRWalletSpinnerCheckBoxItem;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.QrWalletSettingsViewBinding;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class QRWalletSettingsFragment extends QuickRideFragment {
    /**
     * Channel flags are copied from the settings in populateSettingsViews, and
     * updateNotificationTypeText builds its label from them.
     */
    public boolean appNotificationEnabled;
    public boolean emailNotificationEnabled;
    public boolean smsNotificationEnabled;
    public QrWalletSettingsViewBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public final FieldTextWatcher textWatcher = new FieldTextWatcher(this,5);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();

        // Initialize the data binding
        binding = QrWalletSettingsViewBinding.inflate(inflater);

        // Set the ViewModel
        binding.setViewmodel((QRWalletSettingsViewModel) new ViewModelProvider(this).get(QRWalletSettingsViewModel.class));

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set custom action bar
        ActionBarUtils.setCustomActionBar(this.activity.getSupportActionBar(), this.activity, this.activity.getString(R.string.wallet_settings_txt));

        // Set PPIWalletUserSettings in ViewModel
        QRWalletSettingsViewModel viewModel = binding.getViewmodel();
        // getArguments() must be non-null here. A missing "ppiWalletUserSettings" entry leaves the
        // settings null, so setupListeners below does nothing until the observer supplies
        // settings.
        viewModel.setPPIWalletUserSettings((PPIWalletUserSettings) getArguments().getSerializable("ppiWalletUserSettings"));

        // Populate views and set listeners
        setupListeners();

        // Get the QR wallet details
        binding.getViewmodel().getQrWalletDetailsFromCache();

        // Set observer for QR wallet details
        binding.getViewmodel().getQrWalletDetailsMutableLiveData().observe(getViewLifecycleOwner(), event -> {
            PPIWalletDetails walletDetails = event.getContentIfNotHandled();
            // An event whose content comes back null, or details without settings, leaves the
            // screen as it is.
            if (walletDetails == null || walletDetails.getPpiWalletUserSettings() == null) return;
            // Settings that came without the arguments are taken from the wallet details.
            if (binding.getViewmodel().getPPIWalletUserSettings() == null) {
                binding.getViewmodel().setPPIWalletUserSettings(walletDetails.getPpiWalletUserSettings());
                // The earlier setupListeners call returned before attaching anything because the
                // settings were null, so this is the first time the watchers and click listeners
                // are added.
                setupListeners();
            }
        });
    }

    /**
     * Needs settings in the view model and returns at once without them. populateSettingsViews
     * fills the limit fields before the text watchers are attached, so the initial fill does not
     * reach the watcher as an edit.
     */
    public final void setupListeners() {
         if(binding.getViewmodel().getPPIWalletUserSettings()==null)return;
        // Populate settings views
        populateSettingsViews();

        // Set up transaction notification spinner
        String[] notificationTypes = activity.getResources().getStringArray(R.array.qr_wallet_settings_notification_type);
        ArrayList<QRWalletSpinnerCheckBoxItem> spinnerItems = new ArrayList<>();
        for (String type : notificationTypes) {
            QRWalletSpinnerCheckBoxItem item = new QRWalletSpinnerCheckBoxItem();
            item.setTitle(type);
            // Titles are matched ignoring case: "App" takes the app flag, "SMS" the SMS flag and
            // "Email" the email flag. Any other title starts unselected.
            boolean isSelected = "App".equalsIgnoreCase(type) ? binding.getViewmodel().getPPIWalletUserSettings().getNotifyTxnByAppNotification() :
                    "SMS".equalsIgnoreCase(type) ? binding.getViewmodel().getPPIWalletUserSettings().getNotifyTxnBySms() :
                            "Email".equalsIgnoreCase(type) && binding.getViewmodel().getPPIWalletUserSettings().getNotifyTxnByEmail();
            item.setSelected(isSelected);
            spinnerItems.add(item);
        }
        QRWalletCheckBoxSpinnerAdapter spinnerAdapter = new QRWalletCheckBoxSpinnerAdapter(activity, 0, spinnerItems, new NotificationTypeSelectionListener(this));
        binding.transactionNotificationSpinner.setAdapter(spinnerAdapter);

        // Set up debit limit update button
        binding.debitLimitUpdateBtn.setOnClickListener(v -> {
            // Starts from a fresh object carrying only the wallet id, so the update holds just the
            // six limits set here and not the notification flags.
            PPIWalletUserSettings settings = binding.getViewmodel().getnewPPIWalletUserSettings();
            settings.setMaxDebitTxnAmountPerDay(parseAmount(binding.dayAmountLimitEt.getText()));
            settings.setMaxDebitTxnAmountPerMonth(parseAmount(binding.monthAmountLimitEt.getText()));
            settings.setMaxDebitTxnAmountPerYear(parseAmount(binding.yearAmountLimitEt.getText()));
            settings.setMaxDebitTxnCountPerDay(parseCount(binding.dayCountLimitEt.getText()));
            settings.setMaxDebitTxnCountPerMonth(parseCount(binding.monthCountLimitEt.getText()));
            settings.setMaxDebitTxnCountPerYear(parseCount(binding.yearCountLimitEt.getText()));
            updateSettings(settings, true);
        });

        // Set up limit EditText listeners
        binding.dayCountLimitEt.addTextChangedListener(textWatcher);
        binding.monthCountLimitEt.addTextChangedListener(textWatcher);
        binding.yearCountLimitEt.addTextChangedListener(textWatcher);
        binding.dayAmountLimitEt.addTextChangedListener(textWatcher);
        binding.monthAmountLimitEt.addTextChangedListener(textWatcher);
        binding.yearAmountLimitEt.addTextChangedListener(textWatcher);

        // Set up close wallet button
        binding.closeWalletRl.setOnClickListener(new CloseWalletClickListener(this)
        );
    }

    /** A blank or unreadable limit field counts as DEFAULT_VALUE. */
    public static Double parseAmount(CharSequence text) {
        try {
            // Example: " 12.5 " gives 12.5, and "abc" falls to the catch and gives 0.0. The int
            // DEFAULT_VALUE is widened to double in the conditional before boxing.
            return StringUtils.isBlank(text) ? DEFAULT_VALUE : Double.parseDouble(text.toString().trim());
        } catch (NumberFormatException e) {
            return (double) DEFAULT_VALUE;
        }
    }

    /**
     * Follows the same rule for whole numbers: " 7 " gives 7, while "7.5" or a value beyond int
     * range throws NumberFormatException and yields DEFAULT_VALUE.
     */
    public static Integer parseCount(CharSequence text) {
        try {
            return StringUtils.isBlank(text) ? DEFAULT_VALUE : Integer.parseInt(text.toString().trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE;
        }
    }

    public final void updateNotificationTypeText() {
        // Every label piece ends in one extra character, a space or a comma, which the substring
        // below cuts off. With app and SMS enabled, "App,Sms," is shown as "App,Sms"; with all
        // three enabled, the label is "All".
        String topSelected = appNotificationEnabled && emailNotificationEnabled && smsNotificationEnabled ? "All " :
                (appNotificationEnabled ? "App," : "") + (smsNotificationEnabled ? "Sms," : "") + (emailNotificationEnabled ? "Email," : "");
        // With no channel enabled the built string is empty. This fallback also keeps the
        // substring below from getting an end index of -1.
        topSelected = StringUtils.isBlank(topSelected) ? "Please select " : topSelected;
        binding.notificationTypeSelected.setText(topSelected.substring(0, topSelected.length() - 1));
    }

    /**
     * The progress dialog is created in both cases but shown only when showMessage is true. The
     * dialog and the flag both go to WalletSettingsUpdateReceiver, which is the listener for the
     * update.
     */
    public final void updateSettings(PPIWalletUserSettings ppiWalletUserSettings, boolean showMessage) {

        ProgressDialog progressDialog = new ProgressDialog(activity);
        if (showMessage) {
            progressDialog.show();
        }
        binding.getViewmodel().updateWalletSettings(activity, ppiWalletUserSettings, new WalletSettingsUpdateReceiver(this, showMessage, progressDialog));
    }
    public final void populateSettingsViews() {
        if(binding.getViewmodel().getPPIWalletUserSettings()==null) return;
        // Also asks the cache for this wallet's details, delivered to
        // SettingsWalletDetailsReceiver. The fields below are filled from the settings already
        // held in the view model.
        UserDataCache.getCacheInstance(activity).getQrWalletDetails(binding.getViewmodel().getPPIWalletUserSettings().getWalletId(), new SettingsWalletDetailsReceiver(this));

        binding.dayAmountLimitEt.setText(StringUtil.getPointsWithZeroDecimal(binding.getViewmodel().getPPIWalletUserSettings().getMaxDebitTxnAmountPerDay()));
        binding.monthAmountLimitEt.setText(StringUtil.getPointsWithZeroDecimal(binding.getViewmodel().getPPIWalletUserSettings().getMaxDebitTxnAmountPerMonth()));
        binding.yearAmountLimitEt.setText(StringUtil.getPointsWithZeroDecimal(binding.getViewmodel().getPPIWalletUserSettings().getMaxDebitTxnAmountPerYear()));
        binding.dayCountLimitEt.setText(String.valueOf(binding.getViewmodel().getPPIWalletUserSettings().getMaxDebitTxnCountPerDay()));
        binding.monthCountLimitEt.setText(String.valueOf(binding.getViewmodel().getPPIWalletUserSettings().getMaxDebitTxnCountPerMonth()));
        binding.yearCountLimitEt.setText(String.valueOf(binding.getViewmodel().getPPIWalletUserSettings().getMaxDebitTxnCountPerYear()));
        appNotificationEnabled = binding.getViewmodel().getPPIWalletUserSettings().getNotifyTxnByAppNotification();
        smsNotificationEnabled = binding.getViewmodel().getPPIWalletUserSettings().getNotifyTxnBySms();
        emailNotificationEnabled = binding.getViewmodel().getPPIWalletUserSettings().getNotifyTxnByEmail();
        // Runs after the three flags are copied, so the label matches the loaded settings.
        updateNotificationTypeText();
        // The update button gets the grey background again each time the settings are loaded.
        binding.debitLimitUpdateBtn.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.grey_round_rect));
    }
}

package com.syvitia.quickride.androidapp.qrwallet;

import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

/**
 * Transaction notification channels of the wallet settings: a checked or unchecked channel
 * (App, SMS or Email) changes its flag on the screen and in the settings, the summary text is
 * redrawn and the settings are saved without a message.
 */
public final class NotificationTypeSelectionListener implements QRWalletCheckBoxSpinnerAdapter.QRWalletCheckBoxSpinnerReceiver {
    public final QRWalletSettingsFragment fragment;

    public NotificationTypeSelectionListener(QRWalletSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void checkBoxChanged(String configName, boolean checked) {
        PPIWalletUserSettings settings = fragment.binding.getViewmodel().getPPIWalletUserSettings();
        if ("App".equalsIgnoreCase(configName)) {
            fragment.appNotificationEnabled = checked;
            settings.setNotifyTxnByAppNotification(checked);
        } else if ("SMS".equalsIgnoreCase(configName)) {
            fragment.smsNotificationEnabled = checked;
            settings.setNotifyTxnBySms(checked);
        } else if ("Email".equalsIgnoreCase(configName)) {
            fragment.emailNotificationEnabled = checked;
            settings.setNotifyTxnByEmail(checked);
        } else {
            return;
        }
        fragment.updateNotificationTypeText();
        fragment.updateSettings(settings, false);
    }
}

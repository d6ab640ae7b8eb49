/*
 * Describes one row of the account screen and settings screen lists: an icon drawable id, a title,
 * a description and a navigation resource id. Two static factories build the fixed lists. Each
 * factory reads every description from the given activity's resources, while titles come from the
 * string constants below, so titles stay the same in every locale. Rows are plain mutable holders:
 * fields are public and also reachable through getters and setters, and nothing validates them.
 */
package com.syvitia.quickride.androidapp.account;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsRow {

    /**
     * Title shown for the row; the factories set it to one of the constants below.
     */
    public String title;
    public String description;
    /**
     * Drawable resource id; despite the int type it is not a color or an index.
     */
    public int circularIcon;
    /**
     * Resource id from R.id handed to callers; the factories fill it with ids of navigation
     * actions.
     */
    public int navigationId;

    /**
     * Titles for the account-screen rows; each constant is both the displayed text and the value
     * other code can compare a row's title against.
     */
    public static final String PROFILE_VERIFICATION_ACTION = "Profile Verification";
    public static final String PAYMENTS_ACTION = "Payments";
    public static final String REFER_AND_EARN_ACTION = "Refer & Earn";
    public static final String OFFERS_ACTION = "Offers";
    public static final String SETTINGS_ACTION = "Settings";

    /**
     * Titles for the settings-screen rows built by getSettingsDetailsRow.
     */
    public static final String SETTINGS_RIDE = "Ride";
    public static final String SETTINGS_SECURITY = "Security";
    public static final String SETTINGS_COMMUNICATION  = "Communication";
    public static final String SETTINGS_NOTIFICATION = "Notification";
    public static final String SETTINGS_FAVORITES = "Favorites";
    public static final String SETTINGS_ROUTE_GROUPS = "Create Route Groups";
    public static final String SETTINGS_ACCOUNT = "Account";
    public static final String SETTINGS_VACATION = "Vacations";

    public AccountDetailsRow(int circularIcon,String title, String description,int navigationId) {
        this.title = title;
        this.description = description;
        this.circularIcon = circularIcon;
        this.navigationId = navigationId;
    }

    /**
     * Builds a new list on each call, with five rows in fixed order: verification, payments, refer
     * and earn, offers, settings. The activity must be non-null, since each description is
     * resolved through its resources at call time.
     */
    public static List<AccountDetailsRow> getAccountDetailsRow(AppCompatActivity activity){
        List<AccountDetailsRow> accountDetailsRows = new ArrayList<>();
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.account_verification,PROFILE_VERIFICATION_ACTION,
                activity.getResources().getString(R.string.profile_verification_description), R.id.action_global_verifyProfileFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.account_payments,PAYMENTS_ACTION,
                activity.getResources().getString(R.string.payments_description), R.id.action_global_quickRideWalletFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.account_refer_rewards,REFER_AND_EARN_ACTION,
                activity.getResources().getString(R.string.Refer_and_Earn_description), R.id.action_accountsFragmentNew_to_referAndEarnFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.account_offers,OFFERS_ACTION,
                activity.getResources().getString(R.string.offers_description), R.id.action_global_myOffersFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.account_settings,SETTINGS_ACTION,
                activity.getResources().getString(R.string.settings_description), R.id.action_accountsFragmentNew_to_myPreferencesFragment));
        return accountDetailsRows;
    }

    /**
     * Builds a new list of the eight settings rows in fixed order, from ride to vacations; as in
     * the account list, descriptions are looked up at call time from the activity's resources.
     */
    public static List<AccountDetailsRow> getSettingsDetailsRow(AppCompatActivity activity){
        List<AccountDetailsRow> accountDetailsRows = new ArrayList<>();
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.ic_settings_ride,SETTINGS_RIDE,
                activity.getResources().getString(R.string.settings_ride_description), R.id.action_myPreferencesFragment_to_ridePreferencesFragment));
        // The Security row reuses the account_verification drawable that the Profile Verification
        // row also uses.
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.account_verification,SETTINGS_SECURITY,
                activity.getResources().getString(R.string.settings_security_description), R.id.action_myPreferencesFragment_to_securityPreferencesFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.ic_settings_communication,SETTINGS_COMMUNICATION,
                activity.getResources().getString(R.string.settings_communication_description), R.id.action_global_communicationPreferencesFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.ic_settings_notification,SETTINGS_NOTIFICATION,
                activity.getResources().getString(R.string.settings_notification_description), R.id.action_global_notificationSettingsFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.ic_settings_favorite,SETTINGS_FAVORITES,
                activity.getResources().getString(R.string.settings_favorites_description), R.id.action_global_favouritesDisplayFragment));
        // The route groups and account rows read string keys without the _description suffix that
        // the other rows use.
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.ic_settings_route_groups,SETTINGS_ROUTE_GROUPS,
                activity.getResources().getString(R.string.settings_route_groups), R.id.action_myPreferencesFragment_to_myUserGroupsFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.ic_settings_account,SETTINGS_ACCOUNT,
                activity.getResources().getString(R.string.settings_account), R.id.action_myPreferencesFragment_to_myAccountFragment));
        accountDetailsRows.add(new AccountDetailsRow(R.drawable.ic_settings_vacation,SETTINGS_VACATION,
                activity.getResources().getString(R.string.settings_vacation_description), R.id.action_myPreferencesFragment_to_userVacationFragment));
        return accountDetailsRows;
    }
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Setters change only this instance; the factories rebuild their lists on each call, so edits
     * made here do not carry over to later lists.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCircularIcon() {
        return circularIcon;
    }

    public int getNavigationId() {
        return navigationId;
    }

    public void setCircularIcon(int circularIcon) {
        this.circularIcon = circularIcon;
    }

    public void setNavigationId(int navigationId) {
        this.navigationId = navigationId;
    }
}

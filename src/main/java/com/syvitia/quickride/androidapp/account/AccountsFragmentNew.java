/*
 * Builds the account screen from several parts: a custom action bar with notification and chat
 * entries, a profile header filled from UserDataCache, a list of account rows, a list of support
 * rows and the app version. onCreateView inflates the layout and must assign rootView before
 * bindProfileViews runs, because that method looks up every view from it. Taps on rows go to the
 * click listener objects created here. logout shows a confirmation dialog and, on its secondary
 * action, runs LogoutAsyncTask on the shared thread pool.
 */
package com.syvitia.quickride.androidapp.account;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AccountDetailsAdapter;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileVerificationView;
import com.syvitia.quickride.androidapp.util.ActivityCommonUtils;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.facebook.FacebookSdk;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.AccountItemClickListener;

public class AccountsFragmentNew extends QuickRideFragment {

    private static final String logTag = "com.syvitia.quickride.androidapp.account.AccountsFragmentNew";
    public TextView companyView;
    public View rootView;
    public RelativeLayout profileLayout;
    public AppCompatImageView verifiedIcon;
    public static final int defaultCode = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_accounts_new, container,false);
        // Null when the host activity has no action bar; the custom view below is still built but
        // is installed only when a bar exists.
        ActionBar supportActionBar = activity.getSupportActionBar();

        // Inflated with a null parent because it becomes the action bar's custom view, not part of
        // rootView.
        View customView = LayoutInflater.from(activity).inflate(R.layout.actionbar_qr_account, null);
        customView.findViewById(R.id.notification_view).setOnClickListener(v -> {
            // Opens the notification list through this fragment's navigation action.
            NavHostFragment.findNavController(this).navigate(R.id.action_accountsFragmentNew_to_notificationFragment);
        });
        View chatLayout = customView.findViewById(R.id.chatLayout);
        chatLayout.setOnClickListener(v -> {
            ActivityCommonUtils.navigateToSwitchFragment(this,getResources().getString(R.string.help_option_text));
        });
        TextView unreadNotificationCount = customView.findViewById(R.id.drawer_unread_notifications);
        LinearLayout unreadNotificationView = customView.findViewById(R.id.drawer_unread_notifications_background);
        // Counts only notifications with pending actions; for example, 3 shows a badge reading
        // "3", while 0 hides both the count and its background.
        int newNotificationCount = NotificationStore.getInstance(activity.getApplicationContext()).getActionPendingNotificationCount();
        if (newNotificationCount > 0) {
            unreadNotificationView.setVisibility(View.VISIBLE);
            unreadNotificationCount.setText(String.valueOf(newNotificationCount));
        }else{
            unreadNotificationCount.setVisibility(View.GONE);
            unreadNotificationView.setVisibility(View.GONE);
        }
        if (supportActionBar != null) {
            // Turning off the title lets the custom view take the whole bar.
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setCustomView(customView);
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.show();
        }
        // Must come after rootView is assigned above, since it looks views up from it.
        bindProfileViews();
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.account_details_recycler);
        // Rows are built on each view creation, so descriptions follow the current resources.
        List<AccountDetailsRow> accountDetailsRows = AccountDetailsRow.getAccountDetailsRow(this.activity);
        AccountItemClickListener accountItemClickListener = new AccountItemClickListener(this);
        AccountDetailsAdapter accountDetailsAdapter = new AccountDetailsAdapter(accountDetailsRows, accountItemClickListener);

        Context context = FacebookSdk.getApplicationContext();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(accountDetailsAdapter);
        RecyclerView supportRecyclerView = (RecyclerView) rootView.findViewById(R.id.details_recycler);
        // Log Out is last in this list and carries id -1, which the adapter draws in red without a
        // chevron.
        List<AccountSupportRow> accountSupportRows = AccountSupportRow.getAccountSupportList();
        AccountSupportItemClickListener itemClickListener = new AccountSupportItemClickListener(this);
        AccountSupportAdapter accountSupportAdapter = new AccountSupportAdapter(activity, accountSupportRows, itemClickListener);
        Context context1 = FacebookSdk.getApplicationContext();
        RecyclerView.LayoutManager supportLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        supportRecyclerView.setLayoutManager(supportLayoutManager);
        supportRecyclerView.setAdapter(accountSupportAdapter);

        TextView versionNameText=(TextView)rootView.findViewById(R.id.tv_app_version);
        try {
            PackageManager manager = this.activity.getPackageManager();
            // Flag 0 requests only basic package info, which is enough to read versionName.
            PackageInfo info = manager.getPackageInfo(
                    this.activity.getPackageName(), 0);

            String versionName=info.versionName;
            // Joins the app_version_name label and the version name with a single space.
            versionNameText.setText(String.format("%s %s", this.activity.getResources().getString(R.string.app_version_name), versionName));

        } catch (PackageManager.NameNotFoundException e) {
            // On failure, the version text view keeps whatever the layout gives it.
            Log.e(logTag, "App version not found");
        }
        return rootView;
    }

    /**
     * Only shows the confirmation; the logout itself happens in the dialog callback.
     */
    public void logout(){
        Log.i(logTag,"confirmation of logout");
        QuickRideModalDialog.displayLogOutConfirmationDialog(this.activity,this.activity.getResources().getString(R.string.no_button),
                this.activity.getResources().getString(R.string.yes_button), new QuickRideModalDialog.ModelDialogActionListener() {
            @Override
            public void doSecondaryAction() {
                Log.i(logTag, "log out from the account");
                // Runs on QuickRideThreadPoolExecutor rather than the task's default executor,
                // with no parameters.
                new LogoutAsyncTask(activity, QuickRideApplication.getApplicationName(activity))
                        .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
            }

            @Override
            public void doPrimaryAction() {

            }

            @Override
            public void handleCheckBox(boolean isDoNotShowAgain) {


            }
        });

    }
    /**
     * Fills the header from the cached user: name, phone, photo, company and verification state.
     * If the cache is null, name, phone and photo keep their layout values, but the verification
     * view, divider and click handler are still set up.
     */
    public final void bindProfileViews(){
        profileLayout = rootView.findViewById(R.id.rl_profile);

        TextView name = rootView.findViewById(R.id.tv_name);
        TextView phone = rootView.findViewById(R.id.tv_phone_number);
        companyView = rootView.findViewById(R.id.tv_work);
        verifiedIcon = rootView.findViewById(R.id.iv_verified);
        CircleImageView profileImage = rootView.findViewById(R.id.iv_profile);
        UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
        if (cacheInstance!= null){
            String userName = cacheInstance.getUserName(activity);
            // A cached name equal to "Quick Ride Taxi User", ignoring case, is replaced by the
            // prompt "Enter Your Name" shown in link color; any other name is title-cased and
            // shown in black.
            name.setText(StringUtil.toTitleCase(StringUtils.equalsIgnoreCase("Quick Ride Taxi User",userName)?"Enter Your Name":userName));
            int color = activity.getResources().getColor(StringUtils.equalsIgnoreCase("Quick Ride Taxi User",userName) ? R.color.blue_link : R.color.black);
            name.setTextColor(color);
            phone.setText(String.valueOf(cacheInstance.getLoggedInUserContactNo()));
            ImageCache.getInstance().setSessionUserImageRectangle(3, profileImage);
        }
        ProfileVerificationView profileVerificationView = rootView.findViewById(R.id.profile_verification_view);
        profileVerificationView.initializeProfileData(this);
        View divider = rootView.findViewById(R.id.view1);
        // Checked after initializeProfileData, which may hide the view; if it does, the divider is
        // hidden with it.
        if (profileVerificationView.getVisibility() == View.GONE){
            divider.setVisibility(View.GONE);
        }
        // Tapping the profile header opens the profile screen: the user's own (no user id given).
        profileLayout.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_accountsFragmentNew_to_profileFragment, new Bundle());
        });
        // Fetched again here; if it is null the method ends and the company text and verified icon
        // stay unset.
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache == null) return;
        ProfileVerificationData profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
        String companyname = userDataCache.getLoggedInUserCompanyName();
        // The company text and verified icon are set together from the company name and the
        // verification data.
        ProfileUtils.setProfileVerificationInfo(activity,companyView,verifiedIcon,companyname,profileVerificationData);
    }
}

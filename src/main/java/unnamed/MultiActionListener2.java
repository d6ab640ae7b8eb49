/*
 * Bundles callbacks for many unrelated screens into one class: whichever interface method the
 * caller invokes decides how target and payload are read and which screen action runs. Both fields
 * are set once in the constructor and only read afterwards, so one instance can be invoked
 * repeatedly. Actions range from navigation and dismissing dialogs to launching another app and
 * sending a support email with an analytics event.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;
import com.syvitia.quickride.androidapp.account.bill.OtherHelpIssueTypesFragment;
import com.syvitia.quickride.androidapp.account.bill.OtherIssuesTypeArrayAdapter;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRidesResumeAdaptor;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.EmailChangeDialog;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * One object serves many callback interfaces. Each method casts target and payload to its own
 * expected types, so an instance must only be registered for the callback matching its constructor
 * arguments; otherwise a ClassCastException is thrown.
 */
public final class MultiActionListener2
        implements ReceiverCallback, OtherIssuesTypeArrayAdapter.OnItemClickListener, RegularRidesResumeAdaptor.OnClickListner,
        GoogleMapUtils.GoogleMapUtilMarkerListener, RideRescheduleReceiver, UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener, QuickRideModalDialog.InfoDialogActionListener,
        ValueConsumer,EmailChangeDialog.ContactEmailUpdateReceiver, OnItemClickListener {
    public final int type;
    /**
     * Object the callback acts on, cast per method, e.g. a QuickShareHome for accept, a Dialog for
     * contactEmailUpdated, a PackageManager for onItemSelected.
     */
    public final Object target;
    /**
     * Companion value cast per method, e.g. a Location for accept, a LinearLayoutManager for
     * onLiveDataValue, a String[] of options for onItemClick.
     */
    public final Object payload;

    public MultiActionListener2(Object target,Object payload,int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        QuickShareHome quickShareHome = (QuickShareHome) this.target;
        Location location = (Location) this.payload;
        Long id = (Long) o;
        // Dereferences the target, so a null target fails here with NullPointerException before
        // the location is read; the argument must be a Long or null, or the earlier cast throws.
        quickShareHome.getClass();
        quickShareHome.updateLocationFromLatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public final void contactEmailUpdated() {
        Dialog dialog = (Dialog) this.target;
        MyAccountBaseFragment.EmailChangeReceiver emailChangeReceiver = (MyAccountBaseFragment.EmailChangeReceiver) this.payload;
        // The dialog is dismissed before the receiver is told, so the receiver's reaction runs
        // with the dialog already closed.
        dialog.dismiss();
        emailChangeReceiver.communicationEmailChanged();
    }

    @Override
    public final void onLiveDataValue(Object o) {
        TaxiChatConversationFragment taxiChatConversationFragment = (TaxiChatConversationFragment) this.target;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.payload;
        List conversationsList = (List) o;
        // The adapter gets the new list first, then stack-from-end anchors the layout at the last
        // item. The follow-up task is posted to the list view, so it runs later on the UI thread
        // rather than inside this callback.
        taxiChatConversationFragment.adaptor.updateData(conversationsList);
        linearLayoutManager.setStackFromEnd(true);
        taxiChatConversationFragment.binding.conversationList.post(new TaskRunnable7(taxiChatConversationFragment, 25));
    }

    @Override
    public final void onClick(RegularRide regularRide) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
        Dialog dismissableDialog = (Dialog) this.payload;
        // The target is cast twice, so it must be a QuickRideHomeActivity, not just any
        // AppCompatActivity.
        QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) appCompatActivity;
        // Goes to the rides list, then to the regular ride screen with the ride under key RideObj,
        // and only then closes the dialog.
        quickRideHomeActivity.navigate(R.id.action_global_myRidesFragment);
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", regularRide);
        quickRideHomeActivity.navigate(R.id.action_global_regularRideFragment, bundle);
        dismissableDialog.dismiss();
    }

    @Override
    public final void onItemClick(int position) {
        OtherHelpIssueTypesFragment otherHelpIssueTypesFragment = (OtherHelpIssueTypesFragment) this.target;
        String[] options = (String[]) this.payload;
        otherHelpIssueTypesFragment.getClass();
        // position must be a valid index into options.
        String selectedOption = options[position];
        // A choice that matches the submit_feedback string, ignoring case, only opens the feedback
        // screen and returns, so it produces no email and no analytics event. A choice that does
        // not match, e.g. position 1 picking "Payment issue", falls through to the email below.
        if (StringUtils.equalsIgnoreCase(selectedOption, otherHelpIssueTypesFragment.activity.getResources().getString(R.string.submit_feedback))) {
            otherHelpIssueTypesFragment.navigate(R.id.feedbackToSystemFragment);
            return;
        }
        ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
        // Every other choice opens an email to the support address from the cached client
        // configuration, using the chosen text; this happens before any analytics work.
        ClientCommunicationUtils.sendEmailWithToAddress(otherHelpIssueTypesFragment.activity, clientConfigurationFromCache.getEmailForSupport(), selectedOption, null, null, otherHelpIssueTypesFragment.isTaxiHelp);
        AppCompatActivity appCompatActivity = otherHelpIssueTypesFragment.activity;
        String userId = SessionManager.getInstance().getUserId();
        String currentAppVersionName = AppUtil.getCurrentAppVersionName(otherHelpIssueTypesFragment.activity);
        // Only the analytics part is guarded: any Throwable from the cache or analytics is
        // swallowed, so failures here do not reach the caller and do not undo the email already
        // started.
        try {
            UserDataCache cacheInstance = UserDataCache.getCacheInstance(appCompatActivity);
            String loggedInUserEmail = cacheInstance.getLoggedInUserEmail();
            // Email fallback chain: logged-in email, then official email, then "", so userEmail is
            // never null; e.g. a logged-in "" followed by an official null yields "".
            if (loggedInUserEmail == null || loggedInUserEmail.isEmpty()) {
                loggedInUserEmail = UserDataCache.getCacheInstance().getLoggedInUserOfficialEmail();
            }
            if (loggedInUserEmail == null || loggedInUserEmail.isEmpty()) {
                loggedInUserEmail = "";
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("reasonSelected", selectedOption);
            hashMap.put("versionNumber", currentAppVersionName);
            hashMap.put("userEmail", loggedInUserEmail);
            hashMap.put("userId", userId);
            hashMap.put("time", new Date());
            hashMap.put("eventUniqueField", "userId");
            AnalyticsWrapper.getAnalyticsWrapper(appCompatActivity).triggerEvent("HelpSupportRaised", hashMap);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onItemSelected(Object item) {
        PackageManager packageManager = (PackageManager) this.target;
        // getLaunchIntentForPackage returns null when the package has no launchable entry, and the
        // click then does nothing; the item must be a ResolveInfo.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(((ResolveInfo) item).activityInfo.packageName);
        if (launchIntent == null) {
            return;
        }
        ((AppCompatActivity) this.payload).startActivity(launchIntent);
    }

    /**
     * This and the three remaining callbacks only forward target and payload to a method of the
     * target's screen, with no checks of their own.
     */
    @Override
    public final void rideReScheduled() {
        RideViewUtils.openRideViewForSelectedRide((AppCompatActivity) this.target, (Ride) this.payload);
    }

    @Override
    public final void doAction() {
        ((RideUpdateFragment) this.target).returnToRideDetails((Ride) this.payload);
    }

    @Override
    public final void rideInviteStatusUpdated() {
        InviteContactsFragment.onInviteCancelled((InviteContactsFragment) this.target, (RideInvite) this.payload);
    }

    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        MatchedRegularUsersBaseSection.bindDistanceInfo((MatchedRegularUsersBaseSection) this.target, (MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterViewHolder) this.payload, cumulativeTravelDistance);
    }
}

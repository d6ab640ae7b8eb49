/*
 * Adapts many unrelated callback interfaces onto one small object that holds a receiver (`target`)
 * and a selector (`kind`). Each callback casts `target` to the type it expects and forwards to it.
 * `onChanged`, `onSuccess` and `apply` are shared by several uses, so they branch on `kind`; the
 * other callbacks ignore it. Server results arrive in `apply` as `QRServiceResult` values, are
 * parsed into models, written into caches or onto the target, and then returned unchanged so later
 * steps still get the raw result. A caller must pair each `kind` with a target of the matching
 * type, or the cast throws `ClassCastException`.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import io.reactivex.functions.Consumer;


import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.TripReportFragment;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.SlideButton;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.emergency.EmergencyService;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.linkedwallet.UpdateLinkedWalletSessionKeyRetrofit;
import com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment;
import com.syvitia.quickride.androidapp.myrides.UpcomingRidesView;
import com.syvitia.quickride.androidapp.myrides.cache.CreateContactUsingUserBasicInfoRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.androidapp.offers.RetrieveOfferRetrofit;
import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsDisplayAdapter;
import com.syvitia.quickride.androidapp.referral.GetReferralStatisticsRetrofit;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.regularride.RegularRideBaseFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.StartAutoMatchForTheRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedContactsRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.ParticipantMarkerUpdateRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionButtonView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolPayForRideBottomSheetDialog;
import com.syvitia.quickride.androidapp.upgrade.UpgradeDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.CarpoolLiveRideActionButtonViewBinding;
import com.syvitia.quickride.databinding.CarpoolLiveRideAutoMatchProgressLayoutBinding;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ContactInviteResponse;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteResponse;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.impression.Campaign;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.lansaro.android.fingerprint.SimplFingerprintListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CallbackDispatcher3 implements NavigationBarView.OnItemSelectedListener,
Transformer,
ResponseMapper,
Observer,
com.google.android.gms.tasks.OnSuccessListener,
com.google.android.play.core.tasks.OnSuccessListener,
QuickRideModalDialog.InsuranceClaimedListner,
ReferAndEarnUtil.ReferAndEarnListerner,
OnItemClickListener,
RetrieveOfferRetrofit.RetrieveOfferReciever,
PromotionAdsDisplayAdapter.OfferListAdapterListener,
Consumer,
QuickRideModalDialog.InfoDialogActionListener,
DateTimePicker.OnDateTimeSetListener,
RideCancelCallBack,
SimplFingerprintListener,
SlideButton.SlideButtonListener,
RidePreferencesUpdateAsyncTask.OnPreferenceUpdated,
UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener,
SaveRouteCallback {
    /**
     * Selects the branch in the multi-use callbacks. Any value not matched by a case falls through
     * to that method's `default` branch, so the same number can mean different targets in
     * different methods.
     */
    public final int kind;
    /**
     * Receiver of every callback. Its runtime type must match what the invoked callback casts to,
     * for example a `NavController` for navigation or a `String[]` for `success`.
     */
    public final Object target;

    /**
     * Only stores both values. No check ties `kind` to the type of `target`, so a mismatch
     * surfaces only when a callback runs.
     */
    public CallbackDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The bottom navigation item goes to the destination of the same id in the nav graph. An
        // id the graph does not know leaves the selection unchanged.
        try {
            ((NavController) this.target).navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Both fields are copied into locals once, so each branch below reads the same pair.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 4 hands the observed list directly to the upcoming rides view.
            case 4:
                ((UpcomingRidesView) target).getAllUpcomingList((List) value);
                return;
            case 10:
                // In this kind `value` is ignored and only the recurring rides are refreshed.
                MyTaxiTripsFragment.refreshRecurringRides((MyTaxiTripsFragment) target);
                return;
            // Every kind other than 4 and 10 lands here. The observed value is ignored and the
            // ride details are reloaded from the view model's cache instead.
            default:
                ((RideViewParentFragment) target).binding.getViewmodel().getRideDetailsFromCache();
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Serves two success-listener interfaces. Kind 5 expects an app-update info result for the
        // home activity, and every other kind expects a `Location` for the emergency service.
        switch (kind) {
            case 5:
                QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) target;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) value;
                quickRideHomeActivity.getClass();
                Log.d("com.syvitia.quickride.androidapp.QuickRideHomeActivity", "appUpdateInfo : " + appUpdateInfo + "  :  " + appUpdateInfo.updateAvailability());
                // The update prompt is considered only when an update is available and a flexible
                // update is allowed for the default flexible options. Otherwise the code goes
                // straight to the downloaded-install check below.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    try {
                        ConfigurationCache singleInstance = ConfigurationCache.getSingleInstance();
                        // The server-side upgrade status comes from the configuration cache. A
                        // missing cache gives a null status, the same as no status.
                        String appUpgradeStatus = singleInstance != null ? singleInstance.getAppUpgradeStatus() : null;
                        Log.e("com.syvitia.quickride.androidapp.QuickRideHomeActivity", "updateStatus : " + appUpgradeStatus);
                        // The current time is captured once, so the same instant is passed to the
                        // dialog listener, used in the interval test and stored as the last-shown
                        // time.
                        long currentTimeMillis = System.currentTimeMillis();
                        // Returning here also skips the downloaded-install check further down, so
                        // a finished download is not announced while there is no upgrade status.
                        if (appUpgradeStatus == null || appUpgradeStatus.isEmpty()) {
                            return;
                        }
                        // The match ignores case, so "UPDATE_REQUIRED" also opens the blocking
                        // upgrade dialog. The dialog is kept on the activity, and its listener
                        // receives the capture time and the update info.
                        if (appUpgradeStatus.equalsIgnoreCase("update_required")) {
                            String upgradeMessage = quickRideHomeActivity.getResources().getString(R.string.upgrade_version);
                            String appUpdateTitle = quickRideHomeActivity.getResources().getString(R.string.app_update_title);
                            quickRideHomeActivity.dialog = UpgradeDialog.displayUserToUpgradeApp(quickRideHomeActivity, appUpdateTitle, upgradeMessage, new UpgradeActionListener(quickRideHomeActivity, currentTimeMillis, appUpdateInfo));
                        } else {
                            // For any other status, the prompt is throttled by a stored interval
                            // in hours.
                            int appUpdateAlertIntervalDuration = SharedPreferencesHelper.getAppUpdateAlertIntervalDuration(quickRideHomeActivity);
                            // The interval also chooses the flow type. For example, 12 hours gives
                            // IMMEDIATE, while 24 or 48 hours gives FLEXIBLE.
                            boolean isShortInterval = appUpdateAlertIntervalDuration < 24;
                            long milliseconds = TimeUnit.HOURS.toMillis(appUpdateAlertIntervalDuration);
                            // The prompt is shown once the interval has passed or when no prompt
                            // was ever recorded (stored timestamp 0). For example, an interval of
                            // 12 hours is 43,200,000 ms, and a last prompt 13 hours ago passes
                            // that test.
                            if (milliseconds <= currentTimeMillis - SharedPreferencesHelper.getAppUpdateAlertLastShownTimeStamp(quickRideHomeActivity) || SharedPreferencesHelper.getAppUpdateAlertLastShownTimeStamp(quickRideHomeActivity) == 0) {
                                // The timestamp is saved before the flow starts, so a later
                                // callback within the interval will not prompt again.
                                SharedPreferencesHelper.setAppUpdateAlertLastShownTimeStamp(quickRideHomeActivity, currentTimeMillis);
                                // Request code 0 is what the activity receives in its result
                                // callback for this flow.
                                quickRideHomeActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, isShortInterval ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE, quickRideHomeActivity, 0);
                            }
                        }
                    } catch (IntentSender.SendIntentException e) {
                        Log.e("com.syvitia.quickride.androidapp.QuickRideHomeActivity", "Error while InAppUpdate", e);
                    }
                }
                // An install that has already downloaded is announced with a snackbar, whatever
                // the branch above decided.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    quickRideHomeActivity.showUpdateDownloadedSnackbar();
                    return;
                }
                return;
            default:
                EmergencyService emergencyService = (EmergencyService) target;
                Location location = (Location) value;
                // A null location leaves the last known location as it was, so the service keeps
                // its previous fix instead of losing it.
                if (location == null) {
                    emergencyService.getClass();
                    return;
                } else {
                    emergencyService.lastLocation = location;
                    return;
                }
        }
    }

    @Override
    public final void fingerprintData(String fingerprint) {
        PassengerRideCreationRetrofit passengerRideCreationRetrofit = (PassengerRideCreationRetrofit) this.target;
        // The ride's numeric user id is passed as a string together with the fingerprint. The new
        // instance is not stored, so any work it does must start from its constructor.
        new UpdateLinkedWalletSessionKeyRetrofit(String.valueOf(passengerRideCreationRetrofit.ride.getUserId()), fingerprint);
    }

    @Override
    public final void handleSlide() {
        CarPoolLiveRideActionButtonView actionButtonView = (CarPoolLiveRideActionButtonView) this.target;
        CarpoolLiveRideActionButtonViewBinding binding = actionButtonView.actionButtonBinding;
        try {
            ((QuickRideFragment) binding.getFragment()).activity.runOnUiThread(new RunnableDispatcher(actionButtonView, 17));
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionButtonView", "Error while handling slide operation : ", th);
            // The toast is shown only while the activity exists and is not finishing, because a
            // toast on a dead activity would fail.
            if (((QuickRideFragment) binding.getFragment()).activity != null && !((QuickRideFragment) binding.getFragment()).activity.isFinishing()) {
                Toast toast = Toast.makeText(((QuickRideFragment) binding.getFragment()).activity, binding.getRoot().getResources().getString(R.string.unableToProcess), Toast.LENGTH_SHORT);
                // Offsets 0, 0 keep the toast exactly in the center of the screen.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public final void accept(Object value) {
        final GetReferralStatisticsRetrofit getReferralStatisticsRetrofit = (GetReferralStatisticsRetrofit) this.target;
        getReferralStatisticsRetrofit.getClass();
        // `value` is either the failure or the statistics object.
        if (value instanceof Throwable) {
            Throwable th = (Throwable) value;
            // A failure is passed to the referral statistics listeners only when the user data
            // cache exists. Otherwise it is dropped silently.
            if (UserDataCache.getCacheInstance() != null) {
                UserDataCache.getCacheInstance().notifyReferralStatsListners(th);
                return;
            }
            return;
        }
        // On success, the statistics object is stored in the user data cache, which is then the
        // place other code reads it from.
        UserDataCache.getCacheInstance().setUserReferralStatisticsDto((UserReferralStatisticsDto) value);
        Log.d(getReferralStatisticsRetrofit.className, "UserReferralStatisticsDto response for user : " + value);
    }

    @Override
    public final Object apply(Object value) {
        // The whole body sits in a `Throwable` catch that rethrows through `rethrow`. Errors
        // therefore leave `apply` unchanged, even when they are checked exceptions.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                // Kind 2 runs the SQL statement held as `target` against the database passed in.
                // It is used purely for that side effect, hence the null result.
                case 2:
                    ((SupportSQLiteDatabase) value).execSQL((String) target);
                    return null;
                case 11:
                    QRServiceResult contactResult = (QRServiceResult) value;
                    ((CreateContactUsingUserBasicInfoRetrofit) target).getClass();
                    // A null result is returned as is. A result that does not parse into user info
                    // is only logged.
                    if (contactResult != null) {
                        UserBasicInfo userBasicInfo = RetrofitUtils.convertJsonToPOJO(contactResult, UserBasicInfo.class);
                        if (userBasicInfo != null) {
                            Log.d("com.syvitia.quickride.androidapp.myrides.cache.CreateContactUsingUserBasicInfoRetrofit", "Retrieve Basic information form server Success : " + new Gson().toJson(userBasicInfo));
                            Contact partnerContact = RidePartnersCache.createContactForUser(userBasicInfo);
                            // The parsed user becomes a contact marked as a joined ride partner
                            // and is saved into the ride partners cache.
                            partnerContact.setContactStatus("JOINED_RIDE_PARTNER");
                            RidePartnersCache.getSingleInstance().saveNewRidePartner(partnerContact);
                        } else {
                            Log.d("com.syvitia.quickride.androidapp.myrides.cache.CreateContactUsingUserBasicInfoRetrofit", "Retrieve Basic information form server null" + contactResult);
                        }
                    }
                    return contactResult;
                case 19:
                    QRServiceResult inviteResult = (QRServiceResult) value;
                    InviteSelectedContactsRetrofit inviteSelectedContactsRetrofit = (InviteSelectedContactsRetrofit) target;
                    String logTag = inviteSelectedContactsRetrofit.logTag;
                    try {
                        if (inviteResult != null) {
                            // The parsed responses are also kept on the target, so the caller can
                            // read every response, not only the successful ones.
                            inviteSelectedContactsRetrofit.contactInviteResponses = RetrofitUtils.convertJsonToPOJOList(inviteResult, ContactInviteResponse.class);
                            ArrayList arrayList = null;
                            List<ContactInviteResponse> contactInviteResponses = inviteSelectedContactsRetrofit.contactInviteResponses;
                            if (contactInviteResponses != null && !contactInviteResponses.isEmpty()) {
                                arrayList = new ArrayList(contactInviteResponses.size());
                                Iterator<ContactInviteResponse> iterator = contactInviteResponses.iterator();
                                while (iterator.hasNext()) {
                                    ContactInviteResponse next = iterator.next();
                                    // Only responses that report success and carry a stored invite
                                    // (id not 0) are collected. For example, three responses where
                                    // one failed and one has id 0 yield one invite to cache.
                                    if (next.getSuccess() && next.getRideInvite().getId() != 0) {
                                        arrayList.add(next.getRideInvite());
                                    }
                                }
                            }
                            RideInviteCache instance = RideInviteCache.getInstance(inviteSelectedContactsRetrofit.activity.getApplicationContext());
                            // The cache is touched only when at least one invite qualified, so an
                            // empty or fully failed batch writes nothing.
                            if (arrayList != null && arrayList.size() > 0) {
                                instance.updateOrSaveRideInvites(arrayList);
                            }
                            Log.d(logTag, "rideInvitesResult = " + inviteSelectedContactsRetrofit.contactInviteResponses);
                        }
                        Log.d(logTag, "Success : " + new Gson().toJson(inviteResult));
                    } catch (Throwable th) {
                        // A parse or cache failure is recorded on the target instead of thrown,
                        // and the raw result is still returned below.
                        inviteSelectedContactsRetrofit.lastError = th;
                        Log.e(logTag, "RideParticipantLocationRetrievalRetrofit Failed : ", th);
                    }
                    return inviteResult;
                case 20:
                    QRServiceResult riderInviteResult = (QRServiceResult) value;
                    PassengerInviteRidersRetrofit passengerInviteRidersRetrofit = (PassengerInviteRidersRetrofit) target;
                    passengerInviteRidersRetrofit.getClass();
                    try {
                        // The parsed list is stored on the target first and then collected. A
                        // failure in either step is saved as `failure`, and the raw result is
                        // still returned.
                        List<RideInviteResponse> inviteResponses = RetrofitUtils.convertJsonToPOJOList(riderInviteResult, RideInviteResponse.class);
                        passengerInviteRidersRetrofit.inviteResponseRetrofit = inviteResponses;
                        passengerInviteRidersRetrofit.collectInviteResponses(inviteResponses);
                    } catch (Throwable th) {
                        passengerInviteRidersRetrofit.failure = th;
                    }
                    return riderInviteResult;
                case 21:
                    SyncInvitationsTask invitationsSync = (SyncInvitationsTask) target;
                    final QRServiceResult syncResult = (QRServiceResult) value;
                    final String syncLogTag = SyncInvitationsTask.class.getName();
                    // The map groups ride ids by role under the keys "Rider" and "Passenger". Each
                    // id is a string that must parse as a long.
                    final Map<String, List<String>> rideIdsByType = invitationsSync.rideIdsByType;
                    try {
                        List<RideInvite> rideInvites = RetrofitUtils.convertJsonToPOJOList(syncResult, RideInvite.class);
                        Log.d(syncLogTag, "syncRideInvitationsOfRide : " + rideInvites);
                        // Every listed ride gets the current time as its last sync time, even when
                        // the server returned no invites.
                        if (rideIdsByType.containsKey("Rider")) {
                            Iterator<String> riderRideIds = rideIdsByType.get("Rider").iterator();
                            while (riderRideIds.hasNext()) {
                                // A non-numeric id throws here. The catch below then skips the
                                // remaining ids and the invite save.
                                MyActiveRidesCache.getRidesCacheInstance().updateRiderRideLastSyncedTime(Long.parseLong(riderRideIds.next()), new Date());
                            }
                        }
                        if (rideIdsByType.containsKey("Passenger")) {
                            Iterator<String> passengerRideIds = rideIdsByType.get("Passenger").iterator();
                            while (passengerRideIds.hasNext()) {
                                MyActiveRidesCache.getRidesCacheInstance().updatePassengerRideLastSyncedTime(Long.parseLong(passengerRideIds.next()), new Date());
                            }
                        }
                        // Invites are saved only when the parsed list is non-null and non-empty.
                        if (CollectionUtils.isNotEmpty(rideInvites)) {
                            RideInviteCache.getInstance(invitationsSync.context).updateOrSaveRideInvites(rideInvites);
                        }
                    } catch (Throwable th) {
                        Log.e(syncLogTag, "Sync Ride invitations of Ride Failed : ", th);
                    }
                    return syncResult;
                case 22:
                    ParticipantMarkerUpdateRetrofit participantMarkerUpdateRetrofit = (ParticipantMarkerUpdateRetrofit) target;
                    QRServiceResult markerResult = (QRServiceResult) value;
                    participantMarkerUpdateRetrofit.getClass();
                    if (markerResult != null) {
                        try {
                            Log.d(ParticipantMarkerUpdateRetrofit.LOG_TAG, "Success : " + new Gson().toJson(markerResult));
                            // For a passenger ride the server sends a single location object. For
                            // other ride types it sends a list.
                            if ("Passenger".equalsIgnoreCase(participantMarkerUpdateRetrofit.ride.getRideType())) {
                                RideParticipantLocation rideParticipantLocation = RetrofitUtils.convertJsonToPOJO(markerResult, RideParticipantLocation.class);
                                if (rideParticipantLocation != null) {
                                    Log.d(ParticipantMarkerUpdateRetrofit.LOG_TAG, "Success2 : " + new Gson().toJson(rideParticipantLocation));
                                    MyActiveRidesCache.getRidesCacheInstance().updateRideParticipantLocation(rideParticipantLocation);
                                }
                            } else {
                                RideParticipantLocation currentLocation = participantMarkerUpdateRetrofit.participantLocation;
                                // A non-passenger ride skips parsing when a cached participant
                                // location exists, is not outdated and no update is needed. The
                                // response is then only logged.
                                if (currentLocation != null && !ParticipantMarkerUpdateRetrofit.isOutdated(currentLocation.getLastUpdateTime()) && !participantMarkerUpdateRetrofit.needsLocationUpdate()) {
                                    Log.d(ParticipantMarkerUpdateRetrofit.LOG_TAG, "Success : null11");
                                } else {
                                    List<RideParticipantLocation> locations = RetrofitUtils.convertJsonToPOJOList(markerResult, RideParticipantLocation.class);
                                    Log.d(ParticipantMarkerUpdateRetrofit.LOG_TAG, "Success1 : " + new Gson().toJson(locations));
                                    Iterator<RideParticipantLocation> locationIterator = locations.iterator();
                                    while (locationIterator.hasNext()) {
                                        RideParticipantLocation participantLocation = locationIterator.next();
                                        // Null entries in the list are skipped, so one missing
                                        // participant does not block updates for the others.
                                        if (participantLocation != null) {
                                            MyActiveRidesCache.getRidesCacheInstance().updateRideParticipantLocation(participantLocation);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            Log.e(ParticipantMarkerUpdateRetrofit.LOG_TAG, "Location update retrieval from server is failed: ", th);
                        }
                    }
                    return markerResult;
                default:
                    RideParticipantLocationRetrievalRetrofit rideParticipantLocationRetrievalRetrofit = (RideParticipantLocationRetrievalRetrofit) target;
                    QRServiceResult locationResult = (QRServiceResult) value;
                    rideParticipantLocationRetrievalRetrofit.getClass();
                    if (locationResult != null) {
                        try {
                            Log.d("com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit", "Success : " + new Gson().toJson(locationResult));
                            List<RideParticipantLocation> participantLocations = RetrofitUtils.convertJsonToPOJOList(locationResult, RideParticipantLocation.class);
                            // The parsed list is kept on the target and then written to the active
                            // rides cache under the target's ride id.
                            rideParticipantLocationRetrievalRetrofit.participantLocations = participantLocations;
                            if (participantLocations != null) {
                                MyActiveRidesCache.getRidesCacheInstance().updateRideParticipantLocations(rideParticipantLocationRetrievalRetrofit.rideId, rideParticipantLocationRetrievalRetrofit.participantLocations);
                            }
                        } catch (Throwable th) {
                            Log.e("com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit", "RideParticipantLocationRetrievalRetrofit Failed : ", th);
                            // On failure the error is both logged and stored on the target for the
                            // caller to inspect.
                            rideParticipantLocationRetrievalRetrofit.failure = th;
                        }
                    }
                    return locationResult;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onRouteSaved() {
        NewRouteReceiver newRouteReceiver = (NewRouteReceiver) this.target;
        // View.GONE removes the layout from the view hierarchy.
        newRouteReceiver.view.view.findViewById(R.id.new_route_found_view_lyt).setVisibility(View.GONE);
    }

    @Override
    public final void claimed() {
        ((TripReportFragment) ((UserTripReportFragment) this.target)).initializeTripReceipt(true);
    }

    @Override
    public final void doAction() {
        ((QuickRideFragment) ((RegularRideBaseFragment) this.target)).navigateUp();
    }

    @Override
    public final void onClick(Campaign campaign) {
        // The campaign supplies a deep link, a fallback URL for when the link is not valid, and
        // its name for the navigation helper.
        NavigationUtils.checkForValidDeepLinkAndNavigate((AppCompatActivity) this.target, campaign.getDeeplinkForPostedJob(), campaign.getFallbackUrl(), campaign.getName());
    }

    @Override
    public final void onItemSelected(Object value) {
        UserFeedBackDilog userFeedBackDilog = (UserFeedBackDilog) this.target;
        List list = (List) value;
        String str = UserFeedBackDilog.TAG;
        userFeedBackDilog.getClass();
        // The selected reasons are joined with commas. For example, ["Late", "Other"] becomes
        // "Late,Other", and an empty selection gives an empty reason.
        userFeedBackDilog.reason = StringUtils.join(list, ",");
        // Choosing "Other" reveals the free-text input, and clearing it hides the input
        // again.
        if (list.contains("Other")) {
            userFeedBackDilog.otherReasonInput.setVisibility(View.VISIBLE);
        } else {
            userFeedBackDilog.otherReasonInput.setVisibility(View.GONE);
        }
        // The submit button is restyled on every selection change, including when the selection
        // becomes empty.
        userFeedBackDilog.submitButton.setBackgroundResource(R.drawable.selector_dark_green_rounded_corners);
    }

    @Override
    public final void onPreferenceUpdated() {
        CarpoolLiveRideAutoMatchView carpoolLiveRideAutoMatchView = (CarpoolLiveRideAutoMatchView) this.target;
        CarpoolLiveRideAutoMatchProgressLayoutBinding carpoolLiveRideAutoMatchProgressLayoutBinding = carpoolLiveRideAutoMatchView.layoutBinding;
        Ride currentRide = carpoolLiveRideAutoMatchProgressLayoutBinding.getViewmodel().getCurrentRide();
        boolean autoMatchEnabled = carpoolLiveRideAutoMatchView.isAutoMatchEnabled();
        // The analytics event records user id, ride type, ride id and the auto-match flag, and is
        // sent only when a current ride exists.
        if (currentRide != null) {
            try {
                HashMap map = new HashMap();
                map.put("userId", currentRide.getUserId());
                map.put("rideType", currentRide.getRideType());
                map.put("rideId", currentRide.getId());
                map.put("automatchEnabled", Boolean.valueOf(autoMatchEnabled));
                AnalyticsWrapper.getAnalyticsWrapper(((QuickRideFragment) carpoolLiveRideAutoMatchProgressLayoutBinding.getFragment()).activity).triggerEvent("AutoMatchAtRideLevel", map);
            } catch (Throwable th) {
                Log.e(CarpoolLiveRideAutoMatchView.logTag, "Failed to get track Auto Match Events", th);
            }
        }
        // The current ride is read again here and passed to the server call even when it was null
        // above. The instance is not kept.
        new StartAutoMatchForTheRideRetrofit(carpoolLiveRideAutoMatchProgressLayoutBinding.getViewmodel().getCurrentRide());
        ((QuickRideFragment) carpoolLiveRideAutoMatchProgressLayoutBinding.getFragment()).activity.getIntent().putExtra("FromRideCreation", true);
        carpoolLiveRideAutoMatchView.startAutoMatch(false);
    }

    @Override
    public final void rideCancelled() {
        ((RideCancelAlertDialog.RideCancelAlertDialogActionListener) this.target).onCancel();
    }

    @Override
    public final void DateTimeSet(Date date) {
        // The chosen date goes to the fragment's static start-time updater, with the fragment
        // passed explicitly.
        FindRideAndOfferRideFragment.updateStartTime((FindRideAndOfferRideFragment) this.target, date);
    }

    @Override
    public final void getOffer(List list) {
        ((MyOffersFragment) this.target).showOffers(list);
    }

    @Override
    public final void rideInviteStatusUpdated() {
        QuickRideFragment quickRideFragment = ((CarpoolPayForRideBottomSheetDialog) this.target).fragment;
        Activity activity = quickRideFragment.activity;
        // The cancelled-invite toast is shown only while the host activity is alive and not
        // finishing.
        if (activity != null && !activity.isFinishing()) {
            AppCompatActivity fragmentActivity = quickRideFragment.activity;
            ToastHelper.showToast(fragmentActivity, R.string.invite_cancelled_toast, fragmentActivity, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public final void success(String str) {
        ((String[]) this.target)[0] = str;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the original throwable
        // propagates with its own type. The declared return type only lets callers write `throw
        // rethrow(...)`.
        throw (T) thrown;
    }
}

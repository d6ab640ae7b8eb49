/*
 * Routes callbacks from many listener, mapper and consumer interfaces to one owner object, so one
 * class can stand in for many small callback objects. The constructor fixes the owner in target
 * and an integer kind. Methods that serve several owners switch on kind and cast target to the
 * matching type, while the other methods cast target directly. The apply branches run side effects
 * on a network result and hand the same value back, and the accept branches react to a loaded
 * value or an error. rethrowUnchecked lets apply pass on checked exceptions, and a kind that does
 * not match its target makes the cast fail with ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.CompleteRiderRideRetrofit;
import com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue;
import com.syvitia.quickride.androidapp.account.encash.RedemptionAdapter;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.account.transaction.CompensationTransactionCancelRetrofit;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.groupchat.chat.ContactsChatBaseFragment;
import com.syvitia.quickride.androidapp.location.LatLongRetrievalCallback;
import com.syvitia.quickride.androidapp.location.LatLongRetrievalRetrofit;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.UsageCountUpdateRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.referral.GetReferralStatisticsRetrofit;
import com.syvitia.quickride.androidapp.regularride.RegularRideBaseFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdatePassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdateRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetContactForListOfContacts;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.ResendInviteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionBar;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolBikeRideCancellationDialog;
import com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.taxi.booking.OutstaionInclusionExclusionView;
import com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalDetailsCardView;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolInviteUpdateBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetEndorsableUsersForContactsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountFragment;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialNetworkLoginAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationFragment;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.MaxHeightScrollView;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBinding;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteResponse;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Shared callback implementation: the kind given to the constructor selects which owner's callback body runs.
public final class CallbackAdapter2 implements Transformer, ResponseMapper, AddUPIIDDialogue.AddUPIIDListener, CompensationTransactionCancelRetrofit.RefundAmountReceiver, ContactsChatBaseFragment.DataReceiver, ReceiverCallback, GoogleMapUtilsv2.CallEditRouteMarker, UpdateRiderRideRetrofit.UpdateRideListener, ValueConsumer, FreezeRideRetrofit.FreezStatusListener, RidePreferencesUpdateAsyncTask.OnPreferenceUpdated, DatabaseFunction, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener, MaxHeightScrollView.OnScrollChangedListner, DateTimePicker.OnDateTimeSetListener, SecurityPreferencesUpdateRetrofit.SecurityPreferencesUpdateReceiver, QuickRideModalDialog.InfoDialogActionListener, SocialNetworkLoginAsyncTask.SocialLoginSuccess {

    /**
     * Selects the branch in DateTimeSet, accept, apply and onLiveDataValue; a value that matches
     * no case falls to that method's default branch, so an unknown kind is treated as the default
     * owner.
     */
    public final int kind;

    /**
     * The owner whose fields and methods each callback uses; every method casts it to the single
     * type that method or branch expects.
     */
    public final Object target;

    /**
     * Both values are final, so an instance stays bound to one owner and one branch for its whole
     * life.
     */
    public CallbackAdapter2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void DateTimeSet(Date startTime) {
        // Kind 22 serves the taxi-pool invite dialog; every other kind is handled as the vacation
        // screen's start-date picker.
        int kind = this.kind;
        Object owner = target;

        switch (kind) {
            case 22: {
                TaxiPoolInviteUpdateBottomSheetDialog dialog = (TaxiPoolInviteUpdateBottomSheetDialog) owner;
                // The dialog updates only when the picked instant differs, to the millisecond,
                // from the invite's own start time; picking exactly that time changes nothing and
                // skips the refresh.
                if (startTime.getTime() != dialog.invite.getStartTime().getTime()) {
                    dialog.selectedPickupTimeMs = startTime.getTime();
                    // The label is set and selectedPickupTimeMs already holds the new time before
                    // refreshMatchedTaxiRideGroup runs.
                    dialog.dialogBinding.tvStartTime.setText(DateUtils.getDateOrTimeStringForADateFormat(startTime,
                            "dd MMM, hh:mm a"));
                    dialog.refreshMatchedTaxiRideGroup();
                }
                return;
            }
            default: {
                UserVacationFragment fragment = (UserVacationFragment) owner;
                // Vacation starts at 00:01 of the chosen day
                startTime.setHours(0);
                startTime.setMinutes(1);
                // An end date earlier than the new start is dropped: with an end of 10 March and a
                // new start of 12 March, endTime becomes null and the end field shows the text
                // produced for a null date.
                if (UserVacationBaseFragment.endTime != null
                        && startTime.getTime() > UserVacationBaseFragment.endTime.getTime()) {
                    UserVacationBaseFragment.endTime = null;
                    fragment.endDateField.setText(DateUtils.getDateWithOutSpecialChars(null));
                }
                // startTime and endTime are static on UserVacationBaseFragment, so these values
                // are shared by every instance rather than held by this fragment.
                UserVacationBaseFragment.startTime = startTime;
                fragment.startDateField.setText(DateUtils.getDateWithOutSpecialChars(startTime));
                return;
            }
        }
    }

    /**
     * Logs the error and the response, then forwards both unchanged, nulls included, to the result
     * callback held in target.
     */
    public final void onVerificationResult(HVError error, HVResponse response) {
        BelrabexVerificationFragment.BelraBexResult callback = (BelrabexVerificationFragment.BelraBexResult) target;
        Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.BelraBexIntegration", "faceAndIdCardMatchAPI result error : " + error + " result : " + response);
        callback.result(error, response);
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object owner = target;

        // Kind 5 receives a cached location; kinds 6 and 9 and the default receive a Throwable,
        // and value is cast to match.
        switch (kind) {
            case 5: {
                LatLongRetrievalRetrofit retrofit = (LatLongRetrievalRetrofit) owner;
                LocationInfo info = (LocationInfo) value;
                // The incoming value is stored first so the validity check reads the same object;
                // a null value leaves locationInfo null and leads to the geocode request.
                retrofit.locationInfo = info;
                // A cached location without an address or with invalid coordinates is discarded
                if (info != null && (info.getFormattedAddress() == null
                        || !LocationClientUtils.isValidLatLng(retrofit.locationInfo.getLat(), retrofit.locationInfo.getLon()))) {
                    retrofit.locationInfo = null;
                }
                LocationInfo locationInfo = retrofit.locationInfo;
                String address = retrofit.address;
                // With no usable cached location, the address is geocoded on the server, sending
                // the user id, a fixed use-case label, the address and, when latLong is set, that
                // value as placeId.
                if (locationInfo == null) {
                    HashMap map = new HashMap<>(4);
                    map.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
                    map.put("useCase", "Android.App.PlaceSelect.LocationSelectionView");
                    map.put("address", address);
                    String placeId = retrofit.latLong;
                    if (placeId != null) {
                        map.put("placeId", placeId);
                    }
                    // The request runs on the io scheduler, and its result is delivered on the
                    // main thread to a LatLongRetrievalCallback bound to the same retrofit object.
                    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                            .makeGetRequestObs(RouteRepositoryRestClient.getUrl("/location/geocode/address"), map)
                            .subscribeOn(RxSchedulers.io).observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(new LatLongRetrievalCallback(retrofit));
                } else {
                    // With a valid cached location no request is made; the address's usage count
                    // is updated and onSuccess is called at once on the current thread.
                    new UsageCountUpdateRetrofit().updateUsageCount(address);
                    retrofit.onSuccess(retrofit.locationInfo);
                }
                return;
            }
            case 6: {
                GetReferralStatisticsRetrofit retrofit = (GetReferralStatisticsRetrofit) owner;
                Throwable error = (Throwable) value;
                // Referral-statistics failures are only logged; no receiver is told.
                Log.e(retrofit.className, String.valueOf(error));
                return;
            }
            case 9: {
                GetContactForListOfContacts contacts = (GetContactForListOfContacts) owner;
                Throwable error = (Throwable) value;
                // A null error or a missing receiver ends the call with no effect.
                if (error != null) {
                    GetContactForListOfContacts.GetUserContactRegistrationInfoReceiver receiver = contacts.receiver;
                    if (receiver != null) {
                        receiver.failed(error);
                    }
                }
                return;
            }
            default: {
                GetEndorsableUsersForContactsRetrofit retrofit = (GetEndorsableUsersForContactsRetrofit) owner;
                Throwable error = (Throwable) value;
                // The progress dialog is dismissed before the null checks, so it closes even when
                // there is no error or no receiver.
                ProgressDialog progressDialog = retrofit.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (error != null) {
                    GetEndorsableUsersForContactsRetrofit.GetEndorsableUsersReceiver receiver = retrofit.receiver;
                    if (receiver != null) {
                        receiver.failed(error);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        // Every branch performs side effects and returns the same result object it received; any
        // Throwable escaping a branch is rethrown without being wrapped.
        try {
            int kind = this.kind;
            Object owner = target;

            switch (kind) {
                case 1: {
                    CompleteRiderRideRetrofit retrofit = (CompleteRiderRideRetrofit) owner;
                    QRServiceResult result = (QRServiceResult) value;
                    try {
                        // The rider's status is rebuilt as Completed from the stored ride and user
                        // ids, with the ride id filling two of the constructor's slots.
                        retrofit.rideStatus = new RideStatus(retrofit.rideId, retrofit.userId, String.valueOf(retrofit.userId),
                                "Completed", "Rider", retrofit.rideId, null, null, null);
                        // The cache update and clearing the emergency flag share one try block, so
                        // a failure in the first skips the second and is only logged; the result
                        // is returned either way.
                        MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(retrofit.rideStatus);
                        QuickRideApplication.getInstance().setEmergencyStatus(false);
                    } catch (Throwable e) {
                        Log.e(retrofit.logTag, "completeTheRide() onResponse failed", e);
                    }
                    return result;
                }
                case 8: {
                    UpdatePassengerRideRetrofit retrofit = (UpdatePassengerRideRetrofit) owner;
                    QRServiceResult result = (QRServiceResult) value;
                    try {
                        // A null result makes this line throw, and that, like a failed conversion
                        // or cache update, is routed to handleFailure; the result is still
                        // returned.
                        Log.d(MyAccountFragment.LOG_TAG, "success riderRideResponse " + result.toString());
                        retrofit.passengerRide = RetrofitUtils.convertJsonToPOJO(result, PassengerRide.class);
                        MyActiveRidesCache.getRidesCacheInstance().updateRide(retrofit.passengerRide);
                    } catch (Throwable e) {
                        retrofit.handleFailure(e);
                    }
                    return result;
                }
                case 10: {
                    InviteSelectedPassengersRetrofit retrofit = (InviteSelectedPassengersRetrofit) owner;
                    QRServiceResult result = (QRServiceResult) value;
                    try {
                        // The parsed list is assigned to responses before handleInviteResponses
                        // sees it, so the field holds the list even if handling fails; any failure
                        // is kept in lastError instead of being thrown.
                        retrofit.handleInviteResponses(retrofit.responses = RetrofitUtils.convertJsonToPOJOList(result,
                                RideInviteResponse.class));
                    } catch (Throwable e) {
                        retrofit.lastError = e;
                    }
                    return result;
                }
                case 11: {
                    ResendInviteRetrofit retrofit = (ResendInviteRetrofit) owner;
                    QRServiceResult result = (QRServiceResult) value;
                    try {
                        // The invitation is saved to the cache only after rideInvite has been
                        // parsed; a parsing or caching failure is logged and kept in pendingError.
                        retrofit.rideInvite = RetrofitUtils.convertJsonToPOJO(result, RideInvite.class);
                        RideInviteCache.getInstance(retrofit.activity).saveNewInvitation(retrofit.rideInvite, retrofit.userInfo);
                    } catch (Throwable e) {
                        Log.e(retrofit.logTag, "RideParticipantLocationRetrievalRetrofit Failed : ", e);
                        retrofit.pendingError = e;
                    }
                    return result;
                }
                case 12: {
                    ClearRideDataByStatusRetrofit retrofit = (ClearRideDataByStatusRetrofit) owner;
                    QRServiceResult result = (QRServiceResult) value;
                    // A null result skips all work and is returned as null.
                    if (result != null) {
                        UserBasicInfo info = RetrofitUtils.convertJsonToPOJO(result, UserBasicInfo.class);
                        String logTag = retrofit.logTag;
                        if (info != null) {
                            Log.d(logTag, "Retrieve Basic information form server Success : " + new Gson().toJson(info));
                            Contact contact = RidePartnersCache.createContactForUser(info);
                            // The status comparison ignores case, and the partner is saved only
                            // when the status differs from this value.
                            if (!"RIDE_COMPLETED_RIDE_PARTNER".equalsIgnoreCase(contact.getContactStatus())) {
                                contact.setContactStatus("RIDE_COMPLETED_RIDE_PARTNER");
                                RidePartnersCache.getSingleInstance().saveNewRidePartner(contact);
                            }
                        } else {
                            Log.d(logTag, "Retrieve Basic information form server null" + result);
                        }
                    }
                    return result;
                }
                default: {
                    FavouriteRouteDeleteRetrofit retrofit = (FavouriteRouteDeleteRetrofit) owner;
                    QRServiceResult result = (QRServiceResult) value;
                    // Every kind other than 1, 8, 10, 11 and 12 lands here: the route is removed
                    // from the cached preferences by the stored routeId, whatever the result
                    // holds.
                    UserDataCache.getCacheInstance().removeUserPreferredROute(retrofit.routeId);
                    return result;
                }
            }
        } catch (Throwable e) {
            // The call itself always throws; the throw keyword only marks this path as ending.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The title at the same index of tabTitles is used, so the list needs at least position +
        // 1 entries or get throws.
        tab.setText((CharSequence) ((OutstaionInclusionExclusionView) target).tabTitles.get(position));
    }

    @Override
    public final void dataReceived() {
        ContactsChatBaseFragment fragment = (ContactsChatBaseFragment) target;
        // Adapter data is prepared before handleContacts runs, and this order holds on each data
        // update.
        fragment.prepareAdapterData();
        fragment.handleContacts();
    }

    @Override
    public final void doAction() {
        QRPhoneNumberVerificationActivity activity = (QRPhoneNumberVerificationActivity) target;
        // The verification screen is finished after the home screen is launched, so going back
        // from home does not return to it.
        activity.startActivity(new Intent(activity, QRHomeScreenActivity.class));
        activity.finish();
    }

    @Override
    public final void onLiveDataValue(Object value) {
        int kind = this.kind;
        Object owner = target;

        switch (kind) {
            // Kind 14 passes the value, a Pair, to the fragment's static ETA handler; any other
            // kind ignores the value and rebuilds the agent details view.
            case 14:
                RideViewParentFragment.applyEtaUpdate((RideViewParentFragment) owner, (Pair) value);
                return;
            default:
                TaxiLiveRideHelpView view = (TaxiLiveRideHelpView) owner;
                view.intializeAgentDetailsView();
        }
    }

    @Override
    public final void freezStatusChage(final boolean frozen) {
        CarPoolLiveRideActionBar actionBar = (CarPoolLiveRideActionBar) target;
        // The frozen flag is not read; every status change reloads the ride details from the cache
        // through the view model.
        actionBar.actionBarBinding.getViewmodel().getRideDetailsFromCache();
    }

    @Override
    public final void onItemSelected(Object item) {
        PreferredDriverView view = (PreferredDriverView) target;
        TaxiTripBidRequest request = (TaxiTripBidRequest) item;
        // The progress dialog is attached to the app's current activity rather than to the view,
        // and it is handed to DriverBidAcceptCallback together with that activity and the view.
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        ProgressDialog dialog = new ProgressDialog(currentActivity);
        dialog.show();
        view.binding.getViewmodel().acceptDriverBidRequest(request, new DriverBidAcceptCallback(view, dialog, currentActivity));
    }

    @Override
    public final void onScrollStateChanged() {
        TaxiLiveRideRentalDetailsCardView view = (TaxiLiveRideRentalDetailsCardView) target;
        // The flag starts false, so the icon stays hidden unless the check below sets it.
        AtomicBoolean showScrollIcon = new AtomicBoolean(false);
        TaxiLiveRideRentalDetailsCardViewBinding binding = view.binding;
        int height = binding.scrollView.getHeight();
        MaxHeightScrollView scrollView = binding.scrollView;
        // The scroll hint is shown only when the content is capped at max height and its top is scrolled away
        if (height >= scrollView.maxHeight) {
            // With maxHeight 400, a height of 400 and the top scrolled out of sight turns the icon
            // on; a height of 300 keeps it off whatever the scroll position.
            showScrollIcon.set(scrollView.topViewNotVisible());
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        binding.scrollIcon.setVisibility(!showScrollIcon.get() ? 8 : 0);
    }

    @Override
    public final void onSuccess(Object result) {
        UserCurrentLocationFetcher fetcher = (UserCurrentLocationFetcher) target;
        Location location = (Location) result;
        // A location that fails isLocationUpdateReasonable is dropped without notifying the
        // listener.
        if (LocationClientUtils.isLocationUpdateReasonable(location)) {
            fetcher.listener.onLocationChanged(location);
        }
    }

    @Override
    public final void onclickEditRoute() {
        RegularRideBaseFragment fragment = (RegularRideBaseFragment) target;
        // Opens the route editor only when a route is already loaded; otherwise it fetches the
        // current ride's route.
        if (fragment.rideRoute != null) {
            fragment.navigateToEditRouteActivity();
        } else {
            fragment.getRideRouteForCurrentRide();
        }
    }

    @Override
    public final void receiveUPIId(final UserBankAccountInfo info) {
        // The received account info is not read; the list is refreshed and the screen is closed by
        // a back press.
        RedemptionAdapter adapter = (RedemptionAdapter) target;
        adapter.listener.refreshAdapter();
        adapter.activity.onBackPressed();
    }

    @Override
    public final void refundSuccessful() {
        RechargeFragment fragment = (RechargeFragment) target;
        // The toast is skipped for a finishing activity, but the account statement is reloaded in
        // both cases.
        if (!fragment.activity.isFinishing()) {
            Toast.makeText(fragment.activity, "Refund initiated,Will let you know once done", Toast.LENGTH_SHORT).show();
        }
        fragment.loadAccountStatement();
    }

    @Override
    public final void securityPreferencesUpdated() {
        SecurityPreferencesBaseFragment fragment = (SecurityPreferencesBaseFragment) target;
        // Unlike the refund case, a finishing activity skips both the toast and the back press.
        if (!fragment.activity.isFinishing()) {
            AppCompatActivity activity = fragment.activity;
            ToastUtils.showToast(activity, com.syvitia.quickride.R.string.preference_saved, activity, 0);
            fragment.activity.onBackPressed();
        }
    }

    @Override
    public final void onPreferenceUpdated() {
        ((CarpoolBikeRideCancellationDialog) target).dismiss();
    }

    @Override
    public final void onSocialLoginSuccess(SocialUserProfile profile) {
        ((QRUserCreationActivity) target).checkAndSetAvailableDetailsFromSocialUserProfile(profile);
    }

    @Override
    public final void updateSuccessful(Ride ride) {
        RideUpdateFragment fragment = (RideUpdateFragment) target;
        fragment.returnToRideDetails(ride);
    }

    /**
     * T is erased at runtime, so the cast is never checked and any Throwable, checked or not,
     * leaves apply without being declared or wrapped; the RuntimeException return type only lets
     * callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

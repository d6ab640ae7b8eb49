/*
 * Bundles many callback interfaces into one class: each instance holds a target, and every
 * callback casts that target to the class it expects and forwards the event to it. apply,
 * onLiveDataValue and onclickEditRoute also switch on kind, which picks both the target class and
 * the work done. Unmatched kind values fall to a default branch. Network results that arrive here
 * are turned from service results into model objects and written into caches or fragment fields.
 * Several callbacks catch failures and log them, or store them on the target, instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.account.bill.MonthlyInvoiceReportRetrofit;
import com.syvitia.quickride.androidapp.account.bill.RideRatingAndFeedbackDialog;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportBaseFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.B2BTaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue;
import com.syvitia.quickride.androidapp.account.encash.EncashBaseFragment;
import com.syvitia.quickride.androidapp.account.encash.EncashFragment;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.emergency.EmergencyService;
import com.syvitia.quickride.androidapp.emergency.PassengerInEmergencyDueToNotCheckedOutResponseFragment;
import com.syvitia.quickride.androidapp.feedback.ExistedFeedbackSGettingRetrofit;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.myrides.MyTaxiRidesRVAdapter;
import com.syvitia.quickride.androidapp.myrides.UpComingTaxiRidesView;
import com.syvitia.quickride.androidapp.myrides.UpcomingRidesView;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.FCMNotificationUtils;
import com.syvitia.quickride.androidapp.notification.QuickRideGcmRegistrationIntentService;
import com.syvitia.quickride.androidapp.numbermasking.GetCallHistoryRetrofit;
import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.CallHistoryFragment;
import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.androidapp.offers.OfferListAdapter;
import com.syvitia.quickride.androidapp.offers.OfferStatusRetrofit;
import com.syvitia.quickride.androidapp.regularride.RegularRideBaseFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetContactForListOfContacts;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.SyncRideInvitationsOfRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.RideUpdateBaseFragment;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideTopView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.rideview.liverideui.PaymentDetailLiveRide;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.EmergencyUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.CarpoolLiveRideTopViewBinding;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import kotlin.jvm.internal.Intrinsics;

// Shared callback object: kind selects the behaviour, target is the object it acts on.
public final class DispatchListener implements Transformer, SupportSQLiteOpenHelper.Factory, ValueConsumer, ExistedFeedbackSGettingRetrofit.UserFeedbackSReceiver, BaseRatingBar.OnRatingChangeListener, AddUPIIDDialogue.AddUPIIDListener, GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver, GetShortURLRetrofit.ShortURLReceiver, RideCancelAlertDialog.RideCancelAlertDialogActionListener, FCMNotificationUtils.FCMListener, OfferListAdapter.OfferListAdapterListener, QuickRideModalDialog.InfoDialogActionListener, GoogleMapUtilsv2.CallEditRouteMarker, RideRescheduleReceiver, ResponseMapper, UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener, ReceiverCallback, DateTimePicker.OnDateTimeSetListener, EmergencyUtils.ModelDialogActionListener, QuickRideModalDialog.AutoMatchUpdatedListener, OnItemClickListener {
    /**
     * Selects the branch in apply, onLiveDataValue and onclickEditRoute. Every other method ignores it and
     * casts target to one fixed type.
     */
    public final int kind;
    /**
     * Receiver of every callback. A target of the wrong class makes the callback that uses it
     * throw ClassCastException at its cast, except for the inner cast in rideReScheduled, which is
     * caught.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order. Kind is never
     * checked here, so an unknown value just routes to each switching method's default branch.
     */
    public DispatchListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void DateTimeSet(Date changedTime) {
        // The cast happens before any state changes, so a wrong target type fails without touching
        // the fragment.
        RideUpdateFragment rideUpdateFragment = (RideUpdateFragment)this.target;
        int n = RideUpdateFragment.DEFAULT_INDEX;
        // getClass() dereferences the target, so a null target fails here with
        // NullPointerException. The same pattern recurs in the other callbacks.
        rideUpdateFragment.getClass();
        try {
            // The new time is stored before the label is formatted. If formatting or setText
            // throws, changedTime already holds the new value while isTimeChanged keeps its
            // previous one.
            rideUpdateFragment.changedTime = changedTime;
            rideUpdateFragment.dateTimeText.setText(DateUtils.getCustomDateAndTimeString(changedTime));
            rideUpdateFragment.isTimeChanged = true;
        }
        catch (Exception exception) {
            // Failures are only logged, and the date picker never sees an error.
            Log.e("com.syvitia.quickride.androidapp.rideview.RideUpdateFragment", "handleRideReschedule failed", exception);
        }
    }

    @Override
    public final Object apply(Object object) {
        // Exceptions not caught inside a branch, such as a failed cast of target or a conversion
        // error in the default branch, reach the outer catch and are rethrown unchanged, checked
        // ones included.
        try {
            switch (this.kind) {
                // Any kind other than 19 and 23 lands here. The result is converted to a list of
                // coupon codes and stored on the configuration cache, and the input is returned as
                // is.
                default: {
                    ((ConfigurationCache)this.target).setUserCouponCodes(RetrofitUtils.convertJsonToPOJOList((QRServiceResult)object, UserCouponCode.class));
                    return object;
                }
                // Kind 19 refreshes one passenger ride from the server, and every path returns the
                // input object.
                case 19: {
                    GetPassengerRideRetrofit getPassengerRideRetrofit = (GetPassengerRideRetrofit)this.target;
                    QRServiceResult qRServiceResult = (QRServiceResult)object;
                    getPassengerRideRetrofit.getClass();
                    // A null result counts as nothing to do, so the failure callback is not
                    // called.
                    if (qRServiceResult == null) return object;
                    {
                        try {
                            Log.d((String)GetPassengerRideRetrofit.class.getName(), (String)("success onResponse " + qRServiceResult.toString()));
                            // The converted ride is kept on the retrofit object before any cache
                            // work, so it stays there even if the cache step fails.
                            getPassengerRideRetrofit.passengerRide = RetrofitUtils.convertJsonToPOJO(qRServiceResult, PassengerRide.class);
                            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                            // Without a cache instance the fetched ride is only kept on the
                            // retrofit object.
                            if (myActiveRidesCache == null) return object;
                            {
                                // Looks the ride up by id. A cached ride is updated with the
                                // fetched values and passed back to the cache; otherwise the
                                // fetched ride itself is passed.
                                PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(getPassengerRideRetrofit.passengerRide.getRideId());
                                if (passengerRide == null) {
                                    myActiveRidesCache.handlePassengerRideDataSyncedFromServer(getPassengerRideRetrofit.passengerRide);
                                    return object;
                                }
                                passengerRide.updateWithValuesFromNewRide(getPassengerRideRetrofit.passengerRide);
                                myActiveRidesCache.handlePassengerRideDataSyncedFromServer(passengerRide);
                                return object;
                            }
                        }
                        catch (Throwable throwable) {
                            // Conversion or cache errors go to the callback if one is set,
                            // otherwise they are dropped.
                            if (getPassengerRideRetrofit.callBack == null) return object;
                            {
                                getPassengerRideRetrofit.callBack.passengerRideRetrievalFailed(throwable);
                                return object;
                            }
                        }
                    }
                }
                // Kind 23 has no body in the switch and drops out of it into the invitation sync
                // below, which no other kind reaches.
                case 23: 
            }
            SyncRideInvitationsOfRideRetrofit syncRideInvitationsOfRideRetrofit = (SyncRideInvitationsOfRideRetrofit)this.target;
            QRServiceResult qRServiceResult = (QRServiceResult)object;
            syncRideInvitationsOfRideRetrofit.getClass();
            try {
                // The ride type check ignores case. Any value other than Rider is treated as a
                // passenger ride.
                boolean bl = "Rider".equalsIgnoreCase(syncRideInvitationsOfRideRetrofit.rideType);
                long l = syncRideInvitationsOfRideRetrofit.rideId;
                List<RideInvite> list = bl ? RetrofitUtils.convertJsonToPOJOList(qRServiceResult, RideInvite.class) : RetrofitUtils.convertJsonToPOJOList(qRServiceResult, RideInvite.class);
                // The last-synced time is stamped before the list is checked, so a null or empty
                // response still records a sync.
                if (bl) {
                    MyActiveRidesCache.getRidesCacheInstance().updateRiderRideLastSyncedTime(l, new Date());
                } else {
                    MyActiveRidesCache.getRidesCacheInstance().updatePassengerRideLastSyncedTime(l, new Date());
                }
                if (list == null) return object;
                // Only a non-empty list is written to the invite cache. Every path here returns
                // the same result object.
                if (list.size() <= 0) return object;
                RideInviteCache.getInstance(syncRideInvitationsOfRideRetrofit.context).updateOrSaveRideInvites(list);
                return qRServiceResult;
            }
            catch (Throwable throwable) {
                Log.e((String)syncRideInvitationsOfRideRetrofit.logTag, (String)"Sync Ride invitations of Ride Failed : ", (Throwable)throwable);
                // The failure is stored in backgroundException instead of being rethrown, so this
                // method's caller gets a normal return.
                syncRideInvitationsOfRideRetrofit.backgroundException = throwable;
                return object;
            }
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void autoMatchUpdated() {
        CarpoolLiveRideAutoMatchView carpoolLiveRideAutoMatchView = (CarpoolLiveRideAutoMatchView)this.target;
        String string = CarpoolLiveRideAutoMatchView.logTag;
        // Each auto-match update from the dialog redraws the view with false passed to
        // updateAutoMatchUi.
        carpoolLiveRideAutoMatchView.updateAutoMatchUi(false);
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The captured Context is used to build the new configuration; the incoming
        // configuration's context is not passed on.
        Context context = (Context)this.target;
        // This is a Kotlin null check: a null context fails here with NullPointerException naming
        // $context.
        Intrinsics.checkNotNullParameter(context, "$context");
        String string = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // Both checks run before building, so a missing callback, or a null or empty name, fails
        // with IllegalArgumentException before the framework factory is reached.
        if (callback == null) throw new IllegalArgumentException("Must set a callback to create the configuration.");
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        // Rebuilds the configuration with the same name and callback, stores the file in the
        // no-backup directory and allows data loss during recovery, then lets the framework
        // factory create the helper.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(string).callback(callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
    }

    @Override
    public final void doPrimaryAction() {
        // The binding supplies both the host fragment's activity and the navigation call.
        CarpoolLiveRideTopViewBinding binding = ((CarPoolLiveRideTopView)this.target).binding;
        AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
        // The toast is skipped when there is no activity or it is finishing, but the navigation
        // below runs in every case.
        if (activity != null && !activity.isFinishing()) {
            ErrorLogger.showToast(activity, R.string.emergency_cont_not_found, activity, 0, 17, 0, 0);
        }
        // The bundle sets REQUIRE_PHONE_CONTACTS to true for the contact selection screen, and 113
        // is passed as the request code.
        Bundle bundle = ImageLoader.createBundle("REQUIRE_PHONE_CONTACTS", true);
        binding.getFragment().navigate(R.id.action_global_contactSelectionFragment, bundle, 113);
    }

    @Override
    public final void accept(Object object) {
        GetContactForListOfContacts getContactForListOfContacts = (GetContactForListOfContacts)this.target;
        List list = (List)object;
        getContactForListOfContacts.getClass();
        // Each element is one service result. Their contact lists are joined in input order into a
        // single list.
        try {
            ArrayList<Contact> arrayList = new ArrayList<Contact>();
            for (QRServiceResult result : (List<QRServiceResult>)list) {
                List contacts = RetrofitUtils.convertJsonToPOJOList(result, Contact.class);
                // Results that convert to null or to an empty list are skipped, so an input of
                // only empty results still delivers an empty list.
                if (!CollectionUtils.isNotEmpty(contacts)) continue;
                arrayList.addAll(contacts);
            }
            // With no receiver set, the merged list is discarded.
            if (getContactForListOfContacts.receiver == null) return;
            {
                getContactForListOfContacts.receiver.received(arrayList);
                return;
            }
        }
        catch (Throwable throwable) {
            // A failed conversion ends the whole batch: the receiver is not called, not even with
            // the contacts gathered so far.
            Log.e((String)GetContactForListOfContacts.class.getName(), (String)"Error in setResponse :", (Throwable)throwable);
            return;
        }
    }

    @Override
    public final void onLiveDataValue(Object object) {
        // Kinds 14, 10, 4 and 3 each pick a specific screen. Any other value handles a rest call
        // event for the shared-ride detail screen.
        switch (this.kind) {
            default: {
                MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment = (MatchedUserSharedRideDetailViewBaseFragment)this.target;
                RestCallEvent restCallEvent = (RestCallEvent)object;
                String string = MatchedUserSharedRideDetailViewBaseFragment.MATCHED_USER;
                matchedUserSharedRideDetailViewBaseFragment.getClass();
                // Events for which canProcessTheResponse is false are ignored entirely.
                boolean bl = restCallEvent.canProcessTheResponse();
                if (bl) {
                    // An exception is passed to the shared error handler, and handling stops
                    // there.
                    bl = restCallEvent.getException() != null;
                    if (bl) {
                        ErrorProcessUtil.processException(matchedUserSharedRideDetailViewBaseFragment.activity, restCallEvent.getException(), false, null);
                        return;
                    }
                    // A successful call with no matched user info shows a dialog offering to
                    // create a new ride or change location, instead of reloading the view.
                    bl = matchedUserSharedRideDetailViewBaseFragment.binding.getViewmodel().getMatchedUserInfo() == null;
                    if (bl) {
                        QuickRideModalDialog.displayNextStepAlertDialog(matchedUserSharedRideDetailViewBaseFragment.activity, "", "Your route doesn't match with the invited ride route. Create the new ride or change the location.", "", "Create New Ride ", "Change location", new CreateRideOrChangeLocationAction(matchedUserSharedRideDetailViewBaseFragment), false, false);
                        return;
                    }
                    // After the reload, an id of 0 on the current user ride means it is not
                    // created yet, so the ride creation dialog is shown for it.
                    matchedUserSharedRideDetailViewBaseFragment.reloadView();
                    boolean bl4 = matchedUserSharedRideDetailViewBaseFragment.binding.getViewmodel().getCurrentUserRide().getId() == 0L;
                    if (!bl4) return;
                    matchedUserSharedRideDetailViewBaseFragment.displayRideCreatingDialog(false, matchedUserSharedRideDetailViewBaseFragment.binding.getViewmodel().getCurrentUserRide());
                    return;
                }
                return;
            }
            // Kind 14: true starts a call-history fetch for the current user with the fragment as
            // receiver. False does nothing, and a null value fails when unboxed.
            case 14: {
                CallHistoryFragment callHistoryFragment = (CallHistoryFragment)this.target;
                Boolean bl = (Boolean)object;
                int n = CallHistoryFragment.DEFAULT_VALUE;
                callHistoryFragment.getClass();
                if (!bl) return;
                {
                    new GetCallHistoryRetrofit(ViewUtils.getCurrentUserId(), callHistoryFragment.activity, false, callHistoryFragment);
                    return;
                }
            }
            // Kind 10: the second element of the triple is taken as a date in the chosen month,
            // and the invoice report is requested from that month's first day to its last.
            case 10: {
                MonthlyReportFragment monthlyReportFragment = (MonthlyReportFragment)this.target;
                Triple valueHolder = (Triple)object;
                int n = MonthlyReportFragment.DEFAULT_SELECTION_INDEX;
                monthlyReportFragment.getClass();
                Date date = (Date)valueHolder.second;
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(date);
                // Field 5 is Calendar.DAY_OF_MONTH, and getActualMaximum gives 28 to 31 depending
                // on the month. A date in a 30-day month therefore gives day 30, formatted as
                // yyyy-MM-dd.
                endCalendar.set(5, endCalendar.getActualMaximum(5));
                String endDate = new SimpleDateFormat("yyyy-MM-dd").format(endCalendar.getTime());
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(date);
                // Setting day 1 on a second calendar gives the start of the month. Only the date
                // part of either bound is formatted.
                startCalendar.set(5, 1);
                String string = new SimpleDateFormat("yyyy-MM-dd").format(startCalendar.getTime());
                new MonthlyInvoiceReportRetrofit(string, endDate, SessionManager.getInstance().getUserId(), new MonthlyReportListener(monthlyReportFragment));
                return;
            }
            // Kind 4 reloads the taxi ride view through its own getAllUpcomingList, which takes no
            // argument.
            case 4: {
                UpComingTaxiRidesView upComingTaxiRidesView = (UpComingTaxiRidesView)this.target;
                List list = (List)object;
                upComingTaxiRidesView.getAllUpcomingList();
                return;
            }
            // Kind 3 has no body and leaves the switch for the line below. It is the only kind
            // that reaches it, and it hands the delivered list to the upcoming rides view.
            case 3: 
        }
        ((UpcomingRidesView)this.target).getAllUpcomingList((List)object);
    }

    /**
     * The dialog's action navigates up from the regular-ride screen.
     */
    @Override
    public final void doAction() {
        ((RegularRideBaseFragment)this.target).navigateUp();
    }

    /**
     * Cancelling the dialog refreshes the adapter the same way a reschedule does.
     */
    @Override
    public final void onCancel() {
        ((MyTaxiRidesRVAdapter)this.target).refreshOnReschedule();
    }

    @Override
    public final void onclickEditRoute() {
        // Kind 17 sends route editing to the ride creation screen, and every other kind goes to
        // the ride update screen.
        switch (this.kind) {
            default: {
                ((RideUpdateBaseFragment)this.target).navigateToRouteSelectionActivity();
                return;
            }
            case 17: 
        }
        ((RideCreationFirstStepBaseFragment)this.target).navigateToRouteSelectionActivity();
    }

    @Override
    public final void onClick(Offer offer) {
        MyOffersFragment myOffersFragment = (MyOffersFragment)this.target;
        String string = MyOffersFragment.DEFAULT_FILTER;
        myOffersFragment.getClass();
        // A null offer is ignored: nothing is reported and there is no navigation.
        if (offer == null) return;
        // The status call takes a list of ids, which here holds only this offer's id as a string.
        ArrayList<String> offerIds = new ArrayList<>();
        offerIds.add(String.valueOf(offer.getId()));
        LinkedHashMap offerDisplayTimes = myOffersFragment.offerIdMap;
        // A click is reported only for offers that have a display time in offerIdMap, and that
        // time is sent with it. Navigation happens either way.
        if (offerDisplayTimes.containsKey(offer.getId())) {
            new OfferStatusRetrofit(SessionManager.getInstance().getUserId(), offerIds, (Long)offerDisplayTimes.get(offer.getId()), "clickTime", null);
        }
        NavigationUtils.checkForValidDeepLinkAndNavigate(myOffersFragment.activity, offer.getDeepLinkUrl(), offer.getLinkUrl(), offer.getCategory());
    }

    /**
     * The bundle is ignored, and any click opens the wallet screen.
     */
    @Override
    public final void onItemClick(Bundle bundle) {
        ((PaymentDetailLiveRide)this.target).binding.getFragment().navigate(R.id.action_global_quickRideWalletFragment);
    }

    @Override
    public final void onRatingChange(BaseRatingBar baseRatingBar, float f) {
        B2BTaxiRidePassengerTripReportFragment b2BTaxiRidePassengerTripReportFragment = (B2BTaxiRidePassengerTripReportFragment)this.target;
        String string = B2BTaxiRidePassengerTripReportFragment.FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE;
        b2BTaxiRidePassengerTripReportFragment.getClass();
        // A rating of zero, as when the bar is cleared, is ignored.
        boolean bl = baseRatingBar.getRating() != 0.0f;
        if (!bl) return;
        // Copies the bar's current value onto the fragment's own rating bar and sets its filled
        // drawable to the yellow star.
        b2BTaxiRidePassengerTripReportFragment.ratingBar.setRating(baseRatingBar.getRating());
        b2BTaxiRidePassengerTripReportFragment.ratingBar.setFilledDrawable(b2BTaxiRidePassengerTripReportFragment.activity.getResources().getDrawable(R.drawable.ic_star_yellow_without_border));
        // The feedback dialog is built only once per fragment. While feedbackDialog is set, later
        // rating changes only update the bar.
        bl = b2BTaxiRidePassengerTripReportFragment.feedbackDialog == null;
        if (!bl) return;
        // The dialog gets the new rating f together with driver and trip details read from the
        // view model, and its receiver also carries f.
        b2BTaxiRidePassengerTripReportFragment.feedbackDialog = new UserFeedBackDilog(b2BTaxiRidePassengerTripReportFragment.activity, f, b2BTaxiRidePassengerTripReportFragment.binding.getViewModel().getEnterpriseTripReport().getDriverImageURI(), b2BTaxiRidePassengerTripReportFragment.binding.getViewModel().getEnterpriseTripReport().getDriverName(), b2BTaxiRidePassengerTripReportFragment.binding.getViewModel().getTaxiRidePassenger().getEndAddress(), b2BTaxiRidePassengerTripReportFragment.binding.getViewModel().getTaxiRidePassenger().getActualEndTimeMs(), b2BTaxiRidePassengerTripReportFragment.binding.getViewModel().getTaxiRidePassenger().getTaxiGroupId(), b2BTaxiRidePassengerTripReportFragment.binding.getViewModel().getTaxiRidePassenger().getId(), new TaxiTripFeedbackReceiver(b2BTaxiRidePassengerTripReportFragment, f));
        b2BTaxiRidePassengerTripReportFragment.feedbackDialog.show();
    }

    @Override
    public final void receiveFCMToken(String string) {
        QuickRideGcmRegistrationIntentService quickRideGcmRegistrationIntentService = (QuickRideGcmRegistrationIntentService)this.target;
        int n = QuickRideGcmRegistrationIntentService.registrationStatus;
        quickRideGcmRegistrationIntentService.getClass();
        // StringUtils.isNotBlank treats a null, empty or whitespace-only token as missing.
        boolean bl = StringUtils.isNotBlank((CharSequence)string);
        if (bl) {
            // The token is stored on the service before registerToken is called with it.
            quickRideGcmRegistrationIntentService.token = string;
            quickRideGcmRegistrationIntentService.registerToken(string);
            return;
        }
        // Without a usable token, the shared registration status is set to 1 and a retry is
        // scheduled instead of registering.
        QuickRideGcmRegistrationIntentService.registrationStatus = n = 1;
        quickRideGcmRegistrationIntentService.scheduleRegistrationRetry();
    }

    @Override
    public final void receiveUPIId(UserBankAccountInfo userBankAccountInfo) {
        EncashBaseFragment encashBaseFragment = (EncashFragment)this.target;
        int n = EncashFragment.ZERO_INDEX;
        // The bank account info is not read; the callback only backs out of the current screen.
        encashBaseFragment.activity.onBackPressed();
    }

    @Override
    public final void receiveURL(String string) {
        EmergencyService emergencyService = ((PassengerInEmergencyDueToNotCheckedOutResponseFragment)this.target).emergencyService;
        // With no emergency service set, the short URL is dropped.
        if (emergencyService == null) return;
        emergencyService.initiateEmergencyService(string);
    }

    @Override
    public final void received(Map map) {
        RechargeFragment rechargeFragment = (RechargeFragment)this.target;
        int n = RechargeFragment.DEFAULT_CODE;
        // The balances map is not read; the linked wallet section is re-initialised.
        rechargeFragment.initializeLinkWallet();
    }

    @Override
    public final void receivedUserFeedbackS(List userFeedbackSList) {
        UserTripReportBaseFragment userTripReportBaseFragment = (UserTripReportBaseFragment)this.target;
        int n = UserTripReportBaseFragment.DEFAULT_VALUE;
        userTripReportBaseFragment.getClass();
        // Each call replaces the map with a fresh one, so entries from earlier responses do not
        // stay.
        userTripReportBaseFragment.userFeedbackList = new LongSparseArray<UserFeedback>();
        // A null or empty server list leaves the map empty before the pending entries are added.
        if (userFeedbackSList != null && !userFeedbackSList.isEmpty()) {
            for (UserFeedback userFeedback : (List<UserFeedback>)userFeedbackSList) {
                userTripReportBaseFragment.userFeedbackList.put(userFeedback.getFeedbackto(), userFeedback);
            }
        }
        // Pending feedback is added after the server list, so for the same feedbackto key the
        // pending entry replaces the server one. The pending list is used without a null check.
        ArrayList pendingFeedbackList = userTripReportBaseFragment.getPendingFeedbackList();
        if (!pendingFeedbackList.isEmpty()) {
            for (UserFeedback userFeedback : (ArrayList<UserFeedback>)pendingFeedbackList) {
                userTripReportBaseFragment.userFeedbackList.put(userFeedback.getFeedbackto(), userFeedback);
            }
        }
        // The feedback screen is set up only after the map is complete, and the participant images
        // are requested after that.
        userTripReportBaseFragment.initFeedbackScreenOrPayNowForPassenger();
        userTripReportBaseFragment.getParticipantImagesFromServer();
    }

    @Override
    public final void rideInviteStatusUpdated() {
        // Delegates to a static helper on the fragment class, passing the target as its argument.
        MatchedUserRideDetailViewBaseFragment.showInviteCancelledToast((MatchedUserRideDetailViewBaseFragment)this.target);
    }

    @Override
    public final void rideReScheduled() {
        // This cast is outside the try, so a target that is not an AppCompatActivity throws here.
        // The narrower cast below is inside the try and is caught.
        AppCompatActivity appCompatActivity = (AppCompatActivity)this.target;
        try {
            ((QuickRideHomeActivity)appCompatActivity).navigateUp();
            return;
        }
        catch (Throwable throwable) {
            // Any failure, including a ClassCastException when the activity is not the home
            // activity, is logged, and the callback returns normally.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator", "Navigating to My Rides Failed", throwable);
            return;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is, whether checked or not.
        // The return type only lets callers write throw sneakyThrow(...); the method never
        // returns.
        throw (T) thrown;
    }
}

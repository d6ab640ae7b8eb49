/*
 * Routes events from many unrelated callback interfaces to a single stored target object, so one
 * small instance can stand in for whichever listener a caller needs. Each callback casts target to
 * the type its caller registered and forwards the event, or acts on that object's fields directly.
 * Two callbacks, accept and onLiveDataValue, serve several callers and switch on caseId: accept
 * handles session-check failures, user-information results and endorsable-user lists, while
 * onLiveDataValue updates a corporate profile card, a taxi fare view, a live-ride payment view or
 * a taxi chat screen. The two final fields are the only state, fixed at construction, so the
 * constructor must receive a target of the type the invoked callback expects.
 */
package unnamed;

import co.belrabex.hypersnapsdk.listeners.CaptureCompletionHandler;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.startup.InvalidUserSessionException;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.SaveFileRetrofit;
import com.syvitia.quickride.androidapp.startup.UserActiveSessionDetailsTask;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.BookingForOtherContactsSelectedAdapter;
import com.syvitia.quickride.androidapp.taxi.BookingTaxiForSomeOneBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.CorporateProfileTaggingCardView;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingContentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePayView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPaymentListener;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertFragment;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RouteGroupsFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserInformationRetrievalRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetEndorsableUsersForContactsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.MyGroupsAdapter;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.SocialSignInUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiBookingContentViewBinding;
import com.syvitia.quickride.databinding.TaxiLiveRidePayViewBinding;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.syvitia.quickride.domain.model.UserInformationNew;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.taxi.model.fare.TaxiPaymentDetails;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Shared callback implementation; {@code caseId} selects how {@code target} is handled
 * by the callbacks that serve more than one caller.
 */
public final class CallbackDispatcher2 implements ExceptionCallback, ReceiverCallback, BookingForOtherContactsSelectedAdapter.OnItemClickListener, ValueConsumer, SuccessListener,
        OnItemClickListener, RideCancelAlertDialog.RideCancelAlertDialogActionListener, MyGroupsAdapter.GroupExited, CaptureCompletionHandler,
        SocialSignInUtils.FaceBookLoginCompleted, DateTimePicker.OnDateTimeSetListener, BreadcrumbSource, Deferred.DeferredHandler, Continuation {
    /**
     * Chooses the branch in accept (1, 12, anything else) and in onLiveDataValue (3, 5, 7,
     * anything else); any value not listed falls to the default branch, so caseId 2 in accept
     * treats target as the endorsable-users retrofit.
     */
    public final int caseId;
    /**
     * Held by a strong final reference, so the target stays reachable for as long as this
     * dispatcher is registered with whatever calls it.
     */
    public final Object target;

    /**
     * Changes the picked Date in place, so the caller's object changes too; seconds are left as
     * picked, e.g. 10:15:30 becomes 23:59:30.
     */
    @Override
    public final void DateTimeSet(Date endTime) {
        UserVacationFragment fragment = (UserVacationFragment) target;
        // the vacation lasts until the end of the selected day
        endTime.setHours(23);
        endTime.setMinutes(59);
        // A static field, so every vacation fragment that later reads endTime sees this value, not
        // just the target fragment.
        UserVacationBaseFragment.endTime = endTime;
        fragment.endDateField.setText(DateUtils.getDateWithOutSpecialChars(endTime));
    }

    /**
     * Logs the error and the response together, then passes both unchanged to the result holder,
     * which decides how to treat a failure versus a success; nothing is filtered here.
     */
    @Override
    public final void onResult(HVError error, HVResponse response) {
        BelrabexVerificationFragment.BelraBexResult result = (BelrabexVerificationFragment.BelraBexResult) target;
        Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.BelraBexIntegration",
                "makeOCRApiCall result error : " + error + " result : " + response);
        result.result(error, response);
    }

    /**
     * The value is either a Throwable for a failed call or the call's result object; which result
     * type is expected depends on caseId.
     */
    @Override
    public final void accept(Object value) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 1:
                {
                    // Case 1 only reacts to failures; a non-Throwable value falls through to the
                    // return and is ignored.
                    UserActiveSessionDetailsTask task = (UserActiveSessionDetailsTask) target;
                    if (value instanceof Throwable) {
                        Throwable e = (Throwable) value;
                        // An invalid session takes priority over QuickRideException handling: the
                        // user is sent back to the sign-up screen.
                        boolean invalidSession = e instanceof InvalidUserSessionException;
                        Context context = task.context;
                        if (invalidSession) {
                            // Without a context there is nothing to start an activity from, so an
                            // invalid session is then silently ignored.
                            if (context != null) {
                                Log.i("com.syvitia.quickride.androidapp.startup.UserActiveSessionDetailsTask",
                                        "navigating to signup After Log out");
                                Intent intent = new Intent(context,
                                        ActivityUtils.getSignUpClass(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()
                                        .getApplicationContext())));
                                // NEW_TASK lets a non-Activity context start the screen, and
                                // CLEAR_TOP removes activities above the sign-up screen if it is
                                // already in the stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                // Only an Activity context can be finished; an application context
                                // just launches the sign-up screen.
                                if (context instanceof Activity) {
                                    ((Activity) context).finish();
                                }
                            }
                        } else if (e instanceof QuickRideException) {
                            com.syvitia.quickride.result.Error error = ((QuickRideException) e).getError();
                            if (error != null) {
                                // Error code 1007 triggers the same session data refresh that runs
                                // when the app is reopened; other codes are handled below or
                                // ignored.
                                if (error.getErrorCode() == 1007) {
                                    SessionManagerController.getInstance().refreshDataOnAppReopen();
                                } else if (error.getErrorCode() == RestClientException.NETWORK_NOT_AVAILABLE_ERROR) {
                                    // With no network, the configuration cache is registered for
                                    // connectivity changes so it can react once the network
                                    // returns; this is skipped when no cache instance exists yet.
                                    ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                                    if (configurationCache != null) {
                                        NetworkStateReceiver.getInstance(context)
                                                .addNetworkStateChangeListener(configurationCache);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Case 12 handles a user-information lookup and uses the retrofit's activity,
                    // progress dialog and receiver.
                    UserInformationRetrievalRetrofit retrofit = (UserInformationRetrievalRetrofit) target;
                    boolean failed = value instanceof Throwable;
                    AppCompatActivity activity = retrofit.activity;
                    if (failed) {
                        Throwable e = (Throwable) value;
                        // The progress dialog is only touched while the activity is alive, i.e.
                        // non-null and not finishing.
                        if (activity != null && !activity.isFinishing()) {
                            ProgressDialog progressDialog = retrofit.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                        // The error is processed even when the activity is null or finishing; the
                        // activity is passed as is.
                        ErrorProcessUtil.processException(activity, e, false, null);
                    } else {
                        UserInformationNew userInformation = (UserInformationNew) value;
                        String tag = retrofit.TAG;
                        if (activity != null && !activity.isFinishing()) {
                            ProgressDialog progressDialog = retrofit.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                        // The receiver runs inside try, so an exception it throws is logged under
                        // the retrofit's tag and never reaches the caller of accept.
                        try {
                            Log.d(tag, "UserInformationNew for userId:" + retrofit.userId + " : " + userInformation);
                            UserInformationRetrievalRetrofit.UserInformationReceiver receiver = retrofit.receiver;
                            if (receiver != null) {
                                receiver.receivedUserInformation(userInformation);
                            }
                        } catch (Throwable e) {
                            Log.e(tag, "User Information retrieval failed", e);
                        }
                    }
                    return;
                }
            default:
                {
                    // Every caseId other than 1 and 12 lands here, and the value is taken as a
                    // List of QRServiceResult with no Throwable check.
                    GetEndorsableUsersForContactsRetrofit retrofit = (GetEndorsableUsersForContactsRetrofit) target;
                    List results = (List) value;
                    // If the value is null or a conversion throws, the error is logged and the
                    // receiver is not called, though the dialog may already be dismissed.
                    try {
                        ProgressDialog progressDialog = retrofit.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ArrayList endorsableUsers = new ArrayList<>();
                        // Each service result is converted to EndorsableUser objects and non-empty
                        // lists are appended in order; results holding 2, 0 and 3 users yield one
                        // list of 5.
                        for (QRServiceResult result : (List<QRServiceResult>) results) {
                            List users = RetrofitUtils.convertJsonToPOJOList(result, EndorsableUser.class);
                            if (CollectionUtils.isNotEmpty(users)) {
                                endorsableUsers.addAll(users);
                            }
                        }
                        // The receiver gets the merged list even when it is empty.
                        GetEndorsableUsersForContactsRetrofit.GetEndorsableUsersReceiver receiver = retrofit.receiver;
                        if (receiver != null) {
                            receiver.received(endorsableUsers);
                        }
                    } catch (Throwable e) {
                        Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetEndorsableUsersForContactsRetrofit",
                                "Error in setResponse :", e);
                    }
                    return;
                }
        }
    }

    /**
     * The failure message is recorded as the status and the log upload still proceeds; getMessage
     * may return null, which is then stored as is.
     */
    @Override
    public final void onError(Exception e) {
        SaveFileRetrofit saveFileRetrofit = (SaveFileRetrofit) target;
        saveFileRetrofit.status = e.getMessage();
        saveFileRetrofit.uploadLogFiles();
    }

    /**
     * Continuation for the Crashlytics send task: returns Boolean true when the report was
     * enqueued and false when the task failed.
     */
    @Override
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.getLogger();
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            // After a successful enqueue the local report file is no longer needed; a failed
            // delete is only logged as a warning and still counts as enqueued.
            File file = report.getReportFile();
            if (file.delete()) {
                logger.d("Deleted report file: " + file.getPath());
            } else {
                logger.w("Crashlytics could not delete report file: " + file.getPath());
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    /**
     * The target must be the analytics proxy; the listener is handed on unchanged.
     */
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler listener) {
        // the proxy keeps the listener until breadcrumbs become available
        ((AnalyticsDeferredProxy) target).getDeferredBreadcrumbSource().registerBreadcrumbHandler(listener);
    }

    /**
     * Called once the deferred native component is available; the value from provider.get() is
     * published through the AtomicReference so other threads read the current component.
     */
    @Override
    public final void handle(Provider provider) {
        AtomicReference nativeComponent = (AtomicReference) target;
        // The debug message is built and written only when debug logging is enabled for the
        // Crashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponent.set(provider.get());
    }

    /**
     * Observer for LiveData-style values; caseId selects which view the value updates, and every
     * branch casts the value without a type check.
     */
    @Override
    public final void onLiveDataValue(Object value) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 3:
                {
                    // A null details value is ignored, leaving the card as it was.
                    CorporateProfileTaggingCardView view = (CorporateProfileTaggingCardView) target;
                    EmployeeBasicDetails details = (EmployeeBasicDetails) value;
                    if (details != null) {
                        view.enterpriseUiVerifiedVisibility(details);
                    }
                    return;
                }
            case 5:
                {
                    TaxiBookingContentView view = (TaxiBookingContentView) target;
                    // A RestCallEvent for a fare estimate: while in progress, data already present
                    // is shown at once, otherwise a shimmer is shown and booking is disabled with
                    // a count of 0.
                    RestCallEvent event = (RestCallEvent) value;
                    boolean inProgress = event.isInProgress();
                    TaxiBookingContentViewBinding binding = view.binding;
                    if (inProgress) {
                        boolean bookingEnabled;
                        if (event.getData() != null) {
                            view.updateReturnTaxiAdapter((DetailedEstimatedFare) event.getData(), true);
                            binding.availableTaxiLayout.setVisibility(View.VISIBLE);
                            binding.taxiErrorView.setVisibility(View.GONE);
                            bookingEnabled = true;
                        } else {
                            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                            binding.shimmerViewContainer.startShimmer();
                            binding.availableTaxiLayout.setVisibility(View.GONE);
                            binding.taxiErrorView.setVisibility(View.GONE);
                            bookingEnabled = false;
                        }
                        // Booking is enabled while loading only when fare data is already present,
                        // again with a count of 0.
                        binding.getFragment().enableBookNow(bookingEnabled, 0);
                        return;
                    }
                    // A finished call with no data shows the error view and disables booking
                    // before the exception check below sets the message.
                    if (event.getData() == null) {
                        binding.shimmerViewContainer.setVisibility(View.GONE);
                        binding.shimmerViewContainer.stopShimmer();
                        binding.availableTaxiLayout.setVisibility(View.GONE);
                        binding.taxiErrorView.setVisibility(View.VISIBLE);
                        binding.getFragment().enableBookNow(false, 0);
                    }
                    // A shimmer still showing at this point is always stopped and hidden.
                    if (binding.shimmerViewContainer.getVisibility() == View.VISIBLE) {
                        binding.shimmerViewContainer.setVisibility(View.GONE);
                        binding.shimmerViewContainer.stopShimmer();
                    }
                    // A finished call with no exception and with data leads to one of three
                    // outcomes: area not serviceable, outstation trip not allowed for a
                    // regular-ride update, or the fare list.
                    if (event.getException() == null && event.getData() != null) {
                        // A non-serviceable area shows the sub-message and the support number from
                        // the cached client configuration, and hides the main error message.
                        if (!((DetailedEstimatedFare) event.getData()).isServiceableArea()) {
                            binding.taxiErrorView.setVisibility(View.VISIBLE);
                            binding.availableTaxiLayout.setVisibility(View.GONE);
                            binding.errorMessageSub.setVisibility(View.VISIBLE);
                            binding.supportCallRl.setVisibility(View.VISIBLE);
                            binding.errorMessage.setVisibility(View.GONE);
                            String quickRideSupportNumberForTaxi = Configuration.getClientConfigurationFromCache()
                                    .getQuickRideSupportNumberForTaxi();
                            binding.supportCallNo.setText(StringUtil.getFormattedSupportCallNo(quickRideSupportNumberForTaxi));
                            binding.getFragment().enableBookNow(false, 0);
                        } else if (binding.getViewmodel().isRegularTaxiRideUpdate() && "Outstation"
                                .equalsIgnoreCase(((DetailedEstimatedFare) event.getData()).getTripType())) {
                            binding.taxiErrorView.setVisibility(View.VISIBLE);
                            binding.supportCallRl.setVisibility(View.GONE);
                            binding.errorMessageSub.setVisibility(View.GONE);
                            binding.availableTaxiLayout.setVisibility(View.GONE);
                            binding.errorMessage.setVisibility(View.VISIBLE);
                            String string = QuickRideApplication.getInstance().getCurrentActivity().getResources()
                                    .getString(R.string.invalid_regular_taxi_ride_outstation);
                            binding.errorMessage.setText(string);
                            binding.getFragment().enableBookNow(false, 0);
                        } else {
                            // Fares are grouped by vehicle class; the view model's reset selection
                            // decides which entry to scroll to, and the number of fares is passed
                            // on along with enabling booking.
                            List<FareForVehicleClass> fares = TaxiBookingUtils.classifyAvailableTaxiFares((DetailedEstimatedFare) event.getData());
                            binding.taxiErrorView.setVisibility(View.GONE);
                            binding.availableTaxiLayout.setVisibility(View.VISIBLE);
                            view.updateReturnTaxiAdapter((DetailedEstimatedFare) event.getData(), false);
                            view.scrollAvailableTaxiTo(fares.indexOf(binding.getViewmodel().resetSelectedTaxi(fares)));
                            binding.getFragment().enableBookNow(true, fares.size());
                            // The local trip view is reloaded only when the view model's trip type
                            // is Local, compared case-insensitively.
                            if ("Local".equalsIgnoreCase(binding.getViewmodel().getTripType())) {
                                view.localView.reload();
                            }
                            // Trip-type views and both coupon views are refreshed after the fare
                            // list changes so they reflect the new estimate.
                            view.updateTripTypeViews();
                            binding.getFragment().reloadCouponView();
                            binding.getFragment().reloadReturnTripCouponView();
                        }
                    } else {
                        binding.taxiErrorView.setVisibility(View.VISIBLE);
                        binding.supportCallRl.setVisibility(View.GONE);
                        binding.errorMessageSub.setVisibility(View.GONE);
                        binding.availableTaxiLayout.setVisibility(View.GONE);
                        binding.errorMessage.setVisibility(View.VISIBLE);
                        String errorMessage = ErrorProcessUtil.getErrorMessage(event.getException());
                        binding.errorMessage.setText(errorMessage);
                        binding.getFragment().enableBookNow(false, 0);
                    }
                    return;
                }
            case 7:
                {
                    // Case 7 reacts to a payment RestCallEvent, and only when the event says its
                    // response can be processed.
                    TaxiLiveRidePayView view = (TaxiLiveRidePayView) target;
                    RestCallEvent event = (RestCallEvent) value;
                    if (event.canProcessTheResponse()) {
                        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                        // The failure comes from the event itself or, when the call succeeded,
                        // from the exception carried inside the payment details.
                        Throwable exception = event.getException() != null ? event.getException()
                                : ((TaxiPaymentDetails) event.getData()).getTaxiDemandManagementException();
                        TaxiLiveRidePayViewBinding binding = view.binding;
                        if (exception != null) {
                            view.showAddMoneyView();
                            // A UPI payment error registers the payment broadcast receiver and
                            // opens the linked-wallet UPI error handling for the passenger.
                            if (TaxiBookingUtils.isUPIPaymentError(exception)) {
                                view.registerPaymentBroadcastReceiver();
                                LinkedWalletModalDialog.handleUpiError(currentActivity,
                                        (TaxiDemandManagementException) exception, binding.getViewmodel().getTaxiRidePassenger());
                            } else if (RideManagementUtils.handleRiderInviteFailedException(exception, null, currentActivity,
                                    null, false, false, false, null, com.syvitia.quickride.QuickRideApplication.TAXIPOOL,
                                    true,
                                    StringUtils.equalsIgnoreCase("CASH",
                                    binding.getViewmodel().getTaxiRidePassenger().getPaymentMode()) ? "CASH" : null, false,
                                    null)) {
                                // For other failures the receiver is registered only when the
                                // rider-invite failure handler returns true; the payment mode is
                                // passed as CASH only when the passenger pays in cash.
                                view.registerPaymentBroadcastReceiver();
                            }
                        } else {
                            // With no failure, the pending amount is validated by a scheduler
                            // keyed by the passenger id and the taxi-pool short code, reporting
                            // back to the view.
                            PendingAmountValidateScheduler.getInstance(binding.getViewmodel().getTaxiRidePassenger().getId(),
                                    com.syvitia.quickride.QuickRideApplication.TAXIPOOL.getShortCode(),
                                    new TaxiPaymentListener(view)).validatePayment();
                        }
                    }
                    return;
                }
            default:
                {
                    // The default branch updates the taxi chat header from a RestCallEvent holding
                    // passenger details.
                    TaxiChatConversationFragment fragment = (TaxiChatConversationFragment) target;
                    RestCallEvent event = (RestCallEvent) value;
                    if (event.canProcessTheResponse()) {
                        Throwable exception = event.getException();
                        if (exception != null) {
                            // Errors go through the common processor with a retry listener, so the
                            // user can retry the failed load from the chat screen.
                            ErrorProcessUtil.processException(fragment.activity, exception, false, new TaxiChatRetryListener(fragment));
                        } else {
                            TaxiRidePassengerDetails data = (TaxiRidePassengerDetails) event.getData();
                            // A successful call with no passenger details leaves the chat screen.
                            if (data == null) {
                                fragment.navigateUp();
                            } else {
                                fragment.binding.driverName.setText(data.getTaxiRideGroup().getDriverName());
                                fragment.binding.vehicleNumberTv.setText(data.getTaxiRideGroup().getVehicleNumber());
                                // The same default image is used as placeholder and as error
                                // image, so a missing or failed driver photo looks the same.
                                GlideApp.with(fragment.activity).load(data.getTaxiRideGroup().getDriverImageURI())
                                        .placeholder(R.drawable.taxi_rider_default).error(R.drawable.taxi_rider_default)
                                        .into(fragment.binding.taxiChatDriverIv);
                                // Click handlers are attached only after the details arrive, so
                                // back and call do nothing until then.
                                fragment.binding.ivBack.setOnClickListener(new TaxiChatClickListener(fragment, 1));
                                fragment.binding.driverCallView.setOnClickListener(new MultiClickListener(fragment, data, 20));
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Completes social sign-in by passing the profile to the user creation activity to log in.
     */
    @Override
    public final void onFaceBookLoginCompleted(SocialUserProfile profile) {
        QRUserCreationActivity activity = (QRUserCreationActivity) target;
        activity.doSocialNetworkLogin(profile);
    }

    /**
     * Called when a contact is picked to book a taxi for someone else.
     */
    @Override
    public final void onItemSelected(Contact contact, int index) {
        BookingTaxiForSomeOneBottomSheetDialog dialog = (BookingTaxiForSomeOneBottomSheetDialog) target;
        // Only a PhoneContact replaces selectedContact; for other contact types the previous
        // selection stays while the index, name and number change.
        if (contact instanceof PhoneContact) {
            dialog.selectedContact = (PhoneContact) contact;
        }
        dialog.selectedContactIndex = index;
        // Picking a contact clears the personal checkbox, so the booking is no longer marked for
        // the user.
        dialog.binding.checkbPersonal.setChecked(false);
        dialog.name = contact.getContactName();
        dialog.mobileNumber = String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact));
        // Validation and the action button run after name and number are set, since they depend on
        // those fields.
        dialog.showValidationError();
        dialog.updateActionButton();
    }

    /**
     * The value is the last known location; it is forwarded only when the location utility judges
     * it reasonable, otherwise a single fresh GPS fix is requested.
     */
    @Override
    public final void onSuccess(Object value) {
        UserCurrentLocationFetcher fetcher = (UserCurrentLocationFetcher) target;
        Location location = (Location) value;
        boolean locationUpdateReasonable = LocationClientUtils.isLocationUpdateReasonable(location);
        LocationListener listener = fetcher.listener;
        if (locationUpdateReasonable) {
            listener.onLocationChanged(location);
        } else {
            // fall back to the platform location manager for a fresh GPS fix
            Context context = fetcher.context;
            try {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Android 11 and later use getCurrentLocation with the thread-pool executor; older
                // versions use requestSingleUpdate, which delivers to the listener on the main
                // looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CancellationSignal signal = new CancellationSignal();
                    // The request needs fine or coarse location permission; with neither, the
                    // method only logs, and neither the listener nor the failure handler is
                    // called.
                    if (ContextCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION")
                            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        Log.e("com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher",
                                "Permission not available to request location update from backup source");
                    } else {
                        locationManager.getCurrentLocation("gps", signal, QuickRideThreadPoolExecutor.getInstance(), backupLocation -> {
                            // A null fix from the backup source counts as a failed fetch.
                            if (backupLocation != null) {
                                listener.onLocationChanged(backupLocation);
                            } else {
                                fetcher.handleLocationFailure();
                            }
                        });
                    }
                } else {
                    // This path gives no null check, and the listener is called only if a fix
                    // arrives.
                    locationManager.requestSingleUpdate("gps", listener, Looper.getMainLooper());
                }
            } catch (Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher",
                        "getCurrentLocationFromLocManagerForProvider failed for provider : gps", e);
                fetcher.handleLocationFailure();
            }
        }
    }

    /**
     * Opens the etiquette video screen with the selected item and the whole list as arguments.
     */
    @Override
    public final void onItemSelected(Object value) {
        List allEtiquettes = (List) target;
        UserRideEtiquetteMedia media = (UserRideEtiquetteMedia) value;
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedEtiquette", media);
        // The cast fails with ClassCastException unless the runtime list type is Serializable, as
        // ArrayList is.
        bundle.putSerializable("allEtiquette", (Serializable) allEtiquettes);
        ((QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity()).getNavController()
                .navigate(R.id.rideEtiquetteVideoShowFragment, bundle, null);
    }

    /**
     * The target must match the type that the invoked callback casts it to, otherwise a
     * ClassCastException is thrown. Only accept and onLiveDataValue read caseId; every other callback
     * ignores it.
     */
    public CallbackDispatcher2(Object target, int caseId) {
        // Both fields are final, so a dispatcher serves one target and one case for its whole
        // lifetime.
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Forwards the exited group and its position unchanged to the route groups fragment, which
     * handles the exit.
     */
    @Override
    public final void groupExited(UserRouteGroup group, int i) {
        ((RouteGroupsFragment) target).handleUserExitFromTheGroup(group, i);
    }

    /**
     * Cancelling the alert closes the high-alert fragment by navigating up.
     */
    @Override
    public final void onCancel() {
        ((RegularTaxiRideInstanceCreatedHighAlertFragment) target).navigateUp();
    }
}

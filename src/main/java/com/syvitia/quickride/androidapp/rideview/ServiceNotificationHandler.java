/*
 * Decides whether the ride-details foreground service and its notification should run, and routes
 * taps on that notification's actions to screens and ride operations.
 * handleServiceNotificationDisplay asks getRideToDisplayServiceNotification for a ride. If one is
 * found it starts or binds RideDetailsDisplayingService; otherwise it stops a running service and
 * calls scheduleRefreshWorker, which enqueues a WorkManager job timed from the next active ride.
 * handleServiceNotificationActionClicks reads the current notification data from the
 * ServiceNotificationDataHelper singleton, usually opens the ride view, and then runs the action
 * named by the string. Helper listeners in this package handle the chat, passenger selection and
 * payment dialog steps.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.myrides.GetTripReportForCompletedRidesAsyncTask;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.rideview.otp.PickupPassengerByRiderService;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.util.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.BundleHelper;
import androidx.work.ExistingWorkPolicy;
import unnamed.MiscHelpers;
import androidx.work.OneTimeWorkRequest;
import unnamed.ResultDispatcher;
import androidx.work.WorkManager;

public class ServiceNotificationHandler {

    /**
     * Also used as the log tag by ChatConversationReceiver and ForegroundServiceConnection.
     */
    public static final String LOG_TAG = "com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler";

    // Schedules a refresh of the service notification 180 minutes before the selected active ride starts
    public final void scheduleRefreshWorker(Context context) {
        // Stays null when the cache has no instance or holds neither ride, in which case no worker
        // is scheduled.
        Ride ride = null;
        Ride passengerRide;
        Ride riderRide;
        long timeDifference = 0;
        MyActiveRidesCache instance = MyActiveRidesCache.getRidesCacheInstance();
        if (instance != null) {
            passengerRide = instance.getActivePassengerRide();
            riderRide = instance.getActiveRiderRide();
            // When both rides exist, the one with the earlier start time is chosen. On equal start
            // times the rider ride wins.
            if (passengerRide == null) {
                ride = riderRide;
            } else if (riderRide == null || passengerRide.getStartTime().before(riderRide.getStartTime())) {
                ride = passengerRide;
            } else {
                ride = riderRide;
            }
        }
        if (ride != null) {
            // Minutes between a point 180 minutes before the chosen ride's start and now; for a
            // start at 18:00 that point is 15:00. The long result is narrowed to int for the
            // worker delay.
            timeDifference = DateUtils.calculateTimeDifferenceBetweenDatesInMins(DateUtils.addMinutes(ride.getStartTime(), -180), new Date());
            createWorkerToRefreshServiceNotification(context, (int) timeDifference);
        }
    }

    /**
     * Work name shared by every scheduled refresh job.
     */
    public static final String SERVICE_NOTIFICATION_REFRESH_WORKER = "SERVICE_NOTIFICATION_REFRESH_WORKER";

    public void createWorkerToRefreshServiceNotification(Context context, int delayInMinutes) {
        // Any failure while building or enqueuing is only logged, so callers never see an
        // exception, and in that case no job is queued.
        try {
            OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(ServiceNotificationRefreshTaskCreator.class).setInitialDelay(delayInMinutes, TimeUnit.MINUTES);
            builder.addTag("ServiceNotificationRefreshTaskCreator");
            OneTimeWorkRequest task = (OneTimeWorkRequest) builder.build();
            // Enqueuing under one unique name with REPLACE keeps at most one pending refresh job,
            // so each new schedule supersedes the previous one.
            WorkManager.getInstance(context).enqueueUniqueWork(SERVICE_NOTIFICATION_REFRESH_WORKER,
                    ExistingWorkPolicy.REPLACE, task);
            Log.d(LOG_TAG, " Created OneTimeWorkRequest");
        } catch (Throwable t) {
            Log.e(LOG_TAG, " Error while creating one time work request", t);
        }
    }

    /**
     * Returns the ride the notification should describe: an active ride from the rides cache, else
     * a recently completed ride, else null. When the cache does not exist yet, it resumes the
     * session of the stored logged-in user id, but only if that id is non-blank and all digits.
     * Otherwise it returns null without consulting the closed-rides cache.
     */
    public Ride getRideToDisplayServiceNotification(Context context) {
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCache == null) {
            String userId = SharedPreferencesHelper.getLoggedInUserId(context);
            if (StringUtils.isNotBlank(userId) && StringUtils.isNumeric(userId)) {
                ridesCache = MyActiveRidesCache.resumeUserSession(userId, context);
            } else {
                return null;
            }
        }
        // 180 is the same figure scheduleRefreshWorker subtracts from the ride's start time.
        Ride ride = ridesCache.getCurrentActiveRideOfUser(180);
        if (ride == null) {
            // Consulted only when no active ride qualifies, so a ride completed within the window
            // given by 15 can still keep the notification.
            MyClosedRidesCache myClosedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstance(context);
            ride = myClosedRidesCache.getRecentlyCompletedRide(15);
            if (ride != null) {
                return ride;
            }
        }
        return ride;
    }

    /**
     * Acts on a tap on a notification button and returns early if no notification info or data
     * exists. Without a ride participant, two cases only open the ride view and stop: a passenger
     * ride whose rideId is not 0, or a rider ride with at least one passenger. Otherwise the ride
     * view is opened, and the action string, compared ignoring case, selects a follow-up step.
     */
    public void handleServiceNotificationActionClicks(AppCompatActivity activity, QuickRideFragment fragment, String action) {
        ServiceNotificationInfo serviceNotificationInfo = ServiceNotificationDataHelper.getInstance().getServiceNotificationInfo();
        if (serviceNotificationInfo == null) {
            return;
        }

        ServiceNotificationData serviceNotificationData = serviceNotificationInfo.getServiceNotificationData();
        if (serviceNotificationData == null) {
            return;
        }

        RideParticipant rideParticipant = serviceNotificationData.getRideParticipant();
        Ride ride = serviceNotificationData.getRide();
        if (rideParticipant == null) {
            // Example: a PassengerRide with rideId 0 and no participant falls through to the
            // general path below.
            if (ride instanceof PassengerRide && ((PassengerRide) ride).getRideId() != 0) {
                navigateToRideView(ride, fragment, action);
                return;
            } else if (ride instanceof RiderRide && ((RiderRide) ride).getPassengers().size() > 0) {
                navigateToRideView(ride, fragment, action);
                return;
            }
        }

        // Runs for every action that reaches this point, before the branch chosen for that action.
        navigateToRideView(ride, fragment, action);

        RideDetailInfo rideDetailInfo = serviceNotificationData.getRideDetailInfo();

        // The call is placed only while the activity is not finishing and is the home activity.
        if (StringUtils.equalsIgnoreCase(action, "CALL")) {
            if (!activity.isFinishing() && activity instanceof QuickRideHomeActivity) {
                CallUtils.getInstance().makeCallToCoRider(String.valueOf(rideParticipant.getUserId()), activity, ride.getRideType(), null);
            }
        } else if (StringUtils.equalsIgnoreCase(action, "CHAT")) {
            // User info is fetched asynchronously; ChatConversationReceiver then opens the
            // conversation or shows an error toast.
            UserDataCache.getCacheInstance().getUserBasicInfo(rideParticipant.getUserId(), new ChatConversationReceiver(rideParticipant, fragment, activity));
        } else if (StringUtils.equalsIgnoreCase(action, "CHECK IN")) {
            // The ride view is reopened in both callbacks, on success and on failure; a failure is
            // also reported through ErrorProcessUtil.
            RideViewUtils.checkInPassengerToRide(ride.getUserId(), ride.getUserName(), rideParticipant.getRiderRideId(), ride.getId(), activity, "Rider", false, new ParticipantActionCompleteListener() {
                @Override
                public void onParticipantActionComplete(String userId, String userName) {
                    navigateToRideView(ride, fragment, action);
                }

                @Override
                public void onParticipantActionFailed(Throwable exception) {
                    navigateToRideView(ride, fragment, action);
                    ErrorProcessUtil.processException(activity, exception, false, null);
                }
            });
        } else if (StringUtils.equalsIgnoreCase(action, "CHECK RIDE ETIQUETTE")) {
            navigateToRideView(ride, fragment, action);
        } else if (StringUtils.equalsIgnoreCase(action, "TRIP REPORT")) {
            openTripReport(activity, fragment, ride);
        } else if (StringUtils.equalsIgnoreCase(action, "SCHEDULE RETURN")) {
            RideViewPopUpMenu.handleReturnRide(activity, ride);
            navigateToRideView(ride, fragment, action);
        } else if (StringUtils.equalsIgnoreCase(action, "RESCHEDULE")) {
            navigateToRideView(ride, fragment, action);
            RideViewPopUpMenu.handleRideReschedule(activity, ride, new ResultDispatcher(8));
        } else if (StringUtils.equalsAnyIgnoreCase(action, "VIEW REQUEST", "VIEW INVITE")) {
            // Only the first received invitation is shown, because the loop breaks after one
            // navigation. With no invitations, the ride view is opened instead.
            List<RideInvite> rideInvites = RideInviteCache.getInstance(activity).getReceivedInvitationsOfRide(ride.getId(), ride.getRideType());
            if (CollectionUtils.isNotEmpty(rideInvites)) {
                for (RideInvite rideInvite : rideInvites) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(HighAlertInvitationFragment.RIDE_INVITATION, rideInvite);
                    bundle.putSerializable(HighAlertInvitationFragment.CURRENT_RIDE_INFO, ride);
                    fragment.navigate(R.id.action_global_highAlertInvitationFragment, bundle);
                    break;
                }
            } else {
                navigateToRideView(ride, fragment, action);
            }
        } else if (StringUtils.equalsIgnoreCase(action, "START RIDE")) {
            // Same pattern as CHECK IN: the ride view is reopened after success or failure, and
            // failures are reported.
            RideViewUtils.startRiderRide(ride.getUserId(), ride.getUserName(), ride.getId(), activity, new ParticipantActionCompleteListener() {
                @Override
                public void onParticipantActionComplete(String userId, String userName) {
                    navigateToRideView(ride, fragment, action);
                }

                @Override
                public void onParticipantActionFailed(Throwable exception) {
                    navigateToRideView(ride, fragment, action);
                    ErrorProcessUtil.processException(activity, exception, false, null);
                }
            });
        } else if (StringUtils.equalsIgnoreCase(action, "PICKED UP")) {
            navigateToRideView(ride, fragment, action);
            // Built from the logged-in user's profile and the ride distance; validation and the
            // pickup itself happen inside this service object.
            PickupPassengerByRiderService pickupRider = new PickupPassengerByRiderService(rideParticipant, ride.getId(), UserDataCache.getCacheInstance().getLoggedInUserProfile(), ride.getDistance(), activity);
            pickupRider.validateAndPickupPassenger();
        } else if (StringUtils.equalsIgnoreCase(action, "UNJOIN")) {
            // Removes the participant from the rider ride held in the ride detail info, and
            // reopens the ride view once the removal callback runs.
            RideViewUtils.removeRideParticipant(rideDetailInfo.getRiderRide().getUserId(), rideParticipant.getUserId(), rideDetailInfo.getRideParticipants(), rideParticipant.getRiderRideId(), activity, () -> {
                navigateToRideView(ride, fragment, action);
            }, false, fragment);
        } else if (StringUtils.equalsIgnoreCase(action, "CHECK OUT")) {
            // This action requires the notification ride to be a PassengerRide; any other type
            // makes the cast throw ClassCastException.
            PassengerRide passengerRide = (PassengerRide) ride;
            RideViewUtils.checkOutPassengerFromRide(passengerRide.getRideId(), passengerRide.getId(), ride.getUserId(), ride.getUserName(), activity, false, "Rider");
        } else if (StringUtils.equalsIgnoreCase(action, "END TRIP")) {
            // PassengerSelectionListener completes the ride after the user confirms the passengers
            // or deselects some of them.
            RideViewUtils.stopRiderRide(ride.getId(), ride.getUserId(), null, activity, false, ride.getDistance(), new PassengerSelectionListener(ride, activity));

        } else if (StringUtils.equalsIgnoreCase(action, "PAY NOW")) {
            // Pending payments are looked up only when the ride status is Completed or ArchCom;
            // any other status gets nothing beyond the ride view already opened.
            if (StringUtils.equalsAnyIgnoreCase(ride.getStatus(), "Completed", "ArchCom")) {
                PendingPaymentsUtils.getPendingTransactionsForRide(activity, String.valueOf(ride.getId()), new TripReportDialogListener(activity, fragment, this, ride));
            }
        } else if (StringUtils.equalsIgnoreCase(action, "RIDE CHAT")) {
            Bundle bundle = new Bundle();
            // Opens the ride-level chat with carpool contextual templates; the template list is
            // cast to Serializable so it can go into the bundle.
            List<String> chatTemplates = ChatContextualUtil.getContextualMessagesForCarpoolOrTaxipool(QuickRideApplication.getInstance().getCurrentActivity(), "CARPOOL");
            bundle.putString("rideType", "CARPOOL");
            bundle.putString("id", String.valueOf(ride.getId()));
            bundle.putSerializable("CHAT_TEMPALTES", (Serializable) chatTemplates);
            fragment.navigate(R.id.action_global_chatFragment, bundle);
        } else {
            navigateToRideView(ride, fragment, action);
        }
    }

    /**
     * Opens the ride view with the ride, a refresh flag set to true and the triggering action,
     * which may be null.
     */
    public static void navigateToRideView(Ride ride, QuickRideFragment fragment, String action) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", ride);
        bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
        bundle.putString("ACTION", action);
        fragment.navigate(R.id.action_global_rideViewFragment, bundle);
    }

    /**
     * Fetches the trip report on the shared thread pool and opens the report screen. Without a
     * data connection it only shows a toast and returns. Rider and passenger results differ only
     * in the COMPLETED_RIDE_TYPE value. An empty or null list shows an invoice-not-available
     * toast, and a failed fetch is reported and sends the user to the home page.
     */
    public static void openTripReport(AppCompatActivity activity, QuickRideFragment fragment, Ride ride) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            MiscHelpers.showToast(activity, R.string.internet_error, activity, 0);
            return;
        }

        new GetTripReportForCompletedRidesAsyncTask(ride, activity, true, new GetTripReportForCompletedRidesAsyncTask.GettingTripReportFromServer() {
            @Override
            public void riderTripReportReceivedSuccessfully(List<RideBillingDetails> calculation, Ride ride_) {
                if (ride.getActualStartTime() == null) {
                    ride.getStartTime();
                }
                if (CollectionUtils.isEmpty(calculation)) {
                    MiscHelpers.showToast(activity, R.string.invoice_not_available, activity, Toast.LENGTH_LONG);
                } else {
                    Bundle bundle = BundleHelper.createWithString("COMPLETED_RIDE_TYPE", "Rider");
                    bundle.putSerializable("tripReport", (Serializable) calculation);
                    bundle.putLong("COMPLETED_RIDE_ID", ride.getId());
                    bundle.putBoolean("isCompletedRide", true);
                    fragment.navigate(R.id.action_global_userTripReportFragment, bundle);
                }
            }

            @Override
            public void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> calculation, Ride ride_) {
                if (CollectionUtils.isEmpty(calculation)) {
                    MiscHelpers.showToast(activity, R.string.invoice_not_available, activity, Toast.LENGTH_LONG);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tripReport", (Serializable) calculation);
                    bundle.putString("COMPLETED_RIDE_TYPE", "Passenger");
                    bundle.putBoolean("isCompletedRide", true);
                    bundle.putLong("COMPLETED_RIDE_ID", ride.getId());
                    fragment.navigate(R.id.action_global_userTripReportFragment, bundle);
                }
            }

            @Override
            public void tripreportReceivedFailed(Throwable exception) {
                ErrorProcessUtil.processException(activity, exception, false, null);
                fragment.navigate(R.id.action_global_quickrideHomePageFragment, 0);
            }
        }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[]{});
    }

    /**
     * Synchronized, so two status updates on the same handler instance cannot start and stop the
     * service at the same time. If no ride qualifies, a running RideDetailsDisplayingService is
     * stopped and a refresh worker is scheduled. If one does qualify, the service is started with
     * the given status.
     */
    synchronized public void handleServiceNotificationDisplay(Context context, String status) {
        boolean canBeDisplayed = isServiceNotificationCanBeDisplayed(context);
        if (!canBeDisplayed && LocationChangeListener.getInstance().isServiceRunning(context)) {
            Intent intent = new Intent(context, RideDetailsDisplayingService.class);
            intent.setAction("STOP_SERVICE");
            context.stopService(intent);
            scheduleRefreshWorker(context);
            return;
        }

        if (canBeDisplayed) {
            startForegroundService(context, status, null);
        } else {
            if (LocationChangeListener.getInstance().isServiceRunning(context)) {
                Intent intent = new Intent(context, RideDetailsDisplayingService.class);
                intent.setAction("STOP_SERVICE");
                context.stopService(intent);
            }
            scheduleRefreshWorker(context);
        }
    }


    /**
     * On Android O and later the service is bound rather than started: ForegroundServiceConnection
     * calls forceForeground with the status and info, then unbinds. Before O, the info travels as
     * an intent extra to startService.
     */
    public void startForegroundService(Context context, String valueKey, ServiceNotificationInfo serviceNotificationInfo) {
        Log.d(LOG_TAG, "Starting foreground service");
        Context applicationContext = context.getApplicationContext();
        Bundle bundle = new Bundle();
        Intent service = new Intent(context, RideDetailsDisplayingService.class);
        service.putExtra(RideDetailsDisplayingService.LOCATION_UPDATE_REQUIRE_STATUS, valueKey);
        service.putExtras(bundle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The application context both binds here and unbinds inside the connection, since
            // unbindService must be called on the context that did the binding.
            applicationContext.bindService(service, new ForegroundServiceConnection(valueKey, serviceNotificationInfo, applicationContext), Context.BIND_AUTO_CREATE);
        } else {
            service.putExtra("SERVICE_NOTIFICATION_INFO", serviceNotificationInfo);
            context.startService(service);
        }
    }

    public boolean isServiceNotificationCanBeDisplayed(Context context) {
        Log.i(LOG_TAG, "isServiceNotificationCanBeDisplayed");
        // The lookup can resume the user session as a side effect when the rides cache is absent.
        return getRideToDisplayServiceNotification(context) != null;
    }

    /**
     * Convenience overload that passes a null status.
     */
    public void handleServiceNotificationDisplay(Context context) {
        handleServiceNotificationDisplay(context, null);
    }
}

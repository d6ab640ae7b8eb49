package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import co.belrabex.hypersnapsdk.activities.HVDocReviewActivity;

import com.airbnb.lottie.utils.Logger;
import com.amazon.apay.hardened.activity.APayBrowserActivity;
import com.amazon.apay.hardened.external.AmazonPayManager;
import com.amazon.apay.hardened.external.model.APayError;
import com.amazon.apay.hardened.external.model.APayRequestContext;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.TripReportFragment;
import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment$ReportClickListener;
import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment$ReportClickListener$ContactEmailCallback;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.referral.leaderboard.LeaderBoard;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteContactsBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteContactsBaseFragment$RidePartnersCallback;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment$RideFoundRunnable;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView$PickupReachCheckRunnable;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalDetailsCardView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

// Runs one of several small tasks on target, chosen by kind.
public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * Delivers a finished result. A non-null value goes to the success listeners. Otherwise the
     * exception goes to every failure listener. With no result yet, nothing happens.
     */
    private void dispatchFailure() {
        AsyncResultTask result = (AsyncResultTask) target;
        TaskResult value = result.result;
        if (value == null) {
            return;
        }
        Object success = value.value;
        if (success != null) {
            result.notifySuccessListeners(success);
            return;
        }
        Throwable throwable = value.exception;
        synchronized (result) {
            // The loop runs over a copy, so a listener that adds or removes listeners inside
            // onResult cannot break the iteration.
            ArrayList snapshot = new ArrayList(result.failureListeners);
            // With no failure listener the error is only logged and never rethrown.
            if (snapshot.isEmpty()) {
                Logger.c("Lottie encountered an error but no failure listener was added:", throwable);
                return;
            }
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TaskResultListener) it.next()).onResult(throwable);
            }
        }
    }

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a target of the wrong type throws
        // ClassCastException. Kind 3 has no case and, like any kind above 28, falls to the
        // default, which needs a RelativeLayout.
        switch (kind) {
            case 0: {
                // Case 0 recreates the activity; an activity that is already finishing is left
                // alone.
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                int sdkVersion = Build.VERSION.SDK_INT;
                // loads the helper class before recreating
                Class<?> activityClass = ActivityRecreateHelper.activityClass;
                // From API 28 on, plain recreate() is used. Below that, a reflective relaunch is
                // tried first.
                if (sdkVersion < 28) {
                    boolean isAndroidO = sdkVersion == 26 || sdkVersion == 27;
                    Method recreateMethod = ActivityRecreateHelper.recreateMethod;
                    // If the reflective handles needed for this SDK level are missing, recreate()
                    // runs at once. On 26 and 27 recreateMethod is required as well.
                    if ((isAndroidO && recreateMethod == null) || (ActivityRecreateHelper.fallbackField == null && ActivityRecreateHelper.fallbackMethod == null)) {
                        activity.recreate();
                        return;
                    }
                    boolean relaunched = false;
                    try {
                        // If either reflected value is null, relaunched stays false and the
                        // recreate() further down runs instead.
                        Object activityRecords = ActivityRecreateHelper.activityField.get(activity);
                        if (activityRecords != null) {
                            Object activityThread = ActivityRecreateHelper.tokenField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The tracker is registered before the relaunch. It is removed
                                // from a post in the finally block, so it is unregistered even
                                // when the call throws.
                                ActivityRecreateHelper.ActivityLifecycleTracker tracker = new ActivityRecreateHelper.ActivityLifecycleTracker(activity);
                                application.registerActivityLifecycleCallbacks(tracker);
                                Handler mainHandler = ActivityRecreateHelper.mainHandler;
                                // Being posted, the assignment runs on the main handler after the
                                // current message, not before the relaunch call.
                                mainHandler.post(new FieldAssigner(tracker, activityRecords));
                                boolean isAndroidO2 = sdkVersion == 26 || sdkVersion == 27;
                                try {
                                    if (isAndroidO2) {
                                        // This argument list must match the reflected method's
                                        // parameters. A mismatch throws, is caught below, and ends
                                        // in a plain recreate().
                                        recreateMethod.invoke(activityThread, new Object[]{activityRecords, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    mainHandler.post(new AppLifecycleCallbackRemover(application, tracker));
                                }
                                // Only reached when the relaunch call returned normally; any
                                // exception leaves it false.
                                relaunched = true;
                            }
                        }
                    } catch (Throwable throwable) {
                        // fall through to recreate
                    }
                    // Without this return the activity would be recreated a second time below.
                    if (relaunched) {
                        return;
                    }
                }
                activity.recreate();
                return;
            }
            case 1:
                ((FontRequestEmojiCompatConfig.a_2) target).c();
                return;
            case 2:
                ArrayList transitioningViews = (ArrayList) target;
                NullChecks.checkNotNullParameter(transitioningViews, "$transitioningViews");
                // 4 is View.INVISIBLE: the views stay in the layout but are hidden.
                TransitionUtils.setViewsVisibility(4, transitioningViews);
                return;
            case 4: {
                ProcessLifecycleOwner registry = (ProcessLifecycleOwner) target;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.i;
                NullChecks.checkNotNullParameter(registry, "this$0");
                // ON_STOP below needs c, which is set here when ON_PAUSE is dispatched, so stop is
                // never sent before pause.
                if (registry.b == 0) {
                    registry.c = true;
                    registry.f.f(Lifecycle.Event.ON_PAUSE);
                }
                if (registry.a == 0 && registry.c) {
                    registry.f.f(Lifecycle.Event.ON_STOP);
                    registry.d = true;
                }
                return;
            }
            case 5: {
                Context context = (Context) target;
                // Core size 0 with keep-alive 0 gives at most one thread, which exits as soon as
                // the queue is empty. A new executor is built on every run.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new ContextRunnable(context, 5));
                return;
            }
            case 6:
                ((UnsupportedTarget) target).getClass();
                throw null;
            case 7: {
                DelayMetCommandHandler handler = (DelayMetCommandHandler) target;
                // Guard against double starts: once g has been set to 1 below, later runs only
                // log.
                if (handler.g != 0) {
                    Logger2.getInstance().debug(DelayMetCommandHandler.r, "Already started work for " + handler.c);
                    return;
                }
                handler.g = 1;
                Logger2.getInstance().debug(DelayMetCommandHandler.r, "onAllConstraintsMet for " + handler.c);
                if (handler.d.d_3.h(handler.c, null)) {
                    WorkTimerTracker timer = handler.d.c;
                    String workSpecId = handler.c;
                    synchronized (timer.lock) {
                        Logger2.getInstance().debug(WorkTimerTracker.TAG, "Starting timer for " + workSpecId);
                        // Any earlier timer for this id is stopped first, so each workSpecId has
                        // at most one pending timer and its map entries are replaced.
                        timer.stopTimer(workSpecId);
                        WorkTimerTracker.TimerRunnable timerRunnable = new WorkTimerTracker.TimerRunnable(timer, workSpecId);
                        timer.timerRunnables.put(workSpecId, timerRunnable);
                        timer.listeners.put(workSpecId, handler);
                        // 600000 ms is 10 minutes.
                        timer.scheduler.handler.postDelayed(timerRunnable, 600000L);
                    }
                    return;
                }
                // Reached only when h(...) returns false; no timer is armed then.
                handler.d();
                return;
            }
            case 8: {
                HVDocReviewActivity hVDocReviewActivity = (HVDocReviewActivity) target;
                int reviewValue = HVDocReviewActivity.H;
                hVDocReviewActivity.getClass();
                try {
                    // A null decode ends the task silently.
                    android.graphics.Bitmap decodeBitmapFile = ImageUtils2.decodeBitmapFile(hVDocReviewActivity.B);
                    if (decodeBitmapFile != null) {
                        Bitmap blurredBitmap = BitmapBlurrer.blur(hVDocReviewActivity, decodeBitmapFile, hVDocReviewActivity.E, hVDocReviewActivity.D, BitmapBlurrer.calculateRadius(hVDocReviewActivity, 10.0f), hVDocReviewActivity.F.isShouldSetPadding());
                        // The decoded bitmap is recycled right after blurring; only blurredBitmap
                        // is used afterwards.
                        decodeBitmapFile.recycle();
                        hVDocReviewActivity.runOnUiThread(new DocReviewBitmapRunnable(hVDocReviewActivity, blurredBitmap, 6));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // onError is sent only when logErrorAndFail yields a non-null result.
                    Object cause = MiscHelpers.logErrorAndFail(e, hVDocReviewActivity.h).result;
                    if (cause != null) {
                        AppConfigHolder.getInstance().listener.onError();
                        return;
                    }
                    return;
                }
            }
            case 9: {
                co.belrabex.hypersnapsdk.activities.c_2 activity = (co.belrabex.hypersnapsdk.activities.c_2) target;
                int activityValue = co.belrabex.hypersnapsdk.activities.c_2.e;
                activity.s();
                return;
            }
            case 10:
                dispatchFailure();
                return;
            case 11: {
                APayBrowserActivity aPayBrowserActivity = (APayBrowserActivity) target;
                int browserValue = APayBrowserActivity.i;
                Timber.c("Init charge Context ClientID:", aPayBrowserActivity.y());
                try {
                    // Only APayError is handled here: it logs a metric, reports a browsing error
                    // and finishes the activity. Other exceptions propagate.
                    com.amazon.apay.hardened.manager.a_2.a(aPayBrowserActivity).c(APayRequestContext.create(aPayBrowserActivity, aPayBrowserActivity.y(), AmazonPayManager.customTabsIntent), aPayBrowserActivity.c.g);
                    return;
                } catch (APayError error) {
                    KuberLogger.logMetric("PaymentFailure", "KUBER_HARDENED_SDK.CHARGE_OPERATION");
                    aPayBrowserActivity.s(APayError.ErrorType.BROWSING_EXPERIENCE, "START_BROWSING_ERROR", error.getMessage(), error);
                    aPayBrowserActivity.finish();
                    return;
                }
            }
            case 12: {
                QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) target;
                String rideCompleted = QuickRideHomeActivity.RIDE_COMPLETED;
                quickRideHomeActivity.getClass();
                // The layout starts one full height above its place and slides down over 500 ms.
                // If its height is still 0, nothing visibly moves.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -quickRideHomeActivity.networkErrorLayout.getHeight(), 0.0f);
                translateAnimation.setDuration(500L);
                translateAnimation.setFillAfter(true);
                quickRideHomeActivity.networkErrorLayout.startAnimation(translateAnimation);
                // 0 is View.VISIBLE and 8 is View.GONE.
                quickRideHomeActivity.networkErrorLayout.setVisibility(0);
                quickRideHomeActivity.switchNetworkAlertLayout.setVisibility(8);
                translateAnimation.setAnimationListener(new NetworkErrorAnimationListener(quickRideHomeActivity));
                return;
            }
            case 13:
                ((TripReportFragment) target).prepareTripReceipt();
                return;
            case 14: {
                MonthlyReportFragment$ReportClickListener$ContactEmailCallback emailCallback = (MonthlyReportFragment$ReportClickListener$ContactEmailCallback) target;
                MonthlyReportFragment$ReportClickListener clickListener = emailCallback.this$1;
                UserDataCache cacheInstance = UserDataCache.getCacheInstance(((QuickRideFragment) clickListener.this$0).activity);
                clickListener.this$0.binding.email.setText("Email - " + cacheInstance.getContactEmail());
                return;
            }
            case 15: {
                ChatConversationFragment chatConversationFragment = (ChatConversationFragment) target;
                // The argument is the last adapter position, which is -1 when the adapter is
                // empty.
                chatConversationFragment.conversationList.d0(chatConversationFragment.conversationAdapter.getItemCount() - 1);
                chatConversationFragment.conversationAdapter.notifyDataSetChanged();
                return;
            }
            case 16:
                ((GlobalChatFragment) target).prepareAdapterData();
                return;
            case 17: {
                LeaderBoard leaderBoard = (LeaderBoard) target;
                Activity activity2 = leaderBoard.activity;
                // Skipped once the leaderboard's activity is gone or finishing.
                if (activity2 == null || activity2.isFinishing()) {
                    return;
                }
                leaderBoard.loadLeaderList(SharedPreferencesHelper.getCurrentUser(leaderBoard.getContext()).getPhone());
                leaderBoard.recyclerView.setVisibility(0);
                leaderBoard.tabsLayout.setVisibility(0);
                return;
            }
            case 18: {
                InviteContactsBaseFragment inviteContactsBaseFragment = ((InviteContactsBaseFragment$RidePartnersCallback) target).this$0;
                inviteContactsBaseFragment.ridePartnersLoaded = true;
                inviteContactsBaseFragment.showNoContactsLayoutIfEmpty();
                return;
            }
            case 19: {
                RideViewParentFragment rideViewParentFragment = (RideViewParentFragment) target;
                int minTimeDiff = RideViewParentFragment.MIN_TIME_DIFF_CURRENT_LOCATION;
                rideViewParentFragment.getClass();
                try {
                    // Any failure while zooming is logged and swallowed.
                    rideViewParentFragment.zoomMapToRide();
                    return;
                } catch (Throwable throwable) {
                    android.util.Log.e("com.syvitia.quickride.androidapp.rideview.RideViewParentFragment", "handleZoomBasedOnStatus failed ", throwable);
                    return;
                }
            }
            case 20:
                ((View) target).clearAnimation();
                return;
            case 21: {
                RideViewParentFragment rideViewParentFragment2 = ((RideViewParentFragment$RideFoundRunnable) target).this$0;
                rideViewParentFragment2.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFindingRidersLayout.setVisibility(8);
                rideViewParentFragment2.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserRideFoundLayout.setVisibility(0);
                return;
            }
            case 22:
                ((CarpoolLiveRideAutoMatchView) target).binding.autoInviteInfo.setSelected(true);
                return;
            case 23:
                ((CarpoolLiveRideViewModel) target).refreshRideParticipantLocation();
                return;
            case 24:
                ((TaxiBookingFragment) target).onMapReady();
                return;
            case 25:
                ((PendingAmountValidateScheduler) target).checkPaymentStatus();
                return;
            case 26: {
                TaxiLiveRideDriverDetailsView$PickupReachCheckRunnable pickupReachCheckRunnable = (TaxiLiveRideDriverDetailsView$PickupReachCheckRunnable) target;
                TaxiLiveRideDriverDetailsView taxiLiveRideDriverDetailsView = pickupReachCheckRunnable.this$0;
                long tripWaitingTime = taxiLiveRideDriverDetailsView.binding.getViewmodel().getTripWaitingTime();
                // Reposts itself every 1000 ms while the waiting time is non-zero. Once it reads
                // 0, polling stops for good.
                if (tripWaitingTime != 0) {
                    taxiLiveRideDriverDetailsView.showWaitingTime(tripWaitingTime, taxiLiveRideDriverDetailsView.binding.getViewmodel().getTaxiRidePassenger());
                    taxiLiveRideDriverDetailsView.handler.postDelayed(pickupReachCheckRunnable, 1000L);
                    return;
                }
                return;
            }
            case 27:
                ((BottomSheetBehavior) target).B(true);
                return;
            case 28:
                ((TaxiLiveRideRentalDetailsCardView) target).binding.scrollView.fullScroll(130);
                return;
            default:
                AnimationUtils.expandForWrapHeight((RelativeLayout) target);
                return;
        }
    }
}

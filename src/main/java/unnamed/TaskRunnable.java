package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.profileinstaller.ProfileInstallerInitializer;

import co.belrabex.hypersnapsdk.activities.HVDocReviewActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteContactsBaseFragment$ContactListHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView$AutoMatchTimerTask;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationHelper$RouteUpdateReceiver;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RequestForEndorsementFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.databinding.CarpoolLiveRideAutoMatchProgressLayoutBinding;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.LinkedWalletTransactionStatus;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * Shared Runnable for many unrelated callers. target and argument must be the types the chosen
 * case casts to, or run() throws ClassCastException. Any id above 19 runs the default case, which
 * finishes a JobScheduler job.
 */
public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public final int taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object obj, Object obj2, int i) {
        this.taskId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        int i2 = 0;
        int i3 = 0;
        Object obj = null;
        switch (i) {
            case 0:
                LifecycleDispatchTask dispatchTask = (LifecycleDispatchTask) this.target;
                Lifecycle.Event event = (Lifecycle.Event) this.argument;
                androidx.lifecycle.f registry = dispatchTask.registry;
                // Nothing is dispatched unless registry.c is at least INITIALIZED. For ON_DESTROY,
                // the state listener is told before the registry receives the event.
                if (registry.c.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dispatchTask.stateListener.onDestroy(dispatchTask.owner);
                    }
                    registry.f(event);
                }
                return;
            case 1:
                androidx.constraintlayout.motion.widget.d viewTransition = (androidx.constraintlayout.motion.widget.d) this.target;
                View[] views = (View[]) this.argument;
                // A key of -1 skips its step. Key p stamps each view with the current nanoTime,
                // and key q is cleared on every view.
                if (viewTransition.p != -1) {
                    for (View view : views) {
                        view.setTag(viewTransition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTransition.q != -1) {
                    int length = views.length;
                    for (; i3 < length; i3++) {
                        views[i3].setTag(viewTransition.q, null);
                    }
                }
                return;
            case 2:
                androidx.fragment.app.n.a((androidx.fragment.app.n) this.target, (androidx.fragment.app.n.a_2) this.argument);
                return;
            case 3:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                // On API 28 and later the handler comes from the nested helper; older versions get
                // a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.b.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is always 1000, so the delay falls between 5000 and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 5), nextInt + 5000);
                return;
            case 4:
                ((ListResultCallback) this.target).getClass();
                Collections.emptyList();
                throw null;
            case 5:
                HVDocReviewActivity hVDocReviewActivity = (HVDocReviewActivity) this.target;
                File file = (File) this.argument;
                int i4 = HVDocReviewActivity.H;
                hVDocReviewActivity.getClass();
                ArrayList arrayList = new ArrayList();
                try {
                    ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
                    PdfRenderer pdfRenderer = new PdfRenderer(open);
                    // Every page becomes a full-size ARGB_8888 bitmap, and all of them stay in
                    // memory together. Each page is closed before the next opens, since
                    // PdfRenderer allows only one open page at a time.
                    while (i2 < pdfRenderer.getPageCount()) {
                        PdfRenderer.Page openPage = pdfRenderer.openPage(i2);
                        Bitmap createBitmap = Bitmap.createBitmap(openPage.getWidth(), openPage.getHeight(), Bitmap.Config.ARGB_8888);
                        openPage.render(createBitmap, null, null, 1);
                        arrayList.add(createBitmap);
                        openPage.close();
                        i2++;
                    }
                    pdfRenderer.close();
                } catch (Exception e) {
                    Log.e("co.belrabex.hypersnapsdk.f.d", "asBitmaps: ex", e);
                }
                // The bitmaps go to the UI thread, because views may only be touched there.
                hVDocReviewActivity.runOnUiThread(new MainThreadTask(hVDocReviewActivity, arrayList, 4));
                return;
            case 6:
                HVDocReviewActivity hVDocReviewActivity2 = (HVDocReviewActivity) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                int i5 = HVDocReviewActivity.H;
                hVDocReviewActivity2.z(false);
                // A null bitmap leaves the image view as it was.
                if (bitmap != null) {
                    hVDocReviewActivity2.i.setImageBitmap(bitmap);
                    return;
                }
                return;
            case 7:
                ((RidesGroupChatCache) this.target).receivedNewGroupChatMessage((GroupChatMessage) this.argument);
                return;
            case 8:
                UpiPaymentRequestTimerFragment upiPaymentRequestTimerFragment = (UpiPaymentRequestTimerFragment) this.target;
                LinkedWalletTransactionStatus linkedWalletTransactionStatus = (LinkedWalletTransactionStatus) this.argument;
                upiPaymentRequestTimerFragment.getClass();
                // Only a RESERVE status, matched case-insensitively, continues with the id from
                // the fragment arguments. Any other status reports failure to the payment receiver
                // and leaves the screen.
                if ("RESERVE".equalsIgnoreCase(linkedWalletTransactionStatus.getStatus())) {
                    upiPaymentRequestTimerFragment.handleTransactionStatus(upiPaymentRequestTimerFragment.getArguments().getString("id"));
                    return;
                }
                upiPaymentRequestTimerFragment.backPressPending = true;
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(upiPaymentRequestTimerFragment.activity, "PAYMENT_STATUS_RECEIVER");
                upiPaymentRequestTimerFragment.activity.onBackPressed();
                return;
            case 9:
                LocationSelectionFragment locationSelectionFragment = (LocationSelectionFragment) this.target;
                Bundle bundle = (Bundle) this.argument;
                locationSelectionFragment.navigateUp(locationSelectionFragment.requestCode, bundle);
                return;
            case 10:
                InviteContactsBaseFragment$ContactListHandler.onContactsLoaded((InviteContactsBaseFragment$ContactListHandler) this.target, (List) this.argument);
                return;
            case 11:
                MatchedUserRideDetailViewBaseFragment matchedUserRideDetailViewBaseFragment = (MatchedUserRideDetailViewBaseFragment) this.target;
                String str = (String) this.argument;
                MatchedUser matchedUser = matchedUserRideDetailViewBaseFragment.currentMatchedUser;
                // With no current match, the polyline is dropped.
                if (matchedUser != null) {
                    matchedUser.setRoutePolyline(str);
                    return;
                }
                return;
            case 12:
                MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment = (MatchedUserSharedRideDetailViewBaseFragment) this.target;
                String str2 = (String) this.argument;
                if (matchedUserSharedRideDetailViewBaseFragment.binding.getViewmodel().getMatchedUserInfo() != null) {
                    matchedUserSharedRideDetailViewBaseFragment.binding.getViewmodel().getMatchedUserInfo().setRoutePolyline(str2);
                    return;
                }
                return;
            case 13:
                CarpoolLiveRideAutoMatchView carpoolLiveRideAutoMatchView = (CarpoolLiveRideAutoMatchView) this.target;
                List list2 = (List) this.argument;
                CarpoolLiveRideAutoMatchProgressLayoutBinding carpoolLiveRideAutoMatchProgressLayoutBinding = carpoolLiveRideAutoMatchView.binding;
                try {
                    // An empty status list does nothing.
                    if (!CollectionUtils2.isEmpty(list2)) {
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(Long.valueOf(((RideInviteStatus) it.next()).getInvitationId()));
                        }
                        RideInviteCache rideInviteCache = RideInviteCache.getInstance(((QuickRideFragment) carpoolLiveRideAutoMatchProgressLayoutBinding.getFragment()).activity);
                        if (rideInviteCache != null) {
                            List<RideInvite> invitationsForRide = rideInviteCache.getInvitationsForRide(carpoolLiveRideAutoMatchProgressLayoutBinding.getViewmodel().getCurrentRide().getId(), carpoolLiveRideAutoMatchProgressLayoutBinding.getViewmodel().getCurrentRide().getRideType());
                            if (!CollectionUtils2.isEmpty(invitationsForRide)) {
                                // With auto-match off, the panel is hidden. With it on, matching
                                // invites are shown, and the panel is made visible only when no
                                // timer is running.
                                if (carpoolLiveRideAutoMatchView.autoMatchEnabled) {
                                    Iterator<RideInvite> it2 = invitationsForRide.iterator();
                                    while (it2.hasNext()) {
                                        RideInvite rideInvite = it2.next();
                                        // An invite is shown only if it is in this batch, was sent
                                        // automatically and has the current ride type, compared
                                        // case-insensitively.
                                        if (arrayList2.contains(rideInvite.getId()) && rideInvite.getAutoInvite() && rideInvite.getRideType().equalsIgnoreCase(carpoolLiveRideAutoMatchProgressLayoutBinding.getViewmodel().getCurrentRide().getRideType())) {
                                            carpoolLiveRideAutoMatchView.showInvite(rideInvite);
                                        }
                                    }
                                    if (carpoolLiveRideAutoMatchView.timer == null) {
                                        carpoolLiveRideAutoMatchView.setAutoMatchVisible(true);
                                        return;
                                    }
                                    return;
                                }
                                carpoolLiveRideAutoMatchView.setAutoMatchVisible(false);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e(CarpoolLiveRideAutoMatchView.TAG, "Displaying new invitaions failed", th);
                    return;
                }
            case 14:
                CarpoolLiveRideAutoMatchView$AutoMatchTimerTask autoMatchTimerTask = (CarpoolLiveRideAutoMatchView$AutoMatchTimerTask) this.target;
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.argument;
                autoMatchTimerTask.getClass();
                CarpoolLiveRideAutoMatchView carpoolLiveRideAutoMatchView2 = autoMatchTimerTask.owner;
                Timer timer = carpoolLiveRideAutoMatchView2.timer;
                // The timer is cancelled and the field cleared first, so later timer == null
                // checks treat auto-match as stopped.
                if (timer != null) {
                    timer.cancel();
                    carpoolLiveRideAutoMatchView2.timer = null;
                }
                ArrayList arrayList3 = new ArrayList(RideInviteCache.getInstance(appCompatActivity).getInvitationSentBySystemForRideAfterTheTime(carpoolLiveRideAutoMatchView2.binding.getViewmodel().getCurrentRide().getRideType(), carpoolLiveRideAutoMatchView2.binding.getViewmodel().getCurrentRide().getId(), carpoolLiveRideAutoMatchView2.getTimeLimit()));
                if (!CollectionUtils2.isEmpty(arrayList3)) {
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        carpoolLiveRideAutoMatchView2.showInvite((RideInvite) it3.next());
                    }
                }
                // Emptiness is checked first because take() waits for an element. If the take is
                // interrupted, obj stays null.
                if (!carpoolLiveRideAutoMatchView2.pendingInvites.isEmpty()) {
                    try {
                        obj = carpoolLiveRideAutoMatchView2.pendingInvites.take();
                    } catch (InterruptedException e2) {
                        Log.e(CarpoolLiveRideAutoMatchView.TAG, "Failed to get next invite", e2);
                    }
                }
                // Receives null when no invite was pending.
                CarpoolLiveRideAutoMatchView.displayInvite(carpoolLiveRideAutoMatchView2, (RideInvite) obj, true);
                return;
            case 15:
                RouteDeviationHelper$RouteUpdateReceiver routeUpdateReceiver = (RouteDeviationHelper$RouteUpdateReceiver) this.target;
                Bundle bundle2 = (Bundle) this.argument;
                routeUpdateReceiver.owner.fragment.navigateUp(150, bundle2);
                return;
            case 16:
                TaxiBookingFragment taxiBookingFragment = (TaxiBookingFragment) this.target;
                List list3 = (List) this.argument;
                taxiBookingFragment.getClass();
                // The list is posted to the UI thread only while the fragment is alive; otherwise
                // it is dropped.
                if (ActivityUtils.isFragmentAlive(taxiBookingFragment)) {
                    taxiBookingFragment.activity.runOnUiThread(new TaxiBookingUpdateRunnable(taxiBookingFragment, list3));
                    return;
                }
                return;
            case 17:
                ((NestedScrollView) this.target).scrollTo(0, ((View) this.argument).getBottom());
                return;
            case 18:
                com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RidePartnersReceiver ridePartnersReceiver = (com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RidePartnersReceiver) this.target;
                List list4 = (List) this.argument;
                RequestForEndorsementFragment requestForEndorsementFragment = ridePartnersReceiver.fragment;
                ProgressDialog progressDialog = requestForEndorsementFragment.progressDialog;
                // The dialog is dismissed when present. Endorsable users are then looked up from
                // the partners together with the fragment's contacts.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                requestForEndorsementFragment.fetchEndorsableUsers(list4, requestForEndorsementFragment.userContacts);
                return;
            case 19:
                EditText editText = (EditText) this.target;
                AppCompatActivity appCompatActivity2 = (AppCompatActivity) this.argument;
                // Focus is cleared and requested again, so the field is freshly focused when the
                // keyboard is asked for.
                editText.clearFocus();
                editText.requestFocus();
                ((InputMethodManager) appCompatActivity2.getSystemService("input_method")).showSoftInput(editText, 1);
                return;
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
        }
    }
}

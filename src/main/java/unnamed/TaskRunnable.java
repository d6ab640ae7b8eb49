/*
 * A single Runnable type that carries out one of several unrelated UI or scheduling tasks, chosen
 * by taskId, on a target object with one argument. Target and argument are stored as Object, so
 * each case casts them to the types its id expects; a mismatched pair throws ClassCastException
 * only when run() executes. Any id not listed falls to the default branch, which treats the pair
 * as a job service and its job parameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;


import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmReceiver;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.LinkedWalletTransactionStatus;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;

public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public final int taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, Object argument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its work, so no case falls through into another.
        switch (this.taskId) {
            case 7:
                ((RidesGroupChatCache) this.target).receivedNewGroupChatMessage((GroupChatMessage) this.argument);
                return;
            case 8:
                UpiPaymentRequestTimerFragment upiPaymentRequestTimerFragment = (UpiPaymentRequestTimerFragment) this.target;
                LinkedWalletTransactionStatus linkedWalletTransactionStatus = (LinkedWalletTransactionStatus) this.argument;
                upiPaymentRequestTimerFragment.getClass();
                // A RESERVE status, matched ignoring case, resumes handling with the id stored in
                // the fragment's arguments. Any other status, including null, marks a back press
                // as pending, broadcasts a failed payment status and then navigates back.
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
                // Returns the bundle to the caller under the fragment's own request code.
                locationSelectionFragment.navigateUp(locationSelectionFragment.requestCode, bundle);
                return;
            case 11:
                MatchedUserRideDetailViewBaseFragment matchedUserRideDetailViewBaseFragment = (MatchedUserRideDetailViewBaseFragment) this.target;
                String routePolyline = (String) this.argument;
                MatchedUser matchedUser = matchedUserRideDetailViewBaseFragment.currentMatchedUser;
                // The new polyline is dropped when no matched user is currently set.
                if (matchedUser != null) {
                    matchedUser.setRoutePolyline(routePolyline);
                    return;
                }
                return;
            case 12:
                MatchedUserSharedRideDetailViewBaseFragment matchedUserSharedRideDetailViewBaseFragment = (MatchedUserSharedRideDetailViewBaseFragment) this.target;
                String sharedRoutePolyline = (String) this.argument;
                // Same rule as case 11, applied to the matched user info held by the shared view's
                // view model.
                if (matchedUserSharedRideDetailViewBaseFragment.binding.getViewmodel().getMatchedUserInfo() != null) {
                    matchedUserSharedRideDetailViewBaseFragment.binding.getViewmodel().getMatchedUserInfo().setRoutePolyline(sharedRoutePolyline);
                    return;
                }
                return;
            case 15:
                RouteDeviationConfirmReceiver routeUpdateReceiver = (RouteDeviationConfirmReceiver) this.target;
                Bundle bundle2 = (Bundle) this.argument;
                // Navigates up with the fixed code 150, unlike case 9, which uses the fragment's
                // stored code.
                routeUpdateReceiver.fragment.navigateUp(150, bundle2);
                return;
            case 16:
                TaxiBookingFragment taxiBookingFragment = (TaxiBookingFragment) this.target;
                List markers = (List) this.argument;
                taxiBookingFragment.getClass();
                // The update runs only while the fragment is alive, and it is posted to the
                // activity's UI thread, so this runnable itself need not run there.
                if (ActivityUtils.isFragmentAlive(taxiBookingFragment)) {
                    taxiBookingFragment.activity.runOnUiThread(new TaxiBookingUpdateRunnable(taxiBookingFragment, markers));
                    return;
                }
                return;
            case 17:
                ((NestedScrollView) this.target).scrollTo(0, ((View) this.argument).getBottom());
                return;
            case 19:
                EditText editText = (EditText) this.target;
                AppCompatActivity activity = (AppCompatActivity) this.argument;
                // Clearing first makes the next requestFocus a real focus change, even when the
                // field already held focus, before the keyboard is requested with SHOW_IMPLICIT.
                editText.clearFocus();
                editText.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                return;
            // Covers every id not listed above, for example 0, 10 or 18.
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells the scheduler the job is finished and should not be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
        }
    }
}

/*
 * Packs a target object and an integer kind into one Runnable so that many unrelated deferred UI
 * actions can share this class. run() switches on kind, casts the target to the type that case
 * expects, and makes one call or a short sequence on it. The cases recreate an activity, hide
 * views, deliver a Lottie result, slide in the home network-error banner, refresh fragments, and
 * scroll or expand views. Nothing checks that the pair given to the constructor match until run
 * executes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;


import com.airbnb.lottie.utils.Logger;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.TripReportFragment;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.referral.leaderboard.LeaderBoard;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalDetailsCardView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.AnimationUtils;

import java.util.ArrayList;
import java.util.Iterator;


// Runs one of several small tasks on target, chosen by kind.
public final class RunnableDispatcher implements Runnable {
    /**
     * The object the chosen case acts on; its runtime type must match what kind expects.
     */
    public final Object target;
    /**
     * Picks the switch case: for example, 10 delivers a ResultTask result and 99 falls to the
     * default expansion.
     */
    public final int kind;

    /**
     * Delivers a ResultTask's stored outcome. It returns if there is no result yet. If the result
     * holds a value, the success listeners get it; otherwise each failure listener gets the
     * exception. When there are no failure listeners, Lottie's Logger reports the exception
     * instead.
     */
    private void dispatchFailure() {
        ResultTask result = (ResultTask) target;
        LottieResult value = result.result;
        if (value == null) {
            return;
        }
        Object success = value.value;
        // The value wins: a result with both a value and an exception counts as a success.
        if (success != null) {
            result.notifySuccessListeners(success);
            return;
        }
        Throwable throwable = value.exception;
        synchronized (result) {
            // Iterating a copy means a listener that adds or removes listeners on this thread,
            // re-entering the lock, cannot disturb the loop.
            ArrayList snapshot = new ArrayList(result.failureListeners);
            if (snapshot.isEmpty()) {
                Logger.error("Lottie encountered an error but no failure listener was added:", throwable);
                return;
            }
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((ResultTaskListener) it.next()).onResult(throwable);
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
        // ClassCastException. Kinds without a case here, like any kind above 28, fall to the
        // default, which needs a RelativeLayout.
        switch (kind) {
            case 0:
                // ActivityCompat.recreate leaves an activity that is already finishing alone and
                // picks the relaunch path that suits the SDK level.
                ActivityCompat.recreate((Activity) target);
                return;
            case 2:
                // The target must be a list whose elements are all Views.
                ArrayList transitioningViews = (ArrayList) target;
                // INVISIBLE: the views stay in the layout but are hidden.
                for (Object view : transitioningViews) {
                    ((View) view).setVisibility(View.INVISIBLE);
                }
                return;
            case 10:
                dispatchFailure();
                return;
            case 12: {
                QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) target;
                quickRideHomeActivity.getClass();
                // Starts the banner one full height above its resting place and slides it down.
                // For a height of 120 px it moves from y -120 to 0 over 500 ms. setFillAfter keeps
                // it at the end position.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -quickRideHomeActivity.networkErrorLayout.getHeight(), 0.0f);
                translateAnimation.setDuration(500L);
                translateAnimation.setFillAfter(true);
                quickRideHomeActivity.networkErrorLayout.startAnimation(translateAnimation);
                quickRideHomeActivity.networkErrorLayout.setVisibility(View.VISIBLE);
                quickRideHomeActivity.switchNetworkAlertLayout.setVisibility(View.GONE);
                translateAnimation.setAnimationListener(new NetworkErrorAnimationListener(quickRideHomeActivity));
                return;
            }
            case 13:
                ((TripReportFragment) target).prepareTripReceipt();
                return;
            case 15: {
                ChatConversationFragment chatConversationFragment = (ChatConversationFragment) target;
                // Scrolls to the last index, which is the item count minus one, then signals a
                // full data change to the adapter.
                chatConversationFragment.conversationList.scrollToPosition(chatConversationFragment.conversationAdapter.getItemCount() - 1);
                chatConversationFragment.conversationAdapter.notifyDataSetChanged();
                return;
            }
            case 16:
                ((GlobalChatFragment) target).prepareAdapterData();
                return;
            case 17: {
                LeaderBoard leaderBoard = (LeaderBoard) target;
                Activity activity = leaderBoard.activity;
                // Does nothing once the leaderboard's activity is gone or finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Loads the leaders for the current user's phone from shared preferences, then
                // shows the list and the tabs.
                leaderBoard.loadLeaderList(SharedPreferencesHelper.getCurrentUser(leaderBoard.getContext()).getPhone());
                leaderBoard.recyclerView.setVisibility(View.VISIBLE);
                leaderBoard.tabsLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 19: {
                RideViewParentFragment rideViewParentFragment = (RideViewParentFragment) target;
                rideViewParentFragment.getClass();
                // Any throwable from zooming is logged under the fragment's class name and kept
                // from leaving run.
                try {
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
            case 22:
                ((CarpoolLiveRideAutoMatchView) target).layoutBinding.autoInviteInfo.setSelected(true);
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
            case 28:
                ((TaxiLiveRideRentalDetailsCardView) target).binding.scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            default:
                AnimationUtils.expandForWrapHeight((RelativeLayout) target);
                return;
        }
    }
}

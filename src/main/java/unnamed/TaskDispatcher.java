/*
 * Runnable that routes many small deferred UI and background actions through one class. The id
 * chosen at construction selects a branch in run(), and obj is cast to the type that branch
 * expects. A wrong pairing of id and object therefore fails with ClassCastException when the task
 * runs, not when it is built. Ids not listed, such as 12, 16 and 18, fall to the default branch,
 * which treats obj as a NetworkStateReceiver.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;


import com.google.android.gms.maps.GoogleMap;

import com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.referral.referralNew.ReferAndEarnInfoLevelsRecycler;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.Location;

public final class TaskDispatcher implements Runnable {
    public final int id;
    public final Object obj;

    /**
     * Argument order is (object, id), the reverse of TaskRunnable3's constructor.
     */
    public TaskDispatcher(Object obj, int id) {
        this.id = id;
        this.obj = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 10:
                QuickrideHomePageBaseFragment quickrideHomePageBaseFragment = (QuickrideHomePageBaseFragment) this.obj;
                // Calling getClass() only forces an early NullPointerException if the fragment is
                // null; the result is unused.
                quickrideHomePageBaseFragment.getClass();
                Log.d("com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment", "onCameraChange input_finish_checker");
                GoogleMap map = quickrideHomePageBaseFragment.googleMap;
                // Before the map exists, the camera check does nothing.
                if (map != null) {
                    double latitude = map.getCameraPosition().target.latitude;
                    double longitude = quickrideHomePageBaseFragment.googleMap.getCameraPosition().target.longitude;
                    // A camera that rests on the start (moved there for a picked or found start)
                    // keeps that start with its address.
                    Location start = quickrideHomePageBaseFragment.startLocation;
                    // The comparison uses exact double equality, so even the smallest camera
                    // movement counts as a new position.
                    if (start != null && start.getLatitude() == latitude && start.getLongitude() == longitude) {
                        return;
                    }
                    // Coordinates outside India only produce a toast, and the current start
                    // location is kept.
                    if (LocationClientUtils.isValidIndianLatLng(latitude, longitude)) {
                        // The new start carries only coordinates with a null address before
                        // startLocationUpdated() reacts to the change.
                        quickrideHomePageBaseFragment.startLocation = new Location(latitude, longitude, null);
                        quickrideHomePageBaseFragment.startLocationUpdated();
                        return;
                    }
                    Toast.makeText(quickrideHomePageBaseFragment.activity, "Not a valid location", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 11:
                ((QuickRideBaseScreen) this.obj).screenTimeOut();
                return;
            case 13:
                ChatFragment chatFragment = (ChatFragment) this.obj;
                // Scrolls to the last item at index count minus one; for example, with 5 messages
                // it scrolls to position 4.
                chatFragment.personalMessagesList.smoothScrollToPosition(chatFragment.conversationAdapter.getItemCount() - 1);
                return;
            case 14:
                UpiPaymentRequestTimerFragment upiPaymentRequestTimerFragment = (UpiPaymentRequestTimerFragment) this.obj;
                upiPaymentRequestTimerFragment.successAnimation.playAnimation();
                upiPaymentRequestTimerFragment.backPressPending = true;
                PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(upiPaymentRequestTimerFragment.activity, null, false, "PAYMENT_STATUS_RECEIVER");
                // The result bundle carries a fixed success message and the id from this
                // fragment's arguments, and navigateUp takes its request code from the same
                // arguments, so those arguments must have been set.
                Bundle bundle = new Bundle();
                bundle.putString("SUCCESS_MESSAGE", "Invite sent successfully!");
                bundle.putString("id", upiPaymentRequestTimerFragment.getArguments().getString("id"));
                upiPaymentRequestTimerFragment.navigateUp(upiPaymentRequestTimerFragment.getArguments().getInt("FRAGMENT_REQUEST_CODE"), bundle);
                return;
            case 15:
                ReferAndEarnInfoLevelsRecycler referAndEarnInfoLevelsRecycler = (ReferAndEarnInfoLevelsRecycler) this.obj;
                Activity activity = referAndEarnInfoLevelsRecycler.activity;
                // Only the visibility change depends on the activity being alive; the user reload
                // and the statistics request below run regardless.
                if (activity != null && !activity.isFinishing()) {
                    referAndEarnInfoLevelsRecycler.recyclerView.setVisibility(View.VISIBLE);
                }
                referAndEarnInfoLevelsRecycler.user = SharedPreferencesHelper.getCurrentUser(referAndEarnInfoLevelsRecycler.getContext());
                // The recycler itself is passed as the receiver for the referral statistics
                // result.
                UserDataCache.getCacheInstance(referAndEarnInfoLevelsRecycler.activity).getReferralStatisticsDetails(referAndEarnInfoLevelsRecycler);
                return;
            case 17:
                ((RideCreationFirstStepBaseFragment) this.obj).findRidersOptionSelected();
                return;
            case 19:
                InviteMatchedUsersFragment inviteMatchedUsersFragment = (InviteMatchedUsersFragment) this.obj;
                Activity usersActivity = inviteMatchedUsersFragment.activity;
                // The filters bar is shown only when the activity is not finishing and there is at
                // least one matched user; otherwise it is left as it is.
                if (usersActivity != null && !usersActivity.isFinishing() && inviteMatchedUsersFragment.allMatchedUsers.size() > 0) {
                    inviteMatchedUsersFragment.activeFiltersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 20:
                QRHomeScreenActivity qRHomeScreenActivity = (QRHomeScreenActivity) this.obj;
                qRHomeScreenActivity.getClass();
                if (ActivityUtils.isActivityValid(qRHomeScreenActivity)) {
                    // Carousel step: currentPage wraps to 0 when it reaches slideCount, that page
                    // is shown, then the counter advances. With slideCount 3 the pages shown go 0,
                    // 1, 2, 0, so between calls currentPage runs from 1 to slideCount.
                    if (qRHomeScreenActivity.currentPage == qRHomeScreenActivity.slideCount) {
                        qRHomeScreenActivity.currentPage = 0;
                    }
                    qRHomeScreenActivity.viewPager.setCurrentItem(qRHomeScreenActivity.currentPage, true);
                    qRHomeScreenActivity.currentPage++;
                    return;
                }
                return;
            case 21:
                ((TaxiBookingFragment) this.obj).onMapReady();
                return;
            case 22:
                ((PendingAmountValidateScheduler) this.obj).checkPaymentStatus();
                return;
            case 23:
                TaxiLiveRideFragment taxiLiveRideFragment = (TaxiLiveRideFragment) this.obj;
                // The layout params must be MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) taxiLiveRideFragment.binding.taxiLiveRideContentView.taxiLiveRideScheduledBookingView.getLayoutParams();
                // The bottom margin becomes the pay card's measured height before the bottom sheet
                // height is recomputed; getHeight() returns 0 if the card has not been laid out
                // yet.
                marginLayoutParams.bottomMargin = taxiLiveRideFragment.binding.taxiLiveRidePayViewCard.getHeight();
                taxiLiveRideFragment.binding.taxiLiveRideContentView.taxiLiveRideScheduledBookingView.setLayoutParams(marginLayoutParams);
                taxiLiveRideFragment.handleBottomSheetHeight();
                return;
            case 24:
                AnimationUtils.expandForWrapHeight((RelativeLayout) this.obj);
                return;
            default:
                NetworkStateReceiver networkStateReceiver = (NetworkStateReceiver) this.obj;
                networkStateReceiver.getClass();
                Log.d("com.syvitia.quickride.androidapp.util.NetworkStateReceiver", "startTimerToRetry task started ");
                // The retry runs on the shared thread pool, not on the calling thread, as a
                // TaskRunnable7 with id 27.
                QuickRideThreadPoolExecutor.getInstance().execute(new TaskRunnable7(networkStateReceiver, 27));
                return;
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import co.belrabex.hypersnapsdk.d.a.a.c_2$b;

import com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.referral.referralNew.ReferAndEarnInfoLevelsRecycler;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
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
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.UserBasicInfo;

/**
 * Runs one of many small UI or background jobs, picked by id. The object passed in must be the
 * exact type that id casts to, or run throws ClassCastException. Any id above 24 falls to the
 * default branch.
 */
public final class TaskDispatcher implements Runnable {
    public final int id;
    public final Object obj;

    public TaskDispatcher(Object obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case only reads fields from obj. Nothing is kept between runs except what the case
        // writes back into obj.
        switch (this.id) {
            case 0:
                ((ComponentActivity) this.obj).invalidateMenu();
                return;
            case 1:
                // The pending runnable runs at most once. It is cleared only after it returns, so
                // a second run finds null and does nothing. If it throws, it stays set.
                ComponentActivity.f reportExecutor = (ComponentActivity.f) this.obj;
                Runnable runnable = reportExecutor.b;
                if (runnable != null) {
                    runnable.run();
                    reportExecutor.b = null;
                    return;
                }
                return;
            case 2:
                ((Toolbar) this.obj).invalidateMenu();
                return;
            case 3:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.obj;
                int i = ContentLoadingProgressBar.c;
                // 8 is View.GONE, so the bar is hidden and takes no layout space.
                contentLoadingProgressBar.setVisibility(8);
                return;
            case 4:
                Fragment.l((Fragment) this.obj);
                return;
            case 5:
                androidx.profileinstaller.c_2.b((Context) this.obj, new ProfileExecutor(2), androidx.profileinstaller.c_2.a, false);
                return;
            case 6:
                PendingNotifier pendingNotifier = (PendingNotifier) this.obj;
                // The flag is cleared and the flush done under the notifier's own lock. A request
                // that locks the notifier waits until the flush ends, then sees scheduled as false
                // and can schedule again.
                synchronized (pendingNotifier) {
                    pendingNotifier.scheduled = false;
                    pendingNotifier.target.flush();
                }
                return;
            case 7:
                ((StubTarget) this.obj).getClass();
                throw null;
            case 8:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.obj);
                return;
            case 9:
                co.belrabex.hypersnapsdk.d.a.a.c_2 textureFragment = ((c_2$b) this.obj).this$0;
                // Nothing changes while N is null.
                if (textureFragment.N != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE. The back-camera setting picks which
                    // one is used.
                    int visibility = textureFragment.S.getShouldUseBackCamera() ? 0 : 8;
                    textureFragment.N.setVisibility(visibility);
                    // The second view is updated only when zoom is enabled. Otherwise it keeps its
                    // current visibility.
                    if (textureFragment.S.isShouldUseZoom()) {
                        textureFragment.I.setVisibility(visibility);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                QuickrideHomePageBaseFragment quickrideHomePageBaseFragment = (QuickrideHomePageBaseFragment) this.obj;
                int locationRequestCode = QuickrideHomePageBaseFragment.LOCATION_REQUEST_CODE;
                quickrideHomePageBaseFragment.getClass();
                Log.d("com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment", "onCameraChange input_finish_checker");
                IGoogleMap iGoogleMap = quickrideHomePageBaseFragment.googleMap;
                // With no map yet, the camera move is ignored and the start location stays as it
                // was.
                if (iGoogleMap != null) {
                    double latitude = iGoogleMap.getCameraPosition().target.latitude;
                    double longitude = quickrideHomePageBaseFragment.googleMap.getCameraPosition().target.longitude;
                    // Coordinates that isValidIndianLatLng rejects never become the start
                    // location. The user gets a toast instead.
                    if (LocationClientUtils.isValidIndianLatLng(latitude, longitude)) {
                        quickrideHomePageBaseFragment.startLocation = new Location(latitude, longitude, null);
                        quickrideHomePageBaseFragment.onStartLocationChanged();
                        return;
                    }
                    Toast.makeText(quickrideHomePageBaseFragment.activity, "Not a valid location", 0).show();
                    return;
                }
                return;
            case 11:
                ((QuickRideBaseScreen) this.obj).screenTimeOut();
                return;
            case 12:
                ((GlobalChatFragment) this.obj).prepareAdapterData();
                return;
            case 13:
                ChatFragment chatFragment = (ChatFragment) this.obj;
                // Passes the last adapter index. That is -1 when the adapter is empty.
                chatFragment.personalMessagesList.b0(chatFragment.conversationAdapter.getItemCount() - 1);
                return;
            case 14:
                UpiPaymentRequestTimerFragment upiPaymentRequestTimerFragment = (UpiPaymentRequestTimerFragment) this.obj;
                upiPaymentRequestTimerFragment.successAnimation.a();
                // Set before navigating, so the fragment already counts a back press as pending
                // when navigateUp runs.
                upiPaymentRequestTimerFragment.backPressPending = true;
                PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(upiPaymentRequestTimerFragment.activity, null, false, "PAYMENT_STATUS_RECEIVER");
                Bundle bundle = new Bundle();
                bundle.putString("SUCCESS_MESSAGE", "Invite sent successfully!");
                // Both "id" and "FRAGMENT_REQUEST_CODE" are read from the fragment's arguments.
                // Missing arguments make getArguments() return null here.
                bundle.putString("id", upiPaymentRequestTimerFragment.getArguments().getString("id"));
                upiPaymentRequestTimerFragment.navigateUp(upiPaymentRequestTimerFragment.getArguments().getInt("FRAGMENT_REQUEST_CODE"), bundle);
                return;
            case 15:
                ReferAndEarnInfoLevelsRecycler referAndEarnInfoLevelsRecycler = (ReferAndEarnInfoLevelsRecycler) this.obj;
                Activity activity = referAndEarnInfoLevelsRecycler.activity;
                // The list becomes visible only while the activity is alive. The user reload and
                // the statistics request below still run either way.
                if (activity != null && !activity.isFinishing()) {
                    referAndEarnInfoLevelsRecycler.recyclerView.setVisibility(0);
                }
                referAndEarnInfoLevelsRecycler.user = SharedPreferencesHelper.getCurrentUser(referAndEarnInfoLevelsRecycler.getContext());
                UserDataCache.getCacheInstance(referAndEarnInfoLevelsRecycler.activity).getReferralStatisticsDetails(referAndEarnInfoLevelsRecycler);
                return;
            case 16:
                RegularRideFragment.handleEditClick((RegularRideFragment) this.obj);
                return;
            case 17:
                ((RideCreationFirstStepBaseFragment) this.obj).findRidersOptionSelected();
                return;
            case 18:
                InviteDialog inviteDialog = ((InviteDialogAction) this.obj).inviteDialog;
                RideInviteOld rideInviteOld = inviteDialog.rideInvite;
                inviteDialog.bindUserInfo(new UserBasicInfo(rideInviteOld.getInvitingUserId(), rideInviteOld.getSenderImgUri(), rideInviteOld.getInvitingUserGender(), rideInviteOld.getInvitingUserName(), null, true));
                return;
            case 19:
                InviteMatchedUsersFragment inviteMatchedUsersFragment = (InviteMatchedUsersFragment) this.obj;
                String str = InviteMatchedUsersFragment.LOG_TAG;
                Activity activity2 = inviteMatchedUsersFragment.activity;
                // The filter bar is shown only for a live activity with at least one matched user.
                // It is never hidden here.
                if (activity2 != null && !activity2.isFinishing() && inviteMatchedUsersFragment.allMatchedUsers.size() > 0) {
                    inviteMatchedUsersFragment.activeFiltersLayout.setVisibility(0);
                    return;
                }
                return;
            case 20:
                QRHomeScreenActivity qRHomeScreenActivity = (QRHomeScreenActivity) this.obj;
                String str2 = QRHomeScreenActivity.REQ_TO_NAVIGATE_BASED_ON_DEVICEID;
                qRHomeScreenActivity.getClass();
                if (ActivityUtils.isActivityValid(qRHomeScreenActivity)) {
                    // Wraps before showing. With slideCount 3 the pages go 0, 1, 2, 0, 1 and so
                    // on. currentPage always ends one ahead of the page on screen.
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
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) taxiLiveRideFragment.binding.taxiLiveRideContentView.taxiLiveRideScheduledBookingView.getLayoutParams();
                // The scheduled-booking view gets a bottom margin equal to the pay card's height,
                // so it sits above the card. getHeight() is 0 until the card has been laid out, so
                // this must run after layout.
                marginLayoutParams.bottomMargin = taxiLiveRideFragment.binding.taxiLiveRidePayViewCard.getHeight();
                taxiLiveRideFragment.binding.taxiLiveRideContentView.taxiLiveRideScheduledBookingView.setLayoutParams(marginLayoutParams);
                // Called after the new margin is applied, so the sheet height sees the updated
                // layout.
                taxiLiveRideFragment.handleBottomSheetHeight();
                return;
            case 24:
                AnimationUtils.expandForWrapHeight((RelativeLayout) this.obj);
                return;
            default:
                NetworkStateReceiver networkStateReceiver = (NetworkStateReceiver) this.obj;
                NetworkStateReceiver networkStateReceiver2 = NetworkStateReceiver.instance;
                networkStateReceiver.getClass();
                Log.d("com.syvitia.quickride.androidapp.util.NetworkStateReceiver", "startTimerToRetry task started ");
                // The retry itself runs on the shared thread pool, not on the thread that fired
                // the timer.
                QuickRideThreadPoolExecutor.getInstance().execute(new TaskRunnable7(networkStateReceiver, 27));
                return;
        }
    }
}

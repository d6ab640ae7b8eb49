package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.ComputableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;

import com.amazon.apay.hardened.activity.APayBrowserActivity;
import com.amazon.identity.auth.device.authorization.ServiceConnectionState;
import com.amazon.identity.auth.device.authorization.ThirdPartyAuthorizationHelper;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.linkedwallet.InitiateUpiPaymentFragment;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.LocationSelectionFromMapFragment;
import com.syvitia.quickride.androidapp.location.MapLocationCallback;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactAndGroupInfo;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler;
import com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.databinding.BeforeAlloactionStartViewBinding;
import com.syvitia.quickride.util.InternetAvailabilityChecker;

import java.nio.MappedByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred actions on its target, chosen by kind.
 */
public final class TaskRunnable7 implements Runnable {
    /**
     * Selects which action run() performs. The runtime type of target must match the type that
     * kind casts to, or run() throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches the emoji font, builds the metadata repo, and reports the repo or the failure to the
     * loader's callback.
     */
    private final void loadEmojiFont() {
        FontRequestEmojiCompatConfig.a_2 loader = (FontRequestEmojiCompatConfig.a_2) this.target;
        // loader.d guards loader.h. With no callback registered, nothing is fetched.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            xd0 font = loader.d();
            int resultCode = font.e;
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }

            // Any nonzero result is thrown here, so it reaches the callback's failure path below.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.e_2 repo;
            try {
                // Each trace section opened with a() is closed by b() in a finally block, so the
                // sections stay balanced when an exception is thrown.
                t63.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.a;
                xd0[] fonts = new xd0[]{font};
                Typeface typeface = t83.a.b(context, fonts, 0);
                MappedByteBuffer buffer = y83.e(loader.a, font.a);
                // The typeface and the mapped buffer are both required. Either one missing counts
                // as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    t63.a_2.a("EmojiCompat.MetadataRepo.create");
                    repo = new androidx.emoji2.text.e_2(typeface, nb1.a(buffer));
                } finally {
                    t63.a_2.b();
                }
            } finally {
                t63.a_2.b();
            }

            // The callback is read again under the lock, since h may change while the font loads.
            // A null callback drops the result.
            synchronized (loader.d) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.b(repo);
                }
            }
            // b() runs after the success report and after the failure report alike.
            loader.b();
        } catch (Throwable e) {
            synchronized (loader.d) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.a(e);
                }
            }
            loader.b();
        }
    }

    @Override
    public final void run() {
        // Kinds not matched below, such as 0, 1 or anything above 27, fall to default and need a
        // ServiceDependencies target.
        Object target = this.target;
        switch (kind) {
            case 27: {
                NetworkStateReceiver receiver = (NetworkStateReceiver) target;
                // Acts only when the internet is back. A failure to cancel the timer is logged,
                // and listeners are still notified.
                if (InternetAvailabilityChecker.isInternetAvailable()) {
                    Log.d("com.syvitia.quickride.androidapp.util.NetworkStateReceiver", "internetAvailable cancel timer ");
                    try {
                        receiver.handler.removeCallbacks(receiver.timerRunnable);
                    } catch (Throwable e) {
                        Log.e("com.syvitia.quickride.androidapp.util.NetworkStateReceiver", "cancelHandlerCallBack failed ", e);
                    }
                    receiver.notifyNetworkState(true);
                }
                break;
            }
            case 26:
                ((BelrabexVerificationFragment) target).hostActivity.onBackPressed();
                break;
            case 25: {
                TaxiChatConversationFragment fragment = (TaxiChatConversationFragment) target;
                TaxiChatConversationAdaptor adaptor = fragment.adaptor;
                // The empty-list guard stops the scroll index from becoming -1.
                if (adaptor != null && adaptor.getItemCount() > 0) {
                    fragment.binding.conversationList.b0(fragment.adaptor.getItemCount() - 1);
                }
                break;
            }
            case 24:
                ((TaxiLiveRideViewModel) target).refreshRide();
                break;
            case 23:
                ((DriverDetailsUpdater) target).callback.update();
                break;
            case 22: {
                SearchingBestDriverView view = (SearchingBestDriverView) target;
                BeforeAlloactionStartViewBinding binding = view.binding;
                // Updates only while the hosting fragment is resumed.
                if (binding != null && ActivityUtils.isFragmentResumed(binding.getFragment())) {
                    view.updateView();
                }
                break;
            }
            case 21:
                ((PendingAmountValidateScheduler) target).checkPaymentStatus();
                break;
            case 20:
                ((QuickRideFragment) ((TaxiBookingFragment.BookingCallback) target).this$0).activity.onBackPressed();
                break;
            case 19: {
                InviteContactsFragment fragment = (InviteContactsFragment) target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int position = layoutManager.Y0();
                    // -1 means no position was found, so visibility is left unchanged.
                    if (position != -1) {
                        View scrollView = (HorizontalScrollView) fragment.rootView.findViewById(R.id.horizontal_scroll_view);
                        InviteContactAndGroupInfo itemForPosition = fragment.adapter.getItemForPosition(position);
                        // && binds tighter than ||. The "RIDE PARTNERS" check therefore applies
                        // only to view type 1, while types 2 and 11 always show the scroll view.
                        if (itemForPosition != null && (itemForPosition.getViewType() == 2
                                || itemForPosition.getViewType() == 11 || itemForPosition.getViewType() == 1
                                && "RIDE PARTNERS".equalsIgnoreCase((String) itemForPosition.getInviteInfo()))) {
                            scrollView.setVisibility(View.VISIBLE);
                        } else {
                            scrollView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            case 18:
                ((HighAlertInvitationFragment) target).onBackPressed();
                break;
            case 17: {
                LocationSelectionFromMapFragment fragment = (LocationSelectionFromMapFragment) target;
                Log.d(LocationSelectionFromMapFragment.LOG_TAG, "onCameraChange input_finish_checker");
                xk0 map = fragment.map;
                if (map != null) {
                    double latitude = map.f().a.a;
                    double longitude = fragment.map.f().a.b;
                    // Coordinates that fail the India check get a toast and no lookup.
                    if (!LocationClientUtils.isValidIndianLatLng(latitude, longitude)) {
                        Toast.makeText(fragment.context, "Not a valid location", Toast.LENGTH_SHORT).show();
                    } else {
                        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(
                                "Android.App.locationname.LocationFromMapView", latitude, longitude,
                                fragment.context, new MapLocationCallback(fragment));
                    }
                }
                break;
            }
            case 16: {
                InitiateUpiPaymentFragment fragment = (InitiateUpiPaymentFragment) target;
                // The flag is set before the back press and before the UPI app is launched.
                fragment.navigatedToUpiApp = true;
                fragment.activity.onBackPressed();
                // AMOUNT_IN_PAISE must be an integer string. parseInt throws NumberFormatException
                // on null or non-numeric text.
                LinkedWalletModalDialog.navigateToUpiIntentActivity(fragment.getArguments().getString("ORDERID"),
                        fragment.activity, Integer.parseInt(fragment.getArguments().getString("AMOUNT_IN_PAISE")),
                        fragment.getArguments().getString("PACKAGE_NAME"),
                        fragment.getArguments().getString("MOBILE_NUM"), null,
                        fragment.getArguments().getString("id"), false, false,
                        fragment.getArguments().getString("UPI_PROVIDER"));
                break;
            }
            case 15: {
                ChatFragment fragment = (ChatFragment) target;
                // Clearing focus first makes requestFocus a real focus change even if the field
                // already had focus.
                fragment.messageInput.clearFocus();
                fragment.messageInput.requestFocus();
                KeyBoardUtil.showKeyBoard(fragment.activity, fragment.messageInput);
                break;
            }
            case 14:
                ((GlobalChatFragment) target).prepareAdapterData();
                break;
            case 13: {
                RecyclerView.Adapter adapter = ((ChatConversationFragment) target).conversationAdapter;
                // A missing adapter is logged instead of causing a crash.
                if (adapter == null) {
                    Log.e("com.syvitia.quickride.androidapp.conversation.ChatConversationFragment",
                            "conversation adapter is null when receiveConversationMessageStatus");
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 12:
                ((ImageView) target).setVisibility(View.VISIBLE);
                break;
            case 11:
                QuickRideHomeActivity.handleNetworkStateChange(((QuickRideHomeActivity.NetworkStateCallback) target).this$0);
                break;
            case 10: {
                QuickRideHomeActivity activity = (QuickRideHomeActivity) target;
                // Slides the alert up by its own height over 500 ms. With fillAfter false, the
                // view returns to its laid-out position when the animation ends.
                Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -activity.networkAlertView.getHeight());
                animation.setDuration(500L);
                animation.setFillAfter(false);
                activity.networkAlertView.startAnimation(animation);
                animation.setAnimationListener(new AlertAnimationListener(activity));
                break;
            }
            case 9: {
                QuickRideBaseFragmentActivity activity = (QuickRideBaseFragmentActivity) target;
                // Logout runs on the app's thread pool, not on AsyncTask's default serial
                // executor.
                new LogoutAsyncTask(activity, QuickRideApplication.getApplicationName(activity))
                        .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                break;
            }
            case 8:
                ((CarPoolHomePageFragment) target).notificationView.setVisibility(View.VISIBLE);
                break;
            case 7: {
                APayBrowserActivity activity = (APayBrowserActivity) target;
                // Acts only when the activity is still alive and the authorization service has not
                // been initiated.
                if (!activity.isFinishing()
                        && ThirdPartyAuthorizationHelper.serviceStatus == ServiceConnectionState.UNINITIATED) {
                    activity.c.u = true;
                    activity.runOnUiThread(new rl3(activity));
                }
                break;
            }
            case 6: {
                co.belrabex.hypersnapsdk.activities.c_2 docsScreen = (co.belrabex.hypersnapsdk.activities.c_2) target;
                // While this condition holds, the dialog stays up and the check repeats every 100
                // ms via IndexedTask kind 9. Otherwise the dialog is dismissed and y() runs.
                if (nr3.e() != null && !nr3.e().k) {
                    if (!docsScreen.d.isShowing()) {
                        docsScreen.d.show();
                    }
                    // new Handler() binds to the current thread's Looper, so this case must run on
                    // a Looper thread.
                    new Handler().postDelayed(new IndexedTask(docsScreen, 9), 100L);
                } else {
                    Dialog dialog = docsScreen.d;
                    if (dialog != null && dialog.isShowing()) {
                        docsScreen.d.dismiss();
                    }
                    docsScreen.y();
                }
                break;
            }
            case 5: {
                HVDocsActivity activity = (HVDocsActivity) target;
                // Re-enables the camera button and restores its tint and icon.
                activity.y = true;
                dr0.c(activity.U, ColorStateList.valueOf(activity.getResources().getColor(f32.camera_button_color)));
                activity.U.setImageResource(b42.ic_camera_button_svg);
                activity.U.setClickable(true);
                break;
            }
            case 4:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) target);
                break;
            case 3: {
                ComputableLiveData liveData = (ComputableLiveData) target;
                AtomicBoolean invalid;
                boolean computed;
                // Only the thread that flips d from false to true computes. Other threads leave at
                // once.
                do {
                    AtomicBoolean computing = liveData.d;
                    boolean started = computing.compareAndSet(false, true);
                    invalid = liveData.c;
                    if (started) {
                        Object value = null;
                        computed = false;
                        try {
                            // Every pending invalidation is consumed, and only the last computed
                            // value is posted.
                            while (invalid.compareAndSet(true, false)) {
                                value = liveData.a();
                                computed = true;
                            }
                            if (computed) {
                                liveData.b.i(value);
                            }
                        } finally {
                            computing.set(false);
                        }
                    } else {
                        computed = false;
                    }
                } while (computed && invalid.get());
                break;
            }
            case 2:
                loadEmojiFont();
                break;
            default: {
                ServiceDependencies dependencies = (ServiceDependencies) target;
                ServiceTask task = new ServiceTask(dependencies);
                dependencies.executor.execute(task);
                break;
            }
        }
    }
}

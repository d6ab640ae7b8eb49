/*
 * Holds a target and a kind; when run, it casts the target to the class that the kind expects and
 * performs one step on it. The steps include scrolling or refreshing chat lists, showing or hiding
 * views, going back, checking connectivity or payment status, resolving a map location name,
 * launching a UPI payment and logging out. The target's class must match the kind, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.maps.GoogleMap;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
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
import com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.util.InternetAvailabilityChecker;


/**
 * Runs one of several deferred actions on its target, chosen by kind.
 */
public final class TaskRunnable7 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds not matched below do nothing.
        Object target = this.target;
        switch (kind) {
            case 27: {
                // Acts only when the internet is reachable: it cancels the pending connectivity
                // task and then calls notifyListeners with true; otherwise nothing happens.
                NetworkStateReceiver receiver = (NetworkStateReceiver) target;
                if (InternetAvailabilityChecker.isInternetAvailable()) {
                    Log.d("com.syvitia.quickride.androidapp.util.NetworkStateReceiver", "internetAvailable cancel timer ");
                    try {
                        // A failure while removing the callback is only logged, so the listeners
                        // are still notified.
                        receiver.handler.removeCallbacks(receiver.connectivityTask);
                    } catch (Throwable e) {
                        Log.e("com.syvitia.quickride.androidapp.util.NetworkStateReceiver", "cancelHandlerCallBack failed ", e);
                    }
                    receiver.notifyListeners(true);
                }
                break;
            }
            // Goes back through the activity held by the fragment.
            case 26:
                ((BelrabexVerificationFragment) target).activity.onBackPressed();
                break;
            case 25: {
                TaxiChatConversationFragment fragment = (TaxiChatConversationFragment) target;
                TaxiChatConversationAdaptor adaptor = fragment.adaptor;
                // These checks avoid scrolling to position -1 on a null or empty adapter; with 5
                // messages, it scrolls to index 4.
                if (adaptor != null && adaptor.getItemCount() > 0) {
                    fragment.binding.conversationList.smoothScrollToPosition(fragment.adaptor.getItemCount() - 1);
                }
                break;
            }
            // Refreshes the waiting timer on the view held by the DriverDetailsUpdater target.
            case 23:
                ((DriverDetailsUpdater) target).view.updateWaitingTimer();
                break;
            // Asks the scheduler to check the payment status now.
            case 21:
                ((PendingAmountValidateScheduler) target).checkPaymentStatus();
                break;
            case 20:
                ((QuickRideFragment) target).activity.onBackPressed();
                break;
            case 19: {
                InviteContactsFragment fragment = (InviteContactsFragment) target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.contactsRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, and in that
                    // case the scroll view is left as it is.
                    if (position != -1) {
                        View scrollView = (HorizontalScrollView) fragment.rootView.findViewById(R.id.horizontal_scroll_view);
                        InviteContactAndGroupInfo itemForPosition = fragment.adapter.getItemForPosition(position);
                        // Because && binds tighter than ||, view type 2 or 11 shows the scroll
                        // view on its own, while type 1 shows it only when its invite info equals
                        // RIDE PARTNERS, ignoring case. For example, type 1 with "Ride Partners"
                        // shows it, and type 1 with any other text hides it. The String cast runs
                        // only for type 1.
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
                GoogleMap map = fragment.googleMap;
                if (map != null) {
                    double latitude = map.getCameraPosition().target.latitude;
                    double longitude = fragment.googleMap.getCameraPosition().target.longitude;
                    // Coordinates rejected by isValidIndianLatLng get a toast instead of a name
                    // lookup; valid ones are resolved asynchronously and delivered to a
                    // MapLocationCallback for this fragment.
                    if (!LocationClientUtils.isValidIndianLatLng(latitude, longitude)) {
                        Toast.makeText(fragment.activity, "Not a valid location", Toast.LENGTH_SHORT).show();
                    } else {
                        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(
                                "Android.App.locationname.LocationFromMapView", latitude, longitude,
                                fragment.activity, new MapLocationCallback(fragment));
                    }
                }
                break;
            }
            case 16: {
                InitiateUpiPaymentFragment fragment = (InitiateUpiPaymentFragment) target;
                // Set before onBackPressed, so the flag is already true while the back press runs.
                fragment.backPressAllowed = true;
                fragment.activity.onBackPressed();
                // The payment details come from the fragment's arguments. AMOUNT_IN_PAISE must be
                // a decimal integer string such as 15000, or Integer.parseInt throws
                // NumberFormatException.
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
                // Clearing first makes requestFocus a real focus change even if the field already
                // had focus, before the keyboard is shown for it.
                fragment.messageEditText.clearFocus();
                fragment.messageEditText.requestFocus();
                KeyBoardUtil.showKeyBoard(fragment.activity, fragment.messageEditText);
                break;
            }
            case 13: {
                RecyclerView.Adapter adapter = ((ChatConversationFragment) target).conversationAdapter;
                // A missing adapter is logged instead of dereferenced; otherwise every row is
                // treated as changed and rebound.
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
                // Delegates to the activity's static helper for the network alert.
                QuickRideHomeActivity.updateNetworkAlertVisibility((QuickRideHomeActivity) target);
                break;
            case 10: {
                QuickRideHomeActivity activity = (QuickRideHomeActivity) target;
                // Slides the error layout up by its own height over 500 ms; for example, a
                // 120-pixel layout moves from offset 0 to -120. With fill-after off, the view does
                // not keep the end offset once the animation ends.
                Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -activity.networkErrorLayout.getHeight());
                animation.setDuration(500L);
                animation.setFillAfter(false);
                activity.networkErrorLayout.startAnimation(animation);
                animation.setAnimationListener(new HideViewAnimationListener(activity));
                break;
            }
            case 9: {
                QuickRideBaseFragmentActivity activity = (QuickRideBaseFragmentActivity) target;
                // Runs the logout task on QuickRideThreadPoolExecutor with an empty parameter
                // array, giving it the application name.
                new LogoutAsyncTask(activity, QuickRideApplication.getApplicationName(activity))
                        .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                break;
            }
            case 8:
                ((CarPoolHomePageFragment) target).notificationView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

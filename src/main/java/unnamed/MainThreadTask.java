/*
 * Bundles many unrelated pieces of deferred UI work into one Runnable, so a caller can post a
 * target, a payload and a kind number to be run later. The constructor only stores the three
 * values, and run() does all the work by switching on the kind. Each instance runs at most one
 * action and holds no state besides its three final fields. Kinds 0, 2 and 3 have no case, so they
 * take the default path together with any other unlisted number. That path completes a
 * TaskCompletionSource with the payload as its result.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.belrabex.hypersnapsdk.activities.HVDocReviewActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.FirstFragmentAddedReceiver;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.groupchat.chat.ContactsChatBaseFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.LocationSelectionFromMapFragment;
import com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment;
import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsView;
import com.syvitia.quickride.androidapp.regularride.RegularRideBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpAdapter;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One Runnable type for many deferred actions. kind picks the action, and each case casts target
 * and argument to the types it expects, so a mismatched pairing throws ClassCastException when
 * run() executes. Any kind without its own case falls through to provideResult().
 */
public final class MainThreadTask implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    /**
     * The object the chosen action works on, such as an activity, fragment, adapter or callback;
     * each case casts it to the type it needs.
     */
    public final Object target;
    /**
     * Payload for the action, such as a Conversation, Location, Bundle, String or List, cast in
     * each case beside the target.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, payload, kind, so kind is the last constructor argument
     * even though it drives the whole dispatch.
     */
    public MainThreadTask(Object arg0, Object arg1, int k) {
        kind = k;
        target = arg0;
        argument = arg1;
    }

    /**
     * Hands the provider to the waiting task exactly once: its listeners, queued until now, run
     * once it is set. A second call finds the task complete and throws IllegalStateException.
     */
    private void provideResult() {
        // Unchecked cast: a target that is not a TaskCompletionSource fails here with
        // ClassCastException rather than at completion.
        TaskCompletionSource<Object> self = (TaskCompletionSource<Object>) target;
        self.setResult(argument);
    }

    @Override
    public final void run() {
        switch (kind) {
            // Passes the loaded typeface on to the waiting font callback.
            case 1:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            // Sets up a paged view of document bitmaps on the review activity, starting at the
            // first page.
            case 4: {
                HVDocReviewActivity activity = (HVDocReviewActivity)target;
                List<Bitmap> bitmaps = (List<Bitmap>)argument;
                // Runs before the emptiness check, so it happens even when no bitmaps were
                // delivered.
                activity.z(false);
                // With an empty list nothing else is set: no image, no page label and no click
                // listeners.
                if(bitmaps.size()!=0) {
                    // One mutable page index, starting at 0, shared by the two listeners created
                    // below so that both see the same current page.
                    AtomicInteger i = new AtomicInteger(0);
                    // View r is made visible only for two or more pages; with a single page its
                    // visibility is left as it was.
                    if(bitmaps.size()>1) {
                        activity.r.setVisibility(View.VISIBLE);
                    }
                    Bitmap bitmap = bitmaps.get(i.get());
                    // A null first bitmap leaves the image view showing whatever it held before.
                    if(bitmap!=null){
                        activity.i.setImageBitmap(bitmap);
                    }
                    // The label gets a one-based page number and the page count; for three bitmaps
                    // the format receives 1 and 3.
                    activity.A.setText(
                            String.format(
                                    activity.getString(HyperSnapStringIds.hv_pdf_page_count),
                                    i.get()+1, bitmaps.size())
                    );

                    activity.j.setOnClickListener(new PrevPageListener(0, activity, i, bitmaps));
                    activity.n.setOnClickListener(new DispatchClickListener(0, activity, i, bitmaps));
                }
                break;
            }
            case 5: {
                // Hands the conversation to the activity's own chat navigation.
                QuickRideBaseFragmentActivity activity = (QuickRideBaseFragmentActivity)target;
                Conversation conversation = (Conversation) argument;
                activity.navigateToChatFragment(conversation);
                break;
            }
            case 6: {
                // Opens the chat with null for the contextual-message argument; case 10 passes
                // computed contextual messages instead.
                QuickRideHomeActivity activity = (QuickRideHomeActivity)target;
                Conversation conversation = (Conversation) argument;
                activity.openChatFragment(conversation, null, null, true, null,
                        QuickRideApplication.CARPOOL.getShortCode(), true);
                break;
            }
            case 7: {
                // Stops the activity's refresh timer and then tells the receiver which destination
                // is current; if no timer is running or there is no destination, nothing happens
                // and the receiver is not called.
                QuickRideHomeActivity activity = (QuickRideHomeActivity) target;
                FirstFragmentAddedReceiver firstFragmentAddedReceiver = (FirstFragmentAddedReceiver) argument;
                if (activity.refreshTimer != null && activity.getCurrentDestination() != null) {
                    QuickRideHomeActivity act = activity;
                    // The timer is tested again under the activity's lock because the first test
                    // was unlocked; without the second test, a concurrent clear could leave
                    // cancel() being called on null.
                    synchronized (act) {
                        if (act.refreshTimer != null) {
                            // purge() drops the cancelled tasks from the timer's queue, and the
                            // field is cleared so that a later run skips this block.
                            act.refreshTimer.cancel();
                            act.refreshTimer.purge();
                            act.refreshTimer = null;
                        }
                    }
                    firstFragmentAddedReceiver.fragmentAdded(act.getCurrentDestination());
                }
                break;
            }
            case 8: {
                // Processes a new device fix on the home page. An unreasonable fix is ignored
                // unless no start location is set yet, in which case a cached recent location or
                // the default map view is used instead. A reasonable fix that fails the
                // coordinate-range check is ignored entirely.
                QuickrideHomePageBaseFragment fragment = (QuickrideHomePageBaseFragment)target;
                Location location = (Location) argument;
                if (!LocationClientUtils.isLocationUpdateReasonable(location)) {
                    Log.w("com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment",
                            "Location update is not reasonable; checking for last location");
                    if (fragment.startLocation == null) {
                        Location recentLocationOfUser = LocationCache.getCacheInstance().getRecentLocationOfUser();
                        // the cached location is used only when it is recent enough
                        boolean useRecentLocation = true;
                        if (recentLocationOfUser != null) {
                            Date date = new Date(recentLocationOfUser.getTime());
                            Log.d("com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment",
                                    "Last location : " + recentLocationOfUser + " at time : " + date);
                            // The cached fix is used only when its age, as computed by
                            // calculateTimeDifferenceBetweenDates, is 10 or less; a difference of
                            // 11 rejects it, while 10 keeps it.
                            if (DateUtils.calculateTimeDifferenceBetweenDates(Calendar.getInstance().getTime(),
                                    date) > 10L) {
                                useRecentLocation = false;
                            }
                        } else {
                            useRecentLocation = false;
                        }
                        if (useRecentLocation) {
                            Log.d("com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment",
                                    "Using last location : " + recentLocationOfUser);
                            fragment.updateStartLocationFromDevice(recentLocationOfUser, false);
                        } else {
                            GoogleMap googleMap = fragment.googleMap;
                            // With no map yet there is nothing to show, so only a warning is
                            // logged and the start location stays unset.
                            if (googleMap == null) {
                                Log.w("com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment",
                                        "Google Map is not ready yet");
                            } else {
                                LatLng defaultCenter = QuickrideHomePageBaseFragment.defaultMapCenter;
                                // A fresh LatLng copies the shared static default centre rather
                                // than passing that object on.
                                LatLng center = new LatLng(defaultCenter.latitude, defaultCenter.longitude);
                                // Zoom 4 with zero tilt and zero bearing gives a wide, flat view
                                // centred on the default point.
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 4.0F, 0.0F, 0.0F)));
                                Activity activity = fragment.activity;
                                // A missing or finishing activity gets no toast, since the
                                // messages below need a live activity.
                                if (activity != null && !activity.isFinishing()) {
                                    // The toast is shown only when both fine and coarse location
                                    // permissions are denied (a result other than 0, which is
                                    // PERMISSION_GRANTED); if either is granted, the case is just
                                    // logged.
                                    if (ContextCompat.checkSelfPermission(fragment.activity,
                                            "android.permission.ACCESS_FINE_LOCATION") != 0
                                            && ContextCompat.checkSelfPermission(fragment.activity,
                                            "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                                        ToastUtils.showToast(fragment.activity,
                                                R.string.current_loc_not_found_loc_permission_disabled,
                                                fragment.activity, 0, 17, 0, 0);
                                    } else {
                                        Log.d("com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment",
                                                "current location is inaccurate,so not using as start location");
                                    }
                                }
                            }
                        }
                    }
                } else if (LocationClientUtils.isValidIndianLatLng(location.getLatitude(), location.getLongitude())) {
                    com.syvitia.quickride.domain.model.Location userCurrentLocation = fragment.userCurrentLocation;
                    // The previous current location is compared with the start location before it
                    // is overwritten below; the order matters, because comparing after the update
                    // would test the new fix instead.
                    if (userCurrentLocation != null && fragment.startLocation != null) {
                        com.syvitia.quickride.domain.model.LatLng currentLatLng = new com.syvitia.quickride.domain.model.LatLng(
                                userCurrentLocation.getLatitude(), fragment.userCurrentLocation.getLongitude());
                        com.syvitia.quickride.domain.model.LatLng startLatLng = new com.syvitia.quickride.domain.model.LatLng(
                                fragment.startLocation.getLatitude(), fragment.startLocation.getLongitude());
                        // A start location lying under 0.01 from the old current location is taken
                        // to be device-derived, so it is cleared together with its address, and
                        // the update below sets it from the new fix.
                        if (LocationUtils.getDistance(currentLatLng, startLatLng) < 0.01) {
                            fragment.startLocation = null;
                            fragment.setStartAddress("");
                        }
                    }
                    fragment.userCurrentLocation = new com.syvitia.quickride.domain.model.Location(
                            location.getLatitude(), location.getLongitude(), null);
                    fragment.updateStartLocationFromDevice(location, true);
                }
                break;
            }
            case 9: {
                // Writes the resolved address into the page's from-location field through the
                // fragment's static helper.
                QuickrideHomePageFragment fragment = (QuickrideHomePageFragment)target;
                String address = (String)argument;
                QuickrideHomePageFragment.setFromLocationText(fragment, address);
                break;
            }
            case 10: {
                // Opens a personal chat with contextual messages, but only when the host activity
                // is the home activity; with any other host, or none, nothing happens.
                QuickRideFragment frag = (ContactsChatBaseFragment) target;
                Conversation conversation = (Conversation)argument;
                AppCompatActivity activity = frag.activity;
                if (activity instanceof QuickRideHomeActivity) {
                    ((QuickRideHomeActivity) activity).openChatFragment(conversation, null, null, true, ChatContextualUtil.getContextualChatMessagesForPersonalChat(activity),
                            QuickRideApplication.CARPOOL.getShortCode(), true);
                }
                break;
            }
            case 11: {
                // Returns to the previous screen with the selection bundle, using the request code
                // stored on the fragment.
                LocationSelectionFromMapFragment fragment = (LocationSelectionFromMapFragment)target;
                Bundle data = (Bundle)argument;
                fragment.navigateUp(fragment.fragmentRequestCode,data);
                break;
            }
            case 12: {
                // Same return path as case 11, for the taxi variant, with the fragment's own
                // request code.
                TaxiLocationSelectionFragment locF = (TaxiLocationSelectionFragment)target;
                Bundle data = (Bundle)argument;
                locF.navigateUp(locF.requestCode,data);
                break;
            }
            case 13: {
                // Both the given view and the ad view are made visible; neither is hidden here, so
                // any hiding must happen elsewhere.
                PromotionAdsView promotionAdsView = (PromotionAdsView)target;
                View view = (View)argument;

                view.setVisibility(View.VISIBLE);
                promotionAdsView.setVisibility(View.VISIBLE);
                break;
            }
            case 14: {
                // Delivers the created regular passenger ride through the receiver's static
                // handler.
                RegularRideBaseFragment.RegularPassengerRideCreationReceiver receiver = (RegularRideBaseFragment.RegularPassengerRideCreationReceiver) target;
                RegularPassengerRide passengerRide = (RegularPassengerRide) argument;
                RegularRideBaseFragment.RegularPassengerRideCreationReceiver.onPassengerRideCreated(receiver,passengerRide);
                break;
            }
            case 15:{
                FindRideAndOfferRideFragment fragment = (FindRideAndOfferRideFragment)target;
                // Fills in the from-location field and resets it to the normal style, so that a
                // hint-style look set earlier is removed; then the create-ride button colour is
                // recomputed to match the filled field.
                String fromLocationText = (String)argument;
                fragment.fromLocationText.setText(fromLocationText);
                fragment.fromLocationText.setTypeface(null, Typeface.NORMAL);
                fragment.setBackgroundColorForCreateRideButton();
                break;
            }
            case 16:{
                // Copies the rider and passenger adapters from the nested adapter only when they
                // are not yet set, so existing references are kept. Without a nested adapter, the
                // new ride list is dropped.
                MatchedUserAndTaxiRecyclerAdapter adapter = (MatchedUserAndTaxiRecyclerAdapter)target;
                List rideList = (List)argument;
                if (adapter.matchedRidersAdapter == null && adapter.nestedAdapter != null) {
                    adapter.matchedRidersAdapter = adapter.nestedAdapter.matchedRidersAdapter;
                }
                if (adapter.matchedPassengersAdapter == null && adapter.nestedAdapter != null) {
                    adapter.matchedPassengersAdapter = adapter.nestedAdapter.matchedPassengersAdapter;
                }
                if (adapter.nestedAdapter != null) {
                    adapter.nestedAdapter.updateAdapterData(rideList);
                }
                break;
            }
            case 17:{
                // Builds a new help adapter from the category list on every run, replacing any
                // earlier one, and attaches it together with a vertical, non-reversed layout
                // manager.
                TaxiHelpHolder observer=(TaxiHelpHolder)target;
                List taxiHelpCategoryDataList=(List)argument;
                TaxiHelpFragment taxiHelpFragment=observer.fragment;
                AppCompatActivity activity=taxiHelpFragment.activity;
                taxiHelpFragment.adapter=new TaxiHelpAdapter(taxiHelpCategoryDataList ,activity);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                taxiHelpFragment.binding.helpContentList.setLayoutManager(mLayoutManager);
                taxiHelpFragment.binding.helpContentList.setAdapter(taxiHelpFragment.adapter);
                break;
            }
            case 18:{
                // Finishes a verification. Both flags come from the fragment arguments; with no
                // arguments the request code is 0 and the sign-up path is not taken, and a missing
                // request-code key also gives 0.
                BelrabexVerificationFragment fragment = (BelrabexVerificationFragment) target;
                String verificationResult = (String) argument;
                int requestCode;
                boolean isFromSignUp;
                if (fragment.getArguments() != null) {
                    requestCode = fragment.getArguments().getInt("FRAGMENT_REQUEST_CODE");
                    isFromSignUp = fragment.getArguments().getBoolean("isFromSignUp", false);
                } else {
                    requestCode = 0;
                    isFromSignUp = false;
                }
                // Called before either navigation, so the fragment is told of completion on both
                // paths.
                fragment.onVerificationCompleted();
                // In sign-up, the result text is shown as a toast and the flow moves on to the
                // pledge screen with IS_FROM_LOGIN set; otherwise the fragment goes back with an
                // empty bundle under the request code.
                if (isFromSignUp) {
                    Toast.makeText(fragment.activity, verificationResult, Toast.LENGTH_SHORT).show();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_FROM_LOGIN", true);
                    fragment.navigate(R.id.action_global_qrPledgeDisplayFragment, bundle);
                } else {
                    fragment.navigateUp(requestCode, new Bundle());
                }
                break;
            }
            default: {
                // Reached by kinds 0, 2 and 3 and by any number without a case.
                this.provideResult();
            }
        }
    }
}

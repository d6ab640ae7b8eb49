/*
 * Shows the details of a matched taxi pool group that the user was invited to or can join, and
 * lets them call or chat with the inviting passenger, accept, join or reject. onCreateView builds
 * a fragment-scoped view model from the arguments and registers a payment broadcast receiver.
 * onViewCreated fills the screen and requests the map, and the map callback then draws the group
 * route and markers. Accepting or joining opens a pickup and drop update dialog, which is kept in
 * a field so fragment results and location validation can be forwarded to it. Every booking path
 * ends in bookTaxiRide, which builds a passenger request from the view model's ride and invite.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.DataValidationCallback;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingHelper;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberAdapterListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberData;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberRVAdapter;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.MatchedTaxiRideGroupDetailViewBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.VerificationStatusReceiver;

/**
 * Implements the map-ready callback to draw the route, the marker listener for map taps, the
 * member adapter listener for taps on joined-member cards, and DataValidationCallback so location
 * checks can be delegated to the open update dialog.
 */
public class MatchedTaxiRideGroupDetailViewFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment, GoogleMap.OnMarkerClickListener, TaxiPoolMemberAdapterListener, DataValidationCallback {

    public AppCompatActivity activity;
    public MatchedTaxiRideGroupDetailViewBinding binding;
    public GoogleMap map;
    /**
     * False until drawRouteOnMap has placed the route and markers; onMapReady resets it after
     * clearing the map so a redraw is allowed, and the draw method refuses to run while it is
     * true.
     */
    public boolean routeDrawn;
    /**
     * Passed as the navigation flag on reject and twice as an int argument to
     * TaxiBookingHelper.bookTaxi.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until openUpdateInviteDialog runs, then holds the latest dialog; onFragmentResult and
     * isValidData forward to it only when it is set.
     */
    public TaxiPoolInviteUpdateBottomSheetDialog updateDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        activity = (AppCompatActivity) getActivity();
        binding = MatchedTaxiRideGroupDetailViewBinding.inflate(inflater);
        binding.setFragment(this);

        // Scoped to this fragment, so the view model and its flags survive view recreation; every
        // later method reads the ride, invite and group from it through the binding.
        MatchedTaxiRideGroupDetailViewModel viewModel = new ViewModelProvider(this).get(MatchedTaxiRideGroupDetailViewModel.class);
        viewModel.setInputParams(getArguments());
        binding.setViewmodel(viewModel);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAYMENT_STATUS_RECEIVER");
        intentFilter.addAction("ACTION_ADD_MONEY_STATUS");
        intentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        // Registered against the application's current activity with the not-exported flag, so
        // only broadcasts from this app arrive; of the three actions the receiver acts only on the
        // payment method change.
        ContextCompat.registerReceiver(QuickRideApplication.getInstance().getCurrentActivity(), paymentReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null invite id means the screen shows a received invitation; the same check later
        // chooses accept/reject buttons over the join button.
        if(binding.getViewmodel().getTaxiRideInvite().getId() != null){
            setCustomActionBar("Taxipool Invite");
        }else{
            setCustomActionBar("Taxi Ride");
        }

        // The map arrives asynchronously through onMapReadySupportMapFragment, so map stays null
        // until then and every map method checks for it.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        MatchedTaxiRideGroup taxiRideGroup = binding.getViewmodel().getMatchedTaxiRideGroup();
        TaxiRidePassenger invitingPassenger = binding.getViewmodel().getInvitingTaxiRidePassengerInfo();

        // The flag is cleared before opening so the dialog opens only once, even when the view is
        // recreated with the same retained view model.
        if(binding.getViewmodel().isOpenPickupAndDropDialog()){
            binding.getViewmodel().setOpenPickupAndDropDialog(false);
            openUpdateInviteDialog();
        }

        binding.usernameResults.setText(StringUtil.toTitleCase(invitingPassenger.getUserName()));

        ImageCache imageCache = ImageCache.getInstance();
        // The remote image is loaded only when the cache exists and the URI is non-empty; a
        // missing cache, null URI or empty URI all fall back to the gender default picture.
        if(imageCache != null && invitingPassenger.getImageURI() != null){
            if (invitingPassenger.getImageURI() != null && !invitingPassenger.getImageURI().isEmpty()) {
                imageCache.getUserSmallImage(binding.userImageResults.getContext(),invitingPassenger.getImageURI(),invitingPassenger.getGender(),1,binding.userImageResults,null,String.valueOf(invitingPassenger.getUserId()),false);
            } else{
                setDefaultProfileImage(invitingPassenger);
            }
        } else{
            setDefaultProfileImage(invitingPassenger);
        }

        binding.userImageResults.setOnClickListener(view1 -> {
            long userId = invitingPassenger.getUserId();
            navigateToProfile(userId);
        });

        long pickupMs = taxiRideGroup.getPickupTimeMs();
        Date date = new Date(pickupMs);
        binding.pickUpTimeTv.setText(DateUtils.getTwelveHourTimeFormatForDate(date));
        // With exactly one joined member the invite's max fare is shown, otherwise its min fare;
        // for example a count of 3 shows getMinFare formatted to two decimals.
        if (binding.getViewmodel().getJoinedMemberCount() == 1) {
            binding.pointsTextView.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getTaxiRideInvite().getMaxFare())));
        } else {
            binding.pointsTextView.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getTaxiRideInvite().getMinFare())));
        }

        binding.callImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call reference is "Taxi" followed by the passenger record id, while the
                // callee is identified by the user id.
                CallUtils.getInstance().makeCallToCoRider(String.valueOf(invitingPassenger.getUserId()),activity,"Taxi","Taxi"+invitingPassenger.getId());
            }
        });

        binding.chatImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClientCommunicationUtils.openChatDialog(activity, invitingPassenger.getUserId(), true, null, "Taxi",null,true);
            }
        });

        // The member row appears only with more than one joined passenger, and the inviting user
        // is skipped by user id, so two joined passengers give one card.
        if (taxiRideGroup.getJoinedPassengers().size() > 1) {
            binding.joinedMembersTv.setVisibility(View.VISIBLE);
            binding.recyclerViewTaxiJoinedMember.setVisibility(View.VISIBLE);
            List<TaxiRidePassenger> passengerList = taxiRideGroup.getJoinedPassengers();
            long inviteUserId = invitingPassenger.getUserId();
            List<TaxiPoolMemberData> concatMemberList = new ArrayList<>();
            for (TaxiRidePassenger passenger : passengerList) {
                if (passenger.getUserId() == inviteUserId) {
                    continue;
                }
                long userId = passenger.getUserId();
                String userName = passenger.getUserName();
                String gender = passenger.getGender();
                String imageUrl = passenger.getImageURI();
                // Only id, name, gender and image are known here; the two other fields are left
                // null and the last argument is fixed at 1.
                concatMemberList.add(new TaxiPoolMemberData(userId, userName, gender, imageUrl, null, null, 1));
            }
            TaxiPoolMemberRVAdapter taxiPoolRvAdapter = new TaxiPoolMemberRVAdapter(concatMemberList,this);
            binding.recyclerViewTaxiJoinedMember.setLayoutManager(new LinearLayoutManager(binding.recyclerViewTaxiJoinedMember.getContext(),LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewTaxiJoinedMember.setAdapter(taxiPoolRvAdapter);
        } else {
            binding.joinedMembersTv.setVisibility(View.GONE);
            binding.recyclerViewTaxiJoinedMember.setVisibility(View.GONE);
        }
        // The member list visibility follows the same joined-passenger count as the branch above.
        binding.recyclerViewTaxiJoinedMember.setVisibility(taxiRideGroup.getJoinedPassengers().size() > 1 ? View.VISIBLE : View.GONE);

        if(binding.getViewmodel().getTaxiRideInvite().getId() == null){
            binding.acceptRejectBtnLl.setVisibility(View.GONE);
            binding.joinBtnLl.setVisibility(View.VISIBLE);
        }else{
            binding.acceptRejectBtnLl.setVisibility(View.VISIBLE);
            binding.joinBtnLl.setVisibility(View.GONE);
        }
        long coRiderUserId = invitingPassenger.getUserId();
        // Fetches the co-rider's basic info asynchronously; the result is delivered to a
        // VerificationStatusReceiver tied to this fragment.
        UserDataCache.getCacheInstance().getUserBasicInfo(coRiderUserId,new VerificationStatusReceiver(this));

        // Runs on each view creation, so opening the screen marks the invitation as read.
        binding.getViewmodel().updateTaxiRideInvitationAsRead();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if(userDataCache != null){
            // Registers this fragment so validation requests reach isValidData, which hands them
            // to the update dialog when one exists.
            userDataCache.setDataValidationCallbackMutableLiveData(this);
        }
    }

    /**
     * Only a gender of "F", in any case, picks the female picture; any other value, including
     * null, falls back to the male picture.
     */
    public final void setDefaultProfileImage(TaxiRidePassenger invitingPassenger) {
        if ("F".equalsIgnoreCase(invitingPassenger.getGender())) {
            binding.userImageResults.setImageDrawable(binding.userImageResults.getResources().getDrawable(R.drawable.profile_female_default));
        } else {
            binding.userImageResults.setImageDrawable(binding.userImageResults.getContext().getResources().getDrawable(R.drawable.profile_male_default));
        }
    }

    @Override
    public void onItemClick(TaxiPoolMemberData item) {
        navigateToProfile(item.getUserId());
    }

    /**
     * Does nothing for user id 0 or the logged-in user's own id; otherwise opens the profile with
     * join actions turned off.
     */
    public void navigateToProfile(long coRiderUserId) {
        if (coRiderUserId != 0l && UserDataCache.getLoggedInUserUserId() != coRiderUserId) {
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", String.valueOf(coRiderUserId));
            bundle.putBoolean("isJoinActionRequired", false);
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
        }
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMapWrapper) {
        this.map = googleMapWrapper;
        // The map is stored before drawing because drawRouteOnMap and setPathToScreen read the
        // field.
        this.onMapReady(binding.getViewmodel().getMatchedTaxiRideGroup());
    }

    public void onMapReady(MatchedTaxiRideGroup taxiRideGroup) {
        // Clearing the map and resetting routeDrawn together allow a fresh draw; any error is
        // logged and swallowed so a map failure does not crash the screen.
        try {
            map.clear();
            routeDrawn = false;
            drawRouteOnMap(taxiRideGroup);
            map.setOnMarkerClickListener(this);
            setPathToScreen();
        } catch (Throwable t) {
            Log.e(this.getClass().getName(), "onMapReady failed", t);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves Google Maps' default marker handling in place, which centres the
        // camera and opens the info window.
        return false;
    }

    /**
     * Fits the zoom to the passenger's own ride polyline, not the group route, and does nothing
     * when the ride, the map or the polyline is null.
     */
    public void setPathToScreen(){
        if(binding.getViewmodel().getPassengerRide() != null && map != null && binding.getViewmodel().getPassengerRide().getRoutePathPolyline() != null){
            List<LatLng> latlongList = RouteClientCache.getInstance().getLatLngListForPolyline(binding.getViewmodel().getPassengerRide().getRoutePathPolyline());
            GoogleMapUtilsv2.fixZoomForMarkersAndPolyline(map,latlongList,activity, 0.15, null);
        }
    }

    public void howItWorksLayoutClicked(View view) {
        TaxiPoolModalDialog.openHowItWorksTaxiPoolBottomSheetDialog(activity);
    }

    public void acceptButtonClicked(View view) {
        Ride ride = binding.getViewmodel().getPassengerRide();
        // A ride id of 0 sends the user through the update dialog, whose confirmation callback
        // books; any other id books at once with no payment mode.
        if(ride.getId() == 0l){
            openUpdateInviteDialog();
        }else{
            bookTaxiRide(null);
        }
    }

    public void joinButtonClicked(View view){
        // A notification id of 0 means there is none to remove; otherwise the stored notification
        // is deleted before the dialog opens.
        if(binding.getViewmodel().getNotificationId() != 0){
            NotificationStore.getInstance(activity).deleteNotification(binding.getViewmodel().getNotificationId());
        }
        openUpdateInviteDialog();
    }

    public final void openUpdateInviteDialog() {
        // Each call replaces the stored dialog; the lambda lets the dialog start the booking with
        // no explicit payment mode once the user confirms.
        updateDialog = new TaxiPoolInviteUpdateBottomSheetDialog(activity, binding.getViewmodel().getTaxiRideInvite(),binding.getViewmodel().getPassengerRide(),
                binding.getViewmodel().getJoinedMemberCount(),binding.getFragment(), () -> bookTaxiRide(null));
    }

    public void rejectButtonClicked(View view) {
        // Rejects by invite id; on success it returns to the ride view with the passenger's ride
        // and a refresh flag, and on failure the error utility handles the throwable.
        new RejectTaxiRideInviteRetrofit(binding.getViewmodel().getTaxiRideInvite().getId(), activity, new RejectTaxiRideInviteRetrofit.RejectTaxiRideInviteListener() {
            @Override
            public void rejectTaxiRideInviteSuccess(String message) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RideObj",binding.getViewmodel().getPassengerRide());
                bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
                navigate(R.id.action_global_rideViewFragment, bundle, DEFAULT_FLAG);
            }

            @Override
            public void rejectTaxiRideInviteFailed(String message, Throwable throwable) {
                ErrorProcessUtil.processException(activity, throwable, false, null);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver is not registered on that activity, so the
            // failure is logged instead of breaking destruction.
            QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(paymentReceiver);
        } catch (Throwable e) {
            Log.e(this.getClass().getName(), "unRegisterPaymentBroadcastReceiver", e);
        }
    }

    @Override
    public void onFragmentResult(int requestKey, Bundle bundle) {
        super.onFragmentResult(requestKey, bundle);
        if (updateDialog != null) {
            updateDialog.onFragmentResult(requestKey, bundle);
        }
    }

    public final void drawRouteOnMap(MatchedTaxiRideGroup taxiRideObj) {
        // Draws only when the group and its route polyline exist, the map is ready and nothing has
        // been drawn since the last clear.
        if (taxiRideObj != null && taxiRideObj.getRoutePolyline() != null && !routeDrawn && map != null) {
            LatLng source = new LatLng(taxiRideObj.getPickupLat(), taxiRideObj.getPickupLng());
            LatLng destination = new LatLng(taxiRideObj.getDropLat(), taxiRideObj.getDropLng());

            List<LatLng> poly = RouteClientCache.getInstance().getLatLngListForPolyline(taxiRideObj.getRoutePolyline());

            // An empty or undecodable polyline returns early without setting routeDrawn, so a
            // later onMapReady can try again.
            if (poly == null || poly.isEmpty()) {
                return;
            }
            // The distance label sits a third of the way along the points; for 90 points that is
            // index 30, and for a single point index 0.
            LatLng position = poly.get(poly.size() / 3);
            GoogleMapUtilsv2.drawDistanceMarker(ImageLoader.appendResourceString(activity, R.string.KM, new StringBuilder().append(StringUtil.getPointsWithTwoDecimal(taxiRideObj.getDistance()))), activity, position, map);
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Side and top padding is 10% of the screen width, for example 108 px on a 1080 px
            // screen, while the bottom gets 260 dp converted to pixels.
            int padding = (int) (width * 0.10);
            float height = 260.0f;
            int bottomPadding = (int) GoogleMapUtilsv2.convertDpToPixel(height, activity);
            map.setPadding(padding, padding, padding, bottomPadding);

            GoogleMapUtilsv2.drawRoutePathOnMap(map, poly, activity, R.color.colorBlue, 8, 1, true);
            // Blank pickup or drop addresses are filled from the start and end addresses, which
            // changes the group object the view model holds.
            if (StringUtils.isEmpty(taxiRideObj.getPickupAddress())) {
                taxiRideObj.setPickupAddress(taxiRideObj.getStartAddress());
            }
            if (StringUtils.isEmpty(taxiRideObj.getDropAddress())) {
                taxiRideObj.setDropAddress(taxiRideObj.getEndAddress());
            }

            List<TaxiRidePassenger> joinedPassengers = taxiRideObj.getJoinedPassengers();
            if (!CollectionUtils.isEmpty(joinedPassengers)) {
                // Each joined passenger gets two markers labelled with the first character of
                // their name, one at the start point flagged true and one at the end flagged
                // false.
                for (TaxiRidePassenger passenger : joinedPassengers) {
                    LatLng start = new LatLng(passenger.getStartLat(), passenger.getStartLng());
                    map.addMarker(GoogleMapUtilsv2.addCoRiderMarkerOptions(activity, String.valueOf(passenger.getUserName().charAt(0)), start, true));

                    LatLng end = new LatLng(passenger.getEndLat(), passenger.getEndLng());
                    map.addMarker(GoogleMapUtilsv2.addCoRiderMarkerOptions(activity, String.valueOf(passenger.getUserName().charAt(0)), end, false));
                }
            }

            // The group's drop and pickup markers are added last and titled with the group's end
            // and start addresses.
            map.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, -1, null, -1, destination, taxiRideObj.getEndAddress(), null));
            map.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, -1, null, -1, source, taxiRideObj.getStartAddress(), null));
            routeDrawn = true;
        }
    }

    /**
     * The request combines the passenger's own ride (start time, addresses, coordinates, id) with
     * the invite (max fare, fixed fare reference, invite id and group id) and fixed trip settings.
     */
    public final void bookTaxiRide(String paymentMode) {
        Ride ride = binding.getViewmodel().getPassengerRide();
        TaxiRideInvite rideInvite = binding.getViewmodel().getTaxiRideInvite();
        TaxiRidePassenger taxiRidePassenger = new TaxiRidePassenger();
        taxiRidePassenger.setCreationTimeMs(System.currentTimeMillis());
        taxiRidePassenger.setStartTimeMs(ride.getStartTime().getTime());

        taxiRidePassenger.setStartAddress(ride.getStartAddress());
        taxiRidePassenger.setEndAddress(ride.getEndAddress());

        taxiRidePassenger.setStartLat(ride.getStartLatitude());
        taxiRidePassenger.setStartLng(ride.getStartLongitude());

        taxiRidePassenger.setEndLat(ride.getEndLatitude());
        taxiRidePassenger.setEndLng(ride.getEndLongitude());

        taxiRidePassenger.setTripType("Local");
        taxiRidePassenger.setJourneyType("OneWay");
        taxiRidePassenger.setShareType("AnySharing");
        taxiRidePassenger.setMaxFare(rideInvite.getMaxFare());
        taxiRidePassenger.setTaxiVehicleCategory("ANY");
        taxiRidePassenger.setFixedFareRefId(rideInvite.getFixedFareRefId());
        taxiRidePassenger.setTaxiType("Car");

        // The ride id is sent as a string reference; a ride id of 0 becomes "0".
        taxiRidePassenger.setRefRequestId(String.valueOf(ride.getId()));
        taxiRidePassenger.setRefInviteId(rideInvite.getId());
        taxiRidePassenger.setTaxiGroupId(rideInvite.getTaxiRideGroupId());
        // The payment type is always the user's default linked wallet type, whatever payment mode
        // is passed.
        String walletPaymentType = UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser();
        taxiRidePassenger.setPaymentType(walletPaymentType);
        // A null or blank mode leaves the payment mode unset; only the retry flow in
        // paymentReceiver passes a value.
        if(StringUtils.isNotBlank(paymentMode)) {
            taxiRidePassenger.setPaymentMode(paymentMode);
        }

        TaxiBookingHelper taxiBookingHelper = new TaxiBookingHelper();
        taxiBookingHelper.bookTaxi(activity, taxiRidePassenger, DEFAULT_FLAG, null,null, DEFAULT_FLAG, false,
                null,null, null);
    }


    @Override
    public String isValidData(Object status,int errorCodeReceived) {
        // Without an open update dialog there is nothing to validate and null is returned.
        if(updateDialog!=null){
            return updateDialog.validateLocation(status,errorCodeReceived);
        }
        return null;
    }

    public final BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Add-money and payment-status broadcasts pass the filter but end here; only a payment
            // method change with a success status goes on.
            if (!StringUtils.equalsIgnoreCase(action, "ACTION_PAYMENT_METHOD_CHANGE")) {
                return;
            }
            String paymentStatus = intent.getStringExtra("STATUS");
            if (!"PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(paymentStatus)) {
                return;
            }
            boolean isWrongPaymentFlow = intent.getBooleanExtra("RETRY_ACTION", false);
            // Booking is repeated only when the retry flag is set; the mode is kept only if it is
            // CASH, so a retry with "UPI" books with a null mode.
            if (isWrongPaymentFlow) {
                String paymentMode = intent.getStringExtra("PAYMENT_TYPE");
                if (!"CASH".equalsIgnoreCase(paymentMode)) {
                    paymentMode = null;
                }
                bookTaxiRide(paymentMode);
            }
        }
    };
}

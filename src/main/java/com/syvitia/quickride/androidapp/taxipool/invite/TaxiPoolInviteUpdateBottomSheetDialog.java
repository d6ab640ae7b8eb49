/*
 * Shows a bottom sheet where the pickup point, drop point and pickup time of a taxi-pool invite
 * can be changed before it is confirmed. Each value defaults to the passenger ride's value until a
 * new one is chosen. Choosing a location hides the sheet and navigates, through the given
 * fragment, to a location selection screen under request code 502 for pickup or 503 for drop. The
 * fragment must hand the result back to onFragmentResult, which shows the sheet again, stores the
 * choice and asks the server for the matching taxi group at the new points. Confirming dismisses
 * the sheet and calls the listener.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupForPickUpAndDropRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiInviteEditDialogBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

import unnamed.CallbackAdapter2;
import unnamed.NullSafeCollections;

public class TaxiPoolInviteUpdateBottomSheetDialog extends BottomSheetDialog {

    public final TaxiInviteEditDialogBinding dialogBinding;
    public final TaxiRideInvite invite;
    public final AppCompatActivity activity;
    public final PassengerRide ride;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Pickup time picked in the dialog, in epoch milliseconds. 0 means none was picked, and the
     * ride's start time is used.
     */
    public long selectedPickupTimeMs;
    /**
     * Null means the ride's start point is used. It is set from a location selection result and
     * reset to null when the group lookup fails.
     */
    public Location selectedPickupLocation;
    /**
     * Null means the ride's end point is used. It is set and reset the same way as the pickup
     * choice.
     */
    public Location selectedDropLocation;
    /**
     * Value 1 shows the maximum fare and any other value the minimum; see showPoints.
     */
    public final int fareType;
    /**
     * Navigation goes through this fragment, so the location selection result comes back to it,
     * and it must pass that result to onFragmentResult.
     */
    public final QuickRideFragment fragment;
    public final TaxiPoolInviteUpdateListener listener;

    public TaxiPoolInviteUpdateBottomSheetDialog(AppCompatActivity activity, TaxiRideInvite invite,
                                                 PassengerRide ride, int fareType, QuickRideFragment fragment,
                                                 TaxiPoolInviteUpdateListener listener) {
        super(activity, R.style.dialog_slide_anim);
        this.dialogBinding =  TaxiInviteEditDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.setDialogue(this);
        setContentView(dialogBinding.getRoot());

        // The behaviour belongs to the parent view that the content is placed in. That parent
        // exists only after the setContentView call above.
        BottomSheetBehavior from = BottomSheetBehavior.from((View) dialogBinding.getRoot().getParent());

        Window window = getWindow();
        // A transparent window background, so only the layout's own background shows around the
        // sheet.
        window.setBackgroundDrawable(new ColorDrawable(0));

        dialogBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Opens fully expanded rather than at the peek height.
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
        this.activity = activity;
        this.invite = invite;
        this.ride = ride;
        this.fareType = fareType;
        this.fragment = fragment;
        this.listener = listener;
        // populateViews reads ride, invite, fareType and activity, so it must run after they are
        // assigned. The constructor also shows the dialog, so callers need not call show().
        populateViews();
        show();
    }

    public interface TaxiPoolInviteUpdateListener {
        void onPositiveActionButton();
    }

    /**
     * Sends the current pickup point, chosen or from the ride's start, as the starting input. It
     * hides the sheet rather than dismissing it, so onFragmentResult can show it again.
     */
    public void selectPickupLocation(View v) {
        Bundle params = new Bundle();
        params.putBoolean("FavReq", true);
        params.putSerializable("LocationInputData", getPickupLocation());
        fragment.navigate(R.id.action_global_locationSelectionFragment, params, 502);
        hide();
    }

    /**
     * Same flow as selectPickupLocation, for the drop point under request code 503.
     */
    public void selectDropLocation(View v) {
        Bundle params = new Bundle();
        params.putBoolean("FavReq", true);
        params.putSerializable("LocationInputData", getDropLocation());
        fragment.navigate(R.id.action_global_locationSelectionFragment, params, 503);
        hide();
    }

    /**
     * The picker allows times from the earliest pickup TaxiBookingUtils accepts for the current
     * pickup point up to the ride's start time.
     */
    public void selectPickupTime(View v) {
        Date minPickupTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(getPickupLocation());
        Date maxRidePickupTime = ride.getStartTime();
        CallbackAdapter2 onPositive = new CallbackAdapter2(this, 22);
        new DateTimePicker(activity, minPickupTime, maxRidePickupTime, onPositive).displayDateTimePicker();
    }

    /**
     * Asks for the invite's taxi group matched to the current pickup and drop points for the
     * invited user. It uses the picked time or, when none is picked, the ride's start time. A
     * progress dialog on the current activity stays up until the answer arrives.
     */
    public final void refreshMatchedTaxiRideGroup(){
        Location pickupLocation = getPickupLocation();
        Location dropLocation = getDropLocation();
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();

        new GetMatchedTaxiRideGroupForPickUpAndDropRetrofit(invite.getTaxiRideGroupId(), invite.getInvitedUserId(),
                selectedPickupTimeMs == 0 ? ride.getStartTime().getTime() : selectedPickupTimeMs,
                pickupLocation.getLatitude(), pickupLocation.getLongitude(), dropLocation.getLatitude(), dropLocation.getLongitude(), 1, false, true, new BottomSheetCallback(this) {
            @Override
            public void failed(Throwable throwable) {
                progressDialog.dismiss();
                ErrorProcessUtil.processException(activity, throwable, false, null);
                // On failure all three selections are cleared and the views are redrawn, so the
                // sheet falls back to the ride's own points and time.
                selectedPickupTimeMs = 0;
                selectedPickupLocation = null;
                selectedDropLocation = null;
                populateViews();
            }

            @Override
            public void success(Object response) {
                MatchedTaxiRideGroup matchedTaxiRideGroup = (MatchedTaxiRideGroup) response;
                progressDialog.dismiss();
                // No group, or a group without joined passengers, means the new points do not fit
                // the group, and an info dialog says so.
                if (matchedTaxiRideGroup == null || NullSafeCollections.isEmpty(matchedTaxiRideGroup.getJoinedPassengers())) {
                    QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.taxi_group_not_matching), false, new BottomSheetDismissActionListener(this), 0);
                } else {
                    showPoints(matchedTaxiRideGroup.getJoinedPassengers().size(), matchedTaxiRideGroup.getMinPoints(), matchedTaxiRideGroup.getMaxPoints());
                }
            }
        });
    }

    /**
     * Receives the location selection result. The sheet is shown again first because selecting a
     * location hid it, and this happens even when the result holds no location.
     */
    public void onFragmentResult(int requestCode, Bundle result) {
        show();
        if (dialogBinding == null) {
            return;
        }
        if (requestCode == 503) {
            Location location = (Location) result.getSerializable("Location");
            // A result without a location keeps the earlier choice and makes no server call.
            if (location == null) {
                return;
            }
            this.selectedDropLocation = location;
            this.dialogBinding.tvToLocation.setText(location.getAddress());
            refreshMatchedTaxiRideGroup();
        }
        // Pickup result, handled like the drop result above.
        if (requestCode == 502) {
            Location location = (Location) result.getSerializable("Location");
            if (location == null) {
                return;
            }
            this.selectedPickupLocation = location;
            this.dialogBinding.tvFromLocation.setText(location.getAddress());
            refreshMatchedTaxiRideGroup();
        }
    }

    /**
     * Fills the sheet from the current choices, falling back to the ride's values, and shows the
     * invite's fare according to fareType. It also resets the views after a failed lookup.
     */
    public final void populateViews() {
        dialogBinding.tvFromLocation.setText(getPickupLocation().getAddress());
        dialogBinding.tvToLocation.setText(getDropLocation().getAddress());
        // 0 means no time was picked, so the ride's start time is shown.
        Date pickupTime = selectedPickupTimeMs != 0 ? new Date(selectedPickupTimeMs) : ride.getStartTime();
        dialogBinding.tvStartTime.setText(DateUtils.getDateOrTimeStringForADateFormat(pickupTime, "dd MMM, hh:mm a"));
        showPoints(fareType,invite.getMinFare(), invite.getMaxFare());
        dialogBinding.tvStartTime.setOnClickListener(this::selectPickupTime);
    }

    /**
     * Example: with fareType 1, minFare 40 and maxFare 60, the amount is built from 60; with
     * fareType 0 it is built from 40. In both cases the value goes through
     * StringUtil.getPointsWithTwoDecimal into the amount placeholder string.
     */
    public final void showPoints(int fareType, double minFare, double maxFare) {
        if (fareType == 1) {
            dialogBinding.pointsTv.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(maxFare)));
        } else {
            dialogBinding.pointsTv.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(minFare)));
        }
    }

    /**
     * Clears the data validation callback held in UserDataCache before setting the listener. Any
     * error there is ignored, so the listener is still set.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        try {
            UserDataCache.getCacheInstance(activity).setDataValidationCallbackMutableLiveData(null);
        }catch(Throwable ex) {
            // ignored
        }
        super.setOnDismissListener(listener);
    }


    /**
     * Returns a new Location on each call, built from the chosen pickup or else from the ride's
     * start, so callers can change it without touching the stored choice.
     */
    public final Location getPickupLocation() {
        return selectedPickupLocation != null ? new Location(selectedPickupLocation.getLatitude(), selectedPickupLocation.getLongitude(), selectedPickupLocation.getAddress())
                : new Location(ride.getStartLatitude(), ride.getStartLongitude(), ride.getStartAddress());
    }

    /**
     * Drop counterpart of getPickupLocation, falling back to the ride's end point.
     */
    public final Location getDropLocation() {
        return selectedDropLocation != null ? new Location(selectedDropLocation.getLatitude(), selectedDropLocation.getLongitude(), selectedDropLocation.getAddress())
                : new Location(ride.getEndLatitude(), ride.getEndLongitude(), ride.getEndAddress());
    }

    /**
     * Dismisses first, then tells the listener. The listener call carries no values.
     */
    public void confirmButtonClicked(View view) {
        dismiss();
        if(selectedPickupLocation!=null || selectedDropLocation != null || selectedPickupTimeMs > 0 ){
            // no extra handling when the location or time was changed
        }
        this.listener.onPositiveActionButton();
    }


    /**
     * Validates the current pickup and drop points, chosen or from the ride, through
     * LocationClientUtils. Pickup is passed as the first point and drop as the second, together
     * with the caller's data and change code.
     */
    public String validateLocation(Object data,int dataChanged) {
        Location pickupLocation = getPickupLocation();
        Location dropLocation = getDropLocation();
        LatLng minPoint = new LatLng(pickupLocation.getLatitude(),pickupLocation.getLongitude());
        LatLng maxPoint = new LatLng(dropLocation.getLatitude(),dropLocation.getLongitude());
        return LocationClientUtils.validateSelectedLocations(activity,minPoint,maxPoint,data,dataChanged);
    }

    /**
     * Answer of the matching-group lookup for the changed pickup time or locations; it keeps the
     * dialog so that a "not matching" answer can reset the dialog's selections.
     */
    public abstract static class BottomSheetCallback implements RetrofitResponseListener {
        public final TaxiPoolInviteUpdateBottomSheetDialog dialog;

        public BottomSheetCallback(TaxiPoolInviteUpdateBottomSheetDialog dialog) {
            this.dialog = dialog;
        }
    }
}

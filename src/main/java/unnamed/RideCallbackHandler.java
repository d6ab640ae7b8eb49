/*
 * Reacts to four kinds of results: a live count for a taxi trip report, ride data before
 * cancelling, an identity verification result, and a route distance for a matched regular user.
 * Each method casts the four fields, updates views or shared holders, and may start the next step,
 * such as the cancel dialog or a document capture. Array and AtomicReference arguments are holders
 * the creator keeps, so values written here stay visible to it after the callback returns.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.B2BTaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GettingRideParticipantsOnRideCancellingRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelraBexIntegration;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One handler for four unrelated callback interfaces. The four fields hold different objects per
 * callback, so each method casts them to its own types. An instance built for one callback throws
 * ClassCastException if it is invoked through another.
 */
public final class RideCallbackHandler implements ValueConsumer,
    GoogleMapUtils.GoogleMapUtilMarkerListener,
    GettingRideParticipantsOnRideCancellingRetrofit.GettingPenaltyAndRideParticipantOnCancelRideReceiver,
    BelrabexVerificationFragment.BelraBexResult
{
    /**
     * The constructor stores these unchecked, so a wrong type only shows up as a cast failure when
     * the callback runs.
     */
    public final Object target;
    public final Object state;
    public final Object view;
    public final Object extra;

    public RideCallbackHandler(Object target, Object state, Object view, Object extra) {
        this.target = target;
        this.state = state;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onLiveDataValue(Object value) {
        // As a ValueConsumer, target is the trip report fragment, state a one-slot count holder,
        // view the text view, and extra a one-slot amount holder.
        B2BTaxiRidePassengerTripReportFragment fragment = (B2BTaxiRidePassengerTripReportFragment)this.target;
        int[] referCount = (int[])this.state;
        TextView referTextView = (TextView)this.view;
        int[] referAmount = (int[])this.extra;
        String invoiceField = B2BTaxiRidePassengerTripReportFragment.FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE;
        // The value is unboxed from Integer, so a null value throws NullPointerException before
        // any view changes.
        Integer count = (Integer)value;
        referCount[0] = count;
        // The text is formatted with referAmount[0] and parsed as HTML, so markup in the string
        // resource shows as styling.
        Spanned referText = Html.fromHtml(fragment.activity.getResources().getString(R.string.taxi_refer_and_earn_info, referAmount[0]));
        referTextView.setText(referText);
    }

    @Override
    public final void receiveInformationForCancelAlert(Ride ride, List participants) {
        // Opens the cancel alert with the ride and participants just received; the callback from
        // view is wrapped in a RideCancelDialogListener, and false plus the fragment from extra
        // are passed through unchanged.
        AppCompatActivity activity = (AppCompatActivity) this.target;
        RiderRide riderRide = (RiderRide) this.state;
        RideInstanceCancelCallBack cancelCallBack = (RideInstanceCancelCallBack) this.view;
        QuickRideFragment quickRideFragment = (QuickRideFragment) this.extra;
        RideCancelAlertDialog cancelAlertDialog = new RideCancelAlertDialog();
        RideCancelDialogListener dialogListener = new RideCancelDialogListener(cancelCallBack);
        cancelAlertDialog.displayRideCancelAlertDialog(activity, ride, riderRide, participants, false, dialogListener, quickRideFragment);
    }

    @Override
    public final void result(HVError error, HVResponse response) {
        // For verification, target is the fragment, state and extra are AtomicReference holders
        // for the verification and capture responses, and view is told once the flow ends.
        BelrabexVerificationFragment belrabexVerificationFragment = (BelrabexVerificationFragment) this.target;
        AtomicReference hvVerificationResponse = (AtomicReference) this.state;
        BelrabexVerificationFragment.BelraBexDocCaptureResult belraBexDocCaptureResult = (BelrabexVerificationFragment.BelraBexDocCaptureResult) this.view;
        AtomicReference hvDocCaptureResponse = (AtomicReference) this.extra;

        // On error the message is shown for a long duration and the fragment schedules its way
        // back, while neither holder is touched.
        if(error != null) {
            Toast.makeText(belrabexVerificationFragment.activity, error.getErrorMessage(), Toast.LENGTH_LONG).show();
            belrabexVerificationFragment.scheduleBackNavigation();
        } else {
            hvVerificationResponse.set(response);
            // DL and PAN, in any case, finish without document capture. Any other type, including
            // null, launches capture with validations off and hands hvDocCaptureResponse and
            // belraBexDocCaptureResult to the capture callback.
            boolean isDrivingLicence = "DL".equalsIgnoreCase(belrabexVerificationFragment.verificationType);
            if (!isDrivingLicence && !"PAN".equalsIgnoreCase(belrabexVerificationFragment.verificationType)) {
                String verificationType = belrabexVerificationFragment.verificationType;
                boolean enableDocValidations = false;

                // The capture callback mirrors the outer handling: an error toasts and navigates
                // back, and success stores docResponse before calling success, so the holder is
                // filled first.
                BelrabexVerificationFragment.BelraBexResult callbackAdapter = (docError, docResponse) -> {
                    if (docError != null) {
                        Toast.makeText(belrabexVerificationFragment.activity, docError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        belrabexVerificationFragment.scheduleBackNavigation();
                    } else {
                        hvDocCaptureResponse.set(docResponse);
                        belraBexDocCaptureResult.success();
                    }
                };
                BelraBexIntegration.launchDocumentCapture(belrabexVerificationFragment.activity, verificationType, enableDocValidations, callbackAdapter);
            } else {
                // Here hvDocCaptureResponse stays untouched, so only the verification holder is
                // set when success runs.
                belraBexDocCaptureResult.success();
            }
        }
    }

    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        // For one matched regular user row, target is the section, state the user, view a one-slot
        // holder that receives the vehicle type, and extra the row's view holder.
        MatchedRegularUsersBaseSection matchedRegularUsersBaseSectionThis = (MatchedRegularUsersBaseSection) this.target;
        MatchedRegularUser matchedRegularUser = (MatchedRegularUser) this.state;
        String[] vehicleType = (String[]) this.view;
        MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterViewHolder matchedRegularUsersAdapterViewHolder = (MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterViewHolder) this.extra;

        // A null result, or one whose distance was not retrieved, leaves the row and vehicleType
        // unchanged.
        if(cumulativeTravelDistance != null && cumulativeTravelDistance.isCumulativeDistanceRetrieved()){
            // Only riders carry a vehicle type; for other users the icons and seat layout stay as
            // they were, but distances and match info below are still set.
            if(matchedRegularUser instanceof MatchedRegularRider){
                 vehicleType[0] = ((MatchedRegularRider) matchedRegularUser).getVehicleType();
                // Compared ignoring case, so bike or BIKE also gets the bike icons, hidden seats
                // and BIKE POOL label; any other type, including null, gets the car layout.
                if("Bike".equalsIgnoreCase(vehicleType[0])){
                    matchedRegularUsersAdapterViewHolder.vehicleModelIcon.setVisibility(View.VISIBLE);
                    matchedRegularUsersAdapterViewHolder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                    matchedRegularUsersAdapterViewHolder.carIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                    matchedRegularUsersAdapterViewHolder.availableSeatsLayout.setVisibility(View.GONE);
                    matchedRegularUsersAdapterViewHolder.bikePoolTextView.setText("BIKE POOL");
                    matchedRegularUsersAdapterViewHolder.bikePoolTextView.setVisibility(View.VISIBLE);
                }else{
                    matchedRegularUsersAdapterViewHolder.vehicleModelIcon.setVisibility(View.VISIBLE);
                    matchedRegularUsersAdapterViewHolder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                    matchedRegularUsersAdapterViewHolder.carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                    matchedRegularUsersAdapterViewHolder.availableSeatsLayout.setVisibility(View.VISIBLE);
                    matchedRegularUsersAdapterViewHolder.bikePoolTextView.setVisibility(View.GONE);
                }
            }
            matchedRegularUsersAdapterViewHolder.rideGiversLayout.setVisibility(View.VISIBLE);
            matchedRegularUsersAdapterViewHolder.rideTakersLayout.setVisibility(View.GONE);
            // Both distances are multiplied by 1000 to the metre values the variables name; for
            // example, 1.25 becomes 1250.0 before getReadableDistance formats it.
            double pickupDistanceInMts = cumulativeTravelDistance.getStartToPickupDistance() * 1000;
            double dropDistanceInMts = cumulativeTravelDistance.getDropToEndDistance() * 1000;
            matchedRegularUsersAdapterViewHolder.pickupDistanceTextView.setText(GoogleMapUtilsv2.getReadableDistance(pickupDistanceInMts));
            matchedRegularUsersAdapterViewHolder.dropDistanceTextView.setText(GoogleMapUtilsv2.getReadableDistance(dropDistanceInMts));

            // A full match hides the percentage and route text and shows the full match layout;
            // otherwise that layout is hidden and setMatchPercentage fills in the partial match.
            if(RideViewUtils.isDisplayFullMatch(matchedRegularUser.getMatchPercentage())){
                matchedRegularUsersAdapterViewHolder.matchingPercentageTextView.setVisibility(View.GONE);
                matchedRegularUsersAdapterViewHolder.routeMatchTextView.setVisibility(View.GONE);
                matchedRegularUsersAdapterViewHolder.fullMatchLayout.setVisibility(View.VISIBLE);
            }else{
                matchedRegularUsersAdapterViewHolder.fullMatchLayout.setVisibility(View.GONE);
                MatchedRegularUsersBaseSection.setMatchPercentage(matchedRegularUsersAdapterViewHolder, matchedRegularUser);
            }
        }

    }
}

/*
 * One handler object serves two unrelated callbacks, and each callback reads its five fields
 * differently. As a rating listener, the fields hold the trip details listener, the ride passenger
 * details, the passenger, the fragment and the feedback view. As a verification result callback,
 * they hold the verification fragment, three atomic references and a document capture result. Each
 * callback casts the fields to the types it expects, so an instance must be built with arguments
 * that match the callback it will receive, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.feedback.FeedBackDismissListener;
import com.syvitia.quickride.androidapp.feedback.TripDetailsListener;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackView;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelraBexIntegration;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.willy.ratingbar.BaseRatingBar;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class FeedbackActionHandler implements BaseRatingBar.OnRatingChangeListener, BelrabexVerificationFragment.BelraBexResult {
    /**
     * The fields are typed Object because what they hold depends on which callback the instance
     * serves.
     */
    public final Object holder;
    public final Object rideData;
    public final Serializable passengerDetails;
    public final Object fragment;
    public final Object view;

    public FeedbackActionHandler(Object holder, Object rideData, Serializable passengerDetails, Object fragment, Object view) {
        this.holder = holder;
        this.rideData = rideData;
        this.passengerDetails = passengerDetails;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * A rating of at least 1 opens the feedback dialog. Lower ratings, such as 0 from a cleared
     * bar, do nothing beyond a null check on the listener.
     */
    @Override
    public final void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
        TripDetailsListener tripDetailsListener = (TripDetailsListener) this.holder;
        TaxiRidePassengerDetails taxiRidePassengerDetails = (TaxiRidePassengerDetails) this.rideData;
        TaxiRidePassenger taxiRidePassenger = (TaxiRidePassenger) this.passengerDetails;
        QuickRideFragment quickRideFragment = (QuickRideFragment) this.fragment;
        View feedbackView = (View) this.view;
        // For example, a rating of 0.5 takes the else branch, while 1.0 and above reach the dialog
        // code.
        if (rating >= 1.0f) {
            UserFeedBackView userFeedBackView = tripDetailsListener.holder.userFeedBackView;
            // Only one feedback dialog is shown at a time.
            if (userFeedBackView.feedBackDialog == null) {
                // The dialog is assigned before show(), so further rating changes are ignored
                // while it stays set, until feedbackDialog is cleared elsewhere. The dialog gets
                // the rating plus the driver and trip details from the taxi ride group.
                userFeedBackView.feedBackDialog = new UserFeedBackDilog(userFeedBackView.activity, rating,
                        taxiRidePassengerDetails.getTaxiRideGroup().getDriverImageURI(),
                        taxiRidePassengerDetails.getTaxiRideGroup().getDriverName(),
                        taxiRidePassengerDetails.getTaxiRideGroup().getEndAddress(),
                        taxiRidePassengerDetails.getTaxiRideGroup().getActualEndTimeMs(),
                        taxiRidePassenger.getTaxiGroupId(), taxiRidePassenger.getId(),
                        new FeedBackDismissListener(tripDetailsListener, quickRideFragment, feedbackView));
                userFeedBackView.feedBackDialog.show();
            }
        } else {
            // getClass() is called only for its effect of throwing NullPointerException when the
            // listener is null.
            tripDetailsListener.getClass();
        }
    }

    /**
     * An error shows its message in a long toast and schedules a return to the previous screen. A
     * success stores the image path and the response, then starts either the offline flow or the
     * document capture step.
     */
    @Override
    public final void result(HVError hVError, HVResponse hVResponse) {
        BelrabexVerificationFragment belrabexVerificationFragment = (BelrabexVerificationFragment) this.holder;
        AtomicReference atomicReference = (AtomicReference) this.rideData;
        AtomicReference atomicReference2 = (AtomicReference) this.passengerDetails;
        AtomicReference atomicReference3 = (AtomicReference) this.fragment;
        BelrabexVerificationFragment.BelraBexDocCaptureResult belraBexDocCaptureResult = (BelrabexVerificationFragment.BelraBexDocCaptureResult) this.view;
        if (hVError != null) {
            Toast.makeText(belrabexVerificationFragment.activity, hVError.getErrorMessage(), Toast.LENGTH_LONG).show();
            belrabexVerificationFragment.scheduleBackNavigation();
            return;
        }
        // Same getClass() null check as in onRatingChange, applied to the verification fragment.
        belrabexVerificationFragment.getClass();
        belrabexVerificationFragment.imagePath = hVResponse.getImageURI();
        // The response goes into the first atomic reference, and the offline branch reads it back
        // from there.
        atomicReference.set(hVResponse);
        // getArguments() must be non-null here. When the REQ_OFFLINE_SDK_FLOW flag is absent,
        // getBoolean returns false and document capture runs.
        if (belrabexVerificationFragment.getArguments().getBoolean("REQ_OFFLINE_SDK_FLOW")) {
            belrabexVerificationFragment.startOfflineKycFlow((HVResponse) atomicReference.get());
            return;
        }
        String verificationType = belrabexVerificationFragment.verificationType;
        // The follow-up handler gets the other two atomic references and the capture result, so
        // state from earlier capture steps reaches the next step through those shared references.
        RideCallbackHandler rideCallbackHandler = new RideCallbackHandler(belrabexVerificationFragment, atomicReference2, belraBexDocCaptureResult, atomicReference3);
        BelraBexIntegration.launchDocumentCapture(belrabexVerificationFragment.activity, verificationType, true, rideCallbackHandler);
    }
}

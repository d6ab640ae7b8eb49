/*
 * Listens for the outcome of a driver booking request made from FindRideAndOfferRideFragment, and
 * moves the user between the advance-amount dialogue and a progress/acknowledgement bottom sheet.
 * When the request is created, the dialogue closes and the sheet shows an acknowledgement. When
 * the request fails, the sheet closes. REST error codes 2028 or 2029 close the dialogue and open
 * the driver-service-unavailable sheet with the server's user message. Any other error goes to the
 * shared error processor, and the dialogue is shown again so the user can retry.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.AdvanceAmountForDriverBookingDialogue;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.DriverBookingRequestRetrofit;
import com.syvitia.quickride.androidapp.rideview.otp.ProgressAndACKBottomSheetDialogue;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.taxi.model.book.DriverBookingRequest;

public final class DriverBookingRequestHandler implements DriverBookingRequestRetrofit.DriverBookingRequestListener {
    public final FindRideAndOfferRideFragment fragment;
    public final AdvanceAmountForDriverBookingDialogue dialogue;
    public final ProgressAndACKBottomSheetDialogue progressSheet;

    public DriverBookingRequestHandler(FindRideAndOfferRideFragment fragment, AdvanceAmountForDriverBookingDialogue dialogue, ProgressAndACKBottomSheetDialogue progressSheet) {
        this.fragment = fragment;
        this.dialogue = dialogue;
        this.progressSheet = progressSheet;
    }

    /**
     * Leaves the booking screen through the host activity's back handling.
     */
    private void navigateBack() {
        fragment.activity.onBackPressed();
    }

    @Override
    public void created(DriverBookingRequest request) {
        dialogue.dismiss();
        progressSheet.showAcknowledgement(fragment.activity.getResources().getString(R.string.driver_booking_ack));
        // The listener is set after the acknowledgement is shown, so navigation back waits until
        // the user closes the sheet.
        progressSheet.setOnDismissListener(dialog -> navigateBack());
    }

    @Override
    public void failed(Throwable ex) {
        progressSheet.dismiss();
        if (ex instanceof RestClientException) {
            RestClientException restException = (RestClientException) ex;
            if (restException.getError().getErrorCode() == 2028 || restException.getError().getErrorCode() == 2029) {
                dialogue.dismiss();
                TaxiPoolModalDialog.openDriverServiceUnAvailableErrorBottomSheetDialog(fragment.activity, restException.getError().getUserMsg());
                return;
            }
        }
        ErrorProcessUtil.processException(fragment.activity, ex, false, null);
        // The dialogue is reopened only on this generic path; the two special error codes return
        // before reaching it.
        dialogue.show();
    }
}

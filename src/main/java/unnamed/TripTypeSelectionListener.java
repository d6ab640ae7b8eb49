/*
 * Bottom sheet callback that applies the chosen trip type to a taxi booking payment view. A
 * Business choice, in any letter case, sets the business trip type, requests the business fare
 * estimate, and shows the corporate icon with enterprise type Enterprise. Any other value,
 * including null, falls back to Personal: it reloads the normal taxi fares, shows the profile icon
 * and clears the enterprise type.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.liverideui.TripTypeSelectionBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;

public final class TripTypeSelectionListener implements TripTypeSelectionBottomSheetDialog.TripTypeSelectionBottomSheetDialogListener {
  public final TaxiBookingPaymentView paymentView;
  @Override
  public void success(String selectedTripType) {
    if ("Business".equalsIgnoreCase(selectedTripType)) {
      paymentView.binding.getViewmodel().setEnterpriseTripType("Business");
      paymentView.binding.getViewmodel().getEstimatedFareForBusiness(true);
      // Both branches set the same visibility on the business row and dividers. Only the icon,
      // label, fare request and enterprise type differ between the choices.
      paymentView.binding.taxiPaymentView.businessRl.setVisibility(View.VISIBLE);
      paymentView.binding.taxiPaymentView.devider1.setVisibility(View.VISIBLE);
      paymentView.binding.taxiPaymentView.devider.setVisibility(View.VISIBLE);
      paymentView.binding.taxiPaymentView.deviderCenter.setVisibility(View.GONE);
      paymentView.binding.taxiPaymentView.businessImageIcon.setImageResource(R.drawable.corporate_icon_image);
      paymentView.binding.getViewmodel().setSelectedEnterpriseType("Enterprise");
      paymentView.binding.taxiPaymentView.businessText.setText("Business");
    } else {
      paymentView.binding.getViewmodel().setEnterpriseTripType("Personal");
      paymentView.binding.getViewmodel().getAvailableTaxiFares(true);
      paymentView.binding.taxiPaymentView.businessRl.setVisibility(View.VISIBLE);
      paymentView.binding.taxiPaymentView.devider1.setVisibility(View.VISIBLE);
      paymentView.binding.taxiPaymentView.devider.setVisibility(View.VISIBLE);
      paymentView.binding.taxiPaymentView.deviderCenter.setVisibility(View.GONE);
      paymentView.binding.taxiPaymentView.businessImageIcon.setImageResource(R.drawable.ic_person_profile);
      paymentView.binding.getViewmodel().setSelectedEnterpriseType(null);
      paymentView.binding.taxiPaymentView.businessText.setText("Personal");
    }
  }

  public TripTypeSelectionListener(TaxiBookingPaymentView paymentView) {
    this.paymentView = paymentView;
  }
}

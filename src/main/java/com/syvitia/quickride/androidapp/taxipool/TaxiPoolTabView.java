/*
 * Fills the fare range shown in the taxi pool booking tab from the booking view model. It shows
 * the amount the rider pays, and a struck-through original range when a discount applies. The
 * constructor wires the view model, fragment and local view into the data binding, and
 * setTaxiPoolFareAmountContentView later reads them back from that binding. When the comparison
 * result is a non-zero DISCOUNT, the view model is marked as discounted and the fragment's coupon
 * view is reloaded.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.syvitia.quickride.databinding.TaxiPoolTabViewBinding;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import org.shadow.apache.commons.lang3.tuple.Pair;

public class TaxiPoolTabView {

    public final TaxiPoolTabViewBinding binding;
    public final AppCompatActivity activity;

    public TaxiPoolTabView(AppCompatActivity activity,
                           TaxiPoolTabViewBinding binding,
                           TaxiBookingViewModel taxiBookingViewModel,
                           TaxiBookingFragment taxiBookingFragment,
                           TaxiBookingLocalView taxiBookingLocalView){
        this.activity = activity;
        this.binding = binding;

        binding.setViewmodel(taxiBookingViewModel);
        binding.setFragment(taxiBookingFragment);
        binding.setView(taxiBookingLocalView);
    }

    /**
     * Does nothing until a fare is selected. All amounts are rounded up to whole units for
     * display, e.g. 399.2 shows as 400.
     */
    public void setTaxiPoolFareAmountContentView() {
        TaxiBookingViewModel viewModel = binding.getViewmodel();
        FareForVehicleClass selectedFare = viewModel.getSelectedTaxi();
        UserCouponCode userCouponCode = viewModel.getUserCouponCode();
        SystemCouponCode systemCouponCode = viewModel.getUserSystemCouponCode() != null ? viewModel.getUserSystemCouponCode().getSystemCouponCode() : null;

        if (selectedFare == null) {
            return;
        }
        double payableFareStart = selectedFare.getMinTotalFare();
        double payableFareEnd = selectedFare.getMaxTotalFare();
        boolean selectedReturnTrip = viewModel.isUserSelectedReturnTrip();
        boolean taxiFromOrToAirportLocation = viewModel.isTaxiFromOrToAirportLocation();

        boolean isSystemCouponValid = systemCouponCode != null;
        boolean isCouponCodeValid = userCouponCode != null;

        double initialFareStart = selectedFare.getMinTotalFareBeforeDiscount();
        double initialFareEnd = selectedFare.getMaxTotalFareBeforeDiscount();

        // Fare-level discount measured at the top of the range, e.g. 500 before discount and 400
        // payable gives 100.
        double fareDiscount = initialFareEnd - payableFareEnd;

        // Its left value is compared with DISCOUNT ignoring case here and at the end, where its
        // right value is also tested for zero.
        Pair<String, Double> couponDetails = TaxiBookingUtils.getMaxBenefitsForCouponOrDiscount(userCouponCode, initialFareEnd, 0, fareDiscount);

        boolean isDynamicDiscount = selectedFare.getDiscountPercentage() > 0 && "DISCOUNT".equalsIgnoreCase(couponDetails.getLeft());
        boolean showStrikeThroughFare = isDynamicDiscount;

        // With a fare-level discount, the struck range is the pre-discount fare and the payable
        // range is the already discounted fare, so no coupon amount is subtracted. For example,
        // 350–500 is struck through above a payable 300–400.
        if (isDynamicDiscount) {
            binding.initialFare.setText(activity.getString(R.string.amount_placeholder_range, (int) (Math.ceil(initialFareStart)), (int) (Math.ceil(initialFareEnd))));
            payableFareStart = selectedFare.getMinTotalFare();
            payableFareEnd = selectedFare.getMaxTotalFare();
        } else {
            binding.initialFare.setText(activity.getString(R.string.amount_placeholder_range, (int) (Math.ceil(payableFareStart)), (int) (Math.ceil(payableFareEnd))));
            // Otherwise the struck range is the payable fare and a coupon is taken off it. The
            // return-trip system coupon applies only for a return trip to or from an airport with
            // no user coupon; the user coupon applies in every other case.
            if (selectedReturnTrip && taxiFromOrToAirportLocation && isSystemCouponValid && !isCouponCodeValid) {
                payableFareStart = payableFareStart - TaxiBookingUtils.getReturnDiscountAmountForAmount(systemCouponCode, payableFareStart);
                payableFareEnd = payableFareEnd - TaxiBookingUtils.getReturnDiscountAmountForAmount(systemCouponCode, payableFareEnd);
            } else {
                payableFareStart = payableFareStart - TaxiBookingUtils.getDiscountAmountForAmount(userCouponCode, payableFareStart);
                payableFareEnd = payableFareEnd - TaxiBookingUtils.getDiscountAmountForAmount(userCouponCode, payableFareEnd);
            }
        }

        binding.payableFare.setText(activity.getString(R.string.amount_placeholder_range, (int) (Math.ceil(payableFareStart)), ((int) Math.ceil(payableFareEnd))));

        // The original range is shown only if the fare-level discount applied or a coupon takes a
        // positive amount off the maximum fare.
        showStrikeThroughFare = showStrikeThroughFare || TaxiBookingUtils.getDiscountAmountForAmount(userCouponCode, selectedFare.getMaxTotalFare()) > 0;
        showStrikeThroughFare = showStrikeThroughFare || (selectedReturnTrip && taxiFromOrToAirportLocation && isSystemCouponValid && !isCouponCodeValid && TaxiBookingUtils.getReturnDiscountAmountForAmount(systemCouponCode, selectedFare.getMaxTotalFare()) > 0);
        if (showStrikeThroughFare) {
            binding.initialFare.setVisibility(View.VISIBLE);
        } else {
            binding.initialFare.setVisibility(View.GONE);
        }
        // The strike-through flag is set on every call, whether or not the view is visible. OR-ing
        // keeps the view's other paint flags.
        binding.initialFare.setPaintFlags(binding.initialFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // When only a system coupon is present, the comparison is redone against it, so the check
        // below reflects that coupon.
        if (systemCouponCode != null && userCouponCode == null) {
            couponDetails = TaxiBookingUtils.getMaxBenefitsForCouponOrDiscount(systemCouponCode, initialFareEnd, 0, fareDiscount);

        }
        // A non-zero DISCOUNT result marks the discount as applied in the view model and makes the
        // fragment rebuild its coupon view.
        if (couponDetails != null && "DISCOUNT".equalsIgnoreCase(couponDetails.getLeft()) && couponDetails.getRight() != 0) {
            binding.getViewmodel().setDisCountApplied(true);
            binding.getFragment().reloadCouponView();
        }
    }
}

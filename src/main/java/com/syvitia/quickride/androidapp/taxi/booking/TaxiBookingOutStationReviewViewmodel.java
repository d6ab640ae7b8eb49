/*
 * Holds the review screen's state: the selected fare, the payment mode and type, and the applied
 * coupon in LiveData. The fragment, its layout binding and the payment view share one instance.
 * The coupon getters return "" and 0.0 when no coupon is set.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import org.shadow.apache.commons.lang3.StringUtils;

public class TaxiBookingOutStationReviewViewmodel extends ViewModel {

    /**
     * The only observable field; the other selections are plain fields that the fragment reads and
     * writes directly.
     */
    public final MutableLiveData<UserCouponCode> userCouponCode = new MutableLiveData<>();
    public FareForVehicleClass selectedTaxi;
    public String selectedPaymentMode;
    public String selectedPaymentType;

    public String getCouponCode() {
        return (userCouponCode.getValue() != null) ? userCouponCode.getValue().getCouponCode() : "";
    }

    public double getDiscountEarnedOnCoupon() {
        return (userCouponCode.getValue() != null) ? userCouponCode.getValue().getMaxDiscount() : 0.0;
    }

    /**
     * False when no taxi is selected. Otherwise true only when the share type is exactly
     * "AnySharing", compared case-sensitively, unlike the fragment's ignore-case checks.
     */
    public boolean isSelectedTaxiPool() {
        if (selectedTaxi == null)
            return false;
        else return StringUtils.equals(selectedTaxi.getShareType(), "AnySharing");
    }

    public String getSelectedPaymentMode() {
        return selectedPaymentMode;
    }

    public String getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public FareForVehicleClass getSelectedTaxi() {
        return selectedTaxi;
    }

    /**
     * Returns null when no coupon has been applied; the fragment passes this value back on
     * booking.
     */
    public UserCouponCode getUserCouponCode() {
        return this.userCouponCode.getValue();
    }

    public void setSelectedPaymentMode(String selectedPaymentMode) {
        this.selectedPaymentMode = selectedPaymentMode;
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }

    public void setSelectedTaxi(FareForVehicleClass selectedTaxi) {
        this.selectedTaxi = selectedTaxi;
    }

    public void updateUserCouponCode(UserCouponCode userCouponCode) {
        this.userCouponCode.setValue(userCouponCode);
    }
}

/*
 * Builds ordered lists of fare-breakup row models from a taxi ride invoice or a passenger fare
 * breakup, for a list view that picks a layout per row by viewType. Each static builder allocates
 * a fresh list and appends rows in display order, mostly skipping any charge whose amount is zero,
 * then ends with a total or balance row flagged as a title. Labels come either from the activity's
 * string resources or from literals, and amounts are formatted through the amount_placeholder
 * resource after decimal formatting. The GST percentage is read from the cached client
 * configuration only when a tax row is added. The builders keep no state between calls, so they
 * can be invoked in any order.
 */
package com.syvitia.quickride.androidapp.taxipool.outstation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.fare.FinalFareDetails;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import static com.syvitia.quickride.androidapp.util.StringUtil.getPointsWithOneDecimal;
import static com.syvitia.quickride.androidapp.util.StringUtil.getPointsWithTwoDecimal;

/**
 * One row of a fare breakup; the static builders below create every instance shown here. The class
 * is Serializable but its object field is typed Object, so serializing a row throws
 * NotSerializableException when that payload is not itself serializable.
 */
public class PassengerFareBreakupInfo implements Serializable {


    /**
     * Selects how a row is rendered; the builders always set it to one of the VIEW_TYPE constants
     * below.
     */
    public int viewType;
    /**
     * Left-hand label; empty for separator, paid and text rows.
     */
    public String description;
    /**
     * Secondary label shown with the description, such as a distance, minutes or GST percentage in
     * parentheses; empty when there is none.
     */
    public String info;
    /**
     * Already formatted amount text, sometimes with a leading minus sign for deductions; empty for
     * rows without a figure.
     */
    public String amount;
    /**
     * True only on subtotal, total and balance rows and on the driver-charges heading and info
     * row, marking them apart from ordinary line items.
     */
    public boolean title;
    /**
     * Payload whose type depends on viewType: a list of extra fare or additional payment details
     * for INFO rows, a RidePaymentDetails for PAID rows, a TaxiTripExtraFareDetails for
     * DRIVER_ADDED rows, a String for the TEXT row, and null for the rest.
     */
    public Object object;

    /**
     * Values 1 to 6 are distinct; LINE rows carry empty text and no payload, and DRIVER_ADDED,
     * PAID and TEXT rows are each produced by only one builder.
     */
    public final static int VIEW_TYPE_FARE = 1;
    public final static int VIEW_TYPE_DRIVER_ADDED = 2;
    public final static int VIEW_TYPE_LINE = 3;
    public final static int VIEW_TYPE_TEXT = 4;
    public final static int VIEW_TYPE_INFO = 5;
    public final static int VIEW_TYPE_PAID = 6;

    /**
     * Stores all six values as given with no checks, so null strings or payloads pass straight
     * through.
     */
    public PassengerFareBreakupInfo(int viewType, String description, String info, String amount, boolean title, Object object) {
        this.viewType = viewType;
        this.description = description;
        this.info = info;
        this.amount = amount;
        this.title = title;
        this.object = object;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getInfo() {
        return info;
    }

    public Object getObject() {
        return object;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Builds the outstation breakup from a finished invoice: fare components, a separator, a Ride
     * Fare subtotal, taxes and extra charges, a second separator, Total Fare, any discount, the
     * driver and payment info rows, then a final separator and Net Paid. The invoice must be
     * non-null; passengerFareBreakUp may be null, which only drops the two info rows.
     */
    public static List<PassengerFareBreakupInfo> getFareBreakupInfo(final AppCompatActivity appCompatActivity,TaxiRideInvoice taxiRideInvoice, PassengerFareBreakUp passengerFareBreakUp) {

        List<PassengerFareBreakupInfo> passengerFareBreakupInfoList = new ArrayList<>();
        // Zero-valued components are skipped so the list shows only charges that apply; the exact
        // != 0.0 test means a negative value still produces a row.
        if(taxiRideInvoice.getDistanceBasedFare()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.base_fare), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getDistanceBasedFare())),false,null));
        }
        // The extra-km row needs both the per-km rate and the extra travelled fare to be non-zero;
        // the rate is concatenated raw into the label, so a rate of 12.0 prints as 12.0 before
        // /km, while the amount goes through the one-decimal formatter.
        if(taxiRideInvoice.getExtraKmFare()!=0.0 && taxiRideInvoice.getExtraTravelledFare()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.extra_KM_fare)+" "+ appCompatActivity.getResources().getString(R.string.rupees_symbol) + taxiRideInvoice.getExtraKmFare() +"/km", "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getExtraTravelledFare())),false,null));
        }
        if(taxiRideInvoice.getDriverAllowance()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.driver_allowance), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getDriverAllowance())),false,null));
        }

        if(taxiRideInvoice.getNightCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.night_time_allowance), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getNightCharges())),false,null));
        }
        if(taxiRideInvoice.getExtraPickUpCharges()!=0.0) {
            // The pickup distance is appended unformatted inside parentheses, and unlike the other
            // rows in this method the amount uses two decimals.
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.pickup_charges), "(" + taxiRideInvoice.getExtraPickUpDistance()+" km )",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithTwoDecimal(taxiRideInvoice.getExtraPickUpCharges())),false,null));
        }
        //ridefare
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_LINE, "", "", "",false,null));
        // The subtotal is recomputed from five invoice fields rather than read from the invoice:
        // distance fare 1000, extra travelled fare 200, driver allowance 300, night charges 0 and
        // pickup charges 50 show 1550. Charges listed after it, such as tax, tolls and parking,
        // are not in it. It is added even when every component is zero.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Ride Fare", "(Excludes GST)",
                appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithOneDecimal(taxiRideInvoice.getDistanceBasedFare() + taxiRideInvoice.getExtraTravelledFare() + taxiRideInvoice.getDriverAllowance() + taxiRideInvoice.getNightCharges() + taxiRideInvoice.getExtraPickUpCharges())),true,null));
        //gst
        if(taxiRideInvoice.getTax()!=0.0) {
            // Read only when a tax row is needed; the percentage is concatenated without
            // formatting, and the code dereferences the cached configuration without a null check,
            // so a missing cache entry throws here.
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE,appCompatActivity.getResources().getString(R.string.gst), "(" + clientConfiguration.getTaxiPoolGSTPercentage() + "%)",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getTax())),false,null));
        }
        if(taxiRideInvoice.getWaitingCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.waiting_charges), "("+taxiRideInvoice.getWaitingTimeInMins()+" mins)",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getWaitingCharges())),false,null));
        }
        // Uses > 0 rather than != 0.0, so a negative platform fee adds no row; the shown amount
        // folds the platform fee tax into the fee.
        if(taxiRideInvoice.getPlatformFee() > 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.platform_fee_with_taxes), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getPlatformFee()+ taxiRideInvoice.getPlatformFeeTax())),false,null));
        }
        if(taxiRideInvoice.getServiceFee()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.service_tax), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getServiceFee())),false,null));
        }
        if(taxiRideInvoice.getParkingCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.parking_charges), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getParkingCharges())),false,null));
        }

        if(taxiRideInvoice.getStateTaxCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.state_tax), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getStateTaxCharges())),false,null));
        }
        if(taxiRideInvoice.getInterStateTaxCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.inter_state_tax), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getInterStateTaxCharges())),false,null));
        }
        if(taxiRideInvoice.getTollCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.toll_charges), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getTollCharges())),false,null));
        }
        if(taxiRideInvoice.getAdditionalCharges()!=0.0) {
            // Literal label rather than a string resource, like Ride Fare, Total Fare, Discount
            // and Net Paid in this method.
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Other charges", "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getAdditionalCharges())),false,null));

        }
        // Second separator closes the charges section. The Total Fare row after it adds the coupon
        // discount back onto the invoice amount: an amount of 900 with a discount of 100 shows
        // Total Fare 1000, then Discount 100, and Net Paid 900 at the end.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_LINE, "", "", "",false,null));
        //to be paid
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Total Fare", "",
                appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getAmount()+taxiRideInvoice.getCouponDiscount())),true,null));

        // The discount amount carries no minus sign in this method, unlike the local, pending and
        // rental builders.
        if(taxiRideInvoice.getCouponDiscount()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Discount", "",
                appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getCouponDiscount())),false,null));

        }
        // Each info row carries the whole detail list as its payload rather than one row per item;
        // the driver-charges row is flagged as a title and the payments row is not.
        if(passengerFareBreakUp!=null){
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiTripExtraFareDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Charges added by driver", "",
                        "",true,passengerFareBreakUp.getTaxiTripExtraFareDetails()));

            }
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Payments Made", "",
                        "",false,passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails()));

            }
        }
        //paid by user
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_LINE, "", "", "",false,null));
        // Net Paid is the invoice amount as stored, with no further arithmetic.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Net Paid", "",
                appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getAmount())),true,null));

        return passengerFareBreakupInfoList;
    }

    /**
     * Builds the breakup for a local trip: a derived Trip Fare first, then convenience, pickup,
     * GST, waiting, platform and toll rows, the optional info rows, any discount, and a Total
     * title row. Amounts use two decimals except the discount.
     */
    public static List<PassengerFareBreakupInfo> getFareBreakupInfoLocalTrip(final AppCompatActivity appCompatActivity,TaxiRideInvoice taxiRideInvoice, PassengerFareBreakUp passengerFareBreakUp) {

        List<PassengerFareBreakupInfo> passengerFareBreakupInfoList = new ArrayList<>();
        // The convenience fee is shown with its tax folded in, and that same combined figure is
        // subtracted from the trip fare below.
        double schedulingFee = taxiRideInvoice.getScheduleConvenienceFee();
        double scheduleConvenienceFee =  schedulingFee+ taxiRideInvoice.getScheduleConvenienceFeeTax();
        // Trip Fare is backed out of the net amount paid by removing the charges listed after it:
        // net 500, convenience fee 20 plus tax 3.6, pickup 30, toll 50 and waiting 10 give 500 -
        // 23.6 - 30 - 50 - 10 = 386.4. GST, platform fee and discount are not subtracted. The row
        // is always added and a negative result is shown as is.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Trip Fare", "",
                appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getNetAmountPaid() - scheduleConvenienceFee - taxiRideInvoice.getExtraPickUpCharges() - taxiRideInvoice.getTollCharges() - taxiRideInvoice.getWaitingCharges())), false, null));

        // Convenience, GST, waiting, platform and toll rows here use > 0 checks, while pickup uses
        // != 0.0, so a negative pickup charge still appears.
        if(scheduleConvenienceFee > 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Convenience Fare", "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(scheduleConvenienceFee)), false, null));
        }
        if(taxiRideInvoice.getExtraPickUpCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.pickup_charges), "(" + taxiRideInvoice.getExtraPickUpDistance() + " km )",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getExtraPickUpCharges())), false, null));
        }
        if(taxiRideInvoice.getTax() > 0.0) {
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            // The GST percentage goes through the two-decimal formatter here, whereas the first
            // builder concatenates it raw.
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.gst), "(" + getPointsWithTwoDecimal(clientConfiguration.getTaxiPoolGSTPercentage()) + "%)",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getTax())), false, null));
        }
        if(taxiRideInvoice.getWaitingCharges() > 0.0) {
            // Waiting minutes also pass through the two-decimal formatter before being placed in
            // parentheses.
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.waiting_charges), "(" + getPointsWithTwoDecimal(taxiRideInvoice.getWaitingTimeInMins()) + " mins )",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getWaitingCharges())), false, null));
        }
        if(taxiRideInvoice.getPlatformFee() > 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.platform_fee_with_taxes), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithTwoDecimal(taxiRideInvoice.getPlatformFee()+ taxiRideInvoice.getPlatformFeeTax())),false,null));
        }
        if(taxiRideInvoice.getTollCharges() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.toll_charges), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getTollCharges())), false, null));
        }
        // Same info rows as the first builder, but the payments row uses the lower-case label
        // Payments made.
        if(passengerFareBreakUp != null){
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiTripExtraFareDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Charges added by driver", "",
                       "",true, passengerFareBreakUp.getTaxiTripExtraFareDetails()));

            }
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Payments made", "",
                        "",false, passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails()));

            }
        }
        if(taxiRideInvoice.getCouponDiscount() > 0.0) {
            // The discount is prefixed with a minus sign and formatted to one decimal, while the
            // other amounts in this list use two.
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.discount), "",
                    "-" + appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithOneDecimal(taxiRideInvoice.getCouponDiscount())),false,null));
        }
        // Total subtracts the coupon discount from the invoice amount: an amount of 900 with a
        // discount of 100 shows 800. The first builder instead adds the discount to the amount for
        // its Total Fare.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Total", "",
                appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getAmount() - taxiRideInvoice.getCouponDiscount())),true,null));

        return passengerFareBreakupInfoList;
    }

    /**
     * Builds a short list for a trip with money still owed: the invoice total, one row per
     * recorded payment, the info rows, any discount and the outstanding balance. With a null
     * breakup only the total and an optional discount row remain.
     */
    public static List<PassengerFareBreakupInfo> getFareBreakupInfoPendingPayment(AppCompatActivity appCompatActivity, TaxiRideInvoice taxiRideInvoice, PassengerFareBreakUp passengerFareBreakUp) {

        List<PassengerFareBreakupInfo> passengerFareBreakupInfoList = new ArrayList<>();
        // The total is not flagged as a title here; only the balance row is.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Total Fare", "", appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getAmount())), false, null));
        if(passengerFareBreakUp != null && CollectionUtils.isNotEmpty(passengerFareBreakUp.getRidePaymentDetails())) {
            // One PAID row per RidePaymentDetails in the list's iteration order, each with empty
            // text fields, so everything shown for it comes from the payload.
            for(RidePaymentDetails ridePaymentDetail : passengerFareBreakUp.getRidePaymentDetails()) {
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_PAID, "", "", "",false, ridePaymentDetail));
            }
        }
        if(passengerFareBreakUp != null){
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiTripExtraFareDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Charges added by driver", "",
                       "",true, passengerFareBreakUp.getTaxiTripExtraFareDetails()));

            }
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Payments made", "",
                        "",false, passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails()));

            }
        }
        if(taxiRideInvoice.getCouponDiscount() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.discount), "",
                    "-" + appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithOneDecimal(taxiRideInvoice.getCouponDiscount())),false,null));
        }
        // The balance row appears only for a positive pending amount, so a zero or negative
        // pending amount ends the list without a closing title row.
        if(passengerFareBreakUp != null && passengerFareBreakUp.getPendingAmount() > 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Balance to be paid", "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(Math.abs(passengerFareBreakUp.getPendingAmount()))), true, null));
        }
        return passengerFareBreakupInfoList;
    }

    /**
     * Builds the breakup for a rental trip, listing base fare, extra distance and time, pickup,
     * parking, tolls, state taxes, night and other charges, GST, waiting, platform and service
     * fees, the info rows, any discount and a Total title row. This builder adds no separator
     * rows.
     */
    public static List<PassengerFareBreakupInfo> getRentalFareBreakUpInfo(final AppCompatActivity appCompatActivity,TaxiRideInvoice taxiRideInvoice, PassengerFareBreakUp passengerFareBreakUp) {
        List<PassengerFareBreakupInfo> passengerFareBreakupInfoList = new ArrayList<>();

        if(taxiRideInvoice.getBaseFare() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Base Fare", "", appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithOneDecimal(taxiRideInvoice.getBaseFare())), false, null));
        }
        // Extra distance requires both the fare and the kilometres to be non-zero; the kilometres
        // are embedded raw in the label, so 12.5 km gives Extra Distance (12.5 Km).
        if(taxiRideInvoice.getExtraTravelledFare() != 0.0 && taxiRideInvoice.getExtraTravelledKm() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Extra Distance (" + taxiRideInvoice.getExtraTravelledKm() + " Km)", "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithOneDecimal(taxiRideInvoice.getExtraTravelledFare())), false, null));

        }
        // Same paired check for extra time, with the minutes compared against integer zero and
        // embedded raw in the label.
        if(taxiRideInvoice.getExtraTravelTimeFare() != 0.0 && taxiRideInvoice.getExtraTravelTime() != 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Extra Time (" + taxiRideInvoice.getExtraTravelTime() + " Min)", "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithOneDecimal(taxiRideInvoice.getExtraTravelTimeFare())), false, null));
        }
        if(taxiRideInvoice.getExtraPickUpCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.pickup_charges), "(" + taxiRideInvoice.getExtraPickUpDistance()+" km )",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithTwoDecimal(taxiRideInvoice.getExtraPickUpCharges())),false,null));
        }
        if(taxiRideInvoice.getParkingCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.parking_charges), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getParkingCharges())),false,null));
        }
        if(taxiRideInvoice.getTollCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.toll_charges), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getTollCharges())),false,null));
        }
        if(taxiRideInvoice.getStateTaxCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.state_tax), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getStateTaxCharges())),false,null));
        }
        if(taxiRideInvoice.getInterStateTaxCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.inter_state_tax), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getInterStateTaxCharges())),false,null));
        }
        if(taxiRideInvoice.getNightCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.night_time_allowance), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getNightCharges())),false,null));
        }
        if(taxiRideInvoice.getAdditionalCharges()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Other charges", "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getAdditionalCharges())),false,null));

        }
        // GST is shown only for a positive tax amount; the percentage comes from the cached client
        // configuration and is formatted to two decimals.
        if(taxiRideInvoice.getTax() > 0.0) {
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE,appCompatActivity.getResources().getString(R.string.gst), "(" + getPointsWithTwoDecimal(clientConfiguration.getTaxiPoolGSTPercentage()) + "%)",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getTax())),false,null));
        }
        if(taxiRideInvoice.getWaitingCharges()>0.0) {
            // The minutes suffix here has no space before mins, unlike the local builder.
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.waiting_charges), "("+getPointsWithTwoDecimal(taxiRideInvoice.getWaitingTimeInMins())+"mins)",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getWaitingCharges())),false,null));
        }
        if(taxiRideInvoice.getPlatformFee() > 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.platform_fee_with_taxes), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getPlatformFee()+ taxiRideInvoice.getPlatformFeeTax())),false,null));
        }
        if(taxiRideInvoice.getServiceFee()!=0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.service_tax), "",
                    appCompatActivity.getResources().getString(R.string.amount_placeholder,getPointsWithOneDecimal(taxiRideInvoice.getServiceFee())),false,null));
        }

        if(passengerFareBreakUp!=null){
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiTripExtraFareDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Charges added by driver", "",
                       "",true, passengerFareBreakUp.getTaxiTripExtraFareDetails()));

            }
            if(CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails())){
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_INFO, "Payments made", "",
                        "",false, passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails()));

            }
        }
        if(taxiRideInvoice.getCouponDiscount() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, appCompatActivity.getResources().getString(R.string.discount), "",
                    "-" + appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithOneDecimal(taxiRideInvoice.getCouponDiscount())),false,null));
        }
        // Total is the invoice amount minus the coupon discount, as in the local builder: 1200
        // with a discount of 200 shows 1000.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Total", "",
                appCompatActivity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(taxiRideInvoice.getAmount() - taxiRideInvoice.getCouponDiscount())),true,null));
        return passengerFareBreakupInfoList;
    }

    /**
     * Builds the outstation breakup from a fare breakup's final fare details instead of an
     * invoice, adding driver-added charges one row per item, payment deductions, an optional Add
     * Payment row and the balance. passengerFareBreakup and its final fare details must be
     * non-null, since both are dereferenced unchecked. addPayment controls the action row and
     * excludeExtraHour hides the extra hour fare.
     */
    public static List<PassengerFareBreakupInfo> prepareOutStationTaxiFareInfo(AppCompatActivity activity, boolean addPayment, PassengerFareBreakUp passengerFareBreakup, boolean excludeExtraHour){
        List<PassengerFareBreakupInfo> passengerFareBreakupInfoList = new ArrayList<>();
        // Most charge amounts below come from finalFareDetails, but pickup charges, driver-added
        // charges, total, advance, cash and pending amounts are read from the breakup itself.
        FinalFareDetails finalFareDetails = passengerFareBreakup.getFinalFareDetails();
        if(finalFareDetails.getBaseFare() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.base_fare), "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getBaseFare())), false, null));
        }
        if(finalFareDetails.getDistanceBasedFare() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Additional Distance Fare", "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getDistanceBasedFare())), false, null));
        }
        if(passengerFareBreakup.getExtraPickUpCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.pickup_charges), "(" + passengerFareBreakup.getExtraPickUpDistance()+" km )",
                    activity.getResources().getString(R.string.amount_placeholder,getPointsWithTwoDecimal(passengerFareBreakup.getExtraPickUpCharges())),false,null));
        }
        // Combined with its tax so the convenience row matches the figure the local builder shows.
        double schedulingFee = finalFareDetails.getScheduleConvenienceFee();
        double scheduleConvenienceFee =  schedulingFee + finalFareDetails.getScheduleConvenienceFeeTax();
        if(scheduleConvenienceFee > 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Convenience Fare", "",
                    activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(scheduleConvenienceFee)), false, null));
        }
        if(finalFareDetails.getDriverAllowance() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.driver_allowance), "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getDriverAllowance())), false, null));
        }
        if(finalFareDetails.getNightCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.night_time_allowance), "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getNightCharges())), false, null));
        }
        // The extra hour row is suppressed whenever excludeExtraHour is true, even for a non-zero
        // fare.
        if(finalFareDetails.getExtraHourFare() != 0.0 && !excludeExtraHour) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.extra_hour_fare), "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getExtraHourFare())), false, null));
        }
        if(finalFareDetails.getDurationBasedFare() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Duration Fare", "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getDurationBasedFare())), false, null));
        }
        // Extra km and extra time fares use > 0.0 while most earlier components use != 0.0, so
        // negative values here are dropped.
        if(finalFareDetails.getExtraTravelledFare() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Extra KMs Fare", "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getExtraTravelledFare())), false, null));
        }
        if(finalFareDetails.getExtraTimeFare() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Extra Time Fare", "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getExtraTimeFare())), false, null));
        }

        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_LINE, "", "", "", false, null));

        // Computed once so the platform row near the end is guarded by the fee plus its tax rather
        // than the fee alone.
        double platformFeeWithTax = finalFareDetails.getPlatformFee() + finalFareDetails.getPlatformFeeTax();
        // The Total Ride Fare subtotal and the GST row are added together and only when service
        // tax is non-zero; the subtotal is read from getRideFare rather than summed here.
        if(finalFareDetails.getServiceTax() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Total Ride Fare", "(Excludes GST)", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getRideFare())), true, null));
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE,activity.getResources().getString(R.string.gst), "(" + Configuration.getClientConfigurationFromCache().getTaxiPoolGSTPercentage() + "%)",
                    activity.getResources().getString(R.string.amount_placeholder,getPointsWithTwoDecimal(finalFareDetails.getServiceTax())),false,null));
        }

        if(finalFareDetails.getWaitingCharges() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.waiting_charges), "(" + getPointsWithTwoDecimal(finalFareDetails.getWaitingTimeInMins()) + " mins )",
                    activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getWaitingCharges())), false, null));
        }

        if(finalFareDetails.getTollCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.toll_charges), "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getTollCharges())), false, null));
        }
        if(finalFareDetails.getParkingCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.parking_charges), "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getParkingCharges())), false, null));
        }
        if(finalFareDetails.getInterStateTaxCharges() != 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.inter_state_tax), "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(finalFareDetails.getInterStateTaxCharges())), false, null));
        }

        if(platformFeeWithTax > 0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, activity.getResources().getString(R.string.platform_fee_with_taxes), "",
                    activity.getResources().getString(R.string.amount_placeholder,getPointsWithTwoDecimal(finalFareDetails.getPlatformFee()+ finalFareDetails.getPlatformFeeTax())),false,null));
        }

        // Unlike the other builders, the driver-charges heading is a FARE title row with an empty
        // amount, followed by one DRIVER_ADDED row per extra fare entry carrying that entry as
        // payload.
        if(CollectionUtils.isNotEmpty(passengerFareBreakup.getTaxiTripExtraFareDetails())) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Charges Added by Driver", "", "", true, null));
            for(TaxiTripExtraFareDetails taxiTripExtraFareDetails: passengerFareBreakup.getTaxiTripExtraFareDetails()) {
                // The formatted creation date is split on single spaces and tokens 1 to 4 are
                // joined into the label, dropping token 0; the formatter's output needs at least
                // five space-separated tokens or the indexing throws
                // ArrayIndexOutOfBoundsException.
                String[] dateArray = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(taxiTripExtraFareDetails.getCreationDateMs())).split(" ");
                passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(PassengerFareBreakupInfo.VIEW_TYPE_DRIVER_ADDED, dateArray[1]+" "+dateArray[2] + ", "+ dateArray[3] + " " + dateArray[4], "", "", false, taxiTripExtraFareDetails));
            }
        }
        // Total Fare comes straight from the breakup and is always added, whatever rows came
        // before it.
        passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Total Fare", "", activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(passengerFareBreakup.getTotalFare())), true, null));
        // Advance and cash payments are shown as deductions with a leading minus sign, each only
        // when positive.
        if(passengerFareBreakup.getAdvanceAmount() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Advance Paid", "",
                    "-" +activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(passengerFareBreakup.getAdvanceAmount())),false,null));
        }
        if (passengerFareBreakup.getCashAmount() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Cash Paid", "",
                    "-" +activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(passengerFareBreakup.getCashAmount()))
                    ,false,null));

        }
        if(addPayment) {
            // The TEXT row has no label or amount; its payload is the literal Add Payment, so the
            // text is carried only in object.
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_TEXT,"","","", false, "Add Payment"));
        }
        // A separator and the balance title row are added together only for a positive pending
        // amount, so a fully paid trip ends on Total Fare, a payment row or the Add Payment row.
        if(passengerFareBreakup.getPendingAmount() > 0.0) {
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_LINE, "", "", "",false,null));
            passengerFareBreakupInfoList.add(new PassengerFareBreakupInfo(VIEW_TYPE_FARE, "Balance to be paid", "",
                    activity.getResources().getString(R.string.amount_placeholder, getPointsWithTwoDecimal(Math.abs(passengerFareBreakup.getPendingAmount()))), true, null));
        }

        return passengerFareBreakupInfoList;
    }
}

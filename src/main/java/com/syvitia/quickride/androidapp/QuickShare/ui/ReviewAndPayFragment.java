/*
 * Builds the review-and-pay screen for one matched listing and turns the user's choices into an
 * order request. onViewCreated reads the listing, trade type and any preset payment mode from the
 * argument bundle. bindProductDetails then fills the summary, wires the date and delivery sheets,
 * and computes the advance and total amounts, through bindRentDetails for rentals or inline for
 * sales. updatePaymentOptions and the two select methods keep the radio buttons, the payable label
 * and paymentMode in step. placeOrder copies the final values into the same bundle and sends it
 * with this fragment as the listener, whose success callback forwards that bundle to the timeline
 * screen.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.andrewjapar.rangedatepicker.CalendarPicker;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductListingRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.FragmentReviewAndPayBinding;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.product.modal.PaymentMode;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.result.QuickRideException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ClickHandler;
import unnamed.ClickRouter;
import unnamed.CommonUtils2;
import unnamed.DataBinderMapperHolder;
import unnamed.DeliveryConfirmListener;
import unnamed.ImageUtils2;
import unnamed.RangeSelectedListener;
import unnamed.RentFullClickListener;
import unnamed.ReviewAndPayClickListener;
import unnamed.SellAdvanceClickListener;
import unnamed.SellFullClickListener;
import unnamed.DateSubmitListener;
import unnamed.StartDateSelectedListener;

/**
 * Shows the summary of a listing to buy or rent and lets the user choose the payment before placing the request.
 */
public class ReviewAndPayFragment extends QuickRideFragment implements ProductListingRequestRetrofit.MyPlacedOrderListener {

    /**
     * Tag used for every Log.e call in this class.
     */
    public final String logTag11 = ReviewAndPayFragment.class.getName();

    public FragmentReviewAndPayBinding binding;
    /**
     * The fragment's own argument bundle, not a copy: bindProductDetails, placeOrder and the
     * success callback all write into it, so it collects the whole request and the navigation
     * payload.
     */
    public Bundle arguments;
    public AppCompatActivity activity;
    /**
     * Rental period read from the arguments in bindProductDetails; placeOrder may move startDate
     * forward before sending it.
     */
    public Date startDate, endDate;
    public Date displayStartDate, displayEndDate;
    public MatchedProductListing productListing;
    /**
     * The purchase type the user picked, read from "purchaseType". This can differ from the
     * listing's own trade type, which only drives which sections are visible.
     */
    public String tradeType;

    /**
     * A PaymentMode name, or null until a preset arrives in the arguments or one of the select
     * methods runs; placeOrder sends whatever it holds.
     */
    public String paymentMode;

    /**
     * Replaced in bindProductDetails by the cached category for the listing's code, which may be
     * null; every use of the booking percentages checks for that.
     */
    public CategoryDTO category = new CategoryDTO();
    /**
     * Set to true just before the request object is built in placeOrder.
     */
    public boolean orderPlaced = false;
    /**
     * Passed as the last argument to navigate after a successful request.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Number of billable days computed in bindRentDetails and shown in the fare breakup.
     */
    public int rentalDays;


    /**
     * Static so callers such as the post-as-requirement callback can trigger it with only the
     * fragment. It needs onViewCreated to have set arguments, activity, tradeType and
     * productListing, and for rentals both dates must be non-null.
     */
    public static void placeOrder(ReviewAndPayFragment fragment) {
        if (fragment.tradeType.equalsIgnoreCase("RENT")) {
            // a rental starting today begins half an hour from now
            if (DateUtils.isToday(fragment.startDate.getTime())) {
                // Replaces the chosen start with the current time plus 30 minutes whenever the
                // start falls on today, whatever hour was picked; for example a request made at
                // 10:00 starts at 10:30.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.MINUTE, 30);
                fragment.startDate = calendar.getTime();
            }
            // Times are sent as epoch milliseconds in string form, like every other entry here.
            fragment.arguments.putString("fromTime", String.valueOf(fragment.startDate.getTime()));
            fragment.arguments.putString("toTime", String.valueOf(fragment.endDate.getTime()));
        }
        fragment.arguments.putString("tradeType", fragment.tradeType);
        fragment.arguments.putString("listingId", fragment.productListing.getProductListingId());
        // String.valueOf on a missing price puts the text "null" in the bundle rather than leaving
        // the key out.
        fragment.arguments.putString("requestingPricePerDay", String.valueOf(fragment.productListing.getPricePerDay()));
        fragment.arguments.putString("requestingSellingPrice", String.valueOf(fragment.productListing.getFinalPrice()));
        fragment.arguments.putString("paymentMode", fragment.paymentMode);
        // Always sends SELF_DELIVERY, whatever the delivery sheet in bindProductDetails shows.
        fragment.arguments.putString("deliveryType", "SELF_DELIVERY");
        // A stored QuickShare location overwrites the "location" entry that bindProductDetails set
        // from the listing's first location. Without a stored location, the listing's location
        // stays.
        LocationInfo quickShareLocation = SharedPreferencesHelper.getQuickShareLocation(fragment.activity);
        if (quickShareLocation != null) {
            Bundle arguments = fragment.arguments;
            ListingLocationDto locationDto = new ListingLocationDto();
            locationDto.setAddress(quickShareLocation.getFormattedAddress());
            locationDto.setAreaName(quickShareLocation.getAreaName());
            locationDto.setId("" + quickShareLocation.getId());
            locationDto.setCountry(quickShareLocation.getCountry());
            locationDto.setState(quickShareLocation.getState());
            locationDto.setLat(quickShareLocation.getLat());
            locationDto.setLng(quickShareLocation.getLon());
            arguments.putSerializable("location", locationDto);
        }
        fragment.orderPlaced = true;
        // The fragment is passed as the MyPlacedOrderListener, so the outcome comes back through
        // productRequestedSuccessfully or productRequestedFailed.
        new ProductListingRequestRetrofit(fragment.arguments, fragment.activity, fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding in a field because bindProductDetails and the payment methods update
        // its views after creation.
        binding = (FragmentReviewAndPayBinding) DataBinderMapperHolder.inflate(inflater, R.layout.fragment_review_and_pay, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before bindProductDetails, which reads the listing and stores values into this
        // bundle.
        arguments = getArguments();
        activity = (AppCompatActivity) getActivity();
        tradeType = arguments.getString("purchaseType", "");
        productListing = (MatchedProductListing) arguments.getSerializable("MatchedProductListing");
        // A preset mode here makes updatePaymentOptions skip its default choice based on the
        // amount.
        paymentMode = arguments.getString("paymentMode", null);

        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, "Review & Pay");
        // Catches Throwable so any binding failure is logged instead of crashing the screen. Views
        // after the failing step are then left unbound.
        try {
            bindProductDetails();
        } catch (Throwable throwable) {
            Log.e(logTag11, "error wile initView", throwable);
        }
    }

    public final void bindProductDetails() {
        // Only the first entry of the comma-separated image list is shown.
        ImageUtil.setProductImage(productListing.getImageList().split(",")[0], binding.ivProductImage, productListing.getCategoryCode(), activity);
        binding.etPostedTime.setText(com.syvitia.quickride.util.DateUtils.getCustomShortDateAndTimeString(productListing.getCreationDate()));


        // An empty or missing location list is logged and skipped, leaving the pickup address
        // blank and no "location" argument from the listing.
        try {
            List<ListingLocationDto> locationDTOS = productListing.getLocations();
            binding.tvPickupAddress.setText(locationDTOS.get(0).getAddress());
            arguments.putSerializable("location", locationDTOS.get(0));
        } catch (Exception e) {
            Log.e(logTag11, "error wile getting location", e);
        }
        String id = productListing.getId();
        String[] idSplit = id.split(":");
        // Shows only the part after the last colon; for "a:b:c" the label is "ID c", and an id
        // without a colon is shown whole.
        String token = idSplit[idSplit.length - 1];

        binding.tvProductId.setText("ID " + token);
        binding.tvTitle.setText(productListing.getTitle());
        // Each price label is hidden when its price is absent. The trade-type switch below may
        // show it again.
        if (productListing.getPricePerDay() != null) {
            binding.tvFarePerday.setVisibility(View.VISIBLE);

            StringBuilder perDayBuilder = new StringBuilder();
            ImageUtils2.appendString(activity, R.string.rupees_symbol, perDayBuilder);
            binding.tvFarePerday.setText(perDayBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getPricePerDay())).append("/day").toString());

        } else {
            binding.tvFarePerday.setVisibility(View.GONE);
        }
        if (productListing.getFinalPrice() != null) {
            binding.tvFareSell.setVisibility(View.VISIBLE);
            StringBuilder sellBuilder = new StringBuilder();
            ImageUtils2.appendString(activity, R.string.rupees_symbol, sellBuilder);
            // Appending an empty string leaves the sell price with no unit suffix, unlike the
            // "/day" rent label.
            binding.tvFareSell.setText(sellBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getFinalPrice())).append("").toString());

        } else {
            binding.tvFareSell.setVisibility(View.GONE);
        }
        binding.continueButton.setOnClickListener(new ContinueClickListener(this));
        // Opens the date-range bottom sheet. The listeners receive this fragment and the sheet's
        // views, so the picked dates are handled outside this class.
        binding.tvEditDates.setOnClickListener(v -> {
            BottomSheetDialog rangeDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            View dialogView = CommonUtils2.inflateIntoSheet(activity, R.layout.date_range_picker_bottomsheet, null, rangeDialog);
            View parent = (View) dialogView.getParent();
            BottomSheetBehavior behaviour = BottomSheetBehavior.from(parent);
            rangeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics());
            // The 500 dp peek height is replaced a few lines below by the sheet's measured height.
            // The sheet is then expanded fully.
            behaviour.setPeekHeight((heightInPixels), false);
            rangeDialog.setCancelable(true);

            dialogView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behaviour.setPeekHeight((dialogView.getMeasuredHeight()), false);

            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            CalendarPicker calendarView = dialogView.findViewById(R.id.calendar_view);
            Button bt_submit = dialogView.findViewById(R.id.bt_submit);
            TextView departureDate = dialogView.findViewById(R.id.departure_date);
            TextView returnDate = dialogView.findViewById(R.id.return_date);
            View startSelectedOverlay = dialogView.findViewById(R.id.start_selected_overlay);
            View endSelectedOverlay = dialogView.findViewById(R.id.end_selected_overlay);

            // Starts with the start-date overlay showing, so the first tap is shown as choosing
            // the start date.
            startSelectedOverlay.setVisibility(View.VISIBLE);
            endSelectedOverlay.setVisibility(View.INVISIBLE);


            calendarView.setOnStartSelectedListener(new StartDateSelectedListener(this, departureDate, returnDate, startSelectedOverlay, endSelectedOverlay));
            calendarView.setOnRangeSelectedListener(new RangeSelectedListener(this, returnDate));
            bt_submit.setOnClickListener(new DateSubmitListener(this, departureDate, returnDate, rangeDialog));
            rangeDialog.show();
        });

        // Opens the delivery-type sheet; nothing chosen here is read back into the arguments.
        binding.tvPickupEdit.setOnClickListener(view -> {
            BottomSheetDialog deliveryDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            View dialogView = CommonUtils2.inflateIntoSheet(activity, R.layout.select_delivery_type_bottomsheet, null, deliveryDialog);

            View parent = (View) dialogView.getParent();
            BottomSheetBehavior behaviour = BottomSheetBehavior.from(parent);
            deliveryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics());
            behaviour.setPeekHeight((heightInPixels), false);
            deliveryDialog.setCancelable(true);

            dialogView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behaviour.setPeekHeight((dialogView.getMeasuredHeight()), false);

            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            TextView add_address = dialogView.findViewById(R.id.add_address);


            Button bt_submit = dialogView.findViewById(R.id.bt_submit);
            // The variable rb_service_provider holds the rb_self_pickup view, and it is the one
            // checked by default.
            RadioButton rb_service_provider = dialogView.findViewById(R.id.rb_self_pickup);
            RadioButton rb_self_pickup = dialogView.findViewById(R.id.rb_door_step_delivery);

            rb_service_provider.setChecked(true);

            // Each radio button's listener is given the other button.
            rb_service_provider.setOnClickListener(new ClickRouter(rb_self_pickup, 6));
            rb_self_pickup.setOnClickListener(new ClickHandler(rb_service_provider, 2));
            bt_submit.setOnClickListener(new DeliveryConfirmListener(deliveryDialog, 0));

            deliveryDialog.show();
        });

        // Visibility here follows the listing's own trade type and overrides the price-label
        // choices made above. For SELL_OR_RENT both labels are shown even if a price is null. A
        // value not listed leaves the earlier settings as they are.
        switch (productListing.getTradeType()) {
            case "SELL_OR_RENT":
                binding.includeSell.setVisibility(View.VISIBLE);
                binding.includeRent.setVisibility(View.VISIBLE);
                binding.tvFarePerday.setVisibility(View.VISIBLE);
                binding.tvFareSell.setVisibility(View.VISIBLE);
                break;
            case "RENT":
                binding.includeSell.setVisibility(View.GONE);
                binding.includeRent.setVisibility(View.VISIBLE);
                binding.tvFarePerday.setVisibility(View.VISIBLE);
                binding.tvFareSell.setVisibility(View.GONE);
                break;
            case "SELL":
                binding.includeSell.setVisibility(View.VISIBLE);
                binding.includeRent.setVisibility(View.GONE);
                binding.tvFarePerday.setVisibility(View.GONE);
                binding.tvFareSell.setVisibility(View.VISIBLE);
                break;
        }
        // For listings that QuickShareUtils counts as free, only the continue button label
        // changes; the payment amounts are still computed below.
        if (QuickShareUtils.checkFreeItems(productListing.getTradeType(), productListing.getFinalPrice(), productListing.getPricePerDay(), productListing.getPricePerMonth())) {
            binding.continueButton.setText(activity.getResources().getString(R.string.get_it_free));
        }

        // A default check state only; updatePaymentOptions further down sets the final selection.
        binding.rbAdvancePay.setChecked(true);
        binding.rbTotalPay.setChecked(false);
        // Must run before the branch below, because both amount calculations read the booking
        // percentages from this category.
        category = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(productListing.getCategoryCode());
        // Branches on the user's purchase type, not on the listing's trade type.
        if (tradeType.equalsIgnoreCase("RENT")) {
            String startTime = arguments.getString("startTime");
            String endTime = arguments.getString("endTime");
            // Dates arrive as serialized Date objects; bindRentDetails needs both to be non-null.
            startDate = (Date) arguments.getSerializable("startDate");
            endDate = (Date) arguments.getSerializable("endDate");
            bindRentDetails();
        } else {
            try {
                binding.etRentalPerDayText.setText("Sell Price");

                // Unboxing a null final price throws, and the catch below logs it and skips the
                // rest of the sell binding.
                double finalPrice = productListing.getFinalPrice();
                // Advance amount is the category's booking percentage of the sell price; for
                // example 10 percent of 5000 gives 500. With no category or no percentage it is 0.
                double amountAfter = (category != null && category.getBookingAmountForSale() != null) ? (finalPrice / 100) * category.getBookingAmountForSale() : 0;

                // The percentage note is hidden when the percentage is missing or zero.
                if (category != null && category.getBookingAmountForSale() != null && category.getBookingAmountForSale() != 0){
                    binding.tvPaymentPercentage.setText("(" + category.getBookingAmountForSale() + "% of ₹" + StringUtil.getPointsWithTwoDecimal(finalPrice) + ")");
                }else{
                    binding.tvPaymentPercentage.setVisibility(View.GONE);
                }
                binding.tvAmountAfterPer.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(amountAfter));
                binding.tvTotalAmount.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getFinalPrice()));
                double totalPay = productListing.getFinalPrice();

                // Called before the radio listeners are attached, so the initial selection is
                // applied without waiting for a tap.
                updatePaymentOptions(amountAfter, totalPay);
                binding.rbAdvancePay.setOnClickListener(new SellAdvanceClickListener(this, amountAfter));
                binding.rbTotalPay.setOnClickListener(new SellFullClickListener(this, totalPay));

                // Hides the rent-only rows: fare breakup, security deposit note and rent period.
                binding.fareBreakupLayout.setVisibility(View.GONE);
                binding.viewBreakup.setVisibility(View.GONE);
                binding.tvSecurityAddedText.setVisibility(View.GONE);
                binding.rlRentPeriod.setVisibility(View.GONE);
                binding.viewRentPeriod.setVisibility(View.GONE);

                binding.etTotalRentValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getFinalPrice()));


            } catch (Exception e) {
                Log.e(logTag11, "error while binding sell details", e);
            }
        }
    }

    /**
     * Two error codes get their own handling and return early. 1201 goes to the add-money check in
     * PaymentUtils with the server's user message, and 6105 shows the UPI error dialog. Every
     * other failure goes to the generic ErrorProcessUtil handler.
     */
    @Override
    public void productRequestedFailed(Throwable throwable) {
        if (throwable instanceof QuickRideException) {
            if (1201 == (((QuickRideException) throwable)).getError().getErrorCode()) {
                PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity, false, ((QuickRideException) throwable).getError().getUserMsg(), null, true, (QuickRideException) throwable, false, null, false, null);
                return;
            } else if (6105 == ((QuickRideException) throwable).getError().getErrorCode()) {
                ProductModelDialog.showUpiErrorDialog(activity);
                return;
            }
        }
        ErrorProcessUtil.processException(activity, throwable, false, null);
    }

    @Override
    public void productRequestedSuccessfully(ListingRequestUpdateResponse listingRequestUpdateResponse) {
        // The response and the origin flag are added to the same bundle that carried the request,
        // so the timeline screen receives both.
        arguments.putSerializable("ListingRequestUpdateResponse", listingRequestUpdateResponse);
        arguments.putBoolean(BuyerOrderStatusViewFragment.IS_FROM_REVIEW_AND_PAY_FRAGMENT, true);
        navigate(R.id.action_reviewAndPayFragment_to_buyRentRequestedTimeline, arguments, DEFAULT_VALUE);
    }

    /**
     * Besides updating the radio buttons and the payable label, this sets the paymentMode that
     * placeOrder sends.
     */
    public final void selectAdvancePayment(double amountAfter) {
        paymentMode = PaymentMode.BOOKING_OR_DEPOSIT_ONLY.name();
        binding.rbTotalPay.setChecked(false);
        binding.rbAdvancePay.setChecked(true);
        binding.tvTotalPayable.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(amountAfter));
    }

    /**
     * Mirror of selectAdvancePayment for the full amount; the two are the only places here that
     * set paymentMode.
     */
    public final void selectFullPayment(double totalPay) {
        paymentMode = PaymentMode.FULL_PAYMENT.name();
        binding.rbTotalPay.setChecked(true);
        binding.rbAdvancePay.setChecked(false);
        binding.tvTotalPayable.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalPay));
    }

    /**
     * Relies on startDate, endDate, productListing and category having been set by
     * bindProductDetails. A null value anywhere, such as a missing deposit or per-day price, is
     * logged, and the views after it stay unbound.
     */
    public final void bindRentDetails() {
        try {
            // The day count comes from the shared DateUtils helper with 3 as its grace-hours
            // argument.
            rentalDays = com.syvitia.quickride.util.DateUtils.getDifferenceBetweenTheDatesInDaysWithGraceHours(startDate, endDate, 3);

            // Shows the range as day of month and short month name, then the day count, with no
            // space before "days".
            DateFormat formatter = new SimpleDateFormat("dd MMM");
            String formattedStartDate = formatter.format(startDate);
            String formattedEndDate = formatter.format(endDate);
            String result = formattedStartDate + " - " + formattedEndDate + " | " + rentalDays + "days";

            binding.tvRentPeriod.setText(result);
            // The booking percentage applies to rent only, not to the deposit. For example, 3 days
            // at 200 per day gives 600, and 20 percent of that is 120.
            double rentalAmt = rentalDays * productListing.getPricePerDay();

            double amountAfter = (category != null && category.getBookingAmountForRent() != null) ? (rentalAmt / 100) * category.getBookingAmountForRent() : 0;

            if (category != null && category.getBookingAmountForRent() != null && category.getBookingAmountForRent() != 0){
                binding.tvPaymentPercentage.setText("(" + category.getBookingAmountForRent() + "% of ₹" + StringUtil.getPointsWithTwoDecimal(rentalAmt) + ")");
            }else{
                binding.tvPaymentPercentage.setVisibility(View.GONE);
            }
            binding.tvAmountAfterPer.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(amountAfter));
            // The full amount adds the deposit to the rent; in the example above, 600 plus a 1000
            // deposit gives 1600.
            double totalAmount = productListing.getPricePerDay() * rentalDays + productListing.getDeposit();

            updatePaymentOptions(amountAfter, totalAmount);

            binding.tvTotalAmount.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalAmount));
            binding.depositValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getDeposit()));
            // These listeners hold the amounts computed here, so a tap on either button reselects
            // with the same figures.
            binding.rbAdvancePay.setOnClickListener(new ReviewAndPayClickListener(this, amountAfter));
            binding.rbTotalPay.setOnClickListener(new RentFullClickListener(this, totalAmount));

            binding.etRentalPerDayValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getPricePerDay()));
            binding.etNoDaysValue.setText(rentalDays + "");
            binding.etTotalRentText.setText("Total Rent (" + StringUtil.getPointsWithTwoDecimal(productListing.getPricePerDay()) + " x " + rentalDays + ")");
            binding.etTotalRentValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getPricePerDay() * rentalDays));


            // Repeats the deposit amount in the note explaining that the total includes the
            // refundable security deposit.
            binding.tvSecurityAddedText.setText("Total + Refundable Security Deposit (₹" + StringUtil.getPointsWithTwoDecimal(productListing.getDeposit()) + ")");

        } catch (Exception e) {
            Log.e(logTag11, "error while binding rent details", e);
        }
    }

    /**
     * A payment mode preset in the arguments wins. Without one, a total below 200 hides the
     * advance option and forces full payment; for example, 150 selects full payment, while 1600
     * shows both options and selects the advance. For sales the total is the sell price, and for
     * rentals it includes the deposit.
     */
    public final void updatePaymentOptions(double amountAfter, double totalAmount) {
        if (PaymentMode.BOOKING_OR_DEPOSIT_ONLY.name().equalsIgnoreCase(paymentMode)) {
            selectAdvancePayment(amountAfter);
        } else if (PaymentMode.FULL_PAYMENT.name().equalsIgnoreCase(paymentMode)) {
            selectFullPayment(totalAmount);
        } else {
            if (totalAmount < 200.0) {
                binding.advancedPaymentRl.setVisibility(View.GONE);
                binding.advancedPaymentBelowView.setVisibility(View.GONE);
                selectFullPayment(totalAmount);
            } else {
                binding.advancedPaymentRl.setVisibility(View.VISIBLE);
                binding.advancedPaymentBelowView.setVisibility(View.VISIBLE);
                selectAdvancePayment(amountAfter);
            }
        }
    }

}

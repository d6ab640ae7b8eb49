/*
 * Builds the bottom sheets of the product-sharing flow: choosing a posted product to notify a
 * matched request, a UPI error with a change-payment link, paying a pending amount, posting a
 * requirement, choosing a pick-up day and time window, and giving a reason to delete a listing,
 * reject an order or cancel one. Each static method inflates its layout into a new
 * BottomSheetDialog and wires its buttons to inline or helper listeners. Results go back through
 * the nested interfaces or the Retrofit listeners passed in. The three reason sheets share one
 * layout and the static selectedCancelReason.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.PostedProductRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductListingRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.RejectRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelReasonAndAction;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelReasonListAdapter;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.PaymentResponse;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CancelOrderClickListener;
import unnamed.NullSafeCollections;
import unnamed.CommonUtils2;
import unnamed.DeleteProductClickListener;
import unnamed.DialogActionClickListener2;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.RejectReasonSubmitListener;
import unnamed.ViewUtils;

public class ProductModelDialog {

    /**
     * Holds the last reason tapped in any of the three reason sheets. It is static, so it outlives
     * the sheet, and nothing in this class resets it when a new sheet opens.
     */
    public static CancelReasonAndAction selectedCancelReason = null;
    /**
     * Single callback for the posted-products sheet, used when the user taps the add-product row
     * instead of choosing an existing product.
     */
    public interface ProductModalDialogListener{
        abstract void doPositiveAction();
    }

    /**
     * Results of the post-as-requirement sheet. primaryActionButton receives the non-blank title
     * and the description; secondaryActionButton is called on skip.
     */
    public interface PostAsRequirementListener{
        abstract void primaryActionButton(String title, String description);
        abstract void secondaryActionButton();
    }

    /**
     * Outcome callbacks passed through the pay-now sheet to its submit listener.
     */
    public interface PendingPaymentListener{
        abstract void pendingPaymentSuccessfully(PaymentResponse paymentApiResponse);
        abstract void pendingPaymentFailed(Throwable t);
    }

    /**
     * Receives the pick-up start and the optional end chosen in the date-time sheet; the end is
     * null when no end time was picked.
     */
    public interface PickUpDateAndTimeListener{
        abstract void setPickUpDateTime(Date dateTime, Date dropDate);
    }

    /**
     * Lists the user's posted products for the matched request. Tapping a row closes the sheet and
     * navigates the fragment to the product detail with that row's bundle. The done label notifies
     * the request about the adapter's selected product. The add-product row closes the sheet and
     * then calls the listener, which may be null.
     */
    public static void openPostedProductByCategoryBottomSheetDialog(AppCompatActivity activity, List<ProductListingDto> productListingDtoList, QuickRideFragment fragment,
                                                                    MatchedProductListingRequest request, ProductModalDialogListener listener){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.posted_product_by_category_bottom_sheet_view, null, bottomSheetDialog);
        BottomSheetBehavior postedProductBottomSheetDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        // Peek height equals the screen height, so the list opens at full height instead of partly
        // collapsed.
        postedProductBottomSheetDailogBehaviour.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        TextView doneButtonView = bottomSheetView.findViewById(R.id.done_button_tv);
        LinearLayout addProductLL = bottomSheetView.findViewById(R.id.add_product_ll);
        RecyclerView postedProductRV = bottomSheetView.findViewById(R.id.rv_posted_product);
        // Orientation 1 is LinearLayoutManager.VERTICAL, without reversed layout.
        postedProductRV.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        PostedProductRvAdapter postedProductRvAdapter = new PostedProductRvAdapter(activity, productListingDtoList, new OnItemClickListener() {
            @Override
            public void onItemClick(Bundle bundle) {
                bottomSheetDialog.dismiss();
                fragment.navigate(R.id.action_global_to_myPostedProductDetailFragment, bundle, 0);
            }
        });
        postedProductRV.setAdapter(postedProductRvAdapter);
        doneButtonView.setOnClickListener(new PostedProductNotifyClickListener(postedProductRvAdapter, request, bottomSheetDialog, activity));
        addProductLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                if (listener != null) {
                    listener.doPositiveAction();
                }
            }
        });
        ImageLoader.applyWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Returns the first wallet flagged as default, in list order. Returns null for a null or empty
     * list, or when no wallet is flagged.
     */
    public static LinkedWalletView getDefaultLinkedWalletView(List<LinkedWalletView> linkedWalletViewList) {
        if (NullSafeCollections.isNullOrEmpty(linkedWalletViewList)) {
            return null;
        }

        for (LinkedWalletView linkedWalletView : linkedWalletViewList) {
            if (linkedWalletView.getDefaultWallet()){
                return linkedWalletView;
            }
        }

        return null;
    }

    /**
     * Shows the UPI error sheet with a link for changing the payment method. When the user has a
     * default linked wallet, the icon and name come from the default-flagged view built from the
     * configured wallets.
     */
    public static void showUpiErrorDialog(AppCompatActivity activity) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.p2p_upi_error_dialog, null, bottomSheetDialog);
        BottomSheetBehavior upiErrorMsgDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A 500 dp peek is set first (unit 1 is COMPLEX_UNIT_DIP). After measure(0, 0), which uses
        // unspecified specs, the peek is replaced by the view's natural height, and state 3 is
        // STATE_EXPANDED.
        upiErrorMsgDailogBehaviour.setPeekHeight((int) TypedValue.applyDimension(1, 500, activity.getResources().getDisplayMetrics()), false);
        bottomSheetDialog.setCancelable(true);
        bottomSheetView.measure(0, 0);
        upiErrorMsgDailogBehaviour.setPeekHeight(bottomSheetView.getMeasuredHeight(), false);
        upiErrorMsgDailogBehaviour.setState(3);
        final ImageView iconView =  bottomSheetView.findViewById(R.id.iv_payment_wallet);
        TextView changePaymentMethodTextView = bottomSheetView.findViewById(R.id.payment_text);
        TextView changePaymentMethodView = bottomSheetView.findViewById(R.id.change_payment_method);
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // Wallet details are filled in only for users with a default linked wallet; otherwise the
        // layout's own icon and text stay.
        if (null != userDataCache.getDefaultLinkedWalletOfUser()) {
            List<String> walletsLinkedByUser = userDataCache.getLinkedWalletTypesOfUser();
            List<String> commenLinkedWallet = new ArrayList<>();
            List<String> availableLinkedWalletFromConfig = ConfigurationCache.getSingleInstance().getAllAvailableWalletOptions();
            if (availableLinkedWalletFromConfig == null || availableLinkedWalletFromConfig.isEmpty() || walletsLinkedByUser == null || walletsLinkedByUser.isEmpty()) {
                return;
            }
            // Keeps the configured wallets the user has also linked, in configuration order. Here
            // the list serves only to check that at least one wallet is both configured and
            // linked.
            for (String wallet : availableLinkedWalletFromConfig) {
                if (walletsLinkedByUser.contains(wallet)) {
                    commenLinkedWallet.add(wallet);
                }
            }
            if (commenLinkedWallet.isEmpty()) {
                return;
            }
            // The views are built from all configured wallets, not only the common ones; the
            // default-flagged view supplies the icon and name.
            List<LinkedWalletView> linkedWalletViewList = LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, availableLinkedWalletFromConfig, ConfigurationCache.getSingleInstance().getLinkedWalletOffers(), null);
            LinkedWalletView linkedWalletView = getDefaultLinkedWalletView(linkedWalletViewList);
            if (linkedWalletView!=null) {
                iconView.setImageResource(linkedWalletView.getImage());
                changePaymentMethodTextView.setText(linkedWalletView.getName());
            }
        }
        changePaymentMethodView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The sheet is dismissed before PaymentUtils is called, so the wallet flow does
                // not open on top of this sheet.
                bottomSheetDialog.dismiss();
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null, false, false, false, null, false);
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Shows the pending amount and a pay button. The same StringUtil formatting of pendingAmount
     * appears after "Pay ₹" on the button and after the rupee-symbol string in the amount line.
     * RejectReasonSubmitListener handles the click with the intent id, secret key, sheet and
     * result listener.
     */
    public static void showPayNowBottomSheetDialog(String paymentIntentId, double pendingAmount, String secretKey, AppCompatActivity activity, PendingPaymentListener pendingPaymentListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.pay_now_product_dailog, null, bottomSheetDialog);
        BottomSheetBehavior payNowDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Same sizing sequence as showUpiErrorDialog: a 500 dp peek, then the measured height,
        // then expanded.
        payNowDailogBehaviour.setPeekHeight((int) TypedValue.applyDimension(1, 500, activity.getResources().getDisplayMetrics()), false);
        bottomSheetDialog.setCancelable(true);
        bottomSheetView.measure(0, 0);
        payNowDailogBehaviour.setPeekHeight(bottomSheetView.getMeasuredHeight(), false);
        payNowDailogBehaviour.setState(3);
        Button payNowBtn = bottomSheetView.findViewById(R.id.btn_submit);
        payNowBtn.setText("Pay ₹" + StringUtil.getPointsWithTwoDecimal(pendingAmount));
        TextView pendingAmountTextView = bottomSheetView.findViewById(R.id.pending_amount_text_value);
        pendingAmountTextView.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(pendingAmount));
        payNowBtn.setOnClickListener(new RejectReasonSubmitListener(paymentIntentId, secretKey, activity, bottomSheetDialog, pendingPaymentListener));
        bottomSheetDialog.show();
    }

    /**
     * Collects a title and a description to post as a requirement. A non-empty inputEnteringValue
     * becomes the title's hint, not its text, so the title field still starts empty.
     */
    public static void showPostAsRequirementProductDialog(String inputEnteringValue, AppCompatActivity activity, PostAsRequirementListener postAsRequirementListener){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.post_as_requirement_layout, null, bottomSheetDialog);
        BottomSheetBehavior postAsRequirementBottomSheetDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Same sizing sequence as showUpiErrorDialog.
        postAsRequirementBottomSheetDailogBehaviour.setPeekHeight((int) TypedValue.applyDimension(1, 500, activity.getResources().getDisplayMetrics()), false);
        bottomSheetDialog.setCancelable(true);
        bottomSheetView.measure(0, 0);
        postAsRequirementBottomSheetDailogBehaviour.setPeekHeight(bottomSheetView.getMeasuredHeight(), false);
        postAsRequirementBottomSheetDailogBehaviour.setState(3);
        final EditText titleEntered = bottomSheetView.findViewById(R.id.et_product_title);
        if (inputEnteringValue!=null && !inputEnteringValue.isEmpty()){
            titleEntered.setHint(inputEnteringValue);
        }
        final EditText descriptionEntered = bottomSheetView.findViewById(R.id.et_product_description);
        final TextView  postRequirement = bottomSheetView.findViewById(R.id.tv_yes_post_it);
        TextView skipTextView = bottomSheetView.findViewById(R.id.tv_skip);
        titleEntered.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when the new length is 0 or 1, around the switch between empty and
                // non-empty. Typing "a" turns the button green; a lone space, or deleting back to
                // "", keeps it or turns it gray, because the check trims first.
                if (s.toString().length() == 0 || s.toString().length() == 1) {
                    if (!titleEntered.getText() .toString().trim().isEmpty()){
                        postRequirement.setBackground(activity.getResources().getDrawable(R.drawable.rounded_green));
                    }else {
                        postRequirement.setBackground(activity.getResources().getDrawable(R.drawable.rounded_gray_view));
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        postRequirement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String titleEnter = titleEntered.getText().toString();
                // A blank or all-space title keeps the sheet open and shows a toast. Otherwise the
                // sheet closes and the untrimmed title and description are passed on.
                if (titleEnter.trim().isEmpty()){
                    MiscHelpers.showToast(activity, R.string.title_mandatory_field_text, activity, 1);
                }else {
                    bottomSheetDialog.dismiss();
                    String description = descriptionEntered.getText().toString();
                    postAsRequirementListener.primaryActionButton(titleEnter, description);
                }
            }
        });
        // Skip closes the sheet without reading either field.
        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                postAsRequirementListener.secondaryActionButton();
            }
        });
        bottomSheetDialog.show();
    }
    /**
     * Lets the user choose a pick-up day, a start time and an optional end time, then passes them
     * to the listener as Dates. For rental orders the day must fall within one day either side of
     * the order's period, and the pickers open 30 minutes ahead when the rental starts today.
     */
    public static void setConvenientDateAndTime(AppCompatActivity activity, ListingRequestResponse listingResponse, PickUpDateAndTimeListener pickUpDateAndTimeListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.pick_date_time_layout, null, bottomSheetDialog);
        BottomSheetBehavior datePickerDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unit 2 here is COMPLEX_UNIT_SP, unlike the dp peeks of the other sheets. This sheet is
        // not re-measured or expanded.
        datePickerDailogBehaviour.setPeekHeight((int) TypedValue.applyDimension(2, 500, activity.getResources().getDisplayMetrics()), false);
        final TextView datePickerTV = bottomSheetView.findViewById(R.id.et_datepicker);
        final TextView timePickerTV = bottomSheetView.findViewById(R.id.et_timepicker);
        final TextView timePicker2TV = bottomSheetView.findViewById(R.id.et_timepicker2);
        Button doneButton = bottomSheetView.findViewById(R.id.bt_submit_dateTime);
        doneButton.setBackground(activity.getResources().getDrawable(R.drawable.taxipool_green_view));
        // The sheet appears before its click listeners are attached; all of them are set later in
        // this same call.
        bottomSheetDialog.show();
        Date lessDate = null,greaterDate = null;
        Calendar calender = Calendar.getInstance();
        // Only RENT orders supply a from/to period. For other trade types lessDate and greaterDate
        // stay null, and every later use of them is also behind a RENT check.
        if(TradeType.RENT.name().equalsIgnoreCase(listingResponse.getProductOrderDto().getTradeType())){
            lessDate = new Date(listingResponse.getProductOrderDto().getFromTimeInMs());
            greaterDate = new Date(listingResponse.getProductOrderDto().getToTimeInMs());
            if (DateUtils.isToday(lessDate)) {
                // For example, at 10:45 on the rental's first day both time pickers open at 11:15;
                // otherwise they open at the current time.
                calender.add(Calendar.MINUTE, 30);
            }
        }
        // Read once here, so both time pickers open at this time however much later they are
        // tapped.
        int hour = calender.get(Calendar.HOUR_OF_DAY);
        int min = calender.get(Calendar.MINUTE);
        // One-slot holder that lets the anonymous listener keep the picker it created; nothing
        // else reads it.
        DatePickerDialog datePickerDialogArr[] = new DatePickerDialog[1];
        datePickerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts the picker at today's date, not at the day chosen earlier.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The label is day, upper-cased short month name and year, which the done
                        // button parses back with the "dd MMM yyyy" pattern.
                        SimpleDateFormat month_date = new SimpleDateFormat("MMM");
                        c.set(year, month, day);
                        String month_name = month_date.format(c.getTime()).toUpperCase();
                        datePickerTV.setText(day + " " + month_name + " " + year);
                    }
                }, year, month, day);
                datePickerDialogArr[0] = datePickerDialog;
                // Setting the minimum one second before now keeps today selectable while blocking
                // earlier days.
                datePickerDialogArr[0].getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialogArr[0].show();
            }
        });

        // Filled in by the start and end time listeners. Both arrays stay {0, 0} until a time is
        // picked, so the done button checks the labels' text before relying on them.
        int[] whenStartFrom = {0, 0};
        timePickerTV.setOnClickListener(new StartTimePickerClickListener(activity, whenStartFrom, timePickerTV, hour, min));
        int[] whenEndsOn = {0, 0};
        timePicker2TV.setOnClickListener(new EndTimePickerClickListener(activity, whenEndsOn, timePicker2TV, hour, min));
        // Effectively final copies, so the anonymous done listener can capture them.
        Date finalLessDate = lessDate;
        Date finalGreaterDate = greaterDate;
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startDate = datePickerTV.getText().toString();
                Date startTime = null;
                Date endsTime = null;
                boolean startDateRange = false;
                // Both Dates are parsed from the same day label, so start and end always fall on
                // the same day.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                try {
                    // An empty or unreadable date label throws ParseException here, and startTime
                    // stays null.
                    startTime = sdf.parse(startDate);
                    // Parsing yields midnight of the chosen day; the picked start hour and minute
                    // are handed with that Date to DateUtils.addHoursAndMins.
                    DateUtils.addHoursAndMins(startTime, whenStartFrom[0], whenStartFrom[1]);
                    // Parsed again so the end time is built on its own Date instead of the one
                    // used for the start.
                    Date endDate = sdf.parse(startDate);
                    // the end time is only used once it has been picked
                    if(timePicker2TV.getText().toString()!=null && !timePicker2TV.getText().toString().isEmpty()) {
                        DateUtils.addHoursAndMins(endDate, whenEndsOn[0], whenEndsOn[1]);
                        endsTime = endDate;
                    }
                    if(TradeType.RENT.name().equalsIgnoreCase(listingResponse.getProductOrderDto().getTradeType())){
                        // The range is widened by one day on each side. A rental covering days 10
                        // to 12 accepts pick-up days 9 through 13, ends included, comparing the
                        // full start Date.
                        startDateRange = QuickShareUtils.isDateInBetweenIncludingEndPoints(DateUtils.subtractDays(finalLessDate, 1), DateUtils.addDays(finalGreaterDate,1), startTime);
                    }
                } catch (ParseException e) {
                    // The error is only logged. With startTime null, the checks below are skipped
                    // and the listener receives null start and end.
                    Log.e("com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog", "error while converting date",e);
                }
                // Validation runs only when a day was parsed. An empty start-time label shows a
                // toast and keeps the sheet open.
                if (startTime != null) {
                    String fromTime = timePickerTV.getText().toString();
                    if (fromTime != null && !fromTime.isEmpty()) {
                        // A rental pick-up outside the widened range is refused before the end
                        // time is checked.
                        if(TradeType.RENT.name().equalsIgnoreCase(listingResponse.getProductOrderDto().getTradeType()) && !startDateRange) {
                            MiscHelpers.showToast(activity, R.string.invlid_pickup_date, activity, 1);
                            return;
                        }
                        if (endsTime != null){
                            // The end must be strictly after the start, so equal times also fail.
                            // The end label is cleared so that an end time must be picked again.
                            if (!startTime.before(endsTime)){
                                Toast.makeText(activity, activity.getResources().getString(R.string.to_time_should), Toast.LENGTH_SHORT).show();
                                timePicker2TV.setText("");
                                return;
                            }else  if(TradeType.RENT.name().equalsIgnoreCase(listingResponse.getProductOrderDto().getTradeType()) && startDateRange){
                                bottomSheetDialog.dismiss();
                            }else if (TradeType.RENT.name().equalsIgnoreCase(listingResponse.getProductOrderDto().getTradeType()) && ! startDateRange){
                                MiscHelpers.showToast(activity, R.string.invlid_pickup_date, activity, 1);
                                return;
                            }else {
                                bottomSheetDialog.dismiss();
                            }
                        }
                    } else {
                        MiscHelpers.showToast(activity, R.string.enter_from_date, activity, 0);
                        return;
                    }
                }
                // Reached whenever no check returned early. The branches above may already have
                // dismissed the sheet, and the end is null when no end time was picked.
                bottomSheetDialog.dismiss();
                pickUpDateAndTimeListener.setPickUpDateTime(startTime, endsTime);
            }
        });
    }

    /**
     * Asks for a reason before deleting a listing. The sheet's title and button text are replaced
     * with deletion wording. Submit stays disabled until a reason row is tapped, and
     * DeleteProductClickListener then handles it with the free-text field, the sheet and the
     * listing id.
     */
    public static void showDeleteMyProductDailog(AppCompatActivity activity, String productListingId, CancelProductListingRetrofit.MyPlacedOrderListener myPlacedOrderListener){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.reject_reason_layout, null, bottomSheetDialog);
        BottomSheetBehavior rejectBottomSheetDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Same sizing sequence as showUpiErrorDialog.
        rejectBottomSheetDailogBehaviour.setPeekHeight((int) TypedValue.applyDimension(1, 500, activity.getResources().getDisplayMetrics()), false);
        bottomSheetDialog.setCancelable(true);
        bottomSheetView.measure(0, 0);
        rejectBottomSheetDailogBehaviour.setPeekHeight(bottomSheetView.getMeasuredHeight(), false);
        rejectBottomSheetDailogBehaviour.setState(3);
        TextView chooseReason = bottomSheetView.findViewById(R.id.tv_select);
        chooseReason.setText(activity.getResources().getString(R.string.reasons_for_deletion));
        Button submitButton = bottomSheetView.findViewById(R.id.btn_submit);
        submitButton.setText(activity.getResources().getString(R.string.delete));
        submitButton.setEnabled(false);
        RecyclerView reasonsRecyclerView = bottomSheetView.findViewById(R.id.rv_seller_cancel_reason);
        TextView writeOwnReasonTextView = bottomSheetView.findViewById(R.id.write_reason);
        List<CancelReasonAndAction> sellerCancelReasons = QuickShareUtils.getDeleteMyProductReason(activity);
        reasonsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        reasonsRecyclerView.setAdapter(new RideCancelReasonListAdapter(activity, sellerCancelReasons, false, new RideCancelReasonListAdapter.RideCancelReasonListener() {
            @Override
            public void onClick(CancelReasonAndAction cancelReason) {
                // Tapping a reason stores it in the shared static field, clears any typed reason,
                // and enables submit with the green background. The free-text field expands only
                // for the "others" reason and collapses for every other reason.
                selectedCancelReason = cancelReason;
                writeOwnReasonTextView.setText("");
                submitButton.setEnabled(true);
                MiscHelpers.setButtonBackground(activity, R.drawable.taxipool_green_view, submitButton);
                if (ViewUtils.equalsResourceString(activity, R.string.others, selectedCancelReason.getReason())) {
                    AnimationUtils.expandWith(writeOwnReasonTextView);
                } else {
                    AnimationUtils.collapse(writeOwnReasonTextView);
                }
            }

            // Row actions are not used by this sheet.
            @Override
            public void onClickAction(String action) {
            }
        }));
        submitButton.setOnClickListener(new DeleteProductClickListener(activity, writeOwnReasonTextView, bottomSheetDialog, productListingId, myPlacedOrderListener));
        bottomSheetDialog.show();
    }

    /**
     * Same reason sheet as deletion, filled with the seller's reasons. The reject button goes to
     * DialogActionClickListener2 with the order id and the reject listener.
     */
    public static void showRejectOrderProductDailog(String orderId, AppCompatActivity activity, RejectRequestRetrofit.RejectRequestListener rejectRequestListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.reject_reason_layout, null, bottomSheetDialog);
        BottomSheetBehavior rejectBottomSheetDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rejectBottomSheetDailogBehaviour.setPeekHeight((int) TypedValue.applyDimension(1, 500, activity.getResources().getDisplayMetrics()), false);
        bottomSheetDialog.setCancelable(true);
        bottomSheetView.measure(0, 0);
        rejectBottomSheetDailogBehaviour.setPeekHeight(bottomSheetView.getMeasuredHeight(), false);
        rejectBottomSheetDailogBehaviour.setState(3);
        Button rejectButton = bottomSheetView.findViewById(R.id.btn_submit);
        rejectButton.setEnabled(false);
        RecyclerView reasonsRecyclerView = bottomSheetView.findViewById(R.id.rv_seller_cancel_reason);
        TextView writeOwnReasonTextView = bottomSheetView.findViewById(R.id.write_reason);
        List<CancelReasonAndAction> sellerCancelReasons = QuickShareUtils.getSellerCancelReasonForProduct(activity);
        reasonsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        reasonsRecyclerView.setAdapter(new RideCancelReasonListAdapter(activity, sellerCancelReasons, false, new RideCancelReasonListAdapter.RideCancelReasonListener() {
            @Override
            public void onClick(CancelReasonAndAction cancelReason) {
                // Same handling as in showDeleteMyProductDailog, with the reject button enabled.
                selectedCancelReason = cancelReason;
                writeOwnReasonTextView.setText("");
                rejectButton.setEnabled(true);
                MiscHelpers.setButtonBackground(activity, R.drawable.taxipool_green_view, rejectButton);
                if (ViewUtils.equalsResourceString(activity, R.string.others, selectedCancelReason.getReason())) {
                    AnimationUtils.expandWith(writeOwnReasonTextView);
                } else {
                    AnimationUtils.collapse(writeOwnReasonTextView);
                }
            }
            @Override
            public void onClickAction(String action) {
            }
        }));
        rejectButton.setOnClickListener(new DialogActionClickListener2(activity, writeOwnReasonTextView, bottomSheetDialog, orderId, rejectRequestListener, 0));
        bottomSheetDialog.show();
    }

    /**
     * Same reason sheet, filled with the buyer's cancel reasons. Submit goes to
     * CancelOrderClickListener with the order id and the placed-order listener.
     */
    public static void showCancelOrderProductDialog(String orderId, AppCompatActivity activity, CancelProductOrderRetrofit.MyPlacedOrderListener myPlacedOrderListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.reject_reason_layout, null, bottomSheetDialog);
        BottomSheetBehavior rejectBottomSheetDailogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rejectBottomSheetDailogBehaviour.setPeekHeight((int) TypedValue.applyDimension(1, 500, activity.getResources().getDisplayMetrics()), false);
        bottomSheetDialog.setCancelable(true);
        bottomSheetView.measure(0, 0);
        rejectBottomSheetDailogBehaviour.setPeekHeight(bottomSheetView.getMeasuredHeight(), false);
        rejectBottomSheetDailogBehaviour.setState(3);
        Button submitButton = bottomSheetView.findViewById(R.id.btn_submit);
        submitButton.setEnabled(false);
        RecyclerView reasonsRecyclerView = bottomSheetView.findViewById(R.id.rv_seller_cancel_reason);
        TextView writeOwnReasonTextView = bottomSheetView.findViewById(R.id.write_reason);
        List<CancelReasonAndAction> sellerCancelReasons = QuickShareUtils.getBuyerCancelReasonForProduct(activity);
        reasonsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        reasonsRecyclerView.setAdapter(new RideCancelReasonListAdapter(activity, sellerCancelReasons, false, new RideCancelReasonListAdapter.RideCancelReasonListener() {
            @Override
            public void onClick(CancelReasonAndAction cancelReason) {
                // Same handling as in showDeleteMyProductDailog.
                selectedCancelReason = cancelReason;
                writeOwnReasonTextView.setText("");
                submitButton.setEnabled(true);
                MiscHelpers.setButtonBackground(activity, R.drawable.taxipool_green_view, submitButton);
                if (ViewUtils.equalsResourceString(activity, R.string.others, selectedCancelReason.getReason())) {
                    AnimationUtils.expandWith(writeOwnReasonTextView);
                } else {
                    AnimationUtils.collapse(writeOwnReasonTextView);
                }
            }

            @Override
            public void onClickAction(String action) {
            }
        }));
        submitButton.setOnClickListener(new CancelOrderClickListener(activity, writeOwnReasonTextView, bottomSheetDialog, orderId, myPlacedOrderListener));
        bottomSheetDialog.show();
    }

}

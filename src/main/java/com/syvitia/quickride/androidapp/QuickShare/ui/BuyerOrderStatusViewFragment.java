/*
 * Shows the buyer's view of one product order: the seller card, the product, a price breakdown and
 * a four-stage progress stepper, along with the buyer-side action for each stage. initView reads
 * the order, listing and request DTOs from one of two argument shapes, fills the screen, wires the
 * click handlers and starts the payment fetch. updateStatusSteps maps the order status onto the
 * stepper through markRequested, markRequestAccepted, markItemCollected and showCompletedState.
 * Server callbacks for payments, invoice, rating, pickup OTP and live order updates change shared
 * fields such as productOrderDto and pendingAmount. pendingAmount holds back the collect and
 * return actions behind a pay-now sheet. A product photo goes through the CAMERA permission check,
 * a camera or gallery intent, onActivityResult, compression and then uploadItemImage.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyRatingProductRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.InvoiceRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.MyOrderPaymentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PickUpOTPRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductRatingRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductOrderUpdateListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.FileCompressor;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageFunctions;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.FragmentBuyerOrderStatusViewBinding;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.product.modal.PaymentResponse;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.invoice.OrderInvoiceResponse;
import com.syvitia.quickride.product.modal.invoice.ProductInvoiceItemDTO;
import com.syvitia.quickride.product.modal.invoice.ProductInvoiceItemOperation;
import com.syvitia.quickride.product.modal.invoice.ProductInvoiceItemTypes;
import com.syvitia.quickride.product.modal.order.InitiatePickupResponse;
import com.syvitia.quickride.product.modal.order.OrderPaymentInfo;
import com.syvitia.quickride.product.modal.order.OrderStatus;
import com.syvitia.quickride.product.modal.order.PaymentStatus;
import com.syvitia.quickride.product.modal.rating.ProductRatingDTO;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.BackNavigationCallback;
import unnamed.BuyerOrderTextWatcher;
import unnamed.BuyerOrderOtpThirdDigitWatcher;
import unnamed.CommonUtils2;
import unnamed.DataBinderMapperHolder;
import unnamed.DialogOptionClickListener;
import unnamed.DispatchClickListener;
import unnamed.NumberFormatter;
import unnamed.OrderStatusTextWatcher;
import unnamed.ReturnOtpTextWatcher;
import unnamed.ViewUtils;

/**
 * Registered with QuickShareCache as an order-update listener from onViewCreated until onDetach or
 * navigateBackToOrders removes it. It is also the receiver for the pickup-OTP, payment-breakup,
 * invoice and rating requests, whose answers land in the callback methods below.
 */
public class BuyerOrderStatusViewFragment extends QuickRideFragment implements PickUpOTPRetrofit.MyPlacedOrderListener, MyOrderPaymentsRetrofit.PaymentBreakUpReceiver,
        InvoiceRetrofit.InvoiceReceiver, GetMyRatingProductRetrofit.RatingReceiver, ProductOrderUpdateListener {

    public Bundle arguments;
    /**
     * Inflated in onCreateView, and nearly every view change in this class goes through it, so
     * none of the methods below may run before onCreateView.
     */
    public FragmentBuyerOrderStatusViewBinding binding;
    /**
     * Current order. productOrderUpdateReceived replaces it as a whole, and the mark methods read
     * their timestamps from this field rather than from their argument.
     */
    public ProductOrderDto productOrderDto;
    public ListingRequestResponse listingResponse;
    public ListingRequestUpdateResponse listingRequestUpdateResponse;
    /**
     * When non-null, initView takes its matched branch. It also decides which user id the call,
     * chat and profile handlers use.
     */
    public MatchedProductListing matchedListing;
    public ProductListingDto productListingDto;
    public ProductListingRequestDto productListingRequestDto;
    /**
     * Argument key for a boolean that, when true, makes initView show the request-sent banner and
     * then slide it away.
     */
    public static String IS_FROM_REVIEW_AND_PAY_FRAGMENT = "isFromReviewAndPayFragment";
    public LinearLayout requestSentLayout;
    public View rootView;
    public final String logTag3 = BuyerOrderStatusViewFragment.class.getName();
    public TextView buySellLabel;
    /**
     * These five views are assigned only when the return-OTP sheet opens, so handleWrongOtp must
     * not run before that sheet has been shown.
     */
    public TextView incorrectOtpView;
    public EditText otpDigitOne;
    public EditText otpDigitTwo;
    public EditText otpDigitThree;
    public EditText otpDigitFour;
    public FileCompressor fileCompressor;
    /**
     * Path of the file created for a camera capture. It is set just before the camera launches and
     * read back in onActivityResult for request code 111, because the camera result carries no
     * path.
     */
    public String photoPath;
    /**
     * Value stored under the order id in shared preferences. It is reloaded each time the
     * return-OTP sheet opens, just before the digit watchers are created with a reference to this
     * fragment.
     */
    public String storedHandoverOtp;
    /**
     * Sum of the pending amounts of payment entries that are not in progress, rebuilt by
     * paymentBreakUpData. While it is above zero, the collect and return buttons open the pay-now
     * sheet instead of running their action. A successful payment resets it to 0.
     */
    public double pendingAmount = 0.0;
    /**
     * Comma-joined types of the entries counted in pendingAmount, for example "A,B", with no
     * leading comma. It is passed to the pay-now sheet.
     */
    public String pendingPaymentTypes = "";
    /**
     * Amount paid so far, counting in-progress payments in full (paid plus pending). It is shown
     * in the paid row and subtracted from the order total to get the balance.
     */
    public double paidTotal = 0.0;

    /**
     * The "Id" argument, 0 when absent. A non-zero value makes navigateBackToOrders just navigate
     * up; zero sends the user to the orders list instead.
     */
    public int entryPoint;
    public boolean isFromReviewAndPay;
    public String orderIdText;
    public String orderTitleText;
    public String orderCategoryText;
    public String orderSellerText;
    public String orderBuyerText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = (FragmentBuyerOrderStatusViewBinding) DataBinderMapperHolder.inflate(inflater, R.layout.fragment_buyer_order_status_view, container, false, null);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Unregisters here as well as in navigateBackToOrders, so order updates stop once the
        // fragment is detached, whichever way it leaves.
        super.onDetach();
        QuickShareCache.getSingleInstance(activity)
                .removeProductOrderStatusUpdateListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        arguments = getArguments();
        // All of these reads are unguarded. The arguments must be non-null, and initView needs
        // either MatchedProductListing together with ListingRequestUpdateResponse, or
        // ListingRequestResponse.
        listingResponse = (ListingRequestResponse) arguments.getSerializable("ListingRequestResponse");
        listingRequestUpdateResponse = (ListingRequestUpdateResponse) arguments.getSerializable("ListingRequestUpdateResponse");
        matchedListing = (MatchedProductListing) arguments.getSerializable("MatchedProductListing");
        entryPoint = arguments.getInt("Id", 0);
        isFromReviewAndPay = arguments.getBoolean(IS_FROM_REVIEW_AND_PAY_FRAGMENT, false);
        // The back control in the custom action bar routes through navigateBackToOrders.
        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, "Order Details", new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navigateBackToOrders(BuyerOrderStatusViewFragment.this);
            }
        }, null);
        // The listener is added only after initView returns. If initView throws, the error is
        // logged, the screen stays partly filled, and no live order updates arrive.
        try {
            initView();
            QuickShareCache.getSingleInstance(getContext()).addProductOrderStatusUpdateListener(this);
        } catch (Exception e) {
            Log.e(logTag3, "BuyerOrderStatusViewFragment init view failed", e);
        }
        // Registered against the view lifecycle owner, so the callback is removed automatically
        // when the view is destroyed and is not added twice across view re-creations.
        BackNavigationCallback callback = new BackNavigationCallback(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Example: opened with Id=5, it only navigates up. Opened with no Id (0), it first removes the
     * order listener and then opens the orders list with ORDER_FRAGMENT_POSITION 1.
     */
    public static void navigateBackToOrders(BuyerOrderStatusViewFragment fragment) {
        if (fragment.entryPoint != 0) {
            fragment.navigateUp();
        } else {
            QuickShareCache.getSingleInstance(fragment.activity)
                    .removeProductOrderStatusUpdateListener(fragment);
            // The bundle built here is the only thing passed to the orders screen; its position
            // value is fixed at 1 rather than taken from the order.
            Bundle bundle = new Bundle();
            bundle.putInt("ORDER_FRAGMENT_POSITION", 1);
            fragment.navigate(R.id.action_global_productOrderedFragment, bundle, 0);
        }
    }

    /**
     * Fills the screen once from the arguments. The two branches differ only in where the seller
     * card and the three DTOs come from. Everything from updateStatusSteps onward is shared and
     * needs productOrderDto, productListingDto and productListingRequestDto to have been set by
     * one of the branches.
     */
    public final void initView() {
        if (this.matchedListing != null) {
            // On the matched path the three DTOs come from listingRequestUpdateResponse;
            // matchedListing supplies only the seller card.
            this.productOrderDto = this.listingRequestUpdateResponse.getProductOrderDto();
            this.productListingDto = this.listingRequestUpdateResponse.getProductListingDto();
            this.productListingRequestDto = this.listingRequestUpdateResponse.getProductListingRequestDto();
            ImageCache.getInstance().getUserTinyImage(this.activity, this.matchedListing.getUserImgUri(), this.matchedListing.getGender(), 1, this.binding.userImage, null, null, false);
            this.binding.tvUserName.setText(this.matchedListing.getUserName());
            this.binding.tvCompany.setText(this.matchedListing.getCompanyName());
            ProfileUtils.setProfileVerificationInfo(this.activity, null, this.binding.ivProfileVerify, this.matchedListing.getCompanyName(), this.matchedListing.getProfileVerificationData());
            this.binding.tvUserRating.setText(this.matchedListing.getRating() + "(" + this.matchedListing.getNoOfReviews() + ")");
            // A zero rating hides the star and the rating count and shows the "new" label instead.
            // Here the rating is a boxed value, so it is compared through floatValue.
            if (this.matchedListing.getRating().floatValue() == 0.0f) {
                this.binding.tvNewLabel.setVisibility(View.VISIBLE);
                this.binding.ivStar.setVisibility(View.GONE);
                this.binding.tvUserRating.setVisibility(View.GONE);
            }
        } else {
            ImageCache.getInstance().getUserTinyImage(this.activity, this.listingResponse.getSellerInfo().getImageURI(), this.listingResponse.getSellerInfo().getGender(), 1, this.binding.userImage, null, null, false);
            this.binding.tvUserName.setText(this.listingResponse.getSellerInfo().getName());
            // A null company name is displayed as "-", but the raw value, possibly null, is what
            // goes to the verification badge.
            this.binding.tvCompany.setText(this.listingResponse.getSellerInfo().getCompanyName() == null ? "-" : this.listingResponse.getSellerInfo().getCompanyName());
            ProfileUtils.setProfileVerificationInfo(this.activity, null, this.binding.ivProfileVerify, this.listingResponse.getSellerInfo().getCompanyName(), this.listingResponse.getSellerInfo().getProfileVerificationData());
            this.binding.tvUserRating.setText(this.listingResponse.getSellerInfo().getRating() + "(" + this.listingResponse.getSellerInfo().getNoOfReviews() + ")");
            if (this.listingResponse.getSellerInfo().getRating() == 0.0f) {
                this.binding.tvNewLabel.setVisibility(View.VISIBLE);
                this.binding.ivStar.setVisibility(View.GONE);
                this.binding.tvUserRating.setVisibility(View.GONE);
            }
            this.productOrderDto = this.listingResponse.getProductOrderDto();
            this.productListingDto = this.listingResponse.getProductListingDto();
            this.productListingRequestDto = this.listingResponse.getProductListingRequestDto();
        }
        // Stepper state is set before the rest of the screen. The pickup-time writes a few lines
        // below overwrite the texts that markRequestAccepted set, but the visibility of those rows
        // stays as the mark methods left it.
        updateStatusSteps(this.productOrderDto);
        this.binding.etAddress.setText(this.productListingRequestDto.getAddress());
        this.buySellLabel = (TextView) this.rootView.findViewById(R.id.tv_buy_sell);
        this.requestSentLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_request_sent);
        // The banner appears only when the review-and-pay flag is set; otherwise it is hidden
        // immediately.
        if (this.isFromReviewAndPay) {
            this.requestSentLayout.setVisibility(View.VISIBLE);
            this.requestSentLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After a 4 s delay, slides the banner up by the full root height over 1.5 s.
                    // fillAfter keeps the end position, and the view is set to GONE right after
                    // the animation starts.
                    Animation slide = new TranslateAnimation(0, 0, 0, -rootView.getHeight());
                    slide.setDuration(1500);
                    slide.setFillAfter(true);
                    requestSentLayout.startAnimation(slide);
                    requestSentLayout.setVisibility(View.GONE);
                }
            }, 4000);
        } else {
            this.requestSentLayout.setVisibility(View.GONE);
        }
        this.binding.sequenceLayout.tvFromPickupTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(this.productOrderDto.getFromPickUpTimeRangeInMs())));
        this.binding.sequenceLayout.tvToPickupTime.setText(this.activity.getResources().getString(R.string.toCap) + " " + DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(this.productOrderDto.getToPickUpTimeRangeInMs())));
        if (TradeType.RENT.name().equalsIgnoreCase(this.productOrderDto.getTradeType())) {
            // Built from day and short month for each end of the rental, joined by " - ", then " |
            // " and the duration with "days" appended without a space, so a duration of 3 reads
            // "3days". The format uses the device's default locale and time zone.
            String rentalPeriodInMS = new SimpleDateFormat("dd MMM").format(new Date(this.productOrderDto.getFromTimeInMs())) + " - " + new SimpleDateFormat("dd MMM").format(new Date(this.productOrderDto.getToTimeInMs())) + " | " + this.productOrderDto.getDurationInDays() + "days";
            this.binding.etRentDays.setText(rentalPeriodInMS);
        }
        // Only the first entry of the comma-separated image list is shown. An empty list string
        // yields a single empty entry, not an exception.
        ImageUtil.setProductImage(this.productListingDto.getImageList().split(",")[0], this.binding.ivProductImage, this.productListingDto.getCategoryCode(), this.activity);
        this.binding.etPostedTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(this.productOrderDto.getCreationDateInMs())));
        // The displayed id is the last colon-separated segment of the listing id, so "x:y:42"
        // shows "ID 42". An id with no colons is shown whole.
        String[] split = this.productListingDto.getId().split(":");
        String productId = split[split.length - 1];
        this.binding.tvProductId.setText("ID " + productId);
        this.binding.tvTitle.setText(this.productListingDto.getTitle());
        // Both contact buttons look up the seller id at click time, from whichever source initView
        // used.
        binding.ibCall.setOnClickListener(v -> {
            MatchedProductListing matchedProductListing = this.matchedListing;
            long userId = matchedProductListing != null ? matchedProductListing.getUserId() : this.listingResponse.getSellerInfo().getUserId();
            QuickShareUtils.makeCall(activity, userId);
        });
        binding.ibMessage.setOnClickListener(v -> {
            MatchedProductListing matchedProductListing = this.matchedListing;
            long userId = matchedProductListing != null ? matchedProductListing.getUserId() : this.listingResponse.getSellerInfo().getUserId();
            QuickShareUtils.openQuickShareChat(activity, userId, true);
        });
        // The chooser's item handling is done by DialogOptionClickListener, which receives this
        // fragment and the option labels.
        this.binding.sequenceLayout.tvUploadPhotoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setItems(options, new DialogOptionClickListener(BuyerOrderStatusViewFragment.this, options, 0));
                builder.show();
            }
        });
        this.binding.sequenceLayout.tvWhy.setOnClickListener(v -> {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle("Why take Product Photo?");
            builder.setMessage("It helps both buyer and seller be on the same page with respect to the current condition of the product. It will help revalidate the same at the time of return to verify if any damages are from past or new.");
            builder.setPositiveButton(android.R.string.ok, new DismissDialogClickListener());
            builder.create().show();
        });
        // While any payment is pending, tapping collect asks the user to pay first. Otherwise it
        // requests a pickup OTP, whose answer arrives in collectItemInitiatedSuccessfully or
        // collectItemInitiatedFailed.
        this.binding.sequenceLayout.tvCollectItem.setOnClickListener(v -> {
            if (this.pendingAmount > 0) {
                showPendingPayment();
            } else {
                new PickUpOTPRetrofit(this.productOrderDto.getId(), this.activity, this);
            }
        });

        // return handover: ask for the OTP in a bottom sheet
        this.binding.sequenceLayout.tvReturnProduct.setOnClickListener(v -> {
            if (this.pendingAmount > 0) {
                showPendingPayment();
            } else {
                // Reloaded on every opening of the sheet, so a photo uploaded after initView ran
                // is taken into account.
                storedHandoverOtp = SharedPreferencesHelper.getSharedPreferenceValueForKey(this.productOrderDto.getId(), this.activity);
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
                View sheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.enter_opt_product_handover, null, dialog);
                BottomSheetBehavior bs = BottomSheetBehavior.from((View) sheetView.getParent());
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The 500 dp peek height is only a first value. After the sheet is measured with
                // unspecified specs, it is replaced by the content's own height, and then the
                // sheet is expanded.
                int deviceHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics()));
                bs.setPeekHeight(deviceHeight, false);
                // Looked up on the dialog, not on sheetView, so it is found wherever it sits in
                // the sheet's window.
                incorrectOtpView = dialog.findViewById(R.id.incorrect_otp);
                TextView otpSubText = dialog.findViewById(R.id.tv_otp_sub_text);
                otpSubText.setText(activity.getResources().getString(R.string.give_product_otp_text));
                dialog.setCancelable(true);
                sheetView.measure(0, 0);
                int height = sheetView.getMeasuredHeight();
                bs.setPeekHeight(height, false);
                bs.setState(BottomSheetBehavior.STATE_EXPANDED);
                this.otpDigitOne = sheetView.findViewById(R.id.otp_text_1);
                this.otpDigitTwo = sheetView.findViewById(R.id.otp_text_2);
                this.otpDigitThree = sheetView.findViewById(R.id.otp_text_3);
                this.otpDigitFour = sheetView.findViewById(R.id.otp_text_4);
                // Only the first digit starts enabled. Enabling the later digits is left to the
                // watchers below, which each get this fragment; the last one also gets the dialog.
                this.otpDigitTwo.setEnabled(false);
                this.otpDigitThree.setEnabled(false);
                this.otpDigitFour.setEnabled(false);
                this.otpDigitOne.requestFocus();
                this.otpDigitOne.addTextChangedListener(new BuyerOrderTextWatcher(this));
                this.otpDigitTwo.addTextChangedListener(new OrderStatusTextWatcher(this));
                this.otpDigitThree.addTextChangedListener(new BuyerOrderOtpThirdDigitWatcher(this));
                this.otpDigitFour.addTextChangedListener(new ReturnOtpTextWatcher(this, dialog));
                dialog.show();
            }
        });

        //take to seller profile
        this.binding.rlProductDetails2.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (matchedListing != null) {
                bundle.putString("USER_ID", String.valueOf(matchedListing.getUserId()));
            } else {
                bundle.putString("USER_ID", String.valueOf(listingResponse.getSellerInfo().getUserId()));
            }
            bundle.putBoolean("isJoinActionRequired", false);
            navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
        });

        // Chooses the price layout by trade type. c2 starts at 65535, and each case first compares
        // the hash and then confirms with equals. The result is 0 for SELL_OR_RENT, 1 for RENT and
        // 2 for SELL.
        String tradeType = this.productOrderDto.getTradeType();
        this.buySellLabel.setText(this.activity.getResources().getString(R.string.buy_text));
        char c2 = 65535;
        switch (tradeType.hashCode()) {
            case -1689930712:
                if (tradeType.equals("SELL_OR_RENT")) {
                    c2 = 0;
                    break;
                }
                break;
            case 2511673:
                if (tradeType.equals("RENT")) {
                    c2 = 1;
                    break;
                }
                break;
            case 2541394:
                if (tradeType.equals("SELL")) {
                    c2 = 2;
                    break;
                }
                break;
        }
        // SELL_OR_RENT (0) shows both fare blocks. RENT (1) shows only the rent block. SELL (2)
        // shows only the sale block and also hides the fourth stepper stage and the payment
        // breakup. Any other trade type keeps the layout defaults.
        if (c2 != 0) {
            if (c2 == 1) {
                this.binding.includeSell.setVisibility(View.GONE);
                this.binding.includeRent.setVisibility(View.VISIBLE);
                this.binding.tvFarePerday.setVisibility(View.VISIBLE);
                this.binding.tvFareSell.setVisibility(View.GONE);
            } else if (c2 == 2) {
                this.binding.includeSell.setVisibility(View.VISIBLE);
                this.binding.includeRent.setVisibility(View.GONE);
                this.binding.tvFarePerday.setVisibility(View.GONE);
                this.binding.tvFareSell.setVisibility(View.VISIBLE);
                this.binding.sequenceLayout.rlFourthStage.setVisibility(View.GONE);
                this.binding.etPayment.setVisibility(View.GONE);
                this.binding.clBreakUp.setVisibility(View.GONE);
            }
        } else {
            this.binding.includeSell.setVisibility(View.VISIBLE);
            this.binding.includeRent.setVisibility(View.VISIBLE);
            this.binding.tvFarePerday.setVisibility(View.VISIBLE);
            this.binding.tvFareSell.setVisibility(View.VISIBLE);
        }
        // Rent totals use the order's price per day and duration. For example, 3 days at 150 gives
        // a total rent of 450, and with a listing deposit of 1000 the total is 1450. The per-day
        // fare in the header comes from the listing instead of the order.
        if (TradeType.RENT.name().equalsIgnoreCase(this.productOrderDto.getTradeType())) {
            // The duration is narrowed to int and then widened to long, so only whole days take
            // part in the total.
            long rentDays = (long) this.productOrderDto.getDurationInDays().intValue();
            double totalRent = (double) rentDays * this.productOrderDto.getPricePerDay();
            this.binding.etRentalPerDayValue.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(this.productOrderDto.getPricePerDay().doubleValue()));
            this.binding.etNoDaysValue.setText(rentDays + "");
            this.binding.etTotalRentText.setText("Total Rent (" + StringUtil.getPointsWithTwoDecimal(this.productOrderDto.getPricePerDay().doubleValue()) + " x " + rentDays + ")");
            this.binding.etTotalRentValue.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalRent));
            this.binding.etDepositValue.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(this.productListingDto.getDeposit().doubleValue()));
            this.binding.totalAmountValue.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(this.productListingDto.getDeposit().doubleValue() + totalRent));
            this.binding.tvFarePerday.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(this.productListingDto.getPricePerDay().doubleValue()) + "/day");
        } else {
            this.binding.etPayment.setVisibility(View.GONE);
            this.binding.clBreakUp.setVisibility(View.GONE);
            this.binding.etRentDays.setVisibility(View.GONE);
            this.binding.etRentPeriod.setVisibility(View.GONE);
            this.binding.viewRentPeriod.setVisibility(View.GONE);
            this.binding.etDepositText.setVisibility(View.GONE);
            this.binding.etDepositValue.setVisibility(View.GONE);
            this.binding.view7.setVisibility(View.GONE);
            this.binding.view8.setVisibility(View.GONE);
            this.binding.totalAmountText.setVisibility(View.GONE);
            this.binding.totalAmountValue.setVisibility(View.GONE);
            this.binding.tvFareSell.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(this.productListingDto.getFinalPrice().doubleValue()) + "");
        }

        // Payment status is fetched only while the order is neither CLOSED nor RETURNED. The
        // answer arrives in paymentBreakUpData, which can open the pay-now sheet right away.
        if (!OrderStatus.CLOSED.name().equalsIgnoreCase(productOrderDto.getStatus()) &&
                !OrderStatus.RETURNED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            new MyOrderPaymentsRetrofit(this.productOrderDto.getId(), this);
        }
        this.fileCompressor = new FileCompressor(this.activity);
        // A non-empty value under the order id means uploadItemImage stored one earlier, so the
        // photo step is shown as done.
        String pickupOTPAnswer = SharedPreferencesHelper.getSharedPreferenceValueForKey(this.productOrderDto.getId(), this.activity);
        if (pickupOTPAnswer != null && !pickupOTPAnswer.isEmpty()) {
            ViewUtils.setTextColor(this.activity, R.color.hundred_00B557, this.binding.sequenceLayout.tvUploadPhotoItem);
            ViewUtils.setText(this.activity, R.string.photo_uploaded, this.binding.sequenceLayout.tvUploadPhotoItem);
        }

        // The feedback sheet is sized the same way as the return-OTP sheet. It is prefilled with
        // the listing description when there is one, and submit is handled by
        // DispatchClickListener, which receives this fragment, the text field and the dialog.
        this.binding.tvGiveFeedback.setOnClickListener(v -> {
            BottomSheetDialog feedbackDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            View sheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.product_description_update_bottom_sheet, null, feedbackDialog);
            @SuppressLint("RestrictedApi") BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int deviceHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics()));
            sheetBehavior.setPeekHeight(deviceHeight, false);
            feedbackDialog.setCancelable(true);
            sheetView.measure(0, 0);
            int height = sheetView.getMeasuredHeight();
            sheetBehavior.setPeekHeight(height, false);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            EditText editText = (EditText) sheetView.findViewById(R.id.et_description);
            Button submitButton = (Button) sheetView.findViewById(R.id.bt_submit);
            TextView headingMain = (TextView) sheetView.findViewById(R.id.tv_title);
            headingMain.setText("Product FeedBack");
            if (productListingDto.getDescription() != null && !productListingDto.getDescription().isEmpty()) {
                editText.setText(productListingDto.getDescription());
            }
            submitButton.setOnClickListener(new DispatchClickListener(1, this, editText, feedbackDialog));
            feedbackDialog.show();
        });
        this.binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Posts the bar's value rounded to the nearest whole star, so 3.5 sends "4" and
                // 2.4 sends "2".
                new PostProductRatingRetrofit(productListingDto.getId(), String.valueOf(Math.round(ratingBar.getRating())), null, null);
            }
        });
        // A successful cancel leaves the screen through the activity's back press; a failure goes
        // to the shared error handler.
        this.binding.cancelOrderTv.setOnClickListener(v -> {
            ProductModelDialog.showCancelOrderProductDialog(this.productOrderDto.getId(), this.activity, new CancelProductOrderRetrofit.MyPlacedOrderListener() {
                @Override
                public void cancelOrderSuccessfully(ProductOrderDto productOrderDto) {
                    activity.onBackPressed();
                }

                @Override
                public void cancelOrderFailed(Throwable e) {
                    ErrorProcessUtil.processException(activity, e, false, null);
                }
            });
        });
    }

    /**
     * Replaces the collect button with the OTP returned by the server, shown after an "OTP "
     * prefix.
     */
    @Override
    public void collectItemInitiatedSuccessfully(InitiatePickupResponse initiatePickupResponse) {
        this.binding.sequenceLayout.tvCollectItem.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvOtp.setVisibility(View.VISIBLE);
        String otp = initiatePickupResponse.getOtp();
        this.binding.sequenceLayout.tvOtp.setText("OTP " + otp);
    }

    /**
     * Error code 1201 passes the server's user message to the add-money flow, and 6105 shows the
     * UPI error dialog. Anything else, including errors that are not QuickRideException, goes to
     * the shared error handler. showPendingPayment uses the same mapping.
     */
    @Override
    public void collectItemInitiatedFailed(Throwable error) {
        if (error instanceof QuickRideException &&
                1201 == ((QuickRideException) error).getError().getErrorCode()) {
            PaymentUtils.checkForAddMoneyAvailableAndNavigate(this.activity, false, ((QuickRideException) error).getError().getUserMsg()
                    , null, true, (QuickRideException) error, false, null, false, null);
        } else if (error instanceof QuickRideException && 6105 == ((QuickRideException) error).getError().getErrorCode()) {
            ProductModelDialog.showUpiErrorDialog(activity);
        } else {
            ErrorProcessUtil.processException(this.activity, error, false, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled camera or picker, is ignored.
        // Request codes other than 111 and 222 fall through the switch.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        File actualImage;
        switch (requestCode) {
            // 111 is the camera request. The photo was written to photoPath, so that field must
            // still hold the path set by dispatchTakePictureIntent.
            case 111:
                try {
                    actualImage = new File(photoPath);
                    File compressedImage = this.fileCompressor.compressToFile(actualImage);
                    uploadItemImage(compressedImage.getPath());
                } catch (IOException e) {
                    Log.e(logTag3, "take photo uploadImage() failed", e);
                }
                break;

            // 222 is the gallery pick. The returned content Uri is resolved to a file path before
            // compression.
            case 222:
                try {
                    Uri selectedImageUri = data.getData();
                    String capturedPhotoPath = ImageFunctions.getRealPathFromUri(this.activity, selectedImageUri);
                    File file = new File(capturedPhotoPath);
                    File compressedImage = this.fileCompressor.compressToFile(file);
                    uploadItemImage(compressedImage.getPath());
                } catch (IOException e) {
                    Log.e(logTag3, "gallery uploadImage() failed", e);
                }
                break;
        }
    }

    /**
     * Both the camera and the gallery path require CAMERA permission here. If it is not granted,
     * nothing happens and no message is shown. The rationale callback simply continues the
     * request.
     */
    public final void openPhotoChooser(boolean useCamera) {
        Dexter.withActivity(this.activity)
                .withPermissions("android.permission.CAMERA")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            if (useCamera) {
                                dispatchTakePictureIntent();
                            } else {
                                dispatchChoosePictureIntent();
                            }
                        }
                        multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).onSameThread().check();

    }

    private void dispatchChoosePictureIntent() {
        // Picks from external images. The result returns to onActivityResult with request code
        // 222.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 222);
    }

    /**
     * Launches the camera only if some app handles ACTION_IMAGE_CAPTURE and the temp file could be
     * created. Otherwise it returns without feedback; file-creation errors are logged.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = ImageFunctions.createImageFile(this.activity);
            } catch (IOException ex) {
                Log.e(logTag3, "dispatchTakePictureIntent() failed", ex);
            }
            if (photoFile != null) {
                // The file is exposed through the app's FileProvider authority so the camera app
                // can write to it, and the grant flags give read and write access to that Uri.
                Uri photoURI = FileProvider.getUriForFile(this.activity,
                        "com.syvitia.quickride.fileprovider",
                        photoFile);
                this.photoPath = photoFile.getPath();
                Bundle extras = new Bundle();
                extras.putString("uri", String.valueOf(photoURI));
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The extras bundle is passed as the options argument of startActivityForResult.
                startActivityForResult(takePictureIntent, 111, extras);
            }
        }
    }

    /**
     * Decodes the file, encodes it as JPEG in Base64, and uploads it behind a progress dialog. The
     * fallback decode runs on any Throwable from the first decode, including errors such as
     * OutOfMemoryError. If both decodes fail, or the bitmap comes back null, no upload is made.
     */
    public final void uploadItemImage(String filePath) {
        Bitmap mBitmap = null;
        try {
            mBitmap = ImageUtils.handleSamplingAndRotationBitmap(activity, Uri.fromFile(new File(filePath)));
        } catch (Throwable t) {
            // fall back to decoding the file directly
            try {
                mBitmap = ImageUtil.getBitmapFromURI(Uri.fromFile(new File(filePath)), activity);
            } catch (Exception e) {
                Log.e(logTag3, "Upload image failed", e);
                return;
            }
        }
        try {
            if (mBitmap != null) {
                String encodedImage = Base64.encodeToString(ImageUtils.getBytes(mBitmap, Bitmap.CompressFormat.JPEG), Base64.DEFAULT);
                // Not cancelable, so the dialog closes only through received or failed below.
                ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Uploading Image. Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.show();
                new SaveImageRetrofit(encodedImage, new SaveImageRetrofit.SaveImageReceiver() {
                    @Override
                    public void received(String handoverOtp) {
                        // The returned string is stored under the order id. initView and the
                        // return sheet read this key later, so the photo step stays marked as done
                        // across openings of this screen.
                        SharedPreferencesHelper.storeSharedPreferenceValueForKey(productOrderDto.getId(), handoverOtp, activity);
                        ViewUtils.setTextColor(activity, R.color.hundred_00B557, binding.sequenceLayout.tvUploadPhotoItem);
                        binding.sequenceLayout.tvUploadPhotoItem.setText("Item Image Added");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void failed(Throwable error) {
                        // On failure the photo step keeps its previous text, so the user can try
                        // the upload again.
                        ErrorProcessUtil.processException(activity, error, false, null);
                        progressDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            Log.e(logTag3, "Upload image failed", e);
        }
    }

    /**
     * Maps the status to stepper stages. Each mark method resets the icons of the stages after it
     * to inactive, so they must run in order: requested, accepted, collected. Run out of order, a
     * stage that was already checked would turn inactive again. The screen is not reset first, so
     * a live update moving forward changes only what its branch touches.
     */
    public final void updateStatusSteps(ProductOrderDto productOrderDto) {
        if (TradeType.RENT.name().equalsIgnoreCase(productOrderDto.getTradeType())) {
            // Rent orders have a return stage, so the return description is shown as well, and the
            // collect text mentions the deposit taken from the order.
            this.binding.sequenceLayout.tvDecItemCollectedText.setText("Pay balance amount + Refundable Security Deposit(\u20B9" + StringUtil.getPointsWithTwoDecimal(productOrderDto.getDeposit().doubleValue()) + ") and get the OTP to share with seller");
            this.binding.sequenceLayout.tvDecItemCollectedText.setVisibility(View.VISIBLE);
            this.binding.sequenceLayout.tvDecReturnText.setVisibility(View.VISIBLE);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.binding.sequenceLayout.statusViewLine.getLayoutParams();
            // Non-rental orders have no return step. The status line's bottom is tied to the top of
            // the third stage.
            params.bottomToTop = this.binding.sequenceLayout.rlThirdStage.getId();
            this.binding.sequenceLayout.statusViewLine.setLayoutParams(params);
            this.binding.sequenceLayout.tvDecItemCollectedText.setVisibility(View.VISIBLE);
            this.binding.sequenceLayout.tvDecItemCollectedText.setText("Pay balance amount and get the OTP to share with seller");
        }
        // PLACED checks only stage one and shows stage two's hint.
        if (OrderStatus.PLACED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            markRequested();
            this.binding.sequenceLayout.tvDecTextSecond.setVisibility(View.VISIBLE);
        } else if (OrderStatus.ACCEPTED.name().equalsIgnoreCase(productOrderDto.getStatus()) ||
                OrderStatus.PICKUP_IN_PROGRESS.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            markRequested();
            markRequestAccepted();
            this.binding.sequenceLayout.tvDecItemCollectedText.setVisibility(View.VISIBLE);
            this.binding.sequenceLayout.tvCollectItem.setVisibility(View.VISIBLE);
        } else if (OrderStatus.PICKUP_COMPETE.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            markRequested();
            markRequestAccepted();
            markItemCollected();
        } else if (OrderStatus.RETURN_PICKUP_IN_PROGRESS.name().equalsIgnoreCase(productOrderDto.getStatus())){
            markRequested();
            markRequestAccepted();
            markItemCollected();
            this.binding.sequenceLayout.tvReturnProduct.setVisibility(View.VISIBLE);
            this.binding.sequenceLayout.tvUploadPhotoItem.setVisibility(View.VISIBLE);
            this.binding.sequenceLayout.tvWhy.setVisibility(View.VISIBLE);
        } else if (OrderStatus.CLOSED.name().equalsIgnoreCase(productOrderDto.getStatus()) || OrderStatus.RETURNED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            showCompletedState();
        }
    }

    /**
     * Completed state for CLOSED and RETURNED. All four stages are checked, the address, cancel
     * and contact controls are hidden, and the invoice is fetched, with the answer in invoiceData.
     * Rent orders also fetch the user's own rating for this listing, with the answer in
     * ratingData.
     */
    public final void showCompletedState() {
        markRequested();
        markRequestAccepted();
        markItemCollected();
        this.binding.sequenceLayout.ivCircleIconFourth.setBackgroundResource(R.drawable.green_circle_with_right_check);
        this.binding.sequenceLayout.tvReturn.setTextColor(getResources().getColor(R.color.hundred_00B557));
        this.binding.sequenceLayout.tvNumberFourth.setVisibility(View.GONE);
        // The return handover time is used here for every trade type.
        this.binding.sequenceLayout.tvReturnTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(productOrderDto.getReturnHandOverTimeInMs())));
        this.binding.sequenceLayout.tvDecReturnText.setVisibility(View.GONE);
        this.binding.etDeliveryType.setVisibility(View.GONE);
        this.binding.etSelfPickup.setVisibility(View.GONE);
        this.binding.etAddress.setVisibility(View.GONE);
        this.binding.view4.setVisibility(View.GONE);
        this.binding.view5.setVisibility(View.VISIBLE);
        this.binding.sequenceLayout.tvUploadPhotoItem.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvWhy.setVisibility(View.GONE);
        this.binding.cancelOrderRl.setVisibility(View.GONE);
        new InvoiceRetrofit(productOrderDto.getId(),this);

        if (TradeType.RENT.name().equalsIgnoreCase(productOrderDto.getTradeType())) {
            new GetMyRatingProductRetrofit(this.productListingDto.getId(), this);
            this.binding.llRating.setVisibility(View.VISIBLE);
        } else {
            this.binding.llRating.setVisibility(View.GONE);
            this.binding.view5.setVisibility(View.GONE);
            this.binding.etPostedBy.setText(this.activity.getResources().getString(R.string.sold_by_text));
        }
        this.binding.shadowOverlay.setVisibility(View.GONE);
        this.binding.ibCall.setVisibility(View.GONE);
        this.binding.ibMessage.setVisibility(View.GONE);
    }

    /**
     * Stage one. Resets stages two to four to inactive and shows cancel; the later mark methods
     * then check their own stages again.
     */
    public final void markRequested() {
        this.binding.sequenceLayout.ivCircleIconFirst.setBackgroundResource(R.drawable.green_circle_with_right_check);
        this.binding.sequenceLayout.tvRequestedText.setTextColor(getResources().getColor(R.color.hundred_00B557));
        this.binding.sequenceLayout.tvNumberFirst.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvDecTextOne.setVisibility(View.GONE);
        this.binding.sequenceLayout.ivCircleIconSecond.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        this.binding.sequenceLayout.ivCircleIconThird.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        this.binding.sequenceLayout.ivCircleIconFourth.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        this.binding.sequenceLayout.tvRequestedTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(productOrderDto.getCreationDateInMs())));
        this.binding.cancelOrderRl.setVisibility(View.VISIBLE);
    }

    /**
     * The pickup-window rows are filled and shown only for non-zero timestamps; a zero value
     * leaves that row as it was.
     */
    public final void markRequestAccepted() {
        this.binding.sequenceLayout.ivCircleIconSecond.setBackgroundResource(R.drawable.green_circle_with_right_check);
        this.binding.sequenceLayout.tvRequestAccepted.setTextColor(getResources().getColor(R.color.hundred_00B557));
        this.binding.sequenceLayout.tvDecTextSecond.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvNumberSecond.setVisibility(View.GONE);
        if (this.productOrderDto.getFromPickUpTimeRangeInMs() != 0) {
            this.binding.sequenceLayout.tvFromPickupTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(productOrderDto.getFromPickUpTimeRangeInMs())));
            this.binding.sequenceLayout.tvPreferableTime.setVisibility(View.VISIBLE);
            this.binding.sequenceLayout.tvFromPickupTime.setVisibility(View.VISIBLE);
        }
        if (this.productOrderDto.getToPickUpTimeRangeInMs() != 0) {
            this.binding.sequenceLayout.tvToPickupTime.setText(this.activity.getResources().getString(R.string.toCap) + " " + DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(this.productOrderDto.getToPickUpTimeRangeInMs())));
            this.binding.sequenceLayout.tvToPickupTime.setVisibility(View.VISIBLE);
        }
        this.binding.sequenceLayout.ivCircleIconThird.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        this.binding.sequenceLayout.ivCircleIconFourth.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        this.binding.sequenceLayout.tvRequestAcceptedTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(productOrderDto.getAcceptedTimeInMs())));
        this.binding.cancelOrderRl.setVisibility(View.VISIBLE);
    }

    /**
     * Hides cancel, the OTP, the paid hint and the pickup window. Later statuses always call this
     * after markRequestAccepted, so this method's hiding is what stays.
     */
    public final void markItemCollected() {
        this.binding.sequenceLayout.ivCircleIconThird.setBackgroundResource(R.drawable.green_circle_with_right_check);
        this.binding.sequenceLayout.tvItemCollected.setTextColor(getResources().getColor(R.color.hundred_00B557));
        this.binding.sequenceLayout.tvNumberThird.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvDecItemCollectedText.setVisibility(View.GONE);
        this.binding.sequenceLayout.ivCircleIconFourth.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        this.binding.sequenceLayout.tvItemCollectedTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(productOrderDto.getHandOverTimeInMs())));
        this.binding.sequenceLayout.tvOtp.setVisibility(View.GONE);
        this.binding.cancelOrderRl.setVisibility(View.GONE);
        this.binding.paidValueDescTv.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvPreferableTime.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvFromPickupTime.setVisibility(View.GONE);
        this.binding.sequenceLayout.tvToPickupTime.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the three payment fields from scratch on each call; a null info leaves them
     * unchanged. Example: entry X in progress with paid 100 and pending 50, and entry Y not in
     * progress with paid 200 and pending 300, give paidTotal 350, pendingAmount 300 and
     * pendingPaymentTypes "Y".
     */
    @Override
    public void paymentBreakUpData(OrderPaymentInfo paymentBreakUpInfo) {
        if (paymentBreakUpInfo != null) {
            this.pendingAmount = 0;
            paidTotal = 0;
            this.pendingPaymentTypes = "";
            for (PaymentStatus paymentStatus : paymentBreakUpInfo.getPaymentStatus()) {
                if (paymentStatus.isPaymentInProgress()) {
                    paidTotal += paymentStatus.getPaid() + paymentStatus.getPending();
                } else {
                    paidTotal += paymentStatus.getPaid();
                    if (paymentStatus.getPending() > 0){
                        this.pendingAmount += paymentStatus.getPending();
                        if (this.pendingPaymentTypes.isEmpty()) {
                            this.pendingPaymentTypes += paymentStatus.getType();
                        } else {
                            this.pendingPaymentTypes += "," + paymentStatus.getType();
                        }
                    }
                }
            }
            this.binding.paidValueTv.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(paidTotal));
            // A pending amount opens the pay-now sheet as soon as the breakup arrives, without
            // waiting for a tap.
            if (pendingAmount > 0) {
                showPendingPayment();
            }
            // Balance is the order total minus paidTotal. For rent it is price per day times
            // duration plus deposit: 150 × 3 + 1000 = 1450, and with 350 paid the balance shown is
            // 1100. For a sale it is the listing's final price. Here the balance row is only ever
            // shown, not hidden.
            double totalPrice;
            if (TradeType.RENT.name().equalsIgnoreCase(this.productOrderDto.getTradeType())) {
                totalPrice = (this.productOrderDto.getPricePerDay() * this.productOrderDto.getDurationInDays()) + this.productOrderDto.getDeposit();
            } else {
                totalPrice = this.productListingDto.getFinalPrice();
            }
            double totalBalance = totalPrice - paidTotal;
            if (totalBalance > 0) {
                binding.view10.setVisibility(View.VISIBLE);
                binding.balancePaidRl.setVisibility(View.VISIBLE);
                binding.balanceValueTv.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalBalance));
            }
        }
    }

    /**
     * Opens the pay-now sheet for the current pendingAmount and types. Success only sets
     * pendingAmount to zero, so the next collect or return tap goes straight to its action.
     */
    public final void showPendingPayment() {
        ProductModelDialog.showPayNowBottomSheetDialog(productOrderDto.getId(),pendingAmount, pendingPaymentTypes, activity, new ProductModelDialog.PendingPaymentListener() {
            @Override
            public void pendingPaymentSuccessfully(PaymentResponse paymentResponse) {
                pendingAmount = 0;
            }

            @Override
            public void pendingPaymentFailed(Throwable error) {
                if (error instanceof QuickRideException &&
                        1201 == ((QuickRideException) error).getError().getErrorCode()) {
                    PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity, false, ((QuickRideException) error).getError().getUserMsg()
                            , null, true, (QuickRideException) error, false, null, false, null);
                } else if (error instanceof QuickRideException && 6105 == ((QuickRideException) error).getError().getErrorCode()) {
                    ProductModelDialog.showUpiErrorDialog(activity);
                } else {
                    ErrorProcessUtil.processException(activity, error, false, null);
                }
            }
        });
    }

    @Override
    public void ratingData(ProductRatingDTO productRatingDTO) {
        // A saved rating is shown and the bar is made indicator-only so it cannot be changed. With
        // no rating (null), the feedback link is shown instead.
        if (productRatingDTO != null) {
            this.binding.ratingBar.setRating(productRatingDTO.getRating());
            this.binding.tvGiveFeedback.setVisibility(View.GONE);
            this.binding.ratingBar.setFocusable(false);
            this.binding.ratingBar.setIsIndicator(true);
        } else {
            this.binding.tvGiveFeedback.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void productOrderUpdateReceived(ProductOrderDto productOrderDto) {
        // Acts only on updates for this same order where the signed-in user is the borrower; both
        // ids are compared as strings, ignoring case. CANCELLED leaves the screen. Any other
        // status is posted to the UI thread before views are touched.
        if (productOrderDto != null && (this.productOrderDto != null) && SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(productOrderDto.getBorrowerId())) && (this.productOrderDto.getId().equalsIgnoreCase(productOrderDto.getId()))) {
            if (OrderStatus.CANCELLED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
                activity.onBackPressed();
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The field must be replaced before updateStatusSteps runs, because the
                        // mark methods read their timestamps from this.productOrderDto and not
                        // from the argument.
                        BuyerOrderStatusViewFragment.this.productOrderDto = productOrderDto;
                        updateStatusSteps(productOrderDto);
                    }
                });
            }
        }
    }

    /**
     * Totals only the invoice items that belong to the signed-in user. Example: debits BOOKING 200
     * and RENT 500 plus a credit of 300 give debitTotal 700, bookingAdvance 200, installment 500,
     * creditTotal 300 and myCharge 400.
     */
    @Override
    public void invoiceData(OrderInvoiceResponse invoiceResponse) {
        try {
            double creditTotal = 0;
            double debitTotal = 0;
            double bookingAdvance = 0;
            double installment = 0;
            for (ProductInvoiceItemDTO invoice : invoiceResponse.getInvoiceItems()) {
                if (ProductInvoiceItemOperation.DEBIT.name().equalsIgnoreCase(invoice.getOperation()) && invoice.getUserId() == Long.parseLong(SessionManager.getInstance().getUserId())) {
                    debitTotal += invoice.getAmount();
                    if (ProductInvoiceItemTypes.BOOKING.name().equalsIgnoreCase(invoice.getType())) {
                        bookingAdvance += invoice.getAmount();
                    }
                    if (ProductInvoiceItemTypes.RENT.name().equalsIgnoreCase(invoice.getType()) ||
                            ProductInvoiceItemTypes.FINAL.name().equalsIgnoreCase(invoice.getType())) {
                        installment += invoice.getAmount();
                    }

                }
                if (ProductInvoiceItemOperation.CREDIT.name().equalsIgnoreCase(invoice.getOperation()) && invoice.getUserId() == Long.parseLong(SessionManager.getInstance().getUserId())) {
                    creditTotal += invoice.getAmount();
                }
            }
            // The net charge, debits minus credits, is what the total-paid row shows.
            double myCharge = debitTotal - creditTotal;
            // When there is a booking advance, the paid row written by paymentBreakUpData is
            // relabelled and shows the advance instead; otherwise the row is hidden.
            if (bookingAdvance > 0) {
                this.binding.paidAmountTv.setText("Advance Paid");
                this.binding.paidValueTv.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(bookingAdvance));
            } else {
                this.binding.paidRl.setVisibility(View.GONE);
            }
            if (installment > 0) {
                this.binding.view10.setVisibility(View.VISIBLE);
                this.binding.balancePaidRl.setVisibility(View.VISIBLE);
                // With no advance, the installment row reads "Paid" rather than "Balance Paid".
                if (bookingAdvance == 0){
                    this.binding.balanceAmountTv.setText("Paid");
                } else {
                    this.binding.balanceAmountTv.setText("Balance Paid");
                }
                this.binding.balanceAmountTv.setTextColor(this.activity.getResources().getColor(R.color.black));
                this.binding.balanceValueTv.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(installment));
                this.binding.balanceValueTv.setTextColor(this.activity.getResources().getColor(R.color.black));
                this.binding.balanceValueDescTv.setVisibility(View.GONE);
            } else {
                this.binding.view10.setVisibility(View.GONE);
                this.binding.balancePaidRl.setVisibility(View.GONE);
                this.binding.balanceValueDescTv.setVisibility(View.GONE);
            }
            this.binding.view11.setVisibility(View.VISIBLE);
            this.binding.totalPaidRl.setVisibility(View.VISIBLE);
            this.binding.totalValueTv.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(myCharge));
            // The refund row explains the credit. In the example above, advance plus installment
            // is 700, which exceeds myCharge 400, so "Extra paid rent" is 300. With a damage
            // amount of 100, it becomes 700 − (400 − 100) = 400, followed by " - Damage charges"
            // for 100.
            if (creditTotal > 0) {
                this.binding.view12.setVisibility(View.VISIBLE);
                this.binding.refundedRl.setVisibility(View.VISIBLE);
                this.binding.refundedValueTv.setText(this.activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(creditTotal));
                String description = "Security deposit" + "(" + "\u20B9" + StringUtil.getPointsWithTwoDecimal(this.productOrderDto.getDeposit()) + ")";
                if (bookingAdvance + installment > myCharge) {
                    if (this.productOrderDto.getDamageAmount() != null && this.productOrderDto.getDamageAmount() > 0) {
                        description += " + Extra paid rent(" + "\u20B9" + StringUtil.getPointsWithTwoDecimal((bookingAdvance + installment) - (myCharge - this.productOrderDto.getDamageAmount())) + ")";
                    } else {
                        description += " + Extra paid rent(" + "\u20B9" + StringUtil.getPointsWithTwoDecimal((bookingAdvance + installment) - myCharge) + ")";
                    }
                }
                if (this.productOrderDto.getDamageAmount() != null && this.productOrderDto.getDamageAmount() > 0) {
                    description +=  " - Damage charges(" + "\u20B9" + StringUtil.getPointsWithTwoDecimal(this.productOrderDto.getDamageAmount()) + ")";
                }
                this.binding.refundedValueDescTv.setText(description);
            } else {
                this.binding.view12.setVisibility(View.GONE);
                this.binding.refundedRl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(logTag3, "Error while setting payment breakup", e);
        }
    }

    /**
     * Called after a wrong OTP. It clears all four digits, disables digits two to four again,
     * gives every box a red border, shows the error text and returns focus to the first digit so
     * entry starts over. The return-OTP sheet must have been opened first, since that is where
     * these fields are set.
     */
    public void handleWrongOtp() {
        incorrectOtpView.setVisibility(View.VISIBLE);
        this.otpDigitOne.getText().clear();
        this.otpDigitOne.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        this.otpDigitTwo.getText().clear();
        this.otpDigitTwo.setEnabled(false);
        this.otpDigitTwo.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        this.otpDigitThree.getText().clear();
        this.otpDigitThree.setEnabled(false);
        this.otpDigitThree.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        this.otpDigitFour.getText().clear();
        this.otpDigitFour.setEnabled(false);
        this.otpDigitFour.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        this.otpDigitOne.requestFocus();
    }
}

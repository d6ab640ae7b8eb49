/*
 * Shows one order from the seller's side: the buyer's profile, the product, rental dates and
 * prices, and a three-stage progress track (accepted, handed over, returned) whose look follows
 * the order status. onViewCreated reads a serialized listing request from the arguments and
 * renders it through bindOrderDetails and updateSequenceStatus. It then registers for live order
 * updates, which re-run updateSequenceStatus on the UI thread until onDetach unregisters.
 * Depending on status, the fragment fetches either the payments made so far or, once the order is
 * closed or returned, the invoice, and fills in the matching money section when the callback
 * arrives. It also drives the seller's actions: entering a four-digit OTP, requesting a return
 * OTP, reporting damage, cancelling, and taking or picking an item photo that is compressed,
 * Base64-encoded, uploaded and remembered per order in shared preferences.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.InitiateReturnRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.InvoiceRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.MyOrderPaymentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.RejectRequestRetrofit;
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
import com.syvitia.quickride.databinding.FragmentSellerOrderStatusViewBinding;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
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

import unnamed.DialogContentInflater;
import unnamed.DispatchClickListener;
import unnamed.DialogOptionClickListener;
import unnamed.OtpFourthDigitWatcher;
import unnamed.OtpThirdDigitWatcher;
import unnamed.SellerOrderOtpFirstDigitWatcher;
import unnamed.ProductDetailsClickListener;
import unnamed.ResourceStringAppender;
import unnamed.SellerOrderBackCallback;
import unnamed.SellerOrderTextWatcher;
import unnamed.ViewUtils;

/**
 * The fragment passes itself as the listener to each network helper it creates, so their results
 * land in the overridden callback methods below and not in separate objects.
 */
public class SellerOrderStatusViewFragment extends QuickRideFragment implements InitiateReturnRetrofit.MyPlacedOrderListener, InvoiceRetrofit.InvoiceReceiver, ProductOrderUpdateListener, MyOrderPaymentsRetrofit.PaymentBreakUpReceiver {
    /**
     * Cached in onViewCreated and used by every later callback and click handler, so it is null
     * until the view has been created.
     */
    public AppCompatActivity activity;
    public final String logTag12 = SellerOrderStatusViewFragment.class.getName();
    public FragmentSellerOrderStatusViewBinding binding;
    /**
     * Serialized order snapshot taken from the arguments. productOrderUpdateReceived swaps in
     * newer order DTOs, and every stage and money method reads from it, so it must be set before
     * bindOrderDetails runs.
     */
    public ListingRequestResponse listingRequest;
    public Bundle arguments;
    /**
     * Value of the "Id" argument, defaulting to 0. The action bar's back click uses it to choose
     * between going up and jumping to the ordered-products list.
     */
    public int listingId;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Views of the OTP bottom sheet. They are assigned each time that sheet opens and stay null
     * until then, so handleWrongOtp needs the sheet to have been opened at least once.
     */
    public TextView incorrectOtpText;
    public EditText otpDigitOne, otpDigitTwo, otpDigitThree, otpDigitFour;
    /**
     * Sent unchanged with each return request as the damage figure; it starts as "0".
     */
    public String damageAmount = "0";
    /**
     * Path of the file created for a camera shot. It is set just before the camera launches and
     * read back when request code 111 returns.
     */
    public String photoPath;
    /**
     * Created in bindOrderDetails; onActivityResult uses it directly for both photo sources.
     */
    public FileCompressor fileCompressor;
    public String orderStatusText;
    public String paymentStatusText;
    public String statusText;
    public String sellerStatusText;
    public String returnStatusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding without attaching to the container, because the fragment
        // framework attaches the returned root view itself.
        binding = (FragmentSellerOrderStatusViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_status_view, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onViewCreated, so the shared cache stops delivering order
        // updates to a fragment that is no longer attached.
        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        arguments = getArguments();
        // Both argument reads assume getArguments is non-null. The listing request is required by
        // everything that follows, while a missing "Id" simply becomes 0.
        listingRequest = (ListingRequestResponse) arguments
                .getSerializable("ListingRequestResponse");
        listingId = arguments.getInt("Id", 0);
        ActionBarUtils.setCustomActionBarWithOnClickListener(((AppCompatActivity) getActivity()).getSupportActionBar(), activity, activity.getResources().getString(R.string.order_details),
                new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // A non-zero Id uses plain up-navigation. Otherwise the user is sent to
                        // the ordered-products screen with tab position 0.
                        if (listingId != 0) {
                            navigateUp();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("ORDER_FRAGMENT_POSITION", 0);
                            navigate(R.id.action_global_productOrderedFragment, bundle, 0);
                        }
                    }
                }, null);
        // Registration comes after binding inside the same try. If binding throws, for example
        // when a null trade type reaches the switch, the exception is only logged and the fragment
        // never subscribes to live updates.
        try {
            bindOrderDetails();
            QuickShareCache.getSingleInstance(getContext()).addProductOrderStatusUpdateListener(this);
        } catch (Exception e) {
            Log.e(logTag12, " onViewCreated failed", e);

        }
        // The back-press callback is tied to the view lifecycle owner, so it is removed
        // automatically when the view is destroyed.
        SellerOrderBackCallback callback = new SellerOrderBackCallback(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Fills every static part of the screen from listingRequest and wires all click handlers. The
     * progress track is drawn first through updateSequenceStatus, which may also start the
     * payments or invoice request. Calling it again sets fresh click listeners on the same views,
     * and these replace the old ones.
     */
    public final void bindOrderDetails() {
        updateSequenceStatus(listingRequest.getProductOrderDto());
        ImageCache.getInstance().getUserTinyImage(activity, listingRequest.getBorrowerInfo().getImageURI(), listingRequest.getBorrowerInfo().getGender(), 1, binding.userImage, null, null, false);
        binding.tvUserName.setText(listingRequest.getBorrowerInfo().getName());
        // A null company name is shown as "-" so the row never reads "null".
        binding.tvCompany.setText(listingRequest.getBorrowerInfo().getCompanyName() == null ? "-" : listingRequest.getBorrowerInfo().getCompanyName());
        ProfileUtils.setProfileVerificationInfo(activity, null, binding.ivVer, listingRequest.getBorrowerInfo().getCompanyName(), listingRequest.getBorrowerInfo().getProfileVerificationData());
        // Rating and review count are joined as rating(count), so 4.5 and 12 give "4.5(12)". A
        // rating of exactly 0 replaces this with the new-user label and hides the star.
        binding.tvUserRating.setText(listingRequest.getBorrowerInfo().getRating() + "(" + listingRequest.getBorrowerInfo().getNoOfReviews() + ")");
        if (listingRequest.getBorrowerInfo().getRating() == 0f) {
            binding.tvNewLabel.setVisibility(View.VISIBLE);
            binding.ivStar.setVisibility(View.GONE);
            binding.tvUserRating.setVisibility(View.GONE);
        }
        binding.rlProductDetails2.setOnClickListener(new ProductDetailsClickListener(this));
        binding.etAddress.setText(listingRequest.getProductListingRequestDto().getAddress());
        // The date range is shown only for rentals. It is built from the order's from and to times
        // in milliseconds, followed by the stored duration in days; the day count is not derived
        // from the two dates.
        if (TradeType.RENT.name().equalsIgnoreCase(listingRequest.getProductOrderDto().getTradeType())) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
            String fromDate = formatter.format(new Date(listingRequest.getProductOrderDto().getFromTimeInMs()));
            String toDate = formatter.format(new Date(listingRequest.getProductOrderDto().getToTimeInMs()));
            String rentalDays = fromDate + " - " + toDate + " | " + listingRequest.getProductOrderDto().getDurationInDays() + " days";
            binding.etRentDays.setText(rentalDays);
        }
        // Only the first entry of the comma-separated image list is shown, so "a.jpg,b.jpg" yields
        // "a.jpg".
        ImageUtil.setProductImage(listingRequest.getProductListingDto().getImageList().split(",")[0], binding.ivProductImage, listingRequest.getProductListingDto().getCategoryCode(), activity);
        // The posted time is the order's creation time.
        binding.etPostedTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(listingRequest.getProductOrderDto().getCreationDateInMs())));
        // The visible ID is the last colon-separated segment of the listing id, so "x:y:42" shows
        // "ID 42". An id without a colon is shown whole.
        String[] prodId = listingRequest.getProductListingDto().getId().split(":");
        String productId = prodId[prodId.length - 1];
        binding.tvProductId.setText("ID " + productId);
        binding.tvTitle.setText(listingRequest.getProductListingDto().getTitle());
        // These two null checks set the fare views' visibility. The trade-type switch below runs
        // afterwards and overrides them for the three listed types, so only other types keep the
        // result of these checks.
        if (listingRequest.getProductListingDto().getPricePerDay() != null) {
            binding.tvFarePerday.setVisibility(View.VISIBLE);
            StringBuilder farePerDay = new StringBuilder();
            ResourceStringAppender.append(activity, R.string.rupees_symbol, farePerDay);
            binding.tvFarePerday.setText(farePerDay.append(StringUtil.getPointsWithTwoDecimal(listingRequest.getProductListingDto().getPricePerDay().doubleValue())).append("/day").toString());
        } else {
            binding.tvFarePerday.setVisibility(View.GONE);
        }
        if (listingRequest.getProductListingDto().getFinalPrice() != null) {
            binding.tvFareSell.setVisibility(View.VISIBLE);
            StringBuilder fareSell = new StringBuilder();
            ResourceStringAppender.append(activity, R.string.rupees_symbol, fareSell);
            binding.tvFareSell.setText(fareSell.append(StringUtil.getPointsWithTwoDecimal(listingRequest.getProductListingDto().getFinalPrice().doubleValue())).append("").toString());
        } else {
            binding.tvFareSell.setVisibility(View.GONE);
        }
        // The switch matches exact upper-case strings, while the RENT checks around it ignore
        // case, and a null trade type throws here. SELL also hides the third stage and the payment
        // rows, since a sale has no return stage.
        switch (listingRequest.getProductOrderDto().getTradeType()) {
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
                binding.sequenceLayout.rlThirdStage.setVisibility(View.GONE);
                binding.etPayment.setVisibility(View.GONE);
                binding.clBreakUp.setVisibility(View.GONE);
                break;
        }
        // Rental totals are computed locally as price per day times the day count: 150 per day for
        // 3 days gives 450, which fills both the total-rent row and the total amount. Every other
        // trade type, SELL_OR_RENT included, hides these rows and the rent period.
        if (TradeType.RENT.name().equalsIgnoreCase(listingRequest.getProductOrderDto().getTradeType())) {
            long noOfDays = listingRequest.getProductOrderDto().getDurationInDays();
            double totalRent = listingRequest.getProductOrderDto().getPricePerDay()
                    * noOfDays;
            StringBuilder rentalPerDay = new StringBuilder();
            ResourceStringAppender.append(activity, R.string.rupees_symbol, rentalPerDay);
            binding.etRentalPerDayValue.setText(rentalPerDay.append(StringUtil.getPointsWithTwoDecimal(listingRequest.getProductOrderDto().getPricePerDay().doubleValue())).toString());
            binding.etNoDaysValue.setText("" + noOfDays);
            binding.etTotalRentText.setText("Total Rent (" + StringUtil.getPointsWithTwoDecimal(listingRequest.getProductOrderDto().getPricePerDay().doubleValue()) + " x " + noOfDays + ")");
            binding.etTotalRentValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalRent));
            binding.totalAmountValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalRent));
        } else {
            binding.etPayment.setVisibility(View.GONE);
            binding.clBreakUp.setVisibility(View.GONE);
            binding.etRentDays.setVisibility(View.GONE);
            binding.etRentPeriod.setVisibility(View.GONE);
            binding.viewRentPeriod.setVisibility(View.GONE);
            binding.view6.setVisibility(View.GONE);
            binding.totalAmountText.setVisibility(View.GONE);
            binding.totalAmountValue.setVisibility(View.GONE);
            binding.view7.setVisibility(View.GONE);
        }
        binding.ibCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both contact buttons use the buyer's user id from the listing request.
                long userToContact = listingRequest.getBorrowerInfo().getUserId();
                QuickShareUtils.makeCall(activity, userToContact);
            }
        });

        binding.ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long userToContact = listingRequest.getBorrowerInfo().getUserId();
                QuickShareUtils.openQuickShareChat(activity, userToContact, true);
            }
        });

        binding.sequenceLayout.tvRequestReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request carries the order id and the current damageAmount. Because the
                // fragment is the listener, the OTP or the error comes back through
                // returnOtpSuccessfully or returnOtpFailed.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", listingRequest.getProductOrderDto().getId());
                bundle.putString("damageAmount", damageAmount);
                new InitiateReturnRetrofit(bundle, SellerOrderStatusViewFragment.this);

            }
        });
        binding.sequenceLayout.tvDamagedProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The damage sheet is sized in two passes: first a 500 dp peek height, then the
                // content's own measured height. It is then expanded so the input and the submit
                // button are fully visible.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
                View bottomSheetView = DialogContentInflater.inflate(activity, R.layout.product_enter_damage_amount_bottom_sheet, null, bottomSheetDialog);
                BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                bottomSheetBehavior.setPeekHeight(
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 500,
                                activity.getResources().getDisplayMetrics()
                        ), false
                );
                bottomSheetDialog.setCancelable(true);
                // measure(0, 0) uses unspecified size specs, so the measured height is the
                // content's natural height before layout.
                bottomSheetView.measure(0, 0);
                int height = bottomSheetView.getMeasuredHeight();
                bottomSheetBehavior.setPeekHeight(height, false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                EditText editText = (EditText) bottomSheetView.findViewById(R.id.et_damage_amount);
                Button button = (Button) bottomSheetView.findViewById(R.id.bt_submit);
                // Submit handling is delegated together with the amount field and the dialog, so
                // the listener can read the input and close the sheet.
                button.setOnClickListener(new DispatchClickListener(2, SellerOrderStatusViewFragment.this, editText, bottomSheetDialog));

                bottomSheetDialog.show();
            }
        });
        binding.sequenceLayout.tvEnterOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the four-box OTP sheet the same way as the damage sheet. Its views are
                // stored in fields so the digit watchers and handleWrongOtp can reach them.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
                View bottomSheetView = DialogContentInflater.inflate(activity, R.layout.enter_opt_product_handover, null, bottomSheetDialog);
                BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                bottomSheetBehavior.setPeekHeight(
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 500,
                                activity.getResources().getDisplayMetrics()
                        ), false
                );
                bottomSheetDialog.setCancelable(true);
                bottomSheetView.measure(0, 0);
                int height = bottomSheetView.getMeasuredHeight();
                bottomSheetBehavior.setPeekHeight(height, false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                incorrectOtpText = (TextView) bottomSheetDialog.findViewById(R.id.incorrect_otp);
                TextView tvOtpSubtext = (TextView) bottomSheetDialog.findViewById(R.id.tv_otp_sub_text);
                tvOtpSubtext.setText(activity.getResources().getString(R.string.return_product_otp_text));
                otpDigitOne = (EditText) bottomSheetView.findViewById(R.id.otp_text_1);
                otpDigitTwo = (EditText) bottomSheetView.findViewById(R.id.otp_text_2);
                otpDigitThree = (EditText) bottomSheetView.findViewById(R.id.otp_text_3);
                otpDigitFour = (EditText) bottomSheetView.findViewById(R.id.otp_text_4);
                // Only the first box starts enabled and focused. Boxes two to four are disabled so
                // the digits are entered in order. Each box gets its own watcher, and the fourth
                // one also receives the dialog.
                otpDigitTwo.setEnabled(false);
                otpDigitThree.setEnabled(false);
                otpDigitFour.setEnabled(false);
                otpDigitOne.requestFocus();
                otpDigitOne.addTextChangedListener(new SellerOrderOtpFirstDigitWatcher(SellerOrderStatusViewFragment.this));
                otpDigitTwo.addTextChangedListener(new SellerOrderTextWatcher(SellerOrderStatusViewFragment.this));
                otpDigitThree.addTextChangedListener(new OtpThirdDigitWatcher(SellerOrderStatusViewFragment.this));
                otpDigitFour.addTextChangedListener(new OtpFourthDigitWatcher(SellerOrderStatusViewFragment.this, bottomSheetDialog));

                bottomSheetDialog.show();
            }
        });
        binding.sequenceLayout.tvUploadPhotoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chosen option and its label array are passed to the listener along with a
                // fixed 1. The dialog itself does nothing beyond showing the choices.
                final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setItems(items, new DialogOptionClickListener(SellerOrderStatusViewFragment.this, items, 1));
                builder.show();

            }
        });
        binding.sequenceLayout.tvWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog is only informational; its OK button just closes it.
                final androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
                dialog.setTitle("Why take Product Photo?");
                dialog.setMessage("It helps both buyer and seller be on the same page with respect to the current condition of the product. It will help revalidate the same at the time of return to verify if any damages are from past or new.");

                /* When click ok button on dialog */
                dialog.setPositiveButton(android.R.string.ok, new DismissDialogClickListener());
                dialog.create().show();
            }
        });

        // The compressor must exist before any photo result arrives, because onActivityResult uses
        // it without a null check.
        fileCompressor = new FileCompressor(activity);
        // A value stored under this order's id means a photo was uploaded earlier, since
        // uploadImage writes it on success. In that case the upload row starts in its done state,
        // green with "Item Image Added".
        String filePathUrl = SharedPreferencesHelper.getSharedPreferenceValueForKey(listingRequest.getProductOrderDto().getId(), activity);
        if (filePathUrl != null && !filePathUrl.isEmpty()) {
            ViewUtils.setTextColorResource(activity, R.color.hundred_00B557, binding.sequenceLayout.tvUploadPhotoItem);
            binding.sequenceLayout.tvUploadPhotoItem.setText("Item Image Added");
        }

        binding.cancelOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a successful rejection the screen is left through a back press. Failures go
                // to the shared error handler without closing the screen.
                ProductModelDialog.showRejectOrderProductDailog(listingRequest.getProductOrderDto().getId(), activity, new RejectRequestRetrofit.RejectRequestListener() {
                    @Override
                    public void rejectRequestSuccessfully(ProductOrderDto orderDto) {
                        activity.onBackPressed();
                    }

                    @Override
                    public void rejectRequestFailed(Throwable exception) {
                        ErrorProcessUtil.processException(activity, exception, false, null);
                    }
                });

            }
        });
    }

    /**
     * Requests only the camera permission, even for the gallery path, and continues only when it
     * is granted; on denial nothing happens. The rationale callback continues the request without
     * showing any explanation, and onSameThread delivers the result on the calling thread.
     */
    public final void pickOrCapturePhoto(boolean fromCamera) {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (fromCamera) {
                                // take photo from camera if permission granted
                                dispatchTakePictureIntent();
                            } else {
                                // select image from gallery if permission granted
                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // Request code 222 marks a gallery pick in onActivityResult, and
                                // 111 marks a camera shot.
                                startActivityForResult(photoPickerIntent, 222);
                            }
                        }

                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                onSameThread()
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored. Both branches compress the image file and
        // upload the compressed path; an IOException is only logged, and then nothing is uploaded.
        if (resultCode != Activity.RESULT_OK) return;
        File compressedImageFile = null;
        switch (requestCode) {
            case 111:
                try {
                    // The camera wrote its output into the file created in
                    // dispatchTakePictureIntent, so photoPath must still hold that path when this
                    // result arrives.
                    File photoFile = new File(photoPath);
                    compressedImageFile = fileCompressor.compressToFile(photoFile);
                    uploadImage(compressedImageFile.getPath());
                } catch (IOException ex) {
                    Log.e(logTag12, "taking photo IOException ", ex);
                }
                break;

            case 222:
                try {
                    // The picked content URI is turned back into a file path so the same
                    // compressor can be used for both sources.
                    Uri filepath = data.getData();
                    File filetoCompress = new File(ImageFunctions.getRealPathFromUri(getActivity(), filepath));
                    compressedImageFile = fileCompressor.compressToFile(filetoCompress);
                    uploadImage(compressedImageFile.getPath());
                } catch (IOException ex) {
                    Log.e(logTag12, "gallery IOException ", ex);
                }
                break;
        }
    }

    /**
     * Launches the camera only if some activity can handle the capture intent and a target file
     * could be created; otherwise it returns with at most a log. The file is shared through a
     * FileProvider URI with read and write grants, and its path is kept in photoPath for the
     * result.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = ImageFunctions.createImageFile(getActivity());
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e(logTag12, "dispatchTakePictureIntent() failed ", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.syvitia.quickride.fileprovider",
                        photoFile);
                photoPath = photoFile.getPath();
                // The URI string is also placed in a bundle that is handed to
                // startActivityForResult as its third argument.
                Bundle bundleImageData = new Bundle();
                bundleImageData.putString("uri", String.valueOf(photoURI));
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        photoURI);
                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, 111, bundleImageData);
            }
        }
    }

    /**
     * Builds the payout breakdown once an order is closed or returned. Credit items to the current
     * user make up the credited total, while every credited service fee and tax item is summed
     * regardless of user, and all three sums are added into the gross. Example: 900 credited to
     * the seller, 80 service fee and 20 tax give 1000. With a damage amount of 100 the top row
     * then shows 900 and the damage row 100.
     */
    @Override
    public void invoiceData(OrderInvoiceResponse response) {
        try {
            double totalCreditedValue = 0.0, serviceFees = 0.0, gst = 0.0;
            for (ProductInvoiceItemDTO productInvoiceItemDTO : response.getInvoiceItems()) {
                if (ProductInvoiceItemOperation.CREDIT.name().equalsIgnoreCase(productInvoiceItemDTO.getOperation())) {
                    // The session user id is parsed for every item. A non-numeric id throws, and
                    // the outer catch only logs it, so the breakdown section is left as it was.
                    if (productInvoiceItemDTO.getUserId() == Long.parseLong(SessionManager.getInstance().getUserId())) {
                        totalCreditedValue = totalCreditedValue + productInvoiceItemDTO.getAmount();
                    }
                }
                if (ProductInvoiceItemOperation.CREDIT.name().equalsIgnoreCase(productInvoiceItemDTO.getOperation())
                        && ProductInvoiceItemTypes.SERVICE_FEE.name().equalsIgnoreCase(productInvoiceItemDTO.getType())) {
                    serviceFees = serviceFees + productInvoiceItemDTO.getAmount();
                }
                if (ProductInvoiceItemOperation.CREDIT.name().equalsIgnoreCase(productInvoiceItemDTO.getOperation())
                        && ProductInvoiceItemTypes.TAX.name().equalsIgnoreCase(productInvoiceItemDTO.getType())) {
                    gst = gst + productInvoiceItemDTO.getAmount();
                }

            }
            double totalAmount = totalCreditedValue + serviceFees + gst;
            binding.paymentBreakUp.setVisibility(View.VISIBLE);
            // For sales the first row is relabelled as the selling price; other trade types keep
            // the layout's label.
            if (TradeType.SELL.name().equalsIgnoreCase(listingRequest.getProductOrderDto().getTradeType())) {
                binding.totalRentText.setText(activity.getResources().getString(R.string.selling_price));
            }
            // When damage was charged, it is subtracted from the gross for the first row and shown
            // on its own. A null or zero damage amount shows the gross unchanged.
            if (listingRequest.getProductOrderDto().getDamageAmount() != null && listingRequest.getProductOrderDto().getDamageAmount() > 0) {
                binding.totalRentValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalAmount - listingRequest.getProductOrderDto().getDamageAmount()));
                binding.damageChargesText.setVisibility(View.VISIBLE);
                binding.damageChargeValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(listingRequest.getProductOrderDto().getDamageAmount()));
            } else {
                binding.totalRentValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalAmount));
                binding.damageChargesText.setVisibility(View.GONE);
                binding.damageChargeValue.setVisibility(View.GONE);

            }
            // Fee and tax rows appear only for positive sums. They are prefixed with a minus sign
            // because they are shown as deductions from the gross.
            if (serviceFees > 0) {
                binding.serviceFeesText.setVisibility(View.VISIBLE);
                binding.serviceFeesValue.setVisibility(View.VISIBLE);
                binding.serviceFeesValue.setText("- " + activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(serviceFees));
            } else {
                binding.serviceFeesText.setVisibility(View.GONE);
                binding.serviceFeesValue.setVisibility(View.GONE);
            }
            if (gst > 0) {
                binding.gstText.setVisibility(View.VISIBLE);
                binding.gstValue.setVisibility(View.VISIBLE);
                binding.gstValue.setText("- " + "\u20b9" + StringUtil.getPointsWithTwoDecimal(gst));
            } else {
                binding.gstText.setVisibility(View.GONE);
                binding.gstValue.setVisibility(View.GONE);
            }
            binding.view8.setVisibility(View.VISIBLE);
            binding.totalCreditedAmountText.setVisibility(View.VISIBLE);
            binding.totalCreditedAmountValue.setVisibility(View.VISIBLE);
            // The credited total is shown last, as the amount paid out to this user.
            binding.totalCreditedAmountValue.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalCreditedValue));
        } catch (Exception e) {
            Log.e(logTag12, "Error while setting payment breakup", e);
        }
    }

    /**
     * Maps the order status to the progress track and decides which money request to send.
     * ACCEPTED and PICKUP_IN_PROGRESS mark only the first stage. PICKUP_COMPETE and
     * RETURN_PICKUP_IN_PROGRESS add handover and the return actions, and CLOSED and RETURNED
     * complete the track and fetch the invoice; any other status leaves the stages as they are.
     * The payments request is sent for every status except CLOSED and RETURNED, so it runs again
     * on each live update.
     */
    public final void updateSequenceStatus(ProductOrderDto productOrderDto) {

        if (TradeType.SELL.name().equalsIgnoreCase(productOrderDto.getTradeType())) {
            // Sell orders have no return stage, so the status line ends at the second stage
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.sequenceLayout.statusViewLine.getLayoutParams();
            layoutParams.bottomToTop = binding.sequenceLayout.rlSecondStage.getId();
            // The layout params are edited in place and set back, so the view picks up the new
            // constraint.
            binding.sequenceLayout.statusViewLine.setLayoutParams(layoutParams);
        }
        if (OrderStatus.ACCEPTED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            showAcceptedStage();
            binding.sequenceLayout.tvEnterOtp.setVisibility(View.VISIBLE);

        } else if (OrderStatus.PICKUP_IN_PROGRESS.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            // While pickup is in progress the seller sees the handover text, the OTP entry and the
            // cancel option. Rentals also get the item-photo prompt, which sales skip because they
            // have no return stage.
            showAcceptedStage();
            binding.sequenceLayout.tvDecHandoverText.setVisibility(View.VISIBLE);
            binding.sequenceLayout.tvEnterOtp.setVisibility(View.VISIBLE);
            if (TradeType.SELL.name().equalsIgnoreCase(productOrderDto.getTradeType())) {
                binding.view5.setVisibility(View.GONE);
                binding.sequenceLayout.tvUploadPhotoItem.setVisibility(View.GONE);
                binding.sequenceLayout.tvWhy.setVisibility(View.GONE);
            } else {
                binding.view5.setVisibility(View.VISIBLE);
                binding.sequenceLayout.tvUploadPhotoItem.setVisibility(View.VISIBLE);
                binding.sequenceLayout.tvWhy.setVisibility(View.VISIBLE);
            }
            binding.cancelOrderRl.setVisibility(View.VISIBLE);
            binding.sequenceLayout.tvEnterOtp.setVisibility(View.VISIBLE);

        } else if (OrderStatus.PICKUP_COMPETE.name().equalsIgnoreCase(productOrderDto.getStatus()) || OrderStatus.RETURN_PICKUP_IN_PROGRESS.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            // Both statuses share the return view. OTP entry is hidden because handover is already
            // complete.
            showReturnStage();
            binding.sequenceLayout.tvEnterOtp.setVisibility(View.GONE);

        } else if (OrderStatus.CLOSED.name().equalsIgnoreCase(productOrderDto.getStatus()) || OrderStatus.RETURNED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            showClosedStage();

        }
        if (!OrderStatus.CLOSED.name().equalsIgnoreCase(productOrderDto.getStatus()) && !OrderStatus.RETURNED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
            new MyOrderPaymentsRetrofit(listingRequest.getProductOrderDto().getId(), this);
        } else {
            // Closed and returned orders hide the paid section; the invoice requested by
            // showClosedStage supplies the figures instead.
            binding.paymentDetailsTv.setVisibility(View.GONE);
            binding.clPaymentPaid.setVisibility(View.GONE);
            binding.paidDetailsDescTv.setVisibility(View.GONE);
            binding.viewBelowPaidDetailsDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Call order matters here. showAcceptedStage resets the second circle to inactive and shows
     * the cancel option, and showHandoverStage then marks the second stage done and hides
     * cancelling. The return request and damage actions are shown after both have run.
     */
    public final void showReturnStage() {
        showAcceptedStage();
        showHandoverStage();
        binding.sequenceLayout.tvReturnDecText.setVisibility(View.VISIBLE);
        binding.sequenceLayout.tvRequestReturn.setVisibility(View.VISIBLE);
        binding.sequenceLayout.tvDamagedProduct.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnOtpSuccessfully(InitiatePickupResponse response) {
        binding.sequenceLayout.tvRequestReturn.setVisibility(View.GONE);
        binding.sequenceLayout.tvOtp.setVisibility(View.VISIBLE);
        // The request button is replaced by the code from the response, shown as "OTP " followed
        // by the value.
        binding.sequenceLayout.tvOtp.setText("OTP " + response.getOtp());
    }

    @Override
    public void returnOtpFailed(Throwable exception) {
        ErrorProcessUtil.processException(activity, exception, false, null);
    }

    /**
     * Builds on the accepted and handover stages, then marks the third circle done, which
     * overrides the inactive icon set by showAcceptedStage. It hides the remaining actions, the
     * cancel option and the call and message buttons. It then starts the invoice request, whose
     * answer arrives in invoiceData.
     */
    public final void showClosedStage() {
        showAcceptedStage();
        showHandoverStage();
        binding.sequenceLayout.ivCircleIconThird.setBackgroundResource(R.drawable.green_circle_with_right_check);
        binding.sequenceLayout.tvReturnText.setTextColor(getResources().getColor(R.color.hundred_00B557));
        binding.sequenceLayout.tvNumberThird.setVisibility(View.GONE);
        binding.sequenceLayout.tvReturnDecText.setVisibility(View.GONE);
        // The return handover time is read from the current order DTO, which live updates keep
        // replacing.
        binding.sequenceLayout.tvReturnHandoverTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(listingRequest.getProductOrderDto().getReturnHandOverTimeInMs())));
        binding.sequenceLayout.tvReturnHandoverTime.setVisibility(View.VISIBLE);
        binding.sequenceLayout.tvOtp.setVisibility(View.GONE);
        binding.sequenceLayout.tvDamagedProduct.setVisibility(View.GONE);
        binding.view5.setVisibility(View.VISIBLE);
        binding.cancelOrderRl.setVisibility(View.GONE);
        binding.shadowOverlay.setVisibility(View.GONE);
        binding.ibCall.setVisibility(View.GONE);
        binding.ibMessage.setVisibility(View.GONE);
        new InvoiceRetrofit(listingRequest.getProductOrderDto().getId(), this);
    }

    /**
     * Resets the OTP sheet after a rejected code. It shows the error, clears all four boxes with
     * red outlines, disables boxes two to four again and refocuses the first, which restores the
     * state the sheet opened in. The sheet must have been opened first, because these fields are
     * set only there.
     */
    public void handleWrongOtp() {
        incorrectOtpText.setVisibility(View.VISIBLE);
        otpDigitOne.getText().clear();
        otpDigitOne.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        otpDigitTwo.getText().clear();
        otpDigitTwo.setEnabled(false);
        otpDigitTwo.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        otpDigitThree.getText().clear();
        otpDigitThree.setEnabled(false);
        otpDigitThree.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        otpDigitFour.getText().clear();
        otpDigitFour.setEnabled(false);
        otpDigitFour.setBackground(getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        otpDigitOne.requestFocus();
    }

    /**
     * Decodes the file with sampling and rotation handling. Any Throwable, out-of-memory errors
     * included, falls back to a plain decode, and if that also fails the upload is abandoned with
     * only a log.
     */
    public final void uploadImage(String filePath) {
        Bitmap bitmap;
        try {
            bitmap = ImageUtils.handleSamplingAndRotationBitmap(activity, Uri.fromFile(new File(filePath)));
        } catch (Throwable e) {
            try {
                bitmap = ImageUtil.getBitmapFromURI(Uri.fromFile(new File(filePath)), activity);
            } catch (Exception e2) {
                Log.e(logTag12, "Upload image failed", e2);
                return;
            }
        }
        try {
            // A null bitmap skips the upload silently. Otherwise the image is JPEG-encoded,
            // Base64-encoded and sent while a non-cancellable progress dialog blocks the screen,
            // and both callbacks dismiss it.
            if (bitmap != null) {
                byte[] profileImage = ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG);
                String uploadedImageBase64 = Base64.encodeToString(profileImage, Base64.DEFAULT);
                final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Uploading Image. Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.show();
                new SaveImageRetrofit(uploadedImageBase64, new SaveImageRetrofit.SaveImageReceiver() {
                    @Override
                    public void received(String value) {
                        // The returned value is stored under the order id, which bindOrderDetails
                        // checks to show the photo as added when the screen is rebuilt.
                        SharedPreferencesHelper.storeSharedPreferenceValueForKey(listingRequest.getProductOrderDto().getId(), value, activity);
                        ViewUtils.setTextColorResource(activity, R.color.hundred_00B557, binding.sequenceLayout.tvUploadPhotoItem);
                        binding.sequenceLayout.tvUploadPhotoItem.setText("Item Image Added");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void failed(Throwable exception) {
                        ErrorProcessUtil.processException(activity, exception, false, null);
                        progressDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            Log.e(logTag12, "Upload image failed", e);
        }
    }

    /**
     * Marks the first stage done with its accepted time and resets the second and third circles to
     * inactive, so the later stage methods must run after it to mark those stages done. It also
     * shows the cancel option, and shows view5 only for orders that are not sales.
     */
    public final void showAcceptedStage() {
        binding.sequenceLayout.ivCircleIconFirst.setBackgroundResource(R.drawable.green_circle_with_right_check);
        binding.sequenceLayout.tvRequestAccepted.setTextColor(getResources().getColor(R.color.hundred_00B557));
        binding.sequenceLayout.tvNumberFirst.setVisibility(View.GONE);
        binding.sequenceLayout.tvDecTextOne.setVisibility(View.GONE);
        binding.sequenceLayout.ivCircleIconThird.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        binding.sequenceLayout.ivCircleIconSecond.setBackgroundResource(R.drawable.vertical_stepper_view_item_circle_inactive);
        binding.sequenceLayout.tvRequestAcceptedTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(listingRequest.getProductOrderDto().getAcceptedTimeInMs())));
        if (TradeType.SELL.name().equalsIgnoreCase(listingRequest.getProductOrderDto().getTradeType())) {
            binding.view5.setVisibility(View.GONE);
        } else {
            binding.view5.setVisibility(View.VISIBLE);
        }
        binding.cancelOrderRl.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the second stage done with the handover time. It hides the cancel option and the
     * item-photo prompt, because the item has already been handed over.
     */
    public final void showHandoverStage() {
        binding.sequenceLayout.ivCircleIconSecond.setBackgroundResource(R.drawable.green_circle_with_right_check);
        binding.sequenceLayout.tvHandover.setTextColor(getResources().getColor(R.color.hundred_00B557));
        binding.sequenceLayout.tvNumberSecond.setVisibility(View.GONE);
        binding.sequenceLayout.tvDecHandoverText.setVisibility(View.GONE);
        binding.sequenceLayout.tvHandoverTime.setText(DateUtils.getCustomShortDateAndTimeString(new Date(listingRequest.getProductOrderDto().getHandOverTimeInMs())));
        binding.cancelOrderRl.setVisibility(View.GONE);
        binding.view5.setVisibility(View.VISIBLE);
        binding.sequenceLayout.tvUploadPhotoItem.setVisibility(View.GONE);
        binding.sequenceLayout.tvWhy.setVisibility(View.GONE);
    }

    /**
     * Live updates apply only when the current user is the order's seller and the order id matches
     * this screen's order. A cancelled order closes the screen. Any other change replaces the
     * stored order DTO and redraws the track on the UI thread, which also re-sends the payment
     * request.
     */
    @Override
    public void productOrderUpdateReceived(final ProductOrderDto productOrderDto) {
        if (listingRequest == null || productOrderDto == null)
            return;
        if (SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(productOrderDto.getSellerId()))) {
            if (productOrderDto.getId().equalsIgnoreCase(listingRequest.getProductOrderDto().getId())) {
                if (OrderStatus.CANCELLED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
                    activity.onBackPressed();
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listingRequest.setProductOrderDto(productOrderDto);
                            updateSequenceStatus(productOrderDto);
                        }
                    });
                }
            }
        }
    }

    /**
     * Adds up what the buyer has paid, counting the pending amount as well for entries still in
     * progress. Example: one settled entry that paid 200 and one in-progress entry that paid 100
     * with 50 pending give 350. The paid section appears only when the total is positive.
     */
    @Override
    public void paymentBreakUpData(OrderPaymentInfo response) {
        double paidAmount = 0.0;
        for (PaymentStatus paymentStatus : response.getPaymentStatus()) {
            if (paymentStatus.isPaymentInProgress()) {
                paidAmount = paymentStatus.getPaid() + paymentStatus.getPending() + paidAmount;
            } else {
                paidAmount = paidAmount + paymentStatus.getPaid();
            }
        }
        if (paidAmount > 0) {
            binding.paymentDetailsTv.setVisibility(View.VISIBLE);
            binding.clPaymentPaid.setVisibility(View.VISIBLE);
            binding.paidDetailsDescTv.setVisibility(View.VISIBLE);
            binding.viewBelowPaidDetailsDesc.setVisibility(View.VISIBLE);
            binding.amountPaidValueTv.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(paidAmount));
        } else {
            binding.paymentDetailsTv.setVisibility(View.GONE);
            binding.clPaymentPaid.setVisibility(View.GONE);
            binding.paidDetailsDescTv.setVisibility(View.GONE);
            binding.viewBelowPaidDetailsDesc.setVisibility(View.GONE);
        }
    }
}

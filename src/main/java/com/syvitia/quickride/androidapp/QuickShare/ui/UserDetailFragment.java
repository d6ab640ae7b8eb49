/*
 * Shows a seller one incoming order request: the borrower's profile, the listed product, its rent
 * or sale pricing and any payment already made. onViewCreated reads the ListingRequestResponse
 * argument and fills the binding. It then asks for the payment breakup, whose result arrives in
 * paymentBreakUpData, and registers the fragment with QuickShareCache for order updates. The
 * accept and reject callbacks navigate away once the server replies, and a cancellation update for
 * this order closes the screen. The cache listener is removed in onDetach, and also before the
 * back click and the accept and reject navigations.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.MyOrderPaymentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.OrderAcceptRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.RejectRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductOrderUpdateListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.FragmentUserDetailBinding;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.order.OrderPaymentInfo;
import com.syvitia.quickride.product.modal.order.OrderStatus;
import com.syvitia.quickride.product.modal.order.PaymentStatus;
import com.syvitia.quickride.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BorrowerCallClickListener;
import unnamed.MessageClickListener;
import unnamed.UserProfileClickListener;
import unnamed.ImageLoader;

/**
 * The fragment is its own receiver for order-accept, reject, order-update and payment-breakup
 * callbacks, so each result lands in one of the methods below.
 */
public class UserDetailFragment extends QuickRideFragment implements OrderAcceptRetrofit.OrderAcceptListener , RejectRequestRetrofit.RejectRequestListener, ProductOrderUpdateListener, MyOrderPaymentsRetrofit.PaymentBreakUpReceiver {
    /**
     * The request being shown, read from the arguments in onViewCreated; on accept its order part
     * is replaced so the next screen receives the accepted order.
     */
    public ListingRequestResponse listingRequest ;
    /**
     * Set in onCreateView; every view access below goes through it, so the callbacks that touch
     * views rely on the view having been created.
     */
    public FragmentUserDetailBinding layoutBinding;
    /**
     * Cached in onViewCreated and used for resources, back presses and error handling in the
     * callbacks.
     */
    public AppCompatActivity hostActivity;
     /**
      * Passed as the last argument to navigate on both the accept and the reject path.
      */
     public static final int DEFAULT_CODE = 0;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned root itself.
        layoutBinding = FragmentUserDetailBinding.inflate(inflater,container,false);
        return layoutBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the cache from calling productOrderUpdateReceived once the fragment is no longer
        // attached.
        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = (AppCompatActivity)getActivity();
        // The argument must be stored under "ListingRequestResponse"; the same key is reused when
        // the request is passed on after an accept.
        listingRequest = (ListingRequestResponse) getArguments().getSerializable("ListingRequestResponse");

        ActionBarUtils.setCustomActionBarWithOnClickListener(((AppCompatActivity) getActivity()).getSupportActionBar()
                , hostActivity, hostActivity.getResources().getString(R.string.request_details),
                new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The listener is removed before the back press, so no order update
                        // reaches this fragment while it is being popped.
                        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(UserDetailFragment.this);
                        hostActivity.onBackPressed();
                    }
                }, null);
        ImageCache.getInstance().getUserTinyImage(hostActivity,
                listingRequest.getBorrowerInfo().getImageURI(),
                listingRequest.getBorrowerInfo().getGender(),
                1,
                layoutBinding.userImage, null, null, false);
        layoutBinding.tvUserName.setText(listingRequest.getBorrowerInfo().getName());
        // A borrower without a company name shows "-" rather than an empty field.
        layoutBinding.tvCompany.setText(listingRequest.getBorrowerInfo().getCompanyName()== null
                ? "-"
                : listingRequest.getBorrowerInfo().getCompanyName());

        ProfileUtils.setProfileVerificationInfo(hostActivity, null
                , layoutBinding.ivVer
                , listingRequest.getBorrowerInfo().getCompanyName()
                , listingRequest.getBorrowerInfo().getProfileVerificationData());
        // Renders rating and review count together, e.g. a rating of 4.5 with 12 reviews gives
        // "4.5(12)".
        layoutBinding.tvUserRating.setText(listingRequest.getBorrowerInfo().getRating() + "(" +
                listingRequest.getBorrowerInfo().getNoOfReviews() + ")");

        // A zero rating is treated as a new user: the "new" label replaces the star and the rating
        // text.
        if (listingRequest.getBorrowerInfo().getRating() == 0) {
            layoutBinding.tvNewLabel.setVisibility(View.VISIBLE);
            layoutBinding.ivStar.setVisibility(View.GONE);
            layoutBinding.tvUserRating.setVisibility(View.GONE);
        }
        layoutBinding.rlUserDetails.setOnClickListener(new UserProfileClickListener(this));

        // The period line is only filled for rent orders; the trade type is compared ignoring
        // case.
        if (TradeType.RENT.name().equalsIgnoreCase(listingRequest.getProductOrderDto().getTradeType())) {
            final SimpleDateFormat format = new SimpleDateFormat("dd MMM");
            String fromDate = format.format(new Date(listingRequest.getProductOrderDto().getFromTimeInMs()));
            String toDate = format.format(new Date(listingRequest.getProductOrderDto().getToTimeInMs()));
            fromDate+=" - ";
            toDate+=" | ";
            String noOfDays = listingRequest.getProductOrderDto().getDurationInDays() + "days";
            // Joins the pieces as "<from> - <to> | <n>days", with each date in day and short-month
            // form.
            String fullPeriod = fromDate+toDate+noOfDays;
            layoutBinding.etRentDays.setText(fullPeriod);
        }
        // Only the first entry of the comma-separated image list is shown: "a.jpg,b.jpg" gives
        // "a.jpg", and a list without a comma is used whole.
        ImageUtil.setProductImage(listingRequest.getProductListingDto().getImageList().split(",")[0], layoutBinding.ivProductImage, listingRequest.getProductListingDto().getCategoryCode(), hostActivity);

        //show the upload time of product in both the cases buy and rent
        layoutBinding.etPostedTime.setText(DateUtils.getCustomShortDateAndTimeString(listingRequest.getProductListingDto().getCreationDate()));

        String[] splitId = listingRequest.getProductListingDto().getId().split(":");
        //keep only the last segment of the listing id
        String productId = splitId[splitId.length-1];
        // For example, a listing id "x:y:42" is shown as "ID 42"; an id without a colon is shown
        // whole.
        layoutBinding.tvProductId.setText("ID " +productId);

        layoutBinding.tvTitle.setText(listingRequest.getProductListingDto().getTitle());
        //if rent price not there, make visibility as gone
        if(listingRequest.getProductListingDto().getPricePerDay()!=null) {
            layoutBinding.tvFarePerday.setVisibility(View.VISIBLE);
            StringBuilder farePerDayBuilder = new StringBuilder();
            ImageLoader.appendResourceString(hostActivity, R.string.rupees_symbol, farePerDayBuilder);
            layoutBinding.tvFarePerday.setText(farePerDayBuilder.append(StringUtil.getPointsWithTwoDecimal(listingRequest.getProductListingDto().getPricePerDay())).append("/day").toString());
        }else {
            layoutBinding.tvFarePerday.setVisibility(View.GONE);
        }
        // Same pattern as the rent price: the sale price line is shown only when a final price
        // exists.
        if(listingRequest.getProductListingDto().getFinalPrice()!=null) {
            layoutBinding.tvFareSell.setVisibility(View.VISIBLE);
            StringBuilder fareSellBuilder = new StringBuilder();
            ImageLoader.appendResourceString(hostActivity, R.string.rupees_symbol, fareSellBuilder);
            layoutBinding.tvFareSell.setText(fareSellBuilder.append(StringUtil.getPointsWithTwoDecimal(listingRequest.getProductListingDto().getFinalPrice())).append("").toString());
        }else {
            layoutBinding.tvFareSell.setVisibility(View.GONE);
        }
        // Overrides the visibilities set above according to the order's trade type; the cases
        // match exact uppercase strings, and any other value leaves the earlier settings in place.
        switch (listingRequest.getProductOrderDto().getTradeType()) {
            case "SELL":
                // A sale has no rent section or payment breakup, so only the sale price stays
                // visible.
                layoutBinding.includeSell.setVisibility(View.VISIBLE);
                layoutBinding.includeRent.setVisibility(View.GONE);
                layoutBinding.tvFarePerday.setVisibility(View.GONE);
                layoutBinding.tvFareSell.setVisibility(View.VISIBLE);
                layoutBinding.etPayment.setVisibility(View.GONE);
                layoutBinding.clBreakUp.setVisibility(View.GONE);
                break;
            case "RENT":
                layoutBinding.includeSell.setVisibility(View.GONE);
                layoutBinding.includeRent.setVisibility(View.VISIBLE);
                layoutBinding.tvFarePerday.setVisibility(View.VISIBLE);
                layoutBinding.tvFareSell.setVisibility(View.GONE);
                break;
            case "SELL_OR_RENT":
                // An order open to either trade shows both sections and both prices.
                layoutBinding.includeSell.setVisibility(View.VISIBLE);
                layoutBinding.includeRent.setVisibility(View.VISIBLE);
                layoutBinding.tvFarePerday.setVisibility(View.VISIBLE);
                layoutBinding.tvFareSell.setVisibility(View.VISIBLE);
                break;
        }

        // Each listener is built with a reference to this fragment.
        layoutBinding.ivMore.setOnClickListener(new FareUpdatePassengerCallback(this));
        layoutBinding.btAccept.setOnClickListener(new HideLayoutRunnable(this));
        layoutBinding.ibCall.setOnClickListener(new BorrowerCallClickListener(this));
        layoutBinding.ibMessage.setOnClickListener(new MessageClickListener(this));

        // For rent, the total is the order's daily price times its day count; e.g. 150 per day for
        // 4 days gives a total of 600, labelled "Total Rent (150 x 4)" with the two-decimal
        // formatting of StringUtil.
        if(TradeType.RENT.name().equalsIgnoreCase(listingRequest.getProductOrderDto().getTradeType())){
            long noOfDays = listingRequest.getProductOrderDto().getDurationInDays();
            double totalRent = listingRequest.getProductOrderDto().getPricePerDay() * noOfDays;
            StringBuilder rentalPerDayBuilder = new StringBuilder();
            ImageLoader.appendResourceString(hostActivity, R.string.rupees_symbol, rentalPerDayBuilder);
            layoutBinding.etRentalPerDayValue.setText(rentalPerDayBuilder.append(StringUtil.getPointsWithTwoDecimal(listingRequest.getProductOrderDto().getPricePerDay())).toString());
            layoutBinding.etNoDaysValue.setText(noOfDays+"");
            layoutBinding.etTotalRentText.setText("Total Rent ("+StringUtil.getPointsWithTwoDecimal(listingRequest.getProductOrderDto().getPricePerDay())+" x "+noOfDays+")");
            layoutBinding.etTotalRentValue.setText(hostActivity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalRent));
            layoutBinding.totalAmount.setText(hostActivity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(totalRent));
        }else {
            layoutBinding.totalAmount.setVisibility(View.GONE);
            layoutBinding.totalAmountName.setVisibility(View.GONE);
            layoutBinding.view6.setVisibility(View.GONE);
            layoutBinding.etPayment.setVisibility(View.GONE);
            layoutBinding.clBreakUp.setVisibility(View.GONE);
            layoutBinding.etRentDays.setVisibility(View.GONE);
            layoutBinding.etRentPeriod.setVisibility(View.GONE);
            layoutBinding.viewRentPeriod.setVisibility(View.GONE);
        }
        // Requests the payment breakup for this order id, with this fragment as the receiver; the
        // result comes back through paymentBreakUpData.
        new MyOrderPaymentsRetrofit(listingRequest.getProductOrderDto().getId(), UserDetailFragment.this);
        // From here until removal, the cache may call productOrderUpdateReceived for any order
        // update.
        QuickShareCache.getSingleInstance(getContext()).addProductOrderStatusUpdateListener(this);
    }

    @Override
    public void orderAcceptedSuccessfully(ProductOrderDto orderDto) {
        // Unregisters before leaving, so the seller status screen is not followed by a stray
        // update here.
        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
        Bundle bundle = new Bundle();
        // Replaces the order with the server's accepted version and passes the whole request on
        // under the same argument key.
        listingRequest.setProductOrderDto(orderDto);
        bundle.putSerializable("ListingRequestResponse",listingRequest);
        navigate(R.id.action_userDetailFragment_to_sellerOrderStatusViewFragment, bundle, DEFAULT_CODE);
    }

    @Override
    public void orderAcceptedFailed(Throwable responseBody) {
        // On failure the error is shown through ErrorProcessUtil and the screen stays open.
        ErrorProcessUtil.processException(hostActivity, responseBody, false, null);
    }

    @Override
    public void rejectRequestSuccessfully(ProductOrderDto responseBody) {
        // After a rejection the fragment unregisters and goes to the global ordered-products
        // screen without arguments.
        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
        navigate(R.id.action_global_productOrderedFragment, DEFAULT_CODE);
    }

    @Override
    public void rejectRequestFailed(Throwable responseBody) {
        ErrorProcessUtil.processException(hostActivity,responseBody,false,null);
    }
    @Override
    public void paymentBreakUpData(OrderPaymentInfo orderPaymentInfoDTO) {
        // Adds up the money on every payment entry: pending amounts count only while that payment
        // is in progress. For example, paid 100 with 50 pending gives 150 in progress and 100
        // otherwise.
        double totalAmount = 0;
        for (PaymentStatus paymentStatus : orderPaymentInfoDTO.getPaymentStatus()) {
            if(paymentStatus.isPaymentInProgress())
                totalAmount += paymentStatus.getPaid() + paymentStatus.getPending() ;
            else
                totalAmount += paymentStatus.getPaid();
        }
        // The paid section appears only when something was paid; an empty payment list sums to 0
        // and hides it.
        if(totalAmount > 0){
            layoutBinding.paymentDetailsTv.setVisibility(View.VISIBLE);
            layoutBinding.clPaymentPaid.setVisibility(View.VISIBLE);
            layoutBinding.paidDetailsDescTv.setVisibility(View.VISIBLE);
            layoutBinding.view4.setVisibility(View.VISIBLE);
            layoutBinding.amountPaidValueTv.setText(hostActivity.getResources().getString(R.string.rupees_symbol)
                    + StringUtil.getPointsWithTwoDecimal(totalAmount));
        }else {
            layoutBinding.paymentDetailsTv.setVisibility(View.GONE);
            layoutBinding.clPaymentPaid.setVisibility(View.GONE);
            layoutBinding.paidDetailsDescTv.setVisibility(View.GONE);
            layoutBinding.view4.setVisibility(View.GONE);
        }

    }
    @Override
    public void productOrderUpdateReceived(ProductOrderDto orderUpdate) {
        // Updates arriving before the request is read, or null updates, are ignored.
        if (listingRequest != null && orderUpdate != null) {
            // Reacts only when the current user is the seller, the update is for the order on
            // screen, and its status is CANCELLED.
            if (SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(orderUpdate.getSellerId()))
                    && orderUpdate.getId().equalsIgnoreCase(listingRequest.getProductOrderDto().getId())
                    && OrderStatus.CANCELLED.name().equalsIgnoreCase(orderUpdate.getStatus())) {
                // Removes stored notifications for the cancelled order before leaving the screen.
                NotificationStore.getInstance(hostActivity).removeOldBazaaryNotificationForOrder(orderUpdate.getId());
                hostActivity.onBackPressed();
            }
        }
    }
}

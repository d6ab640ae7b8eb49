/*
 * Shows one product listing's details and the pending requests others have made for it, so the
 * owner can open a requester's profile, accept a request with pickup and drop dates, or reject it.
 * onCreateView fills the header from the "ProductListingDto" argument and starts a fetch of the
 * pending requests. The fetch's success callback builds the list adapter with this fragment as its
 * click, accept and delete listener. A successful accept or reject fetches the list again, which
 * rebuilds the adapter with current data, and every failure callback goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.ReceivedPendingRequestOfProductRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetPendingRequestDetailsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.OrderAcceptRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.RejectRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemDelete;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.FragmentPendingRequestDetailBinding;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import unnamed.DataBinderMapperHolder;
import unnamed.ImageLoader;

public class PendingRequestDetailFragment extends QuickRideFragment implements OnItemClickListener, ReceivedPendingRequestOfProductRvAdapter.OnRequestAccepted, OrderAcceptRetrofit.OrderAcceptListener, GetPendingRequestDetailsRetrofit.GetPendingRequestDetailsListener, OnItemDelete, RejectRequestRetrofit.RejectRequestListener {

    /**
     * Once set, the view is reused by onCreateView, so the header is built and the first fetch is
     * started only once per fragment instance.
     */
    public View rootView;
    public AppCompatActivity activity;
    public ProductListingDto productListing;
    public FragmentPendingRequestDetailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // On the reuse path only the action bar title is reset; no new pending-request fetch is
        // started here.
        if(rootView != null) {
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(),activity,"Details");
            return rootView;
        }
        binding = (FragmentPendingRequestDetailBinding) DataBinderMapperHolder.inflate(inflater,R.layout.fragment_pending_request_detail,container,false,null);
        rootView = binding.getRoot();

        activity = (AppCompatActivity)getActivity();
        // The arguments must carry a ProductListingDto under "ProductListingDto"; without them
        // productListing is null and the header code below throws.
        productListing = (ProductListingDto) getArguments().getSerializable("ProductListingDto");
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(),activity,"Details");
        // Only the first entry of the comma-separated image list is shown, e.g. "a.jpg,b.jpg"
        // gives "a.jpg"; a list with no comma is used whole.
        ImageUtil.setProductImage(productListing.getImageList().split(",")[0],binding.ivProductImage,productListing.getCategoryCode(),activity);
        binding.etPostedTime.setText(DateUtils.getCustomShortDateAndTimeString(productListing.getCreationDate()));
        // Only the last colon-separated segment of the listing id is shown, e.g. "L:42:987" gives
        // "ID 987"; an id without a colon is shown whole.
        String[] myRefSplits = productListing.getId().split(":");
        int len = myRefSplits.length;
        String productId = myRefSplits[len-1];

        binding.tvProductId.setText("ID "+productId);
        binding.tvTitle.setText(productListing.getTitle());
        // The per-day fare is the rupee symbol string resource, the amount from
        // getPointsWithTwoDecimal and a "/day" suffix; with no per-day price the view is hidden.
        if (productListing.getPricePerDay() != null){
            binding.tvFarePerday.setVisibility(View.VISIBLE);
            StringBuilder perDayBuilder = new StringBuilder();
            ImageLoader.appendStringResource(activity, R.string.rupees_symbol, perDayBuilder);
            binding.tvFarePerday.setText(perDayBuilder
                    .append(StringUtil.getPointsWithTwoDecimal(productListing.getPricePerDay().doubleValue())).append("/day").toString());
        }else{
            binding.tvFarePerday.setVisibility(View.GONE);
        }

        if(productListing.getFinalPrice() !=null){
            binding.tvFareSell.setVisibility(View.VISIBLE);
            StringBuilder sellBuilder = new StringBuilder();
            ImageLoader.appendStringResource(activity, R.string.rupees_symbol, sellBuilder);
            binding.tvFareSell.setText(sellBuilder
                    .append(StringUtil.getPointsWithTwoDecimal(productListing.getFinalPrice().doubleValue())).append("").toString());
        }else {
            binding.tvFareSell.setVisibility(View.GONE);
        }
        // The trade type overrides the price-based visibility set above, e.g. RENT hides the sell
        // fare even when a final price exists, and SELL_OR_RENT shows both fare views even if one
        // had no price and so got no text. Other values keep the earlier visibility, and a null
        // trade type makes the String switch throw NullPointerException.
        switch (productListing.getTradeType()){
            case "SELL_OR_RENT":
                binding.includeSell.setVisibility(View.VISIBLE);
                binding.includeRent.setVisibility(View.VISIBLE);
                binding.tvFarePerday.setVisibility(View.VISIBLE);
                binding.tvFareSell.setVisibility(View.VISIBLE);
                break;
            case "SELL":
                binding.includeSell.setVisibility(View.VISIBLE);
                binding.includeRent.setVisibility(View.GONE);
                binding.tvFarePerday.setVisibility(View.GONE);
                binding.tvFareSell.setVisibility(View.VISIBLE);
                break;
            case "RENT":
                binding.includeSell.setVisibility(View.GONE);
                binding.includeRent.setVisibility(View.VISIBLE);
                binding.tvFarePerday.setVisibility(View.VISIBLE);
                binding.tvFareSell.setVisibility(View.GONE);
                break;
        }
        // The result arrives in setPendingRequestDetailListSuccess or
        // myPendingRequestDetailListFailed.
        new GetPendingRequestDetailsRetrofit(productListing.getId(),this);

        return rootView;
    }

    @Override
    public void onItemClick(Bundle data) {
        navigate(R.id.action_pendingRequestDetailFragment_to_userDetailFragment,data,0);
    }

    @Override
    public void onItemDelete(Bundle data) {
        // The adapter's bundle must hold a ListingRequestResponse under "ListingRequestResponse";
        // its order id goes to the reject dialog with this fragment as listener, so the outcome
        // lands in rejectRequestSuccessfully or rejectRequestFailed.
        ProductModelDialog.showRejectOrderProductDailog(((ListingRequestResponse)data.getSerializable("ListingRequestResponse")).getProductOrderDto().getId(),(AppCompatActivity)getActivity(),this);
    }

    @Override
    public void setPendingRequestDetailListSuccess(List<ListingRequestResponse> pendingRequestListing) {
        // A null list leaves the current adapter in place; any non-null list, even an empty one,
        // gets a new layout manager and a new adapter.
        if (pendingRequestListing!=null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvPendingRequest.setLayoutManager(layoutManager);
            ReceivedPendingRequestOfProductRvAdapter adapter = new ReceivedPendingRequestOfProductRvAdapter((AppCompatActivity)getActivity(), pendingRequestListing, this,this,this);
            binding.rvPendingRequest.setAdapter(adapter);
        }
    }

    @Override
    public void myPendingRequestDetailListFailed(Throwable error) {
        ErrorProcessUtil.processException((AppCompatActivity)getActivity(),error,false,null);
    }

    @Override
    public void onAcceptClick(ListingRequestResponse listingRequestResponse, Date pickUpDate, Date dropDate) {
        // The pickup and drop dates come from the adapter's accept action and are sent with the
        // order id.
        new OrderAcceptRetrofit(listingRequestResponse.getProductOrderDto().getId(),pickUpDate,dropDate,(AppCompatActivity)getActivity(),this);
    }

    @Override
    public void orderAcceptedSuccessfully(ProductOrderDto productOrderDto) {
        // A refetch after a successful accept rebuilds the list, so the accepted request is shown
        // with its new state.
        new GetPendingRequestDetailsRetrofit(productListing.getId(),this);
    }

    @Override
    public void orderAcceptedFailed(Throwable error) {
        ErrorProcessUtil.processException((AppCompatActivity)getActivity(),error,false,null);
    }

    @Override
    public void rejectRequestFailed(Throwable error) {
        ErrorProcessUtil.processException((AppCompatActivity)getActivity(),error,false,null);
    }

    @Override
    public void rejectRequestSuccessfully(ProductOrderDto productOrderDto) {
        // After a successful reject the list is fetched again and the adapter rebuilt.
        new GetPendingRequestDetailsRetrofit(productListing.getId(),this);
    }
}

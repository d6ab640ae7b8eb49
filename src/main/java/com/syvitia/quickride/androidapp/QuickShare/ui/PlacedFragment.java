/*
 * Lists the orders the current user has placed, with an empty-state layout whose link leads to
 * browsing products. onViewCreated installs an empty adapter, requests the orders and registers
 * with QuickShareCache for order status updates. That registration is removed on detach and before
 * each navigation away. Fetched orders are filtered and swapped into the adapter. Deleting an item
 * either archives a rejected request and removes its row by position, or opens a cancel dialog
 * whose success fetches the list again. Pushed status updates replace matching orders in place.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.PlacedOrderRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.ProductListingRequestUpdateStatusRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyPlacedOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemDelete;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductOrderUpdateListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.product.modal.order.OrderStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PlacedFragment extends QuickRideFragment implements GetMyPlacedOrderRetrofit.MyPlacedOrderListener, OnItemClickListener, OnItemDelete, CancelProductOrderRetrofit.MyPlacedOrderListener, ProductOrderUpdateListener, ProductListingRequestUpdateStatusRetrofit.MyRejectedOrderDeleteListener {
    public View rootView;
    public RecyclerView recyclerView;
    public PlacedOrderRvAdapter adapter;
    public AppCompatActivity activity;
    public RelativeLayout noOrdersLayout;
    public static final int DEFAULT_POSITION = 0;

    /**
     * An empty Bundle is set so that getArguments() is not null when the browse click handler
     * writes the location into it.
     */
    public static PlacedFragment newInstance() {
        PlacedFragment fragment = new PlacedFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_placed,container,false);
        return rootView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        recyclerView = rootView.findViewById(R.id.rv_placed_order);
        noOrdersLayout = rootView.findViewById(R.id.in_no_orders);
        TextView tvBrowse = rootView.findViewById(R.id.tv_browse);
        tvBrowse.setText(activity.getResources().getString(R.string.place_product));
        // The browse handler stops order updates, stores the saved QuickShare location under
        // "location" in this fragment's own arguments and forwards that same bundle.
        tvBrowse.setOnClickListener((View clickedView) -> {
            QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(PlacedFragment.this);
            LocationInfo location = SharedPreferencesHelper.getQuickShareLocation(activity);
            getArguments().putSerializable("location",location);
            navigate(R.id.action_global_viewAllAddedProductsFragment,getArguments(),0);

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; swap fills it once the fetch returns, and the list
        // stays visible rather than the no-orders layout while loading.
        adapter = new PlacedOrderRvAdapter(getActivity(), null, this,this);
        recyclerView.setAdapter(adapter);
        setListVisibility(true);
        // Results come back through myPlacedOrderList or orderListNotFound, while status changes
        // arrive through productOrderUpdateReceived once registered on the next line.
        new GetMyPlacedOrderRetrofit(this);
        QuickShareCache.getSingleInstance(getContext()).addProductOrderStatusUpdateListener(this);

    }

    @Override
    public void myPlacedOrderList(List<ListingRequestResponse> listingRequestResponseList) {
        // Only entries with a listing request that carries a listing id are kept, e.g. of three
        // orders where one lacks its request, two are shown.
        List<ListingRequestResponse> listingRequestResponse = new ArrayList<>();
        if (!CollectionUtils.isEmpty(listingRequestResponseList)){
            for (ListingRequestResponse product:listingRequestResponseList){

                if (product.getProductListingRequestDto()!=null && product.getProductListingRequestDto().getListingId() != null)
                    listingRequestResponse.add(product);
            }
        }

        // When nothing survives the filter, swap is not called, so the adapter keeps its previous
        // rows behind the no-orders layout.
        if(!CollectionUtils.isEmpty(listingRequestResponse)){
            adapter.swap(listingRequestResponse);
            setListVisibility(true);
        } else {
            setListVisibility(false);
        }
    }

    public final void setListVisibility(boolean visible) {
        if(visible){
            recyclerView.setVisibility(View.VISIBLE);
            noOrdersLayout.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            noOrdersLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void orderListNotFound() {
        setListVisibility(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops QuickShareCache from pushing order updates to this fragment after it
        // is detached.
        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
    }

    @Override
    public void onItemClick(Bundle data) {
        // Updates are stopped before leaving for the timeline; onViewCreated registers again when
        // this view is rebuilt.
        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
        navigate(R.id.action_productOrderedFragment_to_buyRentRequestedTimeline,data,DEFAULT_POSITION);
    }

    @Override
    public void onItemDelete(Bundle data) {
        // A "from" value of "toDelete", compared ignoring case, archives the request; any other
        // value, including a missing one, opens the cancel dialog.
        String from =data.getString("from");
        if("toDelete".equalsIgnoreCase(from)) {
            ListingRequestResponse listingRequest = (ListingRequestResponse) data.getSerializable("ListingRequestResponse");
            int position = data.getInt("position");
            // The request is set to REJECTED_ARCHIVED, and the position is passed along so
            // deleteProductSuccessful can remove that row.
            new ProductListingRequestUpdateStatusRetrofit(listingRequest.getProductListingRequestDto().getId(), ProductListingRequestDto.ProductListingRequestStatus.REJECTED_ARCHIVED.name(), position, this);
        }else{
            ProductModelDialog.showCancelOrderProductDialog(((ListingRequestResponse)data.getSerializable("ListingRequestResponse")).getProductOrderDto().getId(),activity,this);

        }
    }

    @Override
    public void cancelOrderSuccessfully(ProductOrderDto productOrderDto) {
        // After a successful cancel the whole list is fetched again, not patched locally.
        new GetMyPlacedOrderRetrofit(this);
    }

    @Override
    public void cancelOrderFailed(Throwable error) {
        ErrorProcessUtil.processException(activity,error,false,null);
    }

    @Override
    public void productOrderUpdateReceived(ProductOrderDto productOrderDto) {
        // Updates apply only when the adapter has rows, the update is non-null and its borrower
        // id, as a string, matches the session user id ignoring case. Rows keep their order, and
        // only rows with the same order id get the new order. For example, with orders A and B and
        // a CANCELLED update for B, the stored notifications for B are removed and the swapped
        // list is A followed by the updated B.
        List<ListingRequestResponse> placedProductOrderList=new ArrayList<>();
        if(adapter!=null)
            placedProductOrderList = adapter.getAllPlacedOrderList();
         if(!CollectionUtils.isEmpty(placedProductOrderList) && productOrderDto!=null && SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(productOrderDto.getBorrowerId()))){
                 List<ListingRequestResponse> productOrderDtos =new ArrayList<>();
                 for (ListingRequestResponse orders:placedProductOrderList){
                     if(orders.getProductOrderDto().getId().equalsIgnoreCase(productOrderDto.getId())){
                         if(OrderStatus.CANCELLED.name().equalsIgnoreCase(productOrderDto.getStatus()))
                             NotificationStore.getInstance(activity).removeOldBazaaryNotificationForOrder(productOrderDto.getId());
                         orders.setProductOrderDto(productOrderDto);
                         productOrderDtos.add(orders);
                     }else {
                         productOrderDtos.add(orders);
                     }
                 }
                 if (!CollectionUtils.isEmpty(productOrderDtos)){
                     adapter.swap(productOrderDtos);
                     setListVisibility(true);
                 }else {
                     setListVisibility(false);
                 }

        }
    }

    @Override
    public void deleteProductSuccessful(int position) {
        // The row is removed at the position captured when the delete was requested, without a
        // refetch.
        adapter.deleteRejectedProduct(position);
    }

    @Override
    public void deleteProductFailed(Throwable error) {
        ErrorProcessUtil.processException(activity,error,false,null);
    }
}

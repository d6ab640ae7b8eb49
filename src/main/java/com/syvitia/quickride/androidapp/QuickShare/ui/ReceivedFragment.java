/*
 * Lists the orders other users have placed on the current user's shared products, and toggles
 * between that list and an empty-state layout. The fragment is its own listener for loading,
 * accepting, rejecting and live order-status updates. A successful accept or reject reloads the
 * whole list through GetMyReceivedOrderRetrofit. After each result it writes to QuickShareCache's
 * receivedOrderCount how many listed orders have PLACED status. It registers for order updates in
 * onViewCreated and unregisters on detach or when the browse link is used.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.ReceivedRequestRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyReceivedOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.OrderAcceptRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.RejectRequestRetrofit;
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
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.product.modal.order.OrderStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ViewUtils;

public class ReceivedFragment extends QuickRideFragment implements GetMyReceivedOrderRetrofit.MyReceivedOrderListener, OnItemClickListener, ReceivedRequestRvAdapter.OnRequestAccepted, OrderAcceptRetrofit.OrderAcceptListener, OnItemDelete, RejectRequestRetrofit.RejectRequestListener, ProductOrderUpdateListener {

    public View rootView;
    public RecyclerView recyclerView;
    public RelativeLayout noOrdersLayout;
    /**
     * Serves both as the minimum size a response must exceed to count as non-empty and as the
     * starting value of the PLACED counters.
     */
    public static final int INITIAL_COUNT = 0;
    public ReceivedRequestRvAdapter adapter;


    /**
     * The empty Bundle matters: the browse click handler calls getArguments() and puts the
     * location into it without a null check.
     */
    public static ReceivedFragment newInstance() {
        ReceivedFragment fragment = new ReceivedFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only inflation happens here; view lookups are done in onViewCreated through the rootView
        // field set on this line.
        rootView = inflater.inflate(R.layout.fragment_received, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         recyclerView = rootView.findViewById(R.id.rv_received_order);
         noOrdersLayout = rootView.findViewById(R.id.in_no_orders);
        TextView tvNoOrders = rootView.findViewById(R.id.tv_browse);
        TextView tvNoOrdersTitle = rootView.findViewById(R.id.tv_title);
        tvNoOrdersTitle.setText(activity.getResources().getString(R.string.not_received_product_text));
        tvNoOrders.setOnClickListener(v ->
        {
            // Unregisters before leaving for the requests list, so order updates stop reaching
            // this fragment and its adapter once it navigates away.
            QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
            LocationInfo bulkUploadLocation = SharedPreferencesHelper.getQuickShareLocation(activity);
            Bundle bundle = getArguments();
            bundle.putSerializable("location", bulkUploadLocation);
            navigate(R.id.action_global_viewAllRequestsFragment, bundle, 0);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);


        // The adapter starts with no data and is filled later by swap; this fragment is passed for
        // all three of its callback roles.
        adapter = new ReceivedRequestRvAdapter(activity, null, this, this, this);
        recyclerView.setAdapter(adapter);
        // The list is shown optimistically until the first response decides between the list and
        // the empty-state layout.
        setListVisible(true);
        // Constructing the call with this fragment as listener starts the load. The result comes
        // back through setMyReceivedOrderDataList or myReceivedOrderDataListFailed.
        new GetMyReceivedOrderRetrofit(this);
        QuickShareCache.getSingleInstance(getContext()).addProductOrderStatusUpdateListener(this);
    }

    public final void setListVisible(boolean value) {
        if (value) {
            recyclerView.setVisibility(View.VISIBLE);
            noOrdersLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noOrdersLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void myReceivedOrderDataListFailed(Throwable cause) {
        // A failed load only resets the badge count to 0; the list and its visibility are left
        // unchanged.
        QuickShareCache.getSingleInstance(getContext()).receivedOrderCount.setValue(0);
    }

    @Override
    public void setMyReceivedOrderDataList(List<ListingRequestResponse> responseList) {

        // A null or empty response takes the else branch. Otherwise only orders with PLACED status
        // are counted: for example, three responses, two of them PLACED, set receivedOrderCount to
        // 2.
        if (responseList != null && responseList.size() > INITIAL_COUNT) {
            QuickShareCache.getSingleInstance(getContext()).setNavigateToPlacedOrderFragmentField(false);
            adapter.swap(responseList);
            setListVisible(true);
            int value = INITIAL_COUNT;
            for (ListingRequestResponse listingRequestResponse : responseList) {
                if (ViewUtils.hasOrderStatus(listingRequestResponse, OrderStatus.PLACED.name())) {
                    value++;
                }
            }
            QuickShareCache.getSingleInstance(getContext()).receivedOrderCount.setValue(value);

        } else {
            QuickShareCache.getSingleInstance(getContext()).receivedOrderCount.setValue(0);
            // With no received orders the cache flag is set to true; when orders exist it is set
            // to false.
            QuickShareCache.getSingleInstance(getContext()).setNavigateToPlacedOrderFragmentField(true);
            setListVisible(false);
        }
    }

    @Override
    public void onItemClick(Bundle bundle) {
        // Bundle.getBoolean returns false when "prod_status" is absent, so a bundle without it
        // opens the seller order status view.
        boolean isClickedBySeller = bundle.getBoolean("prod_status");
        if (isClickedBySeller) {
            navigate(R.id.action_productOrderedFragment_to_userDetailFragment, bundle, 0);
        } else {
            navigate(R.id.action_productOrderedFragment_to_sellerOrderStatusViewFragment, bundle, 0);
        }
    }

    @Override
    public void onAcceptClick(ListingRequestResponse listingRequestResponse, Date fromDate, Date toDate) {
        // Sends only the order id and the chosen date range; the result returns through
        // orderAcceptedSuccessfully or orderAcceptedFailed.
        new OrderAcceptRetrofit(listingRequestResponse.getProductOrderDto().getId(), fromDate, toDate, this.activity, ReceivedFragment.this);
    }

    @Override
    public void orderAcceptedSuccessfully(ProductOrderDto productOrderDto) {
        new GetMyReceivedOrderRetrofit(this);
    }

    @Override
    public void orderAcceptedFailed(Throwable cause) {
        ErrorProcessUtil.processException(activity, cause, false, null);
    }

    @Override
    public void onItemDelete(Bundle bundle) {
        // The delete bundle must carry the order under the "ListingRequestResponse" key; the
        // dialog is then given the order id and this fragment as reject listener.
        ListingRequestResponse listingRequestResponse = (ListingRequestResponse) bundle.getSerializable("ListingRequestResponse");
        ProductModelDialog.showRejectOrderProductDailog(listingRequestResponse.getProductOrderDto().getId(), activity, this);
    }

    @Override
    public void rejectRequestSuccessfully(ProductOrderDto productOrderDto) {
        new GetMyReceivedOrderRetrofit(this);
    }

    @Override
    public void rejectRequestFailed(Throwable cause) {
        ErrorProcessUtil.processException(activity, cause, false, null);
    }

    /**
     * Rebuilds the adapter's current list with the updated order, but only when the current user
     * is the order's seller. A matching CANCELLED order is dropped and its notification cleared.
     * Any other match replaces the row's order data. For example, with [A, B] and B updated to
     * CANCELLED, newList becomes [A] and the PLACED count is recomputed from A alone.
     */
    @Override
    public void productOrderUpdateReceived(ProductOrderDto productOrderDto) {

        List<ListingRequestResponse> allReceivedOrderList = new ArrayList<>();
        if (adapter != null) {
            allReceivedOrderList = adapter.getAllReceivedOrderList();
        }
        if (adapter != null && productOrderDto != null) {
            String userId = SessionManager.getInstance().getUserId();
            // The seller id is turned into a string and compared ignoring case with the session
            // user id.
            if (userId.equalsIgnoreCase(String.valueOf(productOrderDto.getSellerId()))) {
                boolean isFound = false;
                ArrayList<ListingRequestResponse> newList = new ArrayList<ListingRequestResponse>();
                // emptyIfNull lets a null list from the adapter pass as empty, which leads to
                // isFound staying false and a reload.
                for (ListingRequestResponse lrr : CollectionUtils.emptyIfNull(allReceivedOrderList)) {
                    if (lrr.getProductOrderDto().getId().equalsIgnoreCase(productOrderDto.getId())) {
                        if (OrderStatus.CANCELLED.name().equalsIgnoreCase(productOrderDto.getStatus())) {
                            NotificationStore.getInstance(activity).removeOldBazaaryNotificationForOrder(productOrderDto.getId());
                            isFound = true;
                            continue;
                        }
                        lrr.setProductOrderDto(productOrderDto);
                        newList.add(lrr);
                        isFound = true;
                    } else {
                        newList.add(lrr);
                    }
                }

                if (isFound == false) {
                    // order not in the current list: reload the received orders
                    new GetMyReceivedOrderRetrofit(this);
                } else {
                    // When the last order is removed, the adapter is not swapped; the empty-state
                    // layout is shown instead.
                    if (!CollectionUtils.isEmpty(newList)) {
                        adapter.swap(newList);
                    } else {
                        setListVisible(false);
                    }
                    int value = INITIAL_COUNT;
                    for (ListingRequestResponse lrr : newList) {
                        if (ViewUtils.hasOrderStatus(lrr, OrderStatus.PLACED.name())) {
                            value++;
                        }
                    }
                    QuickShareCache.getSingleInstance(getContext()).receivedOrderCount.setValue(value);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters here as well, because the browse link is not the only way the fragment can
        // leave.
        QuickShareCache.getSingleInstance(getContext()).removeProductOrderStatusUpdateListener(this);
    }
}

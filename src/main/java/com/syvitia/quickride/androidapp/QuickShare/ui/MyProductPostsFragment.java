/*
 * Shows the user's posted product listings and their placed requests in two lists, with an
 * empty-state panel when both are empty. Both lists are loaded by constructing Retrofit classes
 * with this fragment, which implements their receiver interfaces. Each result method installs a
 * fresh adapter, sets the matching flag (hasPostedProducts or hasRequests) and calls
 * updateEmptyState, which decides visibility from those two flags. Item actions reported back from
 * the adapters either navigate or start another request. That request's callback then refreshes
 * one row or reloads a whole list. The root view is kept across view recreation, so the views are
 * looked up only once.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.MyPostedProductRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.MyRequestRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductListingRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductListingRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyPlacedOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyPostedProductRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductListingStatusUpdateWithPendingReqCountRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemDelete;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemInActiveOrActive;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnPendingRequestClickListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.product.modal.ActiveProductListingResponse;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;

import java.util.ArrayList;
import java.util.List;

import unnamed.PostTabClickListener;
import unnamed.RequestTabClickListener;
import unnamed.NullSafeCollections;

public class MyProductPostsFragment extends QuickRideFragment implements GetMyPostedProductRetrofit.MyPostedProductDataReceiver, OnItemClickListener,
        GetMyPlacedOrderRetrofit.MyPlacedOrderListener, OnItemDelete, OnItemInActiveOrActive, CancelProductListingRequestRetrofit.MyPlacedOrderListener
                                       , CancelProductListingRetrofit.MyPlacedOrderListener
        , OnPendingRequestClickListener, ProductListingStatusUpdateWithPendingReqCountRetrofit.myProductListingStatusAndPendingReqCountListener {
    /**
     * A non-null value means onCreateView returns this view again instead of inflating a new one.
     */
    public View rootView;
    public final String TAG = MyProductPostsFragment.class.getName();
    public RecyclerView postedRecycler;
    public RecyclerView requestRecycler;
    public RelativeLayout emptyStateLayout;
    /**
     * Set only on the first inflation and reused by every later callback.
     */
    public AppCompatActivity activity;
    /**
     * Kept so a status-update result can refresh one row without reloading the list.
     */
    public MyPostedProductRvAdapter postedAdapter;
    /**
     * Together with hasRequests, decides the empty panel; both start false, so the panel shows
     * until data arrives.
     */
    public boolean hasPostedProducts = false;
    public boolean hasRequests = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The inflated view is cached. When it is reused, the action bar is rebuilt, the data is
        // loaded again and the back-press callback is registered for the new view lifecycle.
        if (rootView != null) {
            customizeActionBar();
            // The request objects are not kept; results come back only through the receiver
            // methods below.
            new GetMyPostedProductRetrofit(this);
            new GetMyPlacedOrderRetrofit(this);
            // Back goes straight to the QuickShare home screen instead of the previous entry. The
            // callback is tied to the view lifecycle, so it is dropped when the view is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    navigate(R.id.action_global_quickShareHome, new Bundle(), 0);
                }
            });
            return rootView;
        }

        Log.i(TAG, "on create view for ProductPostedFragment");

        rootView = inflater.inflate(R.layout.fragment_product_posted_layout, container, false);
        activity = (AppCompatActivity) getActivity();

        customizeActionBar();

        postedRecycler = rootView.findViewById(R.id.rv_posted_products);
        requestRecycler = rootView.findViewById(R.id.rv_requested_products);
        emptyStateLayout = rootView.findViewById(R.id.in_no_post);

        TextView postTab = rootView.findViewById(R.id.tv_post);
        TextView requestTab = rootView.findViewById(R.id.tv_request);

        postTab.setOnClickListener(new PostTabClickListener(this));
        requestTab.setOnClickListener(new RequestTabClickListener(this));
        // Both flags are still false here, so the empty panel shows first.
        updateEmptyState();

        new GetMyPostedProductRetrofit(this);
        new GetMyPlacedOrderRetrofit(this);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigate(R.id.action_global_quickShareHome, new Bundle(), 0);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return rootView;

    }

    /**
     * Builds a new custom action bar view on each call and hides its title and order views. It
     * wires the notification and chat entries. The badge shows the count of notifications that
     * need an action. A zero count hides both badge views, while a positive count shows the
     * background and sets the number.
     */
    public final void customizeActionBar() {
        ActionBar supportActionBar = activity.getSupportActionBar();
        View customActionBarView = LayoutInflater.from(activity).inflate(R.layout.actionbar_quickshare_home, null);
        customActionBarView.findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) customActionBarView.findViewById(R.id.order)).setAlpha(0.4f);
        customActionBarView.findViewById(R.id.order).setVisibility(View.GONE);
        customActionBarView.findViewById(R.id.drawer_notification_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAndNavigateToNotificationActivity();
            }
        });
        customActionBarView.findViewById(R.id.chatLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAndNavigateToConversationChatActivity();
            }
        });
        TextView unreadNotificationCount = (TextView) customActionBarView.findViewById(R.id.drawer_unread_notifications);
        LinearLayout unreadNotificationLayout = (LinearLayout) customActionBarView.findViewById(R.id.drawer_unread_notifications_background);
        final NotificationStore notificationStore = NotificationStore.getInstance(activity.getApplicationContext());
        final int actionPendingNotificationCount = notificationStore.getActionPendingNotificationCount();
        if (actionPendingNotificationCount > 0) {
            unreadNotificationLayout.setVisibility(View.VISIBLE);
            unreadNotificationCount.setText(String.valueOf(actionPendingNotificationCount));
        } else {
            unreadNotificationCount.setVisibility(View.GONE);
            unreadNotificationLayout.setVisibility(View.GONE);
        }
        if (supportActionBar != null) {
            supportActionBar.setCustomView(customActionBarView);
            supportActionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar) customActionBarView.getParent()).setContentInsetsAbsolute(0, 0);
            supportActionBar.show();
        }
    }

        @Override
        public void myPostedProductListData(List<ActiveProductListingResponse> listingResponseList){
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            postedRecycler.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            // Each result replaces the whole adapter. This fragment is handed in for the item
            // callbacks it implements, and those calls come back to the methods below.
            postedAdapter = new MyPostedProductRvAdapter(getContext(), listingResponseList,this,this,this,this);
            postedRecycler.setAdapter(postedAdapter);
            // The flag follows NullSafeCollections.isEmpty for the received list.
            if(!NullSafeCollections.isEmpty(listingResponseList))
                hasPostedProducts = true;
            else
                hasPostedProducts = false;

            updateEmptyState();
        }

    @Override
    public void postListNotFound(){
        hasPostedProducts = false;
        updateEmptyState();
    }

    @Override
    public void myPlacedOrderList(List<ListingRequestResponse> listingRequestResponseList){
        // Only requests that have a DTO and no listing id are kept. The incoming list must
        // be non-null, or the loop throws.
        ArrayList<ListingRequestResponse> listingRequestFiltered = new ArrayList<>();
        // Example: given one response with no DTO, one whose DTO has a listing id and one whose
        // DTO has a null listing id, only the third is shown.
        for(ListingRequestResponse requestResponse : listingRequestResponseList){
            if(requestResponse.getProductListingRequestDto()!=null && requestResponse.getProductListingRequestDto().getListingId()== null )
                listingRequestFiltered.add(requestResponse);
        }

        requestRecycler.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        MyRequestRvAdapter requestRvAdapter = new MyRequestRvAdapter(getContext(),listingRequestFiltered,this,this);
        requestRecycler.setAdapter(requestRvAdapter);
        if(!NullSafeCollections.isEmpty(listingRequestFiltered))
            hasRequests = true;
        else
            hasRequests = false;

        updateEmptyState();

    }

    @Override
    public void orderListNotFound(){
        // Clears the flag and the shown requests, then re-evaluates the empty state.
        hasRequests = false;
        requestRecycler.setAdapter(null);
        updateEmptyState();
    }

    public void checkAndNavigateToConversationChatActivity() {
            // Opens the global chat screen with request code 0.
            navigate(R.id.action_global_GlobalChatFragment, 0);
    }

    public void checkAndNavigateToNotificationActivity() {
            navigate(R.id.action_global_notificationsFragment, 0);

    }
    /**
     * Both lists share one visibility rule. Example: hasRequests true and hasPostedProducts false
     * shows both lists, including the empty posted one, and hides the panel.
     */
    public final void updateEmptyState(){
        if(!hasRequests && !hasPostedProducts){
        requestRecycler.setVisibility(View.GONE);
        postedRecycler.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.VISIBLE);
        }else{
            requestRecycler.setVisibility(View.VISIBLE);
            postedRecycler.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(Bundle arguments) {
        // The "from" value must be present. "MyPostedProductRvAdapter" opens the posted-listing
        // detail, and any other source opens the request detail.
        if(arguments.getString("from").equalsIgnoreCase("MyPostedProductRvAdapter"))
            navigate(R.id.action_myProductPostsFragment_to_myPostedProductDetailFragment, arguments, 0);
        else
            navigate(R.id.action_myProductPostsFragment_to_postedRequestDetailFragment, arguments, 0);
    }


    @Override
    public void onItemDelete(Bundle arguments) {
        // A posted listing goes through a delete confirmation dialog given its id, while a request
        // is cancelled at once by its request DTO id.
        if(arguments.getString("from").equalsIgnoreCase("MyPostedProductRvAdapter")){
            ProductListingDto productListingDto = (ProductListingDto) arguments.getSerializable("ProductListingDto");
            ProductModelDialog.showDeleteMyProductDailog(activity,productListingDto.getId(),MyProductPostsFragment.this);
        }else{
            ListingRequestResponse listingRequestResponse = (ListingRequestResponse)arguments.getSerializable("ListingRequestResponse");
            new CancelProductListingRequestRetrofit(listingRequestResponse.getProductListingRequestDto().getId(),this);
        }
    }

    @Override
    public void onItemInActiveOrActive(Bundle arguments) {
        // The "status" value must be present. A value equal to ACTIVE sends ACTIVE, and any other
        // value sends INACTIVE. The row position goes along so the result can refresh that one
        // row.
        if(arguments.getString("status").equalsIgnoreCase(ProductListingDto.ProductListingStatus.ACTIVE.name())){
            ProductListingDto productListingDto = (ProductListingDto)arguments.getSerializable("ProductListingDto");
            int position = arguments.getInt("position");
            new ProductListingStatusUpdateWithPendingReqCountRetrofit(productListingDto.getId(), ProductListingDto.ProductListingStatus.ACTIVE.name(),position, MyProductPostsFragment.this);
        }else {
            int position = arguments.getInt("position");
            ProductListingDto productListingDto = (ProductListingDto)arguments.getSerializable("ProductListingDto");
            new ProductListingStatusUpdateWithPendingReqCountRetrofit(productListingDto.getId(), ProductListingDto.ProductListingStatus.INACTIVE.name(),position, MyProductPostsFragment.this);
        }

    }

    @Override
    public void pendingPaymentSuccessfully(ProductListingDto productListingDto) {
        // Reloads the posted listings after a callback about a listing; the request list is
        // untouched.
        new GetMyPostedProductRetrofit(MyProductPostsFragment.this);
    }

    @Override
    public void onPendingRequestClick(Bundle arguments) {
        // Opens the pending-request detail with the bundle the adapter supplied.
        navigate(R.id.action_myProductPostsFragment_to_pendingRequestDetailFragment, arguments, 0);

    }

    @Override
    public void pendingPaymentSuccessfully(ProductListingRequestDto listingRequestDto) {
        // Reloads the placed requests after a callback about a request; the posted list is
        // untouched.
        new GetMyPlacedOrderRetrofit(MyProductPostsFragment.this);
    }

    @Override
    public void statusUpdateAndPendingReqCountSuccess(int position, ActiveProductListingResponse activeProductListingResponse) {
        // Refreshes just the reported row, and only when a posted adapter has been set.
        if(postedAdapter!=null)
            postedAdapter.notifyItemChangedForData(position,activeProductListingResponse);
    }

    @Override
    public void statusUpdateAndPendingReqCountNotSuccess() {
        // A failure keeps the posted flag in line with the items the adapter still holds.
        hasPostedProducts = postedAdapter != null && postedAdapter.getItemCount() > 0;
        updateEmptyState();
    }
}

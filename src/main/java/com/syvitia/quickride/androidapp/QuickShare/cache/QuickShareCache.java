/*
 * Keeps the product-sharing state in memory as one process-wide instance: the category list,
 * matched listings and requests, two listener sets and a received-order count. Categories come
 * from three places in turn: the in-memory list, then rows read through
 * QuickShareCachePersistentHelper, then a server fetch through GetCategoriesRetrofit. When a
 * cached list is found, the expiry time of its first category decides whether it is served or
 * refetched. Incoming comment and order messages go to async tasks on the shared thread pool,
 * which notify the registered listeners. removeQuickShareCache empties the category table and
 * drops the static reference, so the next getSingleInstance(Context) builds a fresh instance.
 */
package com.syvitia.quickride.androidapp.QuickShare.cache;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetCategoriesRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyPlacedOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyReceivedOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductCommentNotifyAsyncTask;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductCommentUpdateListener;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductOrderEventNotifyAsyncTask;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductOrderUpdateListener;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;
import com.syvitia.quickride.product.modal.order.OrderStatus;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ViewUtils;

public class QuickShareCache {
    /**
     * Null until the first getSingleInstance(Context) or createNewInstance call, and null again
     * after removeCacheInstance.
     */
    public static QuickShareCache singleInstance;
    public final Context context;
    /**
     * Set by the callbacks in getReceivedOrderAndPlacedOrderCount; while true, later count
     * requests return early without any network call.
     */
    public boolean reqToNavigatePlacedOrderFragment = false;
    /**
     * Reset to 0 at the start of each count request and incremented once per received order in
     * PLACED status. LiveData allows setValue only on the main thread, so both the request and its
     * callback must run there.
     */
    public MutableLiveData<Integer> receivedOrderCount = new MutableLiveData<>();
    /**
     * A HashSet, so registering the same listener twice keeps one entry. The live set itself is
     * handed to the notify task, not a snapshot.
     */
    public HashSet<ProductCommentUpdateListener> productCommentListeners = new HashSet<>();
    public HashSet<ProductOrderUpdateListener> productOrderStatusUpdateListeners = new HashSet<>();
    public List<MatchedProductListingRequest> matchedProductListingRequests = new ArrayList<>();
    public List<MatchedProductListing> matchedProductListing = new ArrayList<>();
    public List<CategoryDTO> categories = new ArrayList<>();

    public QuickShareCache(Context context) {
        this.context = context;
    }

    public static QuickShareCache getSingleInstance(Context context) {
        // Creates the instance only when none exists; on later calls the Context argument is
        // ignored and the existing instance is returned.
        return singleInstance = (singleInstance == null) ? createNewInstance(context) : singleInstance;
    }

    /**
     * Replaces any existing instance unconditionally, so its listeners, lists and flag are lost.
     */
    public static synchronized QuickShareCache createNewInstance(Context context) {
        singleInstance = new QuickShareCache(context);
        return singleInstance;
    }

    /**
     * Returns null if no instance has been created yet or the cache was removed.
     */
    public static QuickShareCache getSingleInstance() {
        return singleInstance;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here.
     */
    public void addMatchedProductListing(List<MatchedProductListing> mPrductListing) {
        matchedProductListing = mPrductListing;
    }

    public void addMatchedProductListingRequests(List<MatchedProductListingRequest> requests) {
        matchedProductListingRequests = requests;
    }

    public void addProductCommentListener(ProductCommentUpdateListener listener) {
        productCommentListeners.add(listener);
    }

    public void addProductOrderStatusUpdateListener(ProductOrderUpdateListener listener) {
        productOrderStatusUpdateListeners.add(listener);
    }

    /**
     * Does nothing when no listener is registered. Otherwise the DTO and the listener set go to
     * ProductCommentNotifyAsyncTask, which runs on the QuickRide thread pool.
     */
    public void receiveProductCommentMessage(ProductCommentDTO productCommentDTO) {
        if (CollectionUtils.isEmpty(productCommentListeners)) {
            return;
        }
        ProductCommentNotifyAsyncTask productCommentNotifyAsyncTask = new ProductCommentNotifyAsyncTask(productCommentDTO, productCommentListeners);
        productCommentNotifyAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Despite its name, this overload handles order events: it notifies the order-status listeners
     * through ProductOrderEventNotifyAsyncTask.
     */
    public void receiveProductCommentMessage(ProductOrderDto productOrderDto) {
        if (CollectionUtils.isEmpty(productOrderStatusUpdateListeners)) {
            return;
        }
        ProductOrderEventNotifyAsyncTask productCommentNotifyAsyncTask = new ProductOrderEventNotifyAsyncTask(productOrderDto, productOrderStatusUpdateListeners);
        productCommentNotifyAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * CollectionUtils.isEmpty also returns true for null, so after removeCacheInstance has nulled
     * the set, removal is a no-op.
     */
    public void removeProductCommentListener(ProductCommentUpdateListener listener) {
        if (!CollectionUtils.isEmpty(productCommentListeners)) {
            this.productCommentListeners.remove(listener);
        }
    }

    public void removeProductOrderStatusUpdateListener(ProductOrderUpdateListener listener) {
        if (!CollectionUtils.isEmpty(productOrderStatusUpdateListeners)) {
            this.productOrderStatusUpdateListeners.remove(listener);
        }
    }

    public List<CategoryDTO> getAllCategories() {
        return this.categories;
    }

    /**
     * Example: memory empty and the table holds 12 rows, so the rows are loaded into memory and go
     * through the expiry check. If the table is empty too, the list is fetched from the server.
     * The receiver may be called synchronously or later from a network callback.
     */
    public void getAllBazaaryCategories(double currentLatitude, double currentLongitude, GetCategoriesRetrofit.CategoryListDataReceiver receiver) {
        if (!CollectionUtils.isEmpty(this.categories)) {
            loadCategories(currentLatitude, currentLongitude, receiver);
        } else {

            this.categories = new QuickShareCachePersistentHelper(context).getAllCategories();
            if (!CollectionUtils.isEmpty(this.categories)) {
                loadCategories(currentLatitude, currentLongitude, receiver);
            } else {
                fetchCategoriesFromServer(currentLatitude, currentLongitude, receiver);
            }
        }
    }

    /**
     * Precondition: categories must be non-empty, because get(0) is read. Only the first
     * category's expiry time is checked. The helper stamps that value with the time of the write,
     * so a difference of 1 or more, as DateUtils reports it, triggers a refetch. Otherwise the
     * cached list goes straight to the receiver.
     */
    public final void loadCategories(double currentLatitude, double currentLongitude, GetCategoriesRetrofit.CategoryListDataReceiver receiver) {
        CategoryDTO categoryDTO = this.categories.get(0);
        Date givenDate = new Date(categoryDTO.getExpiryTime());
        long theDifferenceInDays = DateUtils.getTheDifferenceInDays(givenDate);
        if (theDifferenceInDays >= 1) {
            fetchCategoriesFromServer(currentLatitude, currentLongitude, receiver);
        } else {
            receiver.categoryListData(categories);
        }
    }

    /**
     * After this, the receive methods return early because isEmpty(null) is true. A category
     * request on this object reloads from the database, since the null list counts as empty.
     */
    public void removeCacheInstance() {
        this.productCommentListeners = null;
        this.productOrderStatusUpdateListeners = null;
        this.matchedProductListingRequests = null;
        this.matchedProductListing = null;
        this.categories = null;
        singleInstance = null;
    }

    public List<MatchedProductListing> getMatchedProductListing() {
        return this.matchedProductListing;
    }

    public List<MatchedProductListingRequest> getMatchedProductListingRequests() {
        return this.matchedProductListingRequests;
    }

    /**
     * The category table is cleared only when an instance exists; the in-memory fields and the
     * static reference are dropped either way.
     */
    public void removeQuickShareCache() {
        if (singleInstance != null) {
            new QuickShareCachePersistentHelper(context).clearSqlLiteData();
        }
        removeCacheInstance();
    }
    public boolean isReqToNavigatePlacedOrderFragment() {
        return reqToNavigatePlacedOrderFragment;
    }

    /**
     * Reports how many received orders are still PLACED. When there are no received orders, it
     * checks the placed orders instead and sets the navigation flag.
     */
    public void getReceivedOrderAndPlacedOrderCount(ReceivedOrderCountListener listener) {
        receivedOrderCount.setValue(0);

        // Once the flag is true, the call ends here after the reset to 0, and the listener is
        // never called.
        if (reqToNavigatePlacedOrderFragment) {
            return;
        }
        // Results arrive through this anonymous listener; the failure path reports 0 and leaves
        // the flag unchanged.
        new GetMyReceivedOrderRetrofit(new GetMyReceivedOrderRetrofit.MyReceivedOrderListener() {
            @Override
            public void setMyReceivedOrderDataList(List<ListingRequestResponse> listingResponses) {

                //If Received Order List is Empty then Check Placed order list.
                if (CollectionUtils.isEmpty(listingResponses)) {
                    //if PLACED ORDER List Size is Greater Than 0 means there is some order in which user has placed order:So Req To Navigate PLACED ORDER FRAGMENT is set
                    new GetMyPlacedOrderRetrofit(new GetMyPlacedOrderRetrofit.MyPlacedOrderListener() {
                        // On this branch the count reported below stays 0. The placed-order result
                        // only affects the flag used by later calls.
                        @Override
                        public void myPlacedOrderList(List<ListingRequestResponse> listingResponses) {
                            // An empty placed-order list leaves the flag as it was; only
                            // orderListNotFound clears it explicitly.
                            if (!CollectionUtils.isEmpty(listingResponses)) {
                                //Set Req To Navigate PLACED ORDER FRAGMENT to true
                                setNavigateToPlacedOrderFragmentField(true);
                            }
                        }

                        @Override
                        public void orderListNotFound() {
                            //Navigation to PlacedOrderFragment not Req
                            setNavigateToPlacedOrderFragmentField(false);
                        }
                    });
                } else {
                    // Count the received orders that are still in PLACED status
                    for (ListingRequestResponse listingResponse : listingResponses) {
                        // Example: 3 received orders, 2 of them PLACED, so the count goes 0, 1, 2
                        // and the listener receives 2.
                        if (ViewUtils.hasOrderStatus(listingResponse, OrderStatus.PLACED.name())) {
                            // getValue is non-null here because the value was set to 0 at the
                            // start of the request.
                            receivedOrderCount.setValue(receivedOrderCount.getValue() + 1);
                        }
                    }
                    //After all order has been updated in above foreach then Navigation to PlacedOrderFragment not Req
                    setNavigateToPlacedOrderFragmentField(false);
                }
                listener.getReceivedOrderCount(receivedOrderCount.getValue());
            }

            @Override
            public void myReceivedOrderDataListFailed(Throwable t) {
                listener.getReceivedOrderCount(0);
            }
        });
    }

    /**
     * Coordinates are sent as text built with "" + double, e.g. 12.97 becomes "12.97". On success
     * the memory list is replaced, the caller is notified and then the table is rewritten. On
     * failure the caller gets whatever the memory list holds, which may be stale, empty or null.
     */
    public final void fetchCategoriesFromServer(double currentLatitude, double currentLongitude, final GetCategoriesRetrofit.CategoryListDataReceiver mCategoryListDataReceiver) {
        new GetCategoriesRetrofit("" + currentLatitude, "" + currentLongitude, new GetCategoriesRetrofit.CategoryListDataReceiver() {
            @Override
            public void categoryListData(List<CategoryDTO> categoryDTOList) {
                // The receiver gets the fresh list before the table is rewritten; the screens that
                // read the categories later (all categories, review and pay) get it too.
                categories = categoryDTOList;
                mCategoryListDataReceiver.categoryListData(categoryDTOList);
                QuickShareCachePersistentHelper helper = new QuickShareCachePersistentHelper(QuickShareCache.this.context);
                // The table is emptied before the insert because id is the primary key: rows from
                // the previous fetch would otherwise remain and block re-inserting the same ids.
                helper.clearSqlLiteData();
                helper.saveCategoriesInBulk(categoryDTOList);
            }

            @Override
            public void categoryListFailed() {
                mCategoryListDataReceiver.categoryListData(categories);
            }
        });
    }

    public void setNavigateToPlacedOrderFragmentField(boolean reqToNavigatePlacedOrderFragment) {
        this.reqToNavigatePlacedOrderFragment = reqToNavigatePlacedOrderFragment;
    }

    /**
     * Loads the stored rows into memory synchronously, with no expiry check and no server
     * fallback.
     */
    public void loadCategoriesFromLocalPersistence(Context context) {
        categories = new QuickShareCachePersistentHelper(context).getAllCategories();
    }

    /**
     * When the memory list is non-empty, the code is matched ignoring case, and null is returned
     * on a miss without checking the database. The database is queried only when the list is
     * empty, and its SQL = comparison is case-sensitive by default in SQLite.
     */
    public CategoryDTO getCategoryUsingCode(String categoryCode) {
        if (!CollectionUtils.isEmpty(this.categories)) {
            for (CategoryDTO category : this.categories) {
                if (category.getCode().equalsIgnoreCase(categoryCode)) {
                    return category;
                }
            }
            return null;
        }
        return new QuickShareCachePersistentHelper(context).getCategoryUsingCode(categoryCode);
    }

    /**
     * Callback for getReceivedOrderAndPlacedOrderCount; it receives 0 on failure.
     */
    public interface ReceivedOrderCountListener {
        public void getReceivedOrderCount(int count);
    }

    /**
     * The link shared for a posted product or request: the app's dynamic link prefix with the
     * link type (a ShareProductUrl name) and the listing's id as query parameters.
     */
    public String getDeepLinkUrl(String type, String id) {
        // Uri.Builder percent-encodes both values. With a prefix that has no query yet, type "X"
        // and id "42" yield prefix?type=X&id=42.
        return android.net.Uri.parse(context.getString(com.syvitia.quickride.R.string.dynamic_link_prefix)).buildUpon()
                .appendQueryParameter("type", type)
                .appendQueryParameter("id", id)
                .build().toString();
    }
}

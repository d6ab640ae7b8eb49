/*
 * Holds the relative endpoint paths of the product-sharing server and turns a path into a full
 * service URL through getUrl. Request classes such as the cancel and fetch classes pass one of
 * these constants, together with their parameter values, to ImageLoader.buildUrl.
 */
package com.syvitia.quickride.androidapp.QuickShare.apiClient;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class QuickShareRestClient {

    /**
     * Every path here starts with "/" and carries no host, port or query part; the host and root
     * come from getUrl, and values come from the caller's parameters.
     */
    public static  final String ADD_PRODUCT = "/ProductListing";
    /**
     * SEARCH_PRODUCT and its "/full" variant differ only by the trailing segment; the
     * listing-request search paths below are paired the same way.
     */
    public static  final String SEARCH_PRODUCT = "/ProductListingSearch/matching/productListing/query";
    public static  final String SEARCH_PRODUCT_FULL = "/ProductListingSearch/matching/productListing/query/full";
    public static  final String GET_MATCHED_ACTIVE_PRODUCT_LISTING = "/ProductListingSearch/matched/active/productListing";
    public static  final String SEARCH_PRODUCT_REQUEST = "/ProductListingSearch/matching/productListingRequest/query";
    public static  final String SEARCH_PRODUCT_REQUEST_FULL = "/ProductListingSearch/matching/productListingRequest/query/full";
    public static  final String GET_MATCHED_ACTIVE_PRODUCT_LISTING_REQUEST = "/ProductListingSearch/matched/active/productListingRequest";
    public static  final String PRODUCT_LISTING_SEARCH_MATCHING_REQUEST = "/ProductListingSearch/matching/productListingRequest";
    public static  final String PRODUCT_REQUEST_DETAILS_BY_ID = "/ProductListingRequest/request";
    public static  final String PRODUCT_LISTING_REQUEST_UPDATE_STATUS_NEW = "/ProductListingRequest/update/status/new";
    public static  final String PRODUCT_LISTING_REQUEST = "/ProductListingRequest";
    public static  final String GET_PENDING_REQUEST_DETAILS = "/ProductListingRequest/request/pending";
    /**
     * GetMyPlacedOrderRetrofit sends a GET to GET_MY_PLACED_ORDERS with the signed-in user's id
     * under "borrowerId".
     */
    public static  final String GET_MY_PLACED_ORDERS = "/ProductListingRequest/request/borrower";
    public static  final String GET_MY_RECEIVED_ORDERS = "/ProductListingRequest/request/seller";
    public static  final String PRODUCT_ORDER_PICKUP_OTP = "/ProductOrder/pickupOTP";
    /**
     * PRODUCT_LISTING_MATCHING_REQUEST holds the same string as SEARCH_PRODUCT_REQUEST_FULL, so
     * either constant addresses the same endpoint; GetMatchingProductRequestRetrofit uses this
     * one.
     */
    public static  final String PRODUCT_LISTING_MATCHING_REQUEST = "/ProductListingSearch/matching/productListingRequest/query/full";
    public static  final String PRODUCT_LISTING_CANCEL = "/ProductListing/cancel";
    public static final String PRODUCT_LISTING_STATUS_AND_PENDING_REQUEST_COUNT="/ProductListing/statusUpdate/pendingRequestCount";
    public static  final String PRODUCT_LISTING_STATUS = "/ProductListing/status";
    public static  final String PRODUCT_LISTING_ACTIVE = "/ProductListing/active";
    public static  final String GET_ACTIVE_PRODUCT_LISTING_BY_CATEGORY = "/ProductListing/category/active";
    public static  final String PRODUCT_DETAILS_BY_ID = "/ProductListing/product";
    public static  final String PRODUCT_RATING = "/ProductRating";
    public static  final String PRODUCT_COMMENTS = "/ProductComment";
    public static  final String PRODUCT_LISTING_UPDATE = "/ProductListing/update";
    public static  final String PRODUCT_ENTITY_VIEW ="/enitytView";
    public static  final String PRODUCT_RATING_BY_ME = "/ProductRating/product";
    /**
     * CancelProductOrderRetrofit posts to PRODUCT_ORDER_CANCEL and CompleteReturnPickUpRetrofit to
     * PRODUCT_ORDER_COMPLETE_RETURN_PICKUP, both defined in this "/ProductOrder" group.
     */
    public static  final String PRODUCT_MY_ORDER_PAYMENT ="/ProductOrder/myOrders/payment";
    public static  final String PRODUCT_ORDER_PAY ="/ProductOrder/order/pay";
    public static  final String PRODUCT_ORDER_INITIATE_RETURN_PICKUP ="/ProductOrder/initiateReturnPickup";
    public static  final String PRODUCT_ORDER_COMPLETE_RETURN_PICKUP ="/ProductOrder/completeReturnPickup";
    public static  final String PRODUCT_ORDER_PICKUP_COMPLETE ="/ProductOrder/pickupComplete";
    public static  final String PRODUCT_ORDER_MATCHING_PRODUCT_LISTING = "/ProductListingSearch/matching/productListing";
    public static  final String PRODUCT_ORDER_REJECT ="/ProductOrder/reject";
    public static  final String PRODUCT_ORDER_INVOICE ="/ProductOrder/invoice";
    public static  final String PRODUCT_LISTING_REQUEST_CANCEL = "/ProductListingRequest/cancel";
    public static  final String PRODUCT_ORDER_CANCEL = "/ProductOrder/cancel";
    /**
     * GetCategoriesRetrofit.fetchCategoriesByCity uses GET_CATEGORIES_BY_CITY with a "city"
     * parameter, while its constructor calls CHECK_AVAILABILITY with latitude and longitude.
     */
    public static  final String GET_CATEGORIES_BY_CITY = "/category/city/new";
    public static  final String CHECK_AVAILABILITY = "/category/locateCity";
    public static  final String MATCHING_REQUEST_PRODUCT_OFFER_NOTIFICATION_URL = "/ProductListingRequest/offer/product/notification";
    public static  final String GET_PRODUCT_REQUEST_ORDER_STATUS = "/ProductListingRequest/order/status";
    public static  final String ORDER_ACCEPT = "/ProductOrder/accept";
    public static  final String UNSEEN_COUNT = "/ProductOrder/myOrders/unSeenCount";


    /**
     * Delegates to RetrofitUtils with the product server's host, port 443 (the HTTPS default) and
     * the "/productserver/rest" root; a RestClientException from that call propagates to the
     * caller unchanged.
     */
    public static String getUrl(String url) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("products.rideshare.example", 443, "/productserver/rest", url);
    }
}

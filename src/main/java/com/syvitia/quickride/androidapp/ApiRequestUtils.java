/*
 * Static helpers that build request parameter maps, strip unwanted values, pick the server for a
 * request path and set up dialogs and views. Many public methods are aliases that forward
 * unchanged to one another or to the same helper, so changing a core method such as buildUrl or
 * putParamAndGetValues changes every alias with it. The URL and service builders change the
 * collection they are given before doing their main work.
 */
package com.syvitia.quickride.androidapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.DialogContentInflater;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.MapParamHelpers;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

/**
 * Small helpers of the REST calls (request parameters, server URLs, services) and of the dialogs
 * and views around them. Most delegate to the shared helpers.
 */
public final class ApiRequestUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ApiRequestUtils() {
    }

    // ---- request parameters ----

    @SuppressWarnings("unchecked")
    public static HashMap<String, String> createParams(int capacity, String key, String value) {
        return MiscHelpers.sizedSingleEntryMap(capacity, key, value);
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, String> createParamMap(int capacity, String key1, String value1, String key2, String value2) {
        return MiscHelpers.twoEntryMap(capacity, key1, value1, key2, value2);
    }

    /**
     * Alias of createParamMap with identical arguments, as is createParamsWithTwoEntries below.
     */
    public static HashMap<String, String> createParamsMap(int capacity, String key1, String value1, String key2, String value2) {
        return createParamMap(capacity, key1, value1, key2, value2);
    }

    public static HashMap<String, String> createParamsWithTwoEntries(int capacity, String key1, String value1, String key2, String value2) {
        return createParamMap(capacity, key1, value1, key2, value2);
    }

    /** Puts the value as its decimal string under key and returns the map's live values view. */
    @SuppressWarnings("unchecked")
    public static Collection<String> putParamAndGetValues(long value, Map<String, String> map, String key) {
        return MapParamHelpers.putLongValue(value, map, key);
    }

    /**
     * This and the four methods after it forward to putParamAndGetValues; putPathParam drops the
     * returned values view.
     */
    public static Collection<String> addParamAndGetValues(long value, Map<String, String> map, String key) {
        return putParamAndGetValues(value, map, key);
    }

    public static Collection<String> addIdParam(long value, Map<String, String> map, String key) {
        return putParamAndGetValues(value, map, key);
    }

    public static Collection<String> getValuesWithRideId(long value, Map<String, String> map, String key) {
        return putParamAndGetValues(value, map, key);
    }

    public static Collection<String> putLongParamAndGetUrl(long value, Map<String, String> map, String key) {
        return putParamAndGetValues(value, map, key);
    }

    public static void putPathParam(long value, Map<String, String> map, String key) {
        putParamAndGetValues(value, map, key);
    }

    /** Puts the signed-in user's id under userKey and value under key. */
    public static void putParams(Map<String, String> map, String userKey, String key, String value) {
        ImageLoader.putUserIdAndParam(map, userKey, key, value);
    }

    /**
     * The same call as putParams, with the same arguments.
     */
    public static void putUserIdAndValue(Map<String, String> map, String userKey, String key, String value) {
        ImageLoader.putUserIdAndParam(map, userKey, key, value);
    }

    // ---- server URLs and services ----

    /**
     * Drops every element equal to item from the values (the callers pass null, so a parameter
     * with no value is not sent), then gives the URL of path on the server that serves it.
     */
    public static String buildUrl(Object item, Collection<String> values, String path) {
        // When values is the live values view from putParamAndGetValues, removing from it removes
        // whole entries from the map: {userId=7, rideId=null} with item null becomes {userId=7}.
        // The caller's collection is changed in place.
        values.removeAll(Collections.singleton(item));
        // A null path throws NullPointerException at the startsWith checks in serverUrl.
        return serverUrl(path);
    }

    /**
     * This and the six builders after it pass their arguments unchanged to buildUrl.
     */
    public static String buildUrlWithParams(Object item, Collection<String> values, String path) {
        return buildUrl(item, values, path);
    }

    public static String buildTaxiRequestUrl(Object item, Collection<String> values, String path) {
        return buildUrl(item, values, path);
    }

    public static String buildRequestUrl(Object item, Collection<String> values, String path) {
        return buildUrl(item, values, path);
    }

    public static String buildSignedUrl(Object item, Collection<String> values, String path) {
        return buildUrl(item, values, path);
    }

    public static String getUrl(Object item, Collection<String> values, String path) {
        return buildUrl(item, values, path);
    }

    public static String removeNullsAndGetUrl(Object item, Collection<String> values, String path) {
        return buildUrl(item, values, path);
    }

    public static String logQuickRideRequest(Object item, Collection<String> values, String path) {
        return buildUrl(item, values, path);
    }

    /** Drops every element equal to item from the values and gives the REST service of the type. */
    public static <T> T createApiService(Object item, Collection<String> values, Class<T> type) {
        // The same in-place removal as buildUrl; then Retrofit's create builds an implementation
        // of the interface type, and a type that is not an interface makes Retrofit throw
        // IllegalArgumentException.
        values.removeAll(Collections.singleton(item));
        return RetrofitClientInstance.getRetrofitInstance().create(type);
    }

    /**
     * Alias of createApiService, as is removeNullsAndCreateService below.
     */
    public static <T> T createService(Object item, Collection<String> values, Class<T> type) {
        return createApiService(item, values, type);
    }

    public static <T> T removeNullsAndCreateService(Object item, Collection<String> values, Class<T> type) {
        return createApiService(item, values, type);
    }

    /**
     * The taxi invoices, refunds, redemptions and linked wallets live on the financial server,
     * the other taxi paths on the taxi demand server, the rest on the QuickRide server.
     */
    private static String serverUrl(String path) {
        // Plain case-sensitive prefix tests, checked top to bottom: "/QRInvoice/list" and even
        // "/QRRefundStatus" go to the financial server. "/taxiRideInvoice" has no slash after
        // taxi, so it would not match the "/taxi/" test anyway.
        if (path.startsWith("/taxiRideInvoice") || path.startsWith("/QRRefund") || path.startsWith("/QRRedemption")
                || path.startsWith("/QRLinkedWallet") || path.startsWith("/QRInvoice")) {
            return FinancialServerRestClient.getUrl(path);
        }
        // For example "/taxi/booking" reaches TaxiDemandServiceClient, while "/taxi" alone,
        // without the slash, does not.
        if (path.startsWith("/taxi/")) {
            return TaxiDemandServiceClient.getUrl(path);
        }
        // Every path that matches no prefix above, such as "/rides", goes to
        // QuickRideServerRestClient.
        return QuickRideServerRestClient.getUrl(path);
    }

    // ---- dialogs and views ----

    public static View inflateIntoDialog(AppCompatActivity activity, int layoutId, ViewGroup root, Dialog dialog) {
        return DialogContentInflater.inflate(activity, layoutId, root, dialog);
    }

    public static View inflateDialogView(AppCompatActivity activity, int layoutId, ViewGroup root, Dialog dialog) {
        // Identical to inflateIntoDialog; both hand all four arguments to
        // DialogContentInflater.inflate.
        return DialogContentInflater.inflate(activity, layoutId, root, dialog);
    }

    public static void applyLayoutAndShow(int color, Window window, Dialog dialog, int width, int height) {
        // color, window, dialog, width and height reach ImageLoader.setupDialogWindow in that same
        // order.
        ImageLoader.setupDialogWindow(color, window, dialog, width, height);
    }

    public static void applyCornerBackground(Context context, int drawableId, View view) {
        ImageLoader.setBackground(context, drawableId, view);
    }

    public static void setLinearLayoutManager(int orientation, RecyclerView view) {
        MiscHelpers.setLinearLayoutManager(orientation, view);
    }

    public static void setTextFromResource(Context context, int stringId, TextView view) {
        ViewUtils.setTextFromResource(context, stringId, view);
    }

    public static void showStringInTextView(Context context, int stringId, TextView view) {
        ViewUtils.setTextFromResource(context, stringId, view);
    }

    public static void setButtonText(Context context, int stringId, Button button) {
        // The same call as setTextFromResource; a Button can go where a TextView goes above
        // because Button extends TextView.
        ViewUtils.setTextFromResource(context, stringId, button);
    }

    public static void logException(String message, Throwable throwable, String tag) {
        // The arguments go to ErrorLogger unchanged, in the order message, throwable, tag.
        ErrorLogger.logException(message, throwable, tag);
    }
}

/*
 * Stateless static helpers grouped by task. Many public names are aliases that forward to one core
 * per group: image, background, appendRes, appendResourceString, concat, appendAndBuild,
 * appendAndSetText, isEmpty, bundleOf, setupDialogWindow, createRequestMap, putUserIdAndParam,
 * putEntries, buildUrl and readObjectWrapper. A behaviour change made in a core reaches every
 * alias. Beyond their arguments, the methods read the system clock, app resources and the
 * session's user id, and they keep no state between calls.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small shared steps that many screens repeat: setting images and backgrounds from drawable ids,
 * appending string resources to builders, sizing and showing dialogs, and filling request parameter
 * maps.
 */
public final class ImageLoader {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private ImageLoader() {
    }

    // ---- time ----

    public static long a() {
        // a, currentTimeMillis and getCurrentTime each read the wall clock directly and are
        // interchangeable. The value follows the device time, so two readings can go backwards if
        // the user changes the clock.
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    // ---- images and backgrounds from drawable ids ----

    private static void image(Context context, int drawableId, ImageView view) {
        // The drawable is looked up from the context's resources on every call. An id that names
        // no drawable throws Resources.NotFoundException before the view is touched.
        view.setImageDrawable(context.getResources().getDrawable(drawableId));
    }

    private static void background(Context context, int drawableId, View view) {
        // setBackground replaces any background the view already had, including one set in its
        // layout.
        view.setBackground(context.getResources().getDrawable(drawableId));
    }

    /**
     * display and every name down to setDrawable forward to image without change.
     */
    public static void display(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void load(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void loadDrawable(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void loadImage(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void loadDefaultImage(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void setImage(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void setImageDrawable(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void setImageFromRes(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void setImageFromResource(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void setImageResource(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    public static void setDrawable(Context context, int drawableId, ImageView view) {
        image(context, drawableId, view);
    }

    /**
     * setBackground and every Context name down to setDrawableBackground forward to background.
     */
    public static void setBackground(Context context, int drawableId, View view) {
        background(context, drawableId, view);
    }

    public static void setBackgroundDrawable(Context context, int drawableId, View view) {
        background(context, drawableId, view);
    }

    public static void setBackgroundFromResource(Context context, int drawableId, View view) {
        background(context, drawableId, view);
    }

    public static void setBackgroundRes(Context context, int drawableId, View view) {
        background(context, drawableId, view);
    }

    public static void setRoundedBackground(Context context, int drawableId, View view) {
        background(context, drawableId, view);
    }

    public static void setDrawableBackground(Context context, int drawableId, View view) {
        background(context, drawableId, view);
    }

    public static void setDrawableBackground(Fragment fragment, int drawableId, View view) {
        // This overload takes resources from the fragment instead of a context.
        // Fragment.getResources throws IllegalStateException while the fragment is not attached,
        // so call it only while the fragment is added.
        view.setBackground(fragment.getResources().getDrawable(drawableId));
    }

    // ---- string resources appended to builders ----

    private static String appendRes(Context context, int stringId, StringBuilder builder) {
        // The append happens in place, so the caller's builder keeps the text. For example, a
        // builder holding "Fare: " and a resource reading "Paid" returns "Fare: Paid", and the
        // builder now holds the same.
        builder.append(context.getResources().getString(stringId));
        // The returned string is a snapshot; later appends to the builder do not change it.
        return builder.toString();
    }

    /**
     * e and every three-argument name down to appendStringResource forward to appendRes.
     */
    public static String e(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    public static String formatString(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    public static String formatWithResource(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    public static String getFormattedString(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    public static String appendString(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    public static String appendResourceString(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    public static String appendResourceStringAndBuild(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    public static String appendStringResource(Context context, int stringId, StringBuilder builder) {
        return appendRes(context, stringId, builder);
    }

    /** Appends the string resource and then the suffix. */
    public static String appendResourceString(Context context, int stringId, StringBuilder builder, String suffix) {
        // The returned string is ignored because the builder already holds the text. Order is
        // resource, then suffix: builder "A", resource "B" and suffix "C" give "ABC".
        appendRes(context, stringId, builder);
        return builder.append(suffix).toString();
    }

    public static String appendStringResource(Context context, int stringId, StringBuilder builder, String suffix) {
        // appendStringResource and appendWithResource with a suffix both forward to
        // appendResourceString.
        return appendResourceString(context, stringId, builder, suffix);
    }

    public static String appendWithResource(Context context, int stringId, StringBuilder builder, String suffix) {
        return appendResourceString(context, stringId, builder, suffix);
    }

    // ---- plain string building ----

    public static StringBuilder newBuilder(int capacity, String start) {
        // Capacity only presizes the buffer and is not a length limit, so the builder grows past
        // it. A negative capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(start);
    }

    public static StringBuilder newStringBuilder(int capacity, String start) {
        return new StringBuilder(capacity).append(start);
    }

    public static String concat(String first, String second, String third) {
        // A fresh builder is used, so no caller state changes. A null second or third part appends
        // as "null", so concat("a", null, "b") gives "anullb". A null first part throws
        // NullPointerException from the StringBuilder constructor.
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat(StringBuilder builder, String first, String second, String third) {
        // Unlike the three-string form, this appends into the caller's builder and leaves the
        // parts there.
        return builder.append(first).append(second).append(third).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String concatenateStrings(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String join(String first, String separator, String second) {
        // The separator sits between the two parts: join("a", "-", "b") gives "a-b".
        return concat(first, separator, second);
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return concat(builder, first, second, third);
    }

    public static void appendParams(StringBuilder builder, String first, String second, String third, String fourth) {
        // This one only appends and returns nothing; the caller turns the builder into a string
        // later.
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // The int is appended as decimal digits. Builder "Seat " with 3 and " left" gives "Seat 3
        // left". j is an alias.
        return builder.append(value).append(suffix).toString();
    }

    public static String j(StringBuilder builder, int value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        // The builder keeps the appended text, so two calls with the same builder and suffix show
        // the suffix twice.
        builder.append(text);
        view.setText(builder.toString());
    }

    public static void appendSuffixAndSetText(StringBuilder builder, String suffix, TextView view) {
        // appendSuffixAndSetText and setTextWithSuffix forward to appendAndSetText.
        appendAndSetText(builder, suffix, view);
    }

    public static void setTextWithSuffix(StringBuilder builder, String suffix, TextView view) {
        appendAndSetText(builder, suffix, view);
    }

    // ---- text checks ----

    public static boolean isEmpty(TextView view) {
        // Whitespace counts as text, so a view showing a single space is not empty.
        return view.getText().toString().isEmpty();
    }

    public static boolean isTextEmpty(TextView view) {
        return isEmpty(view);
    }

    // ---- bundles ----

    public static Bundle bundleOf(String key, boolean value) {
        // Each call returns a new Bundle that holds only this one boolean. createBundle,
        // createBoolBundle and createBooleanBundle forward here.
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, boolean value) {
        return bundleOf(key, value);
    }

    public static Bundle createBoolBundle(String key, boolean value) {
        return bundleOf(key, value);
    }

    public static Bundle createBooleanBundle(String key, boolean value) {
        return bundleOf(key, value);
    }

    // ---- dialog windows ----

    /** Gives the window a plain background of the colour, shows the dialog and sizes its window. */
    public static void setupDialogWindow(int color, Window window, Dialog dialog, int width, int height) {
        // setLayout runs after show, once the dialog has created its window content. Width and
        // height take pixel sizes or the ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT
        // constants.
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.show();
        window.setLayout(width, height);
    }

    public static void applyWindowLayout(int color, Window window, Dialog dialog, int width, int height) {
        // applyWindowLayout and every name down to showWithWindowLayout forward to
        // setupDialogWindow unchanged.
        setupDialogWindow(color, window, dialog, width, height);
    }

    public static void applyWindowStyle(int color, Window window, Dialog dialog, int width, int height) {
        setupDialogWindow(color, window, dialog, width, height);
    }

    public static void configureSheet(int color, Window window, Dialog dialog, int width, int height) {
        setupDialogWindow(color, window, dialog, width, height);
    }

    public static void setDialogWindowSize(int color, Window window, Dialog dialog, int width, int height) {
        setupDialogWindow(color, window, dialog, width, height);
    }

    public static void showWithWindowLayout(int color, Window window, Dialog dialog, int width, int height) {
        setupDialogWindow(color, window, dialog, width, height);
    }

    // ---- request parameters ----

    /** Shows the progress dialog through the dialog action and starts an empty parameter map. */
    public static HashMap createRequestMap(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        // The progress dialog is shown before the map exists. A caller that fails while filling
        // the map or before sending the request must dismiss the dialog itself.
        action.showDialog(activity, progressDialog);
        return new HashMap<>();
    }

    public static HashMap p(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        // p and every name down to showProgressAndCreateParams forward here, and each call returns
        // a new, empty, unsynchronised map.
        return createRequestMap(action, activity, progressDialog);
    }

    public static HashMap createParams(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        return createRequestMap(action, activity, progressDialog);
    }

    public static HashMap createPopupParams(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        return createRequestMap(action, activity, progressDialog);
    }

    public static HashMap getRequestParams(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        return createRequestMap(action, activity, progressDialog);
    }

    public static HashMap showDialogAndCreateMap(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        return createRequestMap(action, activity, progressDialog);
    }

    public static HashMap showDialogAndGetParams(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        return createRequestMap(action, activity, progressDialog);
    }

    public static HashMap showProgressAndCreateParams(DialogUtils action, AppCompatActivity activity, Dialog progressDialog) {
        return createRequestMap(action, activity, progressDialog);
    }

    /** Puts the signed-in user's id under userKey and value under key. */
    public static void putUserIdAndParam(Map map, String userKey, String key, Object value) {
        // The user id is read from the session singleton at call time. An existing entry under
        // either key is overwritten. If key equals userKey, value replaces the user id, because it
        // is put second.
        map.put(userKey, SessionManager.getInstance().getUserId());
        map.put(key, value);
    }

    public static void addParam(Map map, String userKey, String key, Object value) {
        // addParam and every four-argument name down to putEntries forward to putUserIdAndParam.
        putUserIdAndParam(map, userKey, key, value);
    }

    public static void putTwoKeys(Map map, String userKey, String key, Object value) {
        putUserIdAndParam(map, userKey, key, value);
    }

    public static void putUserEntry(Map map, String userKey, String key, Object value) {
        putUserIdAndParam(map, userKey, key, value);
    }

    public static void putWithKeys(Map map, String userKey, String key, Object value) {
        putUserIdAndParam(map, userKey, key, value);
    }

    public static void putStrings(Map map, String userKey, String key, Object value) {
        putUserIdAndParam(map, userKey, key, value);
    }

    public static void putEntries(Map map, String userKey, String key, Object value) {
        putUserIdAndParam(map, userKey, key, value);
    }

    /** Puts both pairs and returns the map's values (a live view of them). */
    public static Collection putEntries(Map map, String key1, Object value1, String key2, Object value2) {
        // The puts run in order, so when key1 equals key2 the second value wins and the map holds
        // one entry for them.
        map.put(key1, value1);
        map.put(key2, value2);
        // The values view is backed by the map: removing from it removes map entries, and later
        // puts appear in it.
        return map.values();
    }

    public static Collection addEntries(Map map, String key1, Object value1, String key2, Object value2) {
        // Every five-argument name below forwards to putEntries.
        return putEntries(map, key1, value1, key2, value2);
    }

    public static Collection addPairs(Map map, String key1, Object value1, String key2, Object value2) {
        return putEntries(map, key1, value1, key2, value2);
    }

    public static Collection addParamsAndGetValues(Map map, String key1, Object value1, String key2, Object value2) {
        return putEntries(map, key1, value1, key2, value2);
    }

    public static Collection putAndGetValues(Map map, String key1, Object value1, String key2, Object value2) {
        return putEntries(map, key1, value1, key2, value2);
    }

    public static Collection putEntriesAndGetValues(Map map, String key1, Object value1, String key2, Object value2) {
        return putEntries(map, key1, value1, key2, value2);
    }

    public static Collection putPairsAndGetValues(Map map, String key1, Object value1, String key2, Object value2) {
        return putEntries(map, key1, value1, key2, value2);
    }

    public static Collection putParamsAndGetValues(Map map, String key1, Object value1, String key2, Object value2) {
        return putEntries(map, key1, value1, key2, value2);
    }

    /** Drops every element equal to item from the values, then gives the product server URL of path. */
    public static String buildUrl(Object item, Collection values, String path) {
        // removeAll with a singleton drops every element equal to item, not just the first. When
        // values is a map's values view, such as the one putEntries returns, the matching entries
        // leave that map too.
        values.removeAll(Collections.singleton(item));
        // The URL depends only on path; item and values change nothing in it. buildPath is an
        // alias.
        return QuickShareRestClient.getUrl(path);
    }

    public static String buildPath(Object item, Collection values, String path) {
        return buildUrl(item, values, path);
    }

    // ---- binder replies ----

    /** Reads the object wrapper from a binder reply and recycles the reply. */
    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        // The binder is read before the parcel is recycled, since a recycled parcel must not be
        // read. A null binder yields a null wrapper from asInterface.
        IBinder binder = reply.readStrongBinder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        // The reply is recycled here, so callers must neither read it again nor recycle it a
        // second time.
        reply.recycle();
        return wrapper;
    }

    public static IObjectWrapper wrap(Parcel reply) {
        // wrap is an alias of readObjectWrapper.
        return readObjectWrapper(reply);
    }
}

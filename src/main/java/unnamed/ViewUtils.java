package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

import java.util.Collection;
import java.util.Collections;

import java.util.HashMap;
import java.util.List;

/**
 * Small view, text and string helpers shared by screens, adapters and models.
 */
public final class ViewUtils {

    // ---- text and colour from resources

    public static void setText(Context context, int stringId, TextView view) {
        view.setText(context.getResources().getString(stringId));
    }

    public static void setTextFromResource(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setTextFromRes(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setTextResource(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setResourceText(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setStringResource(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setStatusText(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setTextWithResource(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setTextColor(Context context, int colorId, TextView view) {
        view.setTextColor(context.getResources().getColor(colorId));
    }

    /**
     * The colour is resolved through the view's own context.
     */
    public static void setTextColor(TextView view, int colorId) {
        view.setTextColor(view.getContext().getResources().getColor(colorId));
    }

    public static void setTextColorRes(TextView view, int colorId) {
        setTextColor(view, colorId);
    }

    public static void setTextColorResource(TextView view, int colorId) {
        setTextColor(view, colorId);
    }

    public static void setTextColorResource(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    public static void setTextColorFromResource(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    public static void setTextColorFromRes(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    public static void setTextViewColor(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    public static void applyTextColor(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    public static void setResourceTextColor(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    public static void setStatusTextColor(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    /**
     * The text is resolved through context but the toast is shown on toastContext.
     */
    public static void showToast(Context context, int stringId, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getResources().getString(stringId), duration).show();
    }

    // ---- comparing a text with a string resource

    /**
     * True when text is exactly the string resource's text; a null text is never equal.
     */
    public static boolean equalsStringResource(Context context, int stringId, String text) {
        return context.getResources().getString(stringId).equals(text);
    }

    public static boolean equalsString(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean equalsResourceString(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean matchesString(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean matchesStringResource(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean matchesTitle(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean titleMatches(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean isMenuTitle(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean isLabelOf(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean isReasonEqualToResource(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    public static boolean isStringResourceEqual(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    /**
     * A text that is still the prompt (the string resource) is no valid entry.
     */
    public static boolean isInvalidText(Context context, int stringId, String text) {
        return equalsStringResource(context, stringId, text);
    }

    // ---- empty fields

    public static boolean isTextEmpty(TextView view) {
        return view.getText().toString().isEmpty();
    }

    public static boolean isEmpty(TextView view) {
        return isTextEmpty(view);
    }

    public static boolean isEmptyField(TextView view) {
        return isTextEmpty(view);
    }

    public static boolean isEmptyText(TextView view) {
        return isTextEmpty(view);
    }

    public static boolean isFieldEmpty(TextView view) {
        return isTextEmpty(view);
    }

    public static boolean isEditTextEmpty(TextView view) {
        return isTextEmpty(view);
    }

    /**
     * Blank: empty once leading and trailing spaces are dropped.
     */
    public static boolean isTextBlank(TextView view) {
        return view.getText().toString().trim().isEmpty();
    }

    public static boolean isRestrictedInput(TextView view) {
        return isTextBlank(view);
    }

    // ---- inflating

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutId, root, attachToRoot);
    }

    // ---- lists and maps

    /**
     * offset -1 gives the last element, -2 the one before it.
     */
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() + offset);
    }

    public static Object getItemFromEnd(List list, int offset) {
        return getFromEnd(list, offset);
    }

    public static Object elementFromEnd(List list, int offset) {
        return getFromEnd(list, offset);
    }

    /**
     * Maps each of the four tags to its layout id.
     */
    public static void putLayoutTags(int layout1, HashMap map, String tag1, int layout2, String tag2, int layout3, String tag3, int layout4, String tag4) {
        map.put(tag1, layout1);
        map.put(tag2, layout2);
        map.put(tag3, layout3);
        map.put(tag4, layout4);
    }

    /**
     * Maps each of the four keys to its icon id.
     */
    public static void putIconPairs(int icon1, HashMap map, String key1, int icon2, String key2, int icon3, String key3, int icon4, String key4) {
        map.put(key1, icon1);
        map.put(key2, icon2);
        map.put(key3, icon3);
        map.put(key4, icon4);
    }

    // ---- SQL

    /**
     * Runs the statements in the order given; the first one that fails stops the rest.
     */
    public static void execAll(SQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    public static void executeAll(SQLiteDatabase db, String... statements) {
        execAll(db, statements);
    }

    public static void executeStatements(SQLiteDatabase db, String... statements) {
        execAll(db, statements);
    }

    // ---- strings

    /**
     * Appends value and suffix to builder, adds builder's whole text to target and starts a new
     * builder with nextLabel.
     */
    public static StringBuilder appendLabeledValue(StringBuilder builder, Object value, String suffix, StringBuilder target, String nextLabel) {
        builder.append(value);
        builder.append(suffix);
        target.append(builder.toString());
        return new StringBuilder(nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndToString(StringBuilder builder, String first, String second) {
        return appendAndBuild(builder, first, second);
    }

    public static String appendKey(StringBuilder builder, String first, String second) {
        return appendAndBuild(builder, first, second);
    }

    public static String appendParts(StringBuilder builder, String first, String second) {
        return appendAndBuild(builder, first, second);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return appendAndBuild(builder, first, second);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String buildKey(String prefix, int value) {
        return prefix + value;
    }

    public static String buildLogMessage(String prefix, long value) {
        return prefix + value;
    }

    public static String formatPoints(String prefix, int points, String suffix) {
        return prefix + points + suffix;
    }

    // ---- ids and time

    public static long getCurrentTimeInMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Time-based id; ids made within one millisecond are equal.
     */
    public static long createId() {
        return System.currentTimeMillis();
    }

    public static long getRequestId() {
        return System.currentTimeMillis();
    }

    // ---- logging

    public static void logError(Throwable error, String tag, Throwable cause) {
        Log.e(tag, error.getMessage(), cause);
    }

    /**
     * True when the request has an order whose status is the given one, ignoring case. A request
     * without an order matches no status.
     */
    public static boolean hasOrderStatus(ListingRequestResponse request, String status) {
        return request.getProductOrderDto() != null && status.equalsIgnoreCase(request.getProductOrderDto().getStatus());
    }

    public static boolean hasStatus(ListingRequestResponse request, String status) {
        return hasOrderStatus(request, status);
    }

    // ---- server URLs and the signed-in user

    /** Drops every element equal to item from the values, then gives the QuickRide server URL of path. */
    public static String buildUrl(Object item, Collection values, String path) {
        values.removeAll(Collections.singleton(item));
        return QuickRideServerRestClient.getUrl(path);
    }

    public static long getCurrentUserId() {
        return MiscHelpers.currentUserId();
    }

    public static long getLoggedInUserId() {
        return MiscHelpers.currentUserId();
    }

    /** A new id for a payment started from the app: the signed-in user's id and the current time. */
    public static String generateTransactionId() {
        return MiscHelpers.currentUserId() + "_" + System.currentTimeMillis();
    }

    // ---- finding views

    /**
     * Throws IllegalArgumentException when no view has viewId. Needs API level 28.
     */
    public static View requireView(int viewId, View view) {
        return view.requireViewById(viewId);
    }
}

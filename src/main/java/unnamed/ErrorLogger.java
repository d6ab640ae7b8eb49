/*
 * Collects static helpers for logging, toasts, field errors, colours, bundles, strings, hashes,
 * preferences and Retrofit services. Most groups have one base method and several names that
 * delegate to it unchanged, so editing the base changes every alias with it. Several helpers write
 * into an argument the caller owns, such as a StringBuilder or a Collection, and leave it changed
 * after returning.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Collection;
import java.util.Collections;

/**
 * Small shared steps that many screens repeat: logging a failure, showing a message or a field
 * error from a string resource, colouring views, building bundles and strings, and storing a
 * preference flag.
 */
public final class ErrorLogger {
    /**
     * The class is used only through its static methods.
     */
    private ErrorLogger() {
    }

    // ---- logging ----

    public static void logError(String message, Throwable throwable, String tag) {
        // Logs at error level; a null throwable logs the message alone.
        Log.e(tag, message, throwable);
    }

    /** Logs message followed by detail. */
    public static void logError(CharSequence message, Object detail, String tag, Throwable throwable) {
        // String.valueOf turns a null message into "null", and string concatenation does the same
        // for detail; for example, message "Ride " and detail 42 give "Ride 42".
        Log.e(tag, String.valueOf(message) + detail, throwable);
    }

    public static void logException(String message, Throwable throwable, String tag) {
        // Delegates unchanged to logError(String, Throwable, String), as do e and q below.
        logError(message, throwable, tag);
    }

    public static void e(String message, Throwable throwable, String tag) {
        logError(message, throwable, tag);
    }

    public static void q(String message, Throwable throwable, String tag) {
        logError(message, throwable, tag);
    }

    /** Appends value to the message builder and logs the whole message. */
    public static void appendAndLogError(StringBuilder builder, Object value, String tag, Throwable throwable) {
        // The caller's builder keeps the appended value after the call, so reusing it logs the
        // earlier text again.
        builder.append(value);
        Log.e(tag, builder.toString(), throwable);
    }

    // ---- toasts ----

    /** Shows the string resource (read through context) as a toast on toastContext at the gravity. */
    public static void showToast(Context context, int stringId, Context toastContext, int duration, int gravity, int xOffset, int yOffset) {
        // Two contexts are used: the text is looked up through context, but the toast is made on
        // toastContext; duration is passed to Toast.makeText as its length.
        Toast toast = Toast.makeText(toastContext, context.getResources().getString(stringId), duration);
        // Gravity and offsets replace the toast's default position.
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    public static void m(Context context, int stringId, Context toastContext, int duration, int gravity, int xOffset, int yOffset) {
        // One of several aliases that delegate unchanged to showToast.
        showToast(context, stringId, toastContext, duration, gravity, xOffset, yOffset);
    }

    public static void showMessage(Context context, int stringId, Context toastContext, int duration, int gravity, int xOffset, int yOffset) {
        showToast(context, stringId, toastContext, duration, gravity, xOffset, yOffset);
    }

    public static void showToastWithGravity(Context context, int stringId, Context toastContext, int duration, int gravity, int xOffset, int yOffset) {
        showToast(context, stringId, toastContext, duration, gravity, xOffset, yOffset);
    }

    // ---- field errors ----

    public static void showError(Context context, int stringId, TextView field) {
        // setError shows the resource text as the field's error; the platform clears it when typed
        // input changes the text.
        field.setError(context.getResources().getString(stringId));
    }

    public static void setError(Context context, int stringId, TextView field) {
        // Like the three names after it, delegates unchanged to showError.
        showError(context, stringId, field);
    }

    public static void setErrorFromResource(Context context, int stringId, TextView field) {
        showError(context, stringId, field);
    }

    public static void showEmptyFieldError(Context context, int stringId, TextView field) {
        showError(context, stringId, field);
    }

    public static void showFieldError(Context context, int stringId, TextView field) {
        showError(context, stringId, field);
    }

    // ---- string resources appended and shown ----

    /** Appends the string resource to the builder and shows the result in the text view. */
    public static void setFormattedText(Context context, int stringId, StringBuilder builder, TextView view) {
        // The builder is changed in place, so calling this twice with the same builder shows the
        // resource text twice, and the view also shows whatever the caller put in the builder
        // before.
        builder.append(context.getResources().getString(stringId));
        view.setText(builder.toString());
    }

    public static void appendResourceText(Context context, int stringId, StringBuilder builder, TextView view) {
        // All five names from here on delegate unchanged to setFormattedText.
        setFormattedText(context, stringId, builder, view);
    }

    public static void appendStringAndSetText(Context context, int stringId, StringBuilder builder, TextView view) {
        setFormattedText(context, stringId, builder, view);
    }

    public static void appendTextFromResource(Context context, int stringId, StringBuilder builder, TextView view) {
        setFormattedText(context, stringId, builder, view);
    }

    public static void showMessageWithDetails(Context context, int stringId, StringBuilder builder, TextView view) {
        setFormattedText(context, stringId, builder, view);
    }

    public static void showMessageWithPrefix(Context context, int stringId, StringBuilder builder, TextView view) {
        setFormattedText(context, stringId, builder, view);
    }

    /** Whether value is exactly the text of the string resource. */
    public static boolean equalsResourceString(Context context, int stringId, String value) {
        // An exact, case-sensitive match; a null value returns false rather than throwing, since
        // equals is called on the resource text.
        return context.getResources().getString(stringId).equals(value);
    }

    public static boolean isResourceMatch(Context context, int stringId, String value) {
        // These three aliases delegate unchanged to equalsResourceString.
        return equalsResourceString(context, stringId, value);
    }

    public static boolean isResourceSelected(Context context, int stringId, String value) {
        return equalsResourceString(context, stringId, value);
    }

    public static boolean u(Context context, int stringId, String value) {
        return equalsResourceString(context, stringId, value);
    }

    // ---- colours and backgrounds ----

    public static void setTextColor(Context context, int colorId, TextView view) {
        // ContextCompat resolves the colour resource to an ARGB int for this context, which
        // setTextColor needs; passing the raw id would colour the text with the id's bits.
        view.setTextColor(ContextCompat.getColor(context, colorId));
    }

    public static void setCardColor(Context context, int colorId, CardView card) {
        card.setCardBackgroundColor(ContextCompat.getColor(context, colorId));
    }

    public static void setCardBackgroundColor(Context context, int colorId, CardView card) {
        setCardColor(context, colorId, card);
    }

    public static void n(Context context, int colorId, CardView card) {
        setCardColor(context, colorId, card);
    }

    public static void setBackgroundDrawable(Context context, int drawableId, View view) {
        // Replaces the view's background drawable; the five names below all delegate to this
        // unchanged.
        view.setBackground(ContextCompat.getDrawable(context, drawableId));
    }

    public static void applyBackgroundDrawable(Context context, int drawableId, View view) {
        setBackgroundDrawable(context, drawableId, view);
    }

    public static void highlightField(Context context, int drawableId, View view) {
        setBackgroundDrawable(context, drawableId, view);
    }

    public static void setDrawableBackground(Context context, int drawableId, View view) {
        setBackgroundDrawable(context, drawableId, view);
    }

    public static void setStrokeBackground(Context context, int drawableId, View view) {
        setBackgroundDrawable(context, drawableId, view);
    }

    public static void showErrorStroke(Context context, int drawableId, View view) {
        setBackgroundDrawable(context, drawableId, view);
    }

    // ---- bundles ----

    public static Bundle bundleOf(String key, String value) {
        // Each call builds a fresh Bundle holding the one string entry, so callers never share a
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle c(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createStringBundle(String key, String value) {
        return bundleOf(key, value);
    }

    // ---- strings ----

    public static StringBuilder newBuilder(String first, String second) {
        // The StringBuilder(String) constructor throws on a null first; a null second is appended
        // as "null".
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder g(String first, String second) {
        return newBuilder(first, second);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return newBuilder(first, second);
    }

    public static StringBuilder concatWithSeparator(String first, String second) {
        return newBuilder(first, second);
    }

    public static StringBuilder newStringBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String concat(String first, String second, String third) {
        return newStringBuilder(first, second, third).toString();
    }

    public static String format(StringBuilder builder, boolean value, String suffix) {
        // A boolean is appended as "true" or "false": builder "enabled=", true and ";" give
        // "enabled=true;", and the builder keeps that text.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return format(builder, value, suffix);
    }

    public static String appendEnd(StringBuilder builder, int value, char end) {
        // The int is appended in decimal and the char after it: builder "Step " with 5 and ')'
        // gives "Step 5)".
        return builder.append(value).append(end).toString();
    }

    /** One step of a field-by-field hash: (hash + text's hash) * multiplier. */
    public static int addHash(String text, int hash, int multiplier) {
        // Int arithmetic wraps on overflow. For example, "ab".hashCode() is 97*31+98 = 3105, so
        // hash 1 with multiplier 31 gives (1+3105)*31 = 96286. A null text throws.
        return (hash + text.hashCode()) * multiplier;
    }

    public static int mixHash(String text, int hash, int multiplier) {
        return addHash(text, hash, multiplier);
    }

    // ---- preferences ----

    public static void putBoolean(Context context, String preferencesName, int mode, String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the call does not wait for the write.
        context.getSharedPreferences(preferencesName, mode).edit().putBoolean(key, value).apply();
    }

    // ---- services ----

    /** Drops every element equal to item from the values, then creates the REST service. */
    public static <T> T createService(Object item, Collection values, Class<T> service) {
        // Removes every element equal to item from the caller's collection, in place; the removal
        // has no effect on which service is made.
        values.removeAll(Collections.singleton(item));
        // Retrofit builds an implementation of the service interface from the shared client
        // instance.
        return RetrofitClientInstance.getRetrofitInstance().create(service);
    }

    public static <T> T getService(Object item, Collection values, Class<T> service) {
        // Delegates unchanged to createService, including the removal from values.
        return createService(item, values, service);
    }
}

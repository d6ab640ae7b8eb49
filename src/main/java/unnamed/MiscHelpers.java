/*
 * Independent static helpers with no shared state. They cover string and StringBuilder assembly,
 * small HashMap builders, RecyclerView, button, text colour and toast shortcuts, log-and-return
 * error helpers, and the session user's id. Several methods only forward to another one, such as
 * createMapOfOne and getMap to createMap, or generateId and getCurrentUserId to currentUserId, so
 * changing the target changes all of them. Builder helpers mutate the StringBuilder they are given
 * and never clear it, so any text it already held flows into the result. As an OnClickListener the
 * class does nothing on click.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.car.app.model.OnClickListener;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.renderscript.Allocation;
import android.renderscript.Element;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelReasonAndAction;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import org.conscrypt.OpenSSLProvider;

/**
 * Shared helper routines used from several places of the app.
 */
public final class MiscHelpers implements OnClickListener {
    /**
     * Appends to the caller's builder without clearing it, then stores the builder's whole text
     * under key. For example, builder "A", first "B" and second "C" store "ABC".
     */
    public static void appendAndPut(StringBuilder builder, String first, String second, OpenSSLProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        provider.put(key, builder.toString());
    }

    /**
     * Compares the element type of the allocation's own Type with element.
     */
    public static boolean isElementCompatible(Allocation allocation, Element element) {
        return allocation.getType().getElement().isCompatible(element);
    }

    /**
     * String.valueOf turns a null text into "null", so lengthPlus(null, 2) is 6, while
     * lengthPlus("ab", 3) is 5.
     */
    public static int lengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /** Logs a failed capture SDK step under tag; the caller tells the SDK's reporters. */
    public static AppConfigHolder logErrorAndFail(Throwable e, String tag) {
        // String.valueOf turns a null message into the text "null", and the throwable is passed
        // along so its stack trace is logged.
        Log.e(tag, String.valueOf(e.getMessage()), e);
        return AppConfigHolder.getInstance();
    }

    public static long currentUserId() {
        // Reads the id from the SessionManager singleton each time; nothing is cached here.
        return Long.valueOf(SessionManager.getInstance().getUserId());
    }

    public static Object checkArgsAndGet(zzbl zzbl, int count, List list, int index) {
        // zzh.zzh runs with the name, count and list before the lookup; list.get throws
        // IndexOutOfBoundsException when index is outside the list.
        zzh.zzh(zzbl.name(), count, list);
        return list.get(index);
    }

    public static String joinWithInt(int capacity, String prefix, int value, String suffix) {
        // capacity only sizes the builder; for example, (16, "n=", 3, ";") gives "n=3;".
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    public static String joinWithTwoInts(int capacity, String prefix, int first, String middle, int second) {
        // For example, ("", 1, "x", 2) gives "1x2".
        return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second).toString();
    }

    public static String removeAndGetUrl(Object item, Collection collection, String path) {
        // removeAll with a singleton drops every element equal to item, not just the first, before
        // the URL for path is built.
        collection.removeAll(Collections.singleton(item));
        return FinancialServerRestClient.getUrl(path);
    }

    public static String substringTrimmed(String text, int trimEnd, int start) {
        // Cuts start characters from the front and trimEnd from the back: ("abcdef", 2, 1) gives
        // "bcd". It throws StringIndexOutOfBoundsException when start exceeds length minus
        // trimEnd.
        return text.substring(start, text.length() - trimEnd);
    }

    public static String joinFile(String prefix, File file) {
        // The file is appended through its toString, so a null file yields prefix followed by
        // "null".
        return new StringBuilder(prefix).append(file).toString();
    }

    public static String join(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, String suffix) {
        // Mutates builder: a builder holding "t=" with 5 and "ms" returns "t=5ms".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendPairInto(StringBuilder builder, String first, String second, StringBuilder target) {
        builder.append(first);
        builder.append(second);
        // Everything builder held, not only first and second, is appended to target.
        target.append(builder.toString());
        return target.toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        // Returns the builder itself, so callers can keep appending.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder appendIntIntoAndStart(StringBuilder builder, int value, String suffix, StringBuilder target, String start) {
        builder.append(value);
        builder.append(suffix);
        target.append(builder.toString());
        // Same steps as appendAndNewBuilder but with an int. The old builder is not reset, and the
        // returned builder is new and starts with start.
        return new StringBuilder(start);
    }

    public static ArrayList putListAndStartNew(int key, HashMap map, ArrayList list, int capacity, String first) {
        // The key is autoboxed to Integer and replaces any list already stored under it. The
        // caller continues with the returned list, which holds only first.
        map.put(key, list);
        ArrayList newList = new ArrayList<>(capacity);
        newList.add(first);
        return newList;
    }

    public static HashMap sizedSingleEntryMap(int capacity, String key, String value) {
        HashMap map = new HashMap<>(capacity);
        map.put(key, value);
        return map;
    }

    public static HashMap twoEntryMap(int capacity, String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap<>(capacity);
        map.put(key1, value1);
        // With equal keys the second put overwrites the first, leaving one entry holding value2.
        map.put(key2, value2);
        return map;
    }

    public static HashMap singleEntryMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Outcome logErrorAndEmpty(Exception e, String tag) {
        // Unlike logErrorAndFail, this logs only the message, without the stack trace.
        Log.e(tag, e.getMessage());
        return Outcome.empty();
    }

    public static void setLinearLayout(int orientation, RecyclerView view) {
        // The false argument keeps the normal, non-reversed item order.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
    }

    public static void setButtonBackground(AppCompatActivity activity, int drawableId, Button button) {
        button.setBackground(activity.getResources().getDrawable(drawableId));
    }

    public static void showToast(AppCompatActivity activity, int stringId, AppCompatActivity toastActivity, int duration) {
        // The text comes from activity's resources, but the toast is shown on toastActivity.
        Toast.makeText(toastActivity, activity.getResources().getString(stringId), duration).show();
    }

    public static void setTextColor(AddProductDetailsStep1 step, int colorId, TextView view) {
        view.setTextColor(step.getResources().getColor(colorId));
    }

    public static void appendClassName(Class type, StringBuilder builder, String suffix) {
        // getName gives the fully qualified name, with "$" for nested classes, e.g.
        // java.util.Map$Entry.
        builder.append(type.getName());
        builder.append(suffix);
    }

    public static void addCancelReason(String reason, String action, String detail, ArrayList list) {
        list.add(new CancelReasonAndAction(reason, action, detail));
    }

    // Provides the coroutine exception pre-handlers.
    public static Iterator exceptionPreHandlers() {
        try {
            // Yields exactly one AndroidExceptionPreHandler; any failure while building it is
            // rethrown as ServiceConfigurationError, keeping the cause.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    // Always fails with a NullPointerException.
    public static void unreachable(Object o, int i, int i1, int i2) {
        throw null;
    }

    public static String concatStrings(String first, Object second) {
        // A null second is concatenated as "null".
        return first + second;
    }

    public static HashMap createMap(int capacity, String key, Object value) {
        HashMap map = new HashMap<>(capacity);
        map.put(key, value);
        return map;
    }

    public static HashMap createMapOfOne(int capacity, String key, Object value) {
        // Forwards to createMap, as getMap(int, String, Object) also does.
        return createMap(capacity, key, value);
    }

    public static HashMap getMap(int capacity, String key, Object value) {
        return createMap(capacity, key, value);
    }

    public static HashMap createMapOfTwo(int capacity, String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap<>(capacity);
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static HashMap createMapOfN(int capacity, String key1, Object value1, String key2, Object value2) {
        // Forwards to createMapOfTwo despite the name, so the map holds at most two entries.
        return createMapOfTwo(capacity, key1, value1, key2, value2);
    }

    public static HashMap createSingletonMap(String key, Object value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static HashMap singletonMap(String key, Object value) {
        // singletonMap, newMapOfPairs and getMap(String, Object) all forward to
        // createSingletonMap; the result is a mutable HashMap.
        return createSingletonMap(key, value);
    }

    public static HashMap newMapOfPairs(String key, Object value) {
        return createSingletonMap(key, value);
    }

    public static HashMap getMap(String key, Object value) {
        return createSingletonMap(key, value);
    }

    /**
     * Appends value and suffix to builder, adds builder's whole text to target and starts a new
     * builder with nextLabel.
     */
    public static StringBuilder appendAndNewBuilder(StringBuilder builder, Object value, String suffix, StringBuilder target, String nextLabel) {
        builder.append(value);
        builder.append(suffix);
        target.append(builder.toString());
        return new StringBuilder(nextLabel);
    }

    /**
     * Appends value and suffix to builder, adds builder's whole text to target and returns
     * target's full text.
     */
    public static String appendAndCollect(StringBuilder builder, Object value, String suffix, StringBuilder target) {
        builder.append(value);
        builder.append(suffix);
        target.append(builder.toString());
        return target.toString();
    }

    public static String appendFile(String prefix, File file) {
        // Gives the same text as joinFile, built by string concatenation.
        return prefix + file;
    }

    public static StringBuilder newBuilderWith(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void setLinearLayoutManager(int orientation, RecyclerView view) {
        // setLinearLayoutManager and applyLayoutManager both only forward to setLinearLayout.
        setLinearLayout(orientation, view);
    }

    public static void applyLayoutManager(int orientation, RecyclerView view) {
        setLinearLayout(orientation, view);
    }

    public static void setTextColorFromRes(Fragment fragment, int colorId, TextView view) {
        view.setTextColor(fragment.getResources().getColor(colorId));
    }

    /**
     * The text is resolved through context but the toast is shown on toastContext.
     */
    public static void showMessage(Context context, int stringId, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getResources().getString(stringId), duration).show();
    }

    public static void showResourceToast(Context context, int stringId, Context toastContext, int duration) {
        // Only forwards to showMessage.
        showMessage(context, stringId, toastContext, duration);
    }

    public static long getCurrentUserId() {
        // Only forwards to currentUserId, as generateId does.
        return currentUserId();
    }

    /**
     * A new registration is keyed by the current user's id.
     */
    public static long generateId() {
        return currentUserId();
    }

    @Override
    public void onClick() {}
}

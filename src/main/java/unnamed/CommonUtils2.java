/*
 * Static helpers for the rest of the app, with no shared state. They build and concatenate
 * strings, fill and read maps and lists, do small float and int arithmetic, inflate a layout into
 * a dialog, add a float to a PDF array and return an iterator of coroutine main dispatcher
 * factories. Each method acts only on its arguments, and several return something other than what
 * they change.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSFloat;
import org.xml.sax.Attributes;

public final class CommonUtils2 {

    /**
     * With a non-null container, inflate attaches the layout to it and returns the container
     * itself. That container is what the dialog shows and what the method returns. With a null
     * container, the inflated layout root is used instead.
     */
    public static View inflateIntoSheet(AppCompatActivity activity, int sheetId, ViewGroup container, android.app.Dialog sheet) {
        View view = activity.getLayoutInflater().inflate(sheetId, container);
        sheet.setContentView(view);
        return view;
    }

    /**
     * Stores lowercase under the uppercase key, replacing any earlier mapping for that key, and
     * returns the separate value argument boxed. The returned char is not read from the map.
     */
    public static Character putCharMapping(char lowercase, HashMap<Character, Character> charactersMap, Character uppercase, char value) {
        charactersMap.put(uppercase, Character.valueOf(lowercase));
        return Character.valueOf(value);
    }

    /**
     * Appends to whatever sb already holds, so the returned string includes earlier content. For
     * example, "x" plus a String object plus "!" gives "xjava.lang.String!".
     */
    public static String appendClassName(Object object, StringBuilder sb, String suffix) {
        sb.append(object.getClass().getName());
        sb.append(suffix);
        return sb.toString();
    }


    /**
     * The fragment is appended through its toString, and a null fragment appends "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatClass(String prefix, Class<?> cls) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }


    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * Leaves sb modified, copies its text into copy, and returns a new builder seeded with seed.
     */
    public static StringBuilder appendDateTo(StringBuilder sb, Date date, String suffix, StringBuilder copy, String seed) {
        sb.append(date);
        sb.append(suffix);
        copy.append(sb.toString());
        return new StringBuilder(seed);
    }

    /**
     * Mutates list and map in place; the returned list is new and empty and is not linked to
     * either.
     */
    public static ArrayList addToListAndMap(ArrayList list, String item, int key, HashMap map, ArrayList secondList, int secondListCapacity) {
        list.add(item);
        map.put(Integer.valueOf(key), secondList);
        return new ArrayList(secondListCapacity);
    }

    /**
     * The returned collection is the map's live values view, so later puts show up in it.
     */
    public static Collection putLongValue(long value, HashMap charactersMap, String key) {
        charactersMap.put(key, String.valueOf(value));
        return charactersMap.values();
    }

    /**
     * If both keys are equal, the second value overwrites the first and the map holds one entry.
     */
    public static HashMap newMapOfPairs(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap map = new HashMap();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    public static void addFloat(float value, COSArray array) {
        array.add(new COSFloat(value));
    }

    public static void setBackgroundResource(AddProductDetailsStep1 addProductDetailsStep1, int drawableId, TextView textView) {
        textView.setBackground(addProductDetailsStep1.getResources().getDrawable(drawableId));
    }

    public static void logDebug(String prefix, String suffix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Only the sequence is lowercased, so text must already be lowercase for a case-insensitive
     * match.
     */
    public static boolean containsIgnoreCase(CharSequence charactersSequence, String text) {
        return text.contains(charactersSequence.toString().toLowerCase());
    }


    /**
     * Scales the distance from start to end by progress, then adds start2. For example, end 10,
     * start 4, progress 0.5 and start2 4 give 6 × 0.5 + 4 = 7.
     */
    public static float lerpScaled(float end, float start, float progress, float start2) {
        return (end - start) * progress + start2;
    }

    /**
     * For example, scale 2, offset 3, end 4 and start 1 give 5 × 4 + 1 = 21. Int overflow wraps
     * silently.
     */
    public static int scaleOffsetInt(int scale, int offset, int end, int start) {
        return (scale + offset) * end + start;
    }

    // Fixed list of main dispatcher factories
    public static Iterator loadDispatcherFactories() {
        try {
            // The iterator always yields exactly one Android factory; nothing is discovered at
            // runtime.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure is rethrown as the error type that service loading uses, with the cause
            // kept.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void throwUnsupported(int max, int min, Class<?> cls) {
        throw null;
    }
}

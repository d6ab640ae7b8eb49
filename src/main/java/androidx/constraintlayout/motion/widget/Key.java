/*
 * Abstract base for objects that can be cloned, can copy shared state from another instance, and
 * must each fill a map of ViewSpline values by key, add to a set of strings, and load themselves
 * from a Context and an AttributeSet. Subclasses supply those parts; this class holds the shared
 * fields and a number-to-float helper.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;

import java.util.HashMap;
import java.util.HashSet;

public abstract class Key {

    public int a_5 = -1;
    public int b = -1;
    public String c = null;
    public HashMap<String, androidx.constraintlayout.widget.a_2> d;

    @Override
    public abstract Key clone();

    /**
     * Copies the four shared fields from key into this object and returns this, so it can be
     * chained after clone(). The map d is assigned, not copied, so both keys then share one map
     * object.
     */
    public Key c(Key key) {
        a_5 = key.a_5;
        b = key.b;
        c = key.c;
        d = key.d;
        return this;
    }

    public abstract void a(HashMap<String, ViewSpline> viewSplines);

    /**
     * The default does nothing, so subclasses that have no integer values to report need not
     * override it.
     */
    public void f(HashMap<String, Integer> values) {
    }

    public abstract void d(HashSet<String> attributes);

    /**
     * Returns a Float unboxed directly; any other Number goes through its toString text, so an
     * Integer 3 becomes 3.0f.
     */
    public static float g(Number number) {
        return number instanceof Float ? (Float) number : Float.parseFloat(number.toString());
    }

    public abstract void e(Context context, AttributeSet attrs);
}

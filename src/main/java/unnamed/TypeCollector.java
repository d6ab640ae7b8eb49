/*
 * Abstract base whose values field changes meaning with its use. The one-argument constructor
 * makes values a bounded object pool, an ArrayDeque, unless kind is 4, in which case it becomes a
 * HashSet that collectTypes uses to visit each reflective type once and send it to the matching
 * abstract visitor. The two-argument constructor accepts any values object, and isEmpty2,
 * getValues and toString for kind 1 treat it as a List of keyframes. Each method casts values to
 * the shape it needs, so calling a method on the wrong kind fails with ClassCastException.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public abstract class TypeCollector implements AnimatablePoint {
    public final int kind;
    public final Object values;

    public final PooledObject acquire()
    {
        // poll returns null when the pool is empty, and in that case a new object comes from
        // create.
        PooledObject bitmapRequest = (PooledObject)((Queue)this.values).poll();
        if(bitmapRequest == null)
        {
            bitmapRequest = this.create();
        }

        return bitmapRequest;
    }

    public final void release(PooledObject object) {
        // The pool keeps at most 20 objects; with 20 already queued, a 21st released object is
        // dropped.
        if(((Queue)this.values).size() < 20) {
            ((Queue)this.values).offer(object);
        }

    }
    public abstract void setFloatValue(Object target, float value);
    public abstract float getFloatValue(Object target);
    public abstract PooledObject create();
    public abstract void visitClass(Class type);
    public void visitGenericArray(GenericArrayType type) {}
    public abstract void visitParameterized(ParameterizedType type);
    public abstract void visitTypeVariable(TypeVariable type);
    public abstract void visitWildcard(WildcardType type);
    // Types already visited are skipped; a type is forgotten again only if visiting it fails
    private void visitType(final Type type) {
        // add returns false for a type already in the set, so repeated or self-referencing types
        // stop here instead of being visited again.
        if(!((Set) values).add(type)) {
            return;
        }
        try {
            if (type instanceof TypeVariable<?>) {
                visitTypeVariable((TypeVariable<?>) type);
            } else if (type instanceof WildcardType) {
                visitWildcard((WildcardType) type);
            } else if (type instanceof ParameterizedType) {
                visitParameterized((ParameterizedType) type);
            } else if (type instanceof Class<?>) {
                visitClass((Class<?>) type);
            } else if (type instanceof GenericArrayType) {
                visitGenericArray((GenericArrayType) type);
            } else {
                // Any Type that is not one of the five standard reflective kinds raises
                // AssertionError.
                throw new AssertionError("Unknown type: " + type);
            }
        } catch (Throwable e) {
            ((Set) values).remove(type);
            throw e;
        }
    }
    public final void collectTypes(final Type... types) {
        for (final Type type : types) {
            // Null entries in the argument array are skipped.
            if(null != type) {
                visitType(type);
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                StringBuilder builder = new StringBuilder();
                // An empty list gives an empty string; otherwise the text is values= followed by
                // the contents, such as values=[a, b].
                if(!((List)this.values).isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(((List)this.values).toArray()));
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }

    public TypeCollector(int kind)
    {
        this.kind = kind;
        // Every kind other than 4 gets an empty pool with an initial capacity of 20, the same as
        // the release cap.
        if(kind != 4) {
            char[] buffer = BitmapUtil.buffer;
            this.values = new ArrayDeque((int) 20);
        } else {
            this.values = new HashSet<Type>();
        }

    }

    public TypeCollector(Object values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final boolean isEmpty2() {
        // Reports empty when the list has no keyframes, or when it holds exactly one keyframe
        // whose hasNoInterpolator is true; a list of two keyframes is never empty.
        if(!((List)this.values).isEmpty() && (((List)this.values).size() != 1 || !((AnimationKeyframe)((List)this.values).get(0)).hasNoInterpolator())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final List getValues() {
        return (List)this.values;
    }
}

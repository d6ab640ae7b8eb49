/*
 * Streams Java values as JSON through an Android JsonWriter. Named fields go through
 * writeNamedValue, which writes the name and then delegates to writeValue. writeValue picks a JSON
 * form by type and recurses for arrays, collections and map values. Objects handled by a
 * registered ObjectEncoder or by the fallback are wrapped in braces and call back into the add
 * methods of this same instance, so nested fields land inside the open object. All writes share
 * one JsonWriter, so calls must follow the order of the JSON being built.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class JsonEncoder implements ObjectEncoderContext, StringEncoderContext {
    /**
     * Only checkNotClosed reads this; while it is false, every guarded write throws
     * IllegalStateException.
     */
    public boolean open = true;
    /**
     * Keyed by exact runtime class; each encoder here writes fields into an object that writeValue
     * opens and closes around it.
     */
    public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
    /**
     * Also keyed by exact class; these encoders write their value directly, with no surrounding
     * braces.
     */
    public final Map<Class<?>, ValueEncoder<?>> typeEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, a named field whose value is null is left out entirely. Nulls inside arrays or
     * collections, or passed as bare values, are still written as null.
     */
    public final boolean ignoreNulls;
    public final JsonWriter jsonWriter;

    public JsonEncoder(Writer writer, HashMap<Class<?>, ObjectEncoder<?>> valueEncoders,
                       HashMap<Class<?>, ValueEncoder<?>> typeEncoders, DefaultFallbackEncoder fallbackEncoder,
                       boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.valueEncoders = valueEncoders;
        this.typeEncoders = typeEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object values take the null handling in writeNamedValue, while the primitive overloads
        // below always write both the name and the value.
        return writeNamedValue(value, field.name);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String fieldName = field.name;
        checkNotClosed();
        jsonWriter.name(fieldName);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String fieldName = field.name;
        checkNotClosed();
        jsonWriter.name(fieldName);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String fieldName = field.name;
        checkNotClosed();
        jsonWriter.name(fieldName);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final StringEncoderContext add(String value) throws IOException {
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final StringEncoderContext add(boolean value) throws IOException {
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    public final JsonEncoder writeNamedValue(Object value, String name) throws IOException {
        // With ignoreNulls, a null skips the name too, because JsonWriter needs a value after
        // every name. For example, a field a holding null writes nothing here, but writes "a":null
        // without the flag.
        if (ignoreNulls) {
            if (value == null) {
                return this;
            }
            checkNotClosed();
            jsonWriter.name(name);
            return writeValue(value);
        }
        checkNotClosed();
        jsonWriter.name(name);
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        return writeValue(value);
    }

    public final JsonEncoder writeValue(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Number is checked before the container cases, so a boxed Integer, Long or Double is
        // written as a plain JSON number.
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            // A byte array becomes a single Base64 string rather than an array of numbers.
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkNotClosed();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Other arrays open a JSON array: primitive elements are written directly and object
            // arrays recurse. For example, int[]{1, 2} gives [1,2] and Object[]{"x", null} gives
            // ["x",null].
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                int[] ints = (int[]) value;
                int length = ints.length;
                for (int i = 0; i < length; i++) {
                    jsonWriter.value(ints[i]);
                }
            } else if (value instanceof long[]) {
                long[] longs = (long[]) value;
                int length = longs.length;
                for (int i = 0; i < length; i++) {
                    long element = longs[i];
                    checkNotClosed();
                    jsonWriter.value(element);
                }
            } else if (value instanceof double[]) {
                double[] doubles = (double[]) value;
                int length = doubles.length;
                for (int i = 0; i < length; i++) {
                    jsonWriter.value(doubles[i]);
                }
            } else if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                int length = booleans.length;
                for (int i = 0; i < length; i++) {
                    jsonWriter.value(booleans[i]);
                }
            } else if (value instanceof Number[]) {
                Number[] numbers = (Number[]) value;
                int length = numbers.length;
                for (int i = 0; i < length; i++) {
                    writeValue(numbers[i]);
                }
            } else {
                Object[] objects = (Object[]) value;
                int length = objects.length;
                for (int i = 0; i < length; i++) {
                    writeValue(objects[i]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            jsonWriter.beginArray();
            for (Object obj : collection) {
                writeValue(obj);
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            jsonWriter.beginObject();
            // Each entry becomes a named field, so keys must be strings; a non-String key fails
            // the cast and is rethrown as CastFailureException naming the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    writeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new CastFailureException(String.format(
                            "Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookups use getClass(), so a subclass of a registered type finds no encoder unless it is
        // registered itself.
        ObjectEncoder objectEncoder = this.valueEncoders.get(value.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
        ValueEncoder valueEncoder = this.typeEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        // An enum without a registered encoder is written as its constant name.
        if (value instanceof Enum) {
            String name = ((Enum<?>) value).name();
            checkNotClosed();
            jsonWriter.value(name);
            return this;
        }
        // Anything not matched above goes to the fallback encoder inside a new JSON object.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(value, this);
        jsonWriter.endObject();
        return this;
    }

    public final void checkNotClosed() throws IOException {
        if (!open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}

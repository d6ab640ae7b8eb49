/*
 * Reads a scale value given either as a JSON array or as bare numbers. It keeps the first two
 * numbers and turns those percentages into a ScaleXY multiplied by scale.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;

import java.io.IOException;

public final class ScaleXyParser implements TypeAdapter2 {
    public static final ScaleXyParser INSTANCE = new ScaleXyParser();

    @Override
    public final Object parse(JsonReader2 reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;

        if (isArray) {
            reader.beginArray();
        }

        float sx = (float) reader.nextDouble();
        float sy = (float) reader.nextDouble();

        while (reader.hasNext()) {
            // Extra entries such as a third axis are skipped so that endArray meets the closing
            // bracket.
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // Example: 50 and 200 with scale 1 give 0.5 and 2.0.
        return new ScaleXY(sx / 100f * scale, sy / 100f * scale);
    }
}

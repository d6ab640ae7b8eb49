/*
 * Parses a Lottie position property from JSON into either keyframes or separate x and y values.
 * parsePosition walks one object: "k" is handed to parseKeyframes, and "x" and "y" are parsed as
 * float values, or noted as expressions when they hold strings. A non-null "k" result is returned
 * in place of the x and y pair.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.ArrayList;

public final class PositionParser {
    /**
     * The order of these names fixes the indices selectName returns: 0 for "k", 1 for "x", 2 for
     * "y".
     */
    public static final JsonReader2.JsonNames POSITION_KEYS = JsonReader2.JsonNames.of("k", "x", "y");

    public static ListenerAdapter2 parseKeyframes(StreamJsonReader reader, LottieComposition lottieComposition) throws IOException {
        ArrayList arrayList = new ArrayList();
        // An array holds keyframes, and whether each element starts with an object is passed on as
        // a flag to KeyframeParser; any other value is read as one static point.
        if (reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean z = reader.peek() == JsonReader2.JsonToken.BEGIN_OBJECT;
                AnimationKeyframe keyframe2 = KeyframeParser.parse(reader, lottieComposition, DisplayUtils.dpScale(), GlTextureUtils.pointParser, z, false);
                arrayList.add(new PositionKeyframe(lottieComposition, keyframe2));
            }
            reader.endArray();
            // End frames are set only after the whole array is read, since each keyframe's end
            // depends on the one after it.
            KeyframeListUtils.setEndFrames(arrayList);
        } else {
            // The single point is scaled by dpScale and wrapped as the only keyframe, so callers
            // get a keyframe list in both cases.
            arrayList.add(new AnimationKeyframe(JsonUtils.jsonToPoint(reader, DisplayUtils.dpScale())));
        }
        return new ListenerAdapter2(arrayList, 3);
    }

    public static AnimatablePoint parsePosition(StreamJsonReader reader, LottieComposition lottieComposition) throws IOException {
        reader.beginObject();
        AnimatableFloatValue animatableFloatValue = null;
        boolean hasExpressions = false;
        ListenerAdapter2 listenerAdapter2 = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        while (reader.peek() != JsonReader2.JsonToken.END_OBJECT) {
            int index = reader.selectName(POSITION_KEYS);
            if (index == 0) {
                listenerAdapter2 = parseKeyframes(reader, lottieComposition);
            } else if (index != 1) {
                if (index != 2) {
                    // Unknown keys have both name and value skipped, so the loop stays aligned on
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                } else if (reader.peek() == JsonReader2.JsonToken.STRING) {
                    reader.skipValue();
                    hasExpressions = true;
                } else {
                    animatableFloatValue2 = GlTextureUtils.parseFloat(reader, lottieComposition, true);
                }
            } else if (reader.peek() == JsonReader2.JsonToken.STRING) {
                reader.skipValue();
                hasExpressions = true;
            } else {
                animatableFloatValue = GlTextureUtils.parseFloat(reader, lottieComposition, true);
            }
        }
        reader.endObject();
        // String values for x or y are skipped rather than parsed, and one message goes to the
        // composition's a method however many were found.
        if (hasExpressions) {
            lottieComposition.a("Lottie doesn't support expressions.");
        }
        if (listenerAdapter2 != null) {
            return listenerAdapter2;
        }
        // Without "k", either float value may still be null when its key was missing or held a
        // string.
        return new AnimatableSplitDimensionPathValue(animatableFloatValue, animatableFloatValue2);
    }
}

/*
 * Reads a colour as three or four JSON numbers, with or without surrounding brackets, and packs
 * them into an Android ARGB int; alpha defaults to opaque.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;

public final class ColorAdapter implements TypeAdapter2 {
  public static final ColorAdapter INSTANCE = new ColorAdapter();

  @Override
  public final Object read(JsonReader2 reader, float scale) throws IOException {
    boolean atBeginningOfArray = reader.peek() == JsonReader2.Token.BEGIN_ARRAY;
    if (atBeginningOfArray) {
      reader.beginArray();
    }

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = 1D;
    if (reader.peek() == JsonReader2.Token.NUMBER) {
      a = reader.nextDouble();
    }

    if (atBeginningOfArray) {
      reader.endArray();
    }

    // Components that are all at most 1 are treated as fractions: [0.5, 0.2, 1] becomes 127, 51,
    // 255, with alpha 255.
    if (r <= 1D && g <= 1D && b <= 1D) {
      r *= 255D;
      g *= 255D;
      b *= 255D;
      if (a <= 1D) {
        a *= 255D;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}

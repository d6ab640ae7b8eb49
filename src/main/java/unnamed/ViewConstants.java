/*
 * Pools shared constants: boxed numbers, scratch geometry objects, a ColorFilter, the default
 * Typeface, a 1 by 1 ALPHA_8 Bitmap and a text key. All fields are implicitly public static final,
 * and their initializers run once, in declaration order, when the interface is initialized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface ViewConstants {

    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    /**
     * These scratch objects are mutable yet shared by every reader, so a value written through one
     * reference is seen by all of them.
     */
    PointF TEMP_POINT_F = new PointF();
    Integer FIVE = 5;
    PointF TEMP_POINT_G = new PointF();
    Float FIFTEEN = 15f;
    Float SIXTEEN = 16f;
    Float SEVENTEEN = 17f;
    PointF TEMP_POINT_K = new PointF();
    PointF TEMP_POINT_L = new PointF();
    Float ZERO = 0f;
    PointF TEMP_POINT_N = new PointF();
    ScaleXY TEMP_SCALE_XY = new ScaleXY();
    Float ONE_F = 1f;
    /**
     * DEFAULT_ZERO and DEFAULT_FLOAT refer to the same Float object as ZERO, so even == finds them
     * equal; the same holds for FIFTEEN_F, SIXTEEN_F and SEVENTEEN_F.
     */
    Float DEFAULT_ZERO = ZERO;
    /**
     * Set by a method call rather than a literal, so it is not a compile-time constant and reading
     * it runs the interface initializers.
     */
    String DYNAMIC_TEXT_KEY = dynamicTextKey();
    Float DEFAULT_FLOAT = DEFAULT_ZERO;
    Float TWO_F = 2f;
    Float THREE_F = 3f;
    Float FOUR_F = 4f;
    Float FIVE_F = 5f;
    Float SIX_F = 6f;
    Float SEVEN_F = 7f;
    Float EIGHT_F = 8f;
    Float NINE_F = 9f;
    Float TEN_F = 10f;
    Float ELEVEN_F = 11f;
    Float TWELVE_F = 12f;
    Float TWELVE_POINT_ONE_F = 12.1f;
    Float THIRTEEN_F = 13f;
    Float FOURTEEN_F = 14f;
    Float FIFTEEN_F = FIFTEEN;
    Float SIXTEEN_F = SIXTEEN;
    Float SEVENTEEN_F = SEVENTEEN;
    Float EIGHTEEN_F = 18f;
    ColorFilter TEMP_COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * Creating this Bitmap needs the Android graphics runtime, and it happens as soon as the
     * interface is initialized.
     */
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    static String dynamicTextKey() {
        return "dynamic_text";
    }
}

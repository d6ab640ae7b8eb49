/*
 * Static helpers for reading attributes inflated from XML. Each getter first checks the parser for
 * the attribute in the Android namespace and reads the TypedArray only if it is present, otherwise
 * returning the supplied default.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/** Wrapper class for {@link TypedArray} attribute reading. */
public final class AttributeReader {

  public static TypedArray obtainStyledAttributes(
      Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
    // With no theme, attributes come straight from the resources. Otherwise the theme resolves
    // them, with no default style attribute or resource.
    if (theme == null) {
      return resources.obtainAttributes(set, attrs);
    } else {
      return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
  }

  public static float getFloatAttribute(
      TypedArray typedArray,
      XmlPullParser parser,
      String attribute,
      int resId,
      float defValue) {
    boolean hasAttribute = hasAttribute(parser, attribute);
    return hasAttribute ? typedArray.getFloat(resId, defValue) : defValue;
  }

  public static boolean hasAttribute(XmlPullParser parser, String attribute) {
    String androidns = "http://schemas.android.com/apk/res/android";
    return parser.getAttributeValue(androidns, attribute) != null;
  }

  public static int getIntAttribute(
      TypedArray typedArray, XmlPullParser parser, String attribute, int resId, int defValue) {
    boolean hasAttribute = hasAttribute(parser, attribute);
    return hasAttribute ? typedArray.getInt(resId, defValue) : defValue;
  }

  public static String getStringAttribute(
      TypedArray typedArray,
      XmlPullParser parser,
      String attribute,
      int resId) {
    // Unlike the other getters, this returns null rather than a caller default when the attribute
    // is absent.
    return hasAttribute(parser, attribute) ? typedArray.getString(resId) : null;
  }

  public static yo loadComplexColor(
      TypedArray a, XmlPullParser parser, Resources.Theme theme, String name, int index) {
    if (hasAttribute(parser, name)) {
      TypedValue value = new TypedValue();
      a.getValue(index, value);

      // A value in the inline color type range is returned directly from its raw data, with no
      // resource lookup.
      if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
          && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        return new yo(null, null, value.data);
      } else {
        // Try to load complex color.
        Resources resources = a.getResources();
        // Otherwise the value is treated as a resource reference, giving 0 when it has none.
        int complexResId = a.getResourceId(index, 0);
        yo complexColorCompat = null;
        try {
          complexColorCompat = yo.a(resources, complexResId, theme);
        } catch (Exception e) {
          // Inflation errors are logged and swallowed, so the method falls through to the final
          // default return.
          Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
        }
        if (complexColorCompat != null) {
          return complexColorCompat;
        }
      }
    }
    // Reached when the attribute is absent, or when the complex load threw or returned null.
    return new yo(null, null, 0);
  }
}

/*
 * Thin static wrappers that forward drawable inflation and TypedArray configuration queries
 * straight to the framework. They add no logic of their own, so any IOException or
 * XmlPullParserException from the parser reaches the caller unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Helpers for Drawable inflation calls.
 */
public final class DrawableUtils {

    public static int getChangingConfigs(TypedArray typedArray) {
        return typedArray.getChangingConfigurations();
    }

    public static void inflateDrawable(
            Drawable drawable,
            Resources res,
            XmlPullParser parser,
            AttributeSet attrs,
            Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        // Fills an existing drawable from the parser, resolving themed attributes against the
        // theme.
        drawable.inflate(res, parser, attrs, theme);
    }

    public static Drawable createDrawableFromXml(
            Resources res,
            XmlPullParser parser,
            AttributeSet attrs,
            Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        // The parser must already be positioned at the drawable's start tag; the element name
        // decides which Drawable subclass is created.
        return Drawable.createFromXmlInner(res, parser, attrs, theme);
    }
}

/*
 * Static forwarders between Spanned text and HTML strings, passing each option flag and handler
 * through unchanged.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** HTML helpers around the framework Html APIs. */
public final class HtmlUtils {

  public static String toHtmlString(Spanned spanned, int options) {
    return Html.toHtml(spanned, options);
  }

  public static Spanned fromHtmlString(String value, int options) {
    // HtmlCompat chooses the platform call that matches the running API level.
    return HtmlCompat.fromHtml(value, options);
  }

  public static Spanned fromHtmlWithHandlers(
      String value,
      int options,
      Html.ImageGetter imageGetter,
      Html.TagHandler tagHandler
  ) {
    // The overload with option flags and handlers needs API level 24 or above.
    return Html.fromHtml(value, options, imageGetter, tagHandler);
  }
}

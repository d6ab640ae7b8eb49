/*
 * Sets the link URI on an Android ContentInfo.Builder; ContentInfo exists from API level 31.
 */
package unnamed;

import android.net.Uri;
import android.view.ContentInfo;

public final class ContentInfoHelper {
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}

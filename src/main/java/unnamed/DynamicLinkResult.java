package unnamed;

import android.net.Uri;

/**
 * The outcome of building a short dynamic link: the short link to share.
 */
public interface DynamicLinkResult {
    Uri getShortLink();
}

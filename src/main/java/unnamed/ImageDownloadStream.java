/*
 * Keeps an image URL, a volatile input stream field and a task field. close passes the stream to
 * the Firebase messaging helper and logs a NullPointerException instead of throwing it.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.firebase_messaging.zzm;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;

/**
 * Holds the download stream of an image URL and closes it.
 */
public final class ImageDownloadStream implements Closeable {
    public final URL url;

    public ImageDownloadStream(URL url) {
        this.url = url;
    }

    public volatile InputStream inputStream;

    public CompletionSource imageTask;

    @Override
    public final void close() {
        try {
            zzm.zza(this.inputStream);
        } catch (NullPointerException e) {
            Log.e("FirebaseMessaging", "Failed to close the image download stream.", e);
        }
    }
}

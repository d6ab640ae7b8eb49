/*
 * Base fetcher that opens a content Uri through a subclass-provided loader and reports the outcome
 * to a callback. loadData asks loadResource for the data, stores it in cachedData and then calls
 * onDataReady. If the Uri cannot be found, it logs and calls onLoadFailed instead. cleanup later
 * hands the stored data to the subclass's close. Subclasses supply only the two abstract methods;
 * cancel does nothing and the source is always reported as local.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    /**
     * Set only after a successful load, and closed by cleanup; it stays null if loading failed or
     * never ran.
     */
    public T cachedData;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public abstract void close(T t) throws IOException;

    public abstract Object loadResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void cleanup() {
        T t = this.cachedData;
        if (t != null) {
            try {
                // An IOException from close is caught and dropped, so cleanup never passes it on.
                close(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final void cancel() {
        // This fetcher does not support cancellation.
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> dataCallback) {
        T loadResource;
        try {
            // Unchecked cast: a subclass returning the wrong type is not caught here, only later
            // where the data is used.
            loadResource = (T) loadResource(this.contentResolver, this.uri);
            this.cachedData = loadResource;
        } catch (FileNotFoundException e) {
            // Logs only when the tag is enabled at debug level (3 is Log.DEBUG).
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            dataCallback.onLoadFailed(e);
            return;
        }
        // Reached only when loading succeeded, because the failure path returns early.
        dataCallback.onDataReady(loadResource);
    }
}

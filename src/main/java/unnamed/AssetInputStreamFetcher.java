/*
 * Fills in the asset-fetching hooks for InputStream data: open asks the AssetManager for the
 * stream at the given path, close2 closes whatever object open returned, and getDataClass reports
 * InputStream.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetInputStreamFetcher extends AssetFetcherBase {
    @Override
    public final void close2(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public AssetInputStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}

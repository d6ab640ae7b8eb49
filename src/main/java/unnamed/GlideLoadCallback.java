/*
 * Receives the outcome of one Glide data fetch started by a SourceLoadGenerator and passes it to
 * the generator's callback. Both methods first check that the generator's current loadData is
 * still the one this callback was built for, so results from a replaced load are dropped. Data
 * that the disk cache strategy allows to be cached is stored on the generator and the work is
 * rescheduled. Otherwise the data goes straight to onFetcherReady.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public final class GlideLoadCallback implements ResourceFetcher.Callback<Object>
{
    public final SourceLoadGenerator target;
    public final ModelLoader.LoadData loadData;

    public GlideLoadCallback(final SourceLoadGenerator generator, final ModelLoader.LoadData loadData) {
        this.target = generator;
        this.loadData = loadData;
    }

    @Override
    public void onLoadFailed(final Exception e) {
        final ModelLoader.LoadData current = this.target.loadData;
        // Compares by reference, so an equal but distinct LoadData instance counts as stale.
        if (!(current != null && current == this.loadData)) {
            return;
        }
        final ResourceFetcher fetcher = this.loadData.fetcher;
        target.callback.onFetcherFailed(this.target.originalKey, e, fetcher, fetcher.getDataSource());
    }

    @Override
    public void onDataReady(final Object o) {
        final ModelLoader.LoadData current = this.target.loadData;
        if (!(current != null && current == this.loadData)) {
            return;
        }
        final DiskCacheStrategy p = this.target.helper.diskCacheStrategy;
        // Null data is never cached; it is passed on to onFetcherReady as is.
        if (o != null && p.isDataCacheable(this.loadData.fetcher.getDataSource())) {
            this.target.dataToCache = o;
            this.target.callback.reschedule();
        } else {
            final ResourceFetcher fetcher = this.loadData.fetcher;
            this.target.callback.onFetcherReady(this.loadData.sourceKey, o, fetcher, fetcher.getDataSource(), this.target.originalKey);
        }
    }
}

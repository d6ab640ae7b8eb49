/*
 * The search is resumable: sourceIdIndex, resourceClassIndex and modelLoaderIndex persist between
 * calls to startNext, so each call picks up after the last loader it tried. For every cache key
 * and every candidate resource class it builds a disk cache key and looks up a file; on a hit it
 * walks the model loaders registered for that file. Results and failures go to the callback tagged
 * as coming from the resource disk cache.
 */
package unnamed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.provider.ModelToResourceClassCache;
import com.bumptech.glide.util.MultiClassKey;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Looks for transformed resources of the current load in the disk cache and starts
 * fetching from the first cache file that one of the model loaders can handle.
 */
public final class ResourceCacheGenerator implements FetcherGenerator, Fetcher.FetchCallback<Object> {
    public int sourceIdIndex;
    public SourceKey sourceKey;
    public List<com.bumptech.glide.load.model.d<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public volatile com.bumptech.glide.load.model.d.a_2<?> loadData;
    public File cacheFile;
    public ResourceDiskKey currentKey;
    /**
     * Starts at -1 so the first advance lands on class 0 of the first source key.
     */
    public int resourceClassIndex = -1;
    public final LoadHelper<?> helper;
    public final FetcherGenerator.GeneratorCallback callback;

    public ResourceCacheGenerator(LoadHelper<?> helper, FetcherGenerator.GeneratorCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        ArrayList sourceIds = helper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }

        LoadHelper<?> loadHelper = this.helper;
        Registry registry = loadHelper.glideContext.b;
        Class modelClass = loadHelper.model.getClass();
        Class<?> resourceClass = loadHelper.resourceClass;
        Class<?> transcodeClass = loadHelper.transcodeClass;
        ModelToResourceClassCache cache = registry.h;
        // A shared spare key is taken with getAndSet(null), so no other thread reuses the same
        // object while it is refilled, and is handed back with set once the lookup is done.
        MultiClassKey key = cache.a.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            key.a = modelClass;
            key.b = resourceClass;
            key.c = transcodeClass;
        }
        List resourceClasses;
        synchronized (cache.b) {
            resourceClasses = cache.b.getOrDefault(key, null);
        }
        cache.a.set(key);
        if (resourceClasses == null) {
            // Collects every resource class that can be transcoded to the requested class
            ArrayList found = new ArrayList<>();
            resourceClasses = found;
            for (Class dataClass : (ArrayList<Class>) registry.a.a(modelClass)) {
                for (Class candidate : (ArrayList<Class>) registry.c.b(dataClass, resourceClass)) {
                    if (!registry.f.b(candidate, transcodeClass).isEmpty() && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
            // The computed list is stored read-only so later loads with the same three classes
            // skip this search.
            registry.h.a(modelClass, resourceClass, transcodeClass, Collections.unmodifiableList(resourceClasses));
        }
        // Finding no candidate class is an error unless the target class is File, in which case it
        // simply returns false.
        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(this.helper.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from "
                        + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
            }
            return false;
        }

        while (true) {
            List<com.bumptech.glide.load.model.d<File, ?>> loaders = this.modelLoaders;
            if (loaders != null && this.modelLoaderIndex < loaders.size()) {
                this.loadData = null;
                boolean started = false;
                // modelLoaderIndex is advanced before each try, so a later call resumes with the
                // next loader; a loader counts only if it yields load data whose data class has a
                // load path, and false here means this file's remaining loaders were all tried.
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    com.bumptech.glide.load.model.d<File, ?> modelLoader = this.modelLoaders.get(this.modelLoaderIndex++);
                    this.loadData = modelLoader.b(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.c.getDataClass()) != null) {
                        this.loadData.c.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }

            // Resource classes advance fastest: with 2 source keys and 3 classes the order is
            // (0,0), (0,1), (0,2), (1,0) and so on, and false is returned after (1,2).
            if (++resourceClassIndex >= resourceClasses.size()) {
                if (++sourceIdIndex >= sourceIds.size()) {
                    return false;
                }
                resourceClassIndex = 0;
            }

            SourceKey sourceId = (SourceKey) sourceIds.get(this.sourceIdIndex);
            Class candidateClass = (Class) resourceClasses.get(this.resourceClassIndex);
            ResourceTransformation transformation = this.helper.getTransformation(candidateClass);
            LoadHelper<?> current = this.helper;
            currentKey = new ResourceDiskKey(
                    current.glideContext.a, sourceId, current.signature,
                    current.width, current.height, transformation, candidateClass, current.options);
            // The key combines source, signature, size, transformation, resource class and
            // options, so a file is found only when all of them match.
            File file = ((DiskCacheJob.CacheProvider) current.diskCacheProvider).getDiskCache().get(currentKey);
            this.cacheFile = file;
            // On a miss the loop simply moves to the next class or source.
            if (file != null) {
                sourceKey = sourceId;
                this.modelLoaders = this.helper.glideContext.b.g(file);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public void cancel() {
        // loadData is volatile, so it is read once to keep the check and the cancel on the same
        // object.
        com.bumptech.glide.load.model.d.a_2<?> current = loadData;
        if (current != null) {
            current.c.cancel();
        }
    }

    @Override
    public void onLoadFailed(Exception exception) {
        callback.onFetchFailed(currentKey, exception, loadData.c, SourceType.RESOURCE_DISK_CACHE);
    }

    @Override
    public void onDataReady(Object data) {
        // Success reports the matched source key as the data's key and the disk cache key
        // separately, while failure reports only the disk cache key.
        callback.onFetchReady(sourceKey, data, loadData.c, SourceType.RESOURCE_DISK_CACHE, currentKey);
    }
}

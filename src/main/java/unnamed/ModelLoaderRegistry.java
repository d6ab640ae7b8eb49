/*
 * Holds an f instance built from a factory pool alongside an empty ModelLoaderMap. getLoaders
 * forwards to modelLoaders while holding this registry's monitor, so lookups from different
 * threads run one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final ModelLoaderMap loaderMap;
    public final com.bumptech.glide.load.model.f modelLoaders;

    public ModelLoaderRegistry(FactoryPools.SimpleFactoryPool pool) {
        com.bumptech.glide.load.model.f factory = new com.bumptech.glide.load.model.f(pool);
        this.loaderMap = new ModelLoaderMap();
        this.modelLoaders = factory;
    }

    public final synchronized ArrayList getLoaders(Class modelClass) {
        return modelLoaders.e(modelClass);
    }

    public static final class ModelLoaderMap {
        /**
         * Raw-typed map that is empty at construction.
         */
        public final HashMap entries = new HashMap<>();

        /**
         * Wraps a list of loaders for one model type and keeps the list reference as given.
         */
        public static final class LoaderBucket<Model> {
            public final List<com.bumptech.glide.load.model.d<Model, ?>> loaders;

            public LoaderBucket(List<com.bumptech.glide.load.model.d<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }

    }
}

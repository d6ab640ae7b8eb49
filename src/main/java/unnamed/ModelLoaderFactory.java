/*
 * Builds a model loader for T models producing Y data, given the multi-model loader factory.
 */
package unnamed;

public interface ModelLoaderFactory<T, Y>
{
    com.bumptech.glide.load.model.ModelLoader<T, Y> build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory);
}

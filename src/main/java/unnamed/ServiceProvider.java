/*
 * Looks up components by class: directly, as the full set of matches, or through provider objects
 * that defer the lookup.
 */
package unnamed;

import java.util.Set;

public interface ServiceProvider {

    <T> InstanceProvider<Set<T>> getSetProvider(Class<T> cls);

    <T> T get(Class<T> cls);

    <T> Set<T> getAll(Class<T> cls);

    <T> InstanceProvider<T> getProvider(Class<T> cls);

    <T> DeferredProvider<T> getLazyProvider(Class<T> cls);
}

/*
 * Builds StringPair component descriptors. One has a factory that yields a fixed id and version.
 * The other has a factory that derives the value from a Context through a NameProvider, and it
 * declares a Context dependency.
 */
package unnamed;

import android.content.Context;
import com.google.firebase.components.ComponentFactory;

public final class LibraryComponents {
    public static ComponentDescriptor<?> createVersionComponent(String id, String version) {
        VersionInfo versionInfo = new VersionInfo(id, version);
        ComponentDescriptor.Builder<StringPair> builder = ComponentDescriptor.builder(StringPair.class);
        builder.type = 1;
        builder.factory = new ValueFactory(versionInfo);
        return builder.build();
    }

    public static ComponentDescriptor<?> createContextComponent(String id, NameProvider<Context> nameProvider) {
        ComponentFactory factory = new WalletDependencyFactory(id, nameProvider);
        ComponentDescriptor.Builder<StringPair> builder = ComponentDescriptor.builder(StringPair.class);
        builder.type = 1;
        ContextDependency dependency = new ContextDependency(Context.class, 1, 0);
        builder.add(dependency);
        builder.factory = factory;
        return builder.build();
    }

    /**
     * Supplies the string for a component from the given Context.
     */
    public interface NameProvider<T> {
        String getName(Context context);
    }
}

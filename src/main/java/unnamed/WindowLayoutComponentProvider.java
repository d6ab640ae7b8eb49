/*
 * Decides whether the window-extensions layout component can be used, and hands it out.
 * isExtensionSupported runs reflective checks against a class loader. The loader in
 * WindowLayoutComponentLoader calls it before fetching the component, and getWindowLayoutComponent
 * returns what the wrapped loader produced, cast to WindowLayoutComponent.
 */
package unnamed;

import android.os.Build;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Provides access to the {@link WindowLayoutComponent} implementation if available.
 */
public final class WindowLayoutComponentProvider {
    public static final WindowLayoutComponentProvider INSTANCE = new WindowLayoutComponentProvider();

    /**
     * Wraps the shared loader instance; getWindowLayoutComponent reads its value.
     */
    public static final LazyValue windowLayoutComponentLazy = kotlin.b.b(WindowLayoutComponentLoader.INSTANCE);

    /**
     * Returns true when all reflective checks against the given class loader pass on API 24 and up.
     */
    public static final boolean isExtensionSupported(WindowLayoutComponentProvider provider, ClassLoader loader) {
        // Starts false and becomes true only when every check passes.
        boolean supported = false;
        // Below API 24 no check runs and the result is false.
        if (Build.VERSION.SDK_INT >= 24) {
            // The checks run in a fixed order: provider, then extensions, then layout component,
            // then layout feature. Each later check is built and run only when the one before
            // returned true.
            WindowExtensionsProviderCheck providerCheck = new WindowExtensionsProviderCheck(loader);
            boolean providerValid = false;
            try {
                // The checks may throw these checked exceptions from reflective lookups.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                if (false) {
                    throw (NoSuchMethodException) null;
                }
                // invoke returns a boxed Boolean; a missing class or method during the check
                // counts as false instead of propagating.
                providerValid = (Boolean) providerCheck.invoke();
            } catch (ClassNotFoundException | NoSuchMethodException e) {
            }
            if (providerValid) {
                WindowExtensionsCheck extensionsCheck = new WindowExtensionsCheck(loader);
                boolean extensionsValid = false;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    if (false) {
                        throw (NoSuchMethodException) null;
                    }
                    extensionsValid = (Boolean) extensionsCheck.invoke();
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                }
                if (extensionsValid) {
                    WindowLayoutComponentCheck componentCheck = new WindowLayoutComponentCheck(loader);
                    boolean componentValid = false;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        if (false) {
                            throw (NoSuchMethodException) null;
                        }
                        componentValid = (Boolean) componentCheck.invoke();
                    } catch (ClassNotFoundException | NoSuchMethodException e) {
                    }
                    if (componentValid) {
                        LayoutFeatureCheck featureCheck = new LayoutFeatureCheck(loader);
                        boolean featureValid = false;
                        try {
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            if (false) {
                                throw (NoSuchMethodException) null;
                            }
                            featureValid = (Boolean) featureCheck.invoke();
                        } catch (ClassNotFoundException | NoSuchMethodException e) {
                        }
                        // Example: on API 30, with the first three checks true and the feature
                        // check false, the method returns false.
                        if (featureValid) {
                            supported = true;
                        }
                    }
                }
            }
        }
        return supported;
    }

    public static final boolean isPublic(WindowLayoutComponentProvider provider, Method method) {
        // True when the method's modifiers include public.
        return Modifier.isPublic(method.getModifiers());
    }

    /**
     * Returns the implementation of {@link WindowLayoutComponent} if found or null otherwise.
     */
    public static WindowLayoutComponent getWindowLayoutComponent() {
        // Yields null when the loader found no component, so callers must handle null.
        return (WindowLayoutComponent) windowLayoutComponentLazy.getValue();
    }

}

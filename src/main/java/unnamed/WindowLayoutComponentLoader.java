/*
 * Zero-argument function that tries to get the platform WindowLayoutComponent;
 * WindowLayoutComponentProvider wraps its INSTANCE. It returns null when there is no class loader,
 * when the provider's reflective support checks fail, or when the extensions throw
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;
import kotlin.jvm.internal.Lambda;

public final class WindowLayoutComponentLoader extends Lambda implements ZeroArgFunction {
    public static final WindowLayoutComponentLoader INSTANCE = new WindowLayoutComponentLoader();

    public WindowLayoutComponentLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return loadWindowLayoutComponent();
    }

    public static WindowLayoutComponent loadWindowLayoutComponent() {
        ClassLoader loader = WindowLayoutComponentProvider.class.getClassLoader();
        if (loader == null) {
            return null;
        }

        if (!WindowLayoutComponentProvider.isExtensionSupported(WindowLayoutComponentProvider.INSTANCE, loader)) {
            return null;
        }

        try {
            // Reached only after all support checks have passed.
            return WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
        } catch (UnsupportedOperationException ignored) {
            // No layout component is available; fall through to null.
        }

        return null;
    }
}

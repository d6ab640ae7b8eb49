/*
 * Editable factory that wraps new text in a ChangeWatcherSpannable when the platform class
 * DynamicLayout$ChangeWatcher can be loaded, and otherwise builds editables the default way.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.Editable;

public final class ChangeWatcherEditableFactory extends Editable.Factory {
    /**
     * Static and shared by every instance: each constructor call sets it again, and it stays null
     * when the lookup throws.
     */
    public static Class<?> changeWatcherClass;
    public static volatile ChangeWatcherEditableFactory instance;
    public static final Object LOCK = new Object();

    @SuppressLint("PrivateApi")
    public ChangeWatcherEditableFactory() {
        try {
            // Passing false loads the class without running its static initializer.
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherEditableFactory.class.getClassLoader());
        } catch (Throwable th2) {
            // not available: newEditable falls back to the default factory
        }
    }

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = changeWatcherClass;
        // The class found by the constructor is passed to every spannable this factory creates.
        return cls != null ? new ChangeWatcherSpannable(cls, charSequence) : super.newEditable(charSequence);
    }
}

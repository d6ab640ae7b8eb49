/*
 * Supplies a preferences file from a wrapped provider. It checks a value derived from the file's
 * name against preferences_pb and throws IllegalStateException naming the file when they differ.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesFileSupplier extends Lambda implements ZeroArgFunction {
    public final ZeroArgFunction<File> fileProvider;

    public PreferencesFileSupplier(PreferencesFileLocator locator) {
        super(0);
        this.fileProvider = locator;
    }

    @Override
    public final Object invoke() {
        // The provider is called on every invoke, so each call fetches and checks the file again.
        File file = this.fileProvider.invoke();
        File checkedFile = file;
        Intrinsics.checkNotNullParameter(checkedFile, "<this>");
        String name = checkedFile.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        if (Intrinsics.areEqual(kotlin.text.d.J(name, ""), "preferences_pb")) {
            return file;
        }
        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
    }
}

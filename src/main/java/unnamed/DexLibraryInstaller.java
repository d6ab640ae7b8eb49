/*
 * Installs dex files and native library paths into a class loader by delegating to DexPatchHelper.
 * The variant value picks which helper routine runs and which PatchStep argument it receives.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;

public final class DexLibraryInstaller implements MultiDexInstaller {
    public final int variant;

    public DexLibraryInstaller(final int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean installDexes(final ClassLoader classLoader, final File file, final File file2, final boolean b) {
        // Only variant 2 selects patchDexes. Every other variant, 1 included, takes the
        // element-based route and passes a new variant-1 installer, the name "path" and
        // DexPatchHelper(4).
        switch (this.variant) {
            case 2: {
                return DexPatchHelper.patchDexes(classLoader, file, file2, b);
            }
            default: {
                return DexPatchHelper.patchDexesWithElements(classLoader, file, file2, b, new DexLibraryInstaller(1), "path", new DexPatchHelper(4));
            }
        }
    }

    @Override
    public final void installNativeLibraries(final ClassLoader classLoader, final HashSet set) {
        // Variant 2 passes PatchStep(1); any other variant passes PatchStep(2).
        switch (this.variant) {
            case 2: {
                DexPatchHelper.patchNativeLibraries(classLoader, set, new PatchStep(1));
                return;
            }
            default: {
                DexPatchHelper.patchNativeLibraries(classLoader, set, new PatchStep(2));
                return;
            }
        }
    }
}

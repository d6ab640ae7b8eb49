/*
 * Provides, through one shared instance, the Context's no-backup files directory. The parameter
 * and the returned File are each handed to a Checks call with a label naming them.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider instance = new NoBackupDirProvider();

    public final File getNoBackupDir(Context context) {
        Checks.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Checks.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}

/*
 * Keeps event payloads as files in two subdirectories of the app's private files directory, one
 * for metric events and one for crash events. Each method picks its directory from an eventType
 * string: exactly "MetricEvent" selects the metric directory and any other value selects the crash
 * directory, except getLastModified, which always looks in the metric directory. Files are
 * addressed by bare name within the chosen directory. writeFile appends UTF-8 text, readFile
 * returns the whole content, and listFiles, renameFile and deleteFile manage the entries. Failed
 * writes, reads and renames surface as a plain Exception whose message names the file.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EventFileStore {
    
    public final File crashEventDir;
    public final File metricEventDir;

    /**
     * Paths are built by appending to the files directory path. mkdir creates only that last level
     * and its result is ignored, so a directory that already exists is simply reused.
     */
    public EventFileStore(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final File metricEventDir = new File(context.getFilesDir().toString() + "/MetricEvent");
        this.metricEventDir = metricEventDir;
        metricEventDir.mkdir();
        final File crashEventDir = new File(context.getFilesDir().toString() + "/CrashEvent");
        this.crashEventDir = crashEventDir;
        crashEventDir.mkdir();
    }

    public final ArrayList listFiles(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        File currDirectory = eventType.equals("MetricEvent") ? metricEventDir : crashEventDir;
        String[] list = currDirectory.list();
        // File.list returns null when the directory is missing or unreadable; this check then
        // throws NullPointerException instead of returning an empty list. An empty directory gives
        // an empty array, which is passed to a_2.n, and that call's result is returned.
        Intrinsics.checkNotNullExpressionValue(list, "currDirectory.list()");
        return kotlin.collections.a_2.n(list);
    }

    public final void deleteFile(String fileName, String eventType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        File currDirectory = eventType.equals("MetricEvent") ? metricEventDir : crashEventDir;
        // The result of delete is ignored, so a missing file is passed over without an error.
        new File(currDirectory, fileName).delete();
    }

    public final void renameFile(String currFileName, String newFileName, String eventType) throws Exception {
        Intrinsics.checkNotNullParameter(currFileName, "currFileName");
        Intrinsics.checkNotNullParameter(newFileName, "newFileName");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        File currDirectory = eventType.equals("MetricEvent") ? metricEventDir : crashEventDir;
        // Both names resolve inside the same directory; a false result from renameTo becomes an
        // Exception naming both files.
        if (!new File(currDirectory, currFileName).renameTo(new File(currDirectory, newFileName))) {
            throw new Exception(CommonUtils2.concatFour("Unable to rename file from ", currFileName, " to ", newFileName));
        }
    }

    public final long getLastModified(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File currDirectory = metricEventDir;
        // File.lastModified gives 0 when the file does not exist.
        return new File(currDirectory, fileName).lastModified();
    }

    public final void writeFile(String fileName, String data, String eventType) throws Exception {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(data, "data");
        // The constant is on the left, so a null eventType selects the crash directory here
        // without throwing.
        File file = "MetricEvent".equals(eventType) ? metricEventDir : crashEventDir;
        try {
            // Opened in append mode, so repeated writes to one name concatenate; a missing file is
            // created.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(file, fileName), true);
            try {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                try {
                    Charset UTF_8 = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
                    byte[] bytes = data.getBytes(UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    bufferedOutputStream.write(bytes);
                } catch (Throwable cause) {
                    // On failure, each stream is passed to CloseableUtils.closeFinally with the
                    // failure, inner stream before outer, and the throwable is then rethrown.
                    CloseableUtils.closeFinally(bufferedOutputStream, cause);
                    throw cause;
                }
                // The buffered stream is closed before the file stream; if that close throws, the
                // outer catch still closes the file stream.
                CloseableUtils.closeFinally(bufferedOutputStream, null);
            } catch (Throwable cause) {
                CloseableUtils.closeFinally(fileOutputStream, cause);
                throw cause;
            }
            CloseableUtils.closeFinally(fileOutputStream, null);
        } catch (IOException e) {
            // Only IOException is wrapped, and the message includes the full data written.
            throw new Exception(CommonUtils2.concatFour("Unable to write data to file with file name: ", fileName, " and data: ", data), e);
        }
    }

    public final String readFile(String fileName, String eventType) throws Exception {
        // fileName is not null-checked here, unlike in the other methods.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        File file = eventType.equals("MetricEvent") ? metricEventDir : crashEventDir;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            FileInputStream fileInputStream = new FileInputStream(new File(file, fileName));
            try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                try {
                    InputStreamReader reader = new InputStreamReader(bufferedInputStream, StandardCharsets.UTF_8);
                    // Reads one char at a time until read returns -1, so an empty file yields an
                    // empty string.
                    while (true) {
                        int read = reader.read();
                        if (read != -1) {
                            stringBuilder.append((char) read);
                        } else {
                            break;
                        }
                    }
                } catch (Throwable cause) {
                    CloseableUtils.closeFinally(bufferedInputStream, cause);
                    throw cause;
                }
                CloseableUtils.closeFinally(bufferedInputStream, null);
            } catch (Throwable cause) {
                CloseableUtils.closeFinally(fileInputStream, cause);
                throw cause;
            }
            CloseableUtils.closeFinally(fileInputStream, null);
        } catch (IOException e) {
            throw new Exception("Error occured when trying to read file with file name: ".concat(fileName), e);
        }
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "stringBuilder.toString()");
        return sb;
    }
}

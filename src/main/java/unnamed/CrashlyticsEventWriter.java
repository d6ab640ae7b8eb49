/*
 * Stores Crashlytics report and event files as UTF-8 text through a StorageProvider's directories.
 * listAllFiles merges the priority, native and regular report folders into one ordered list, and
 * deleteFiles removes a given list. persistEvent encodes an event as JSON, writes it into its
 * session folder under a numbered name, and then trims that folder to the event limit read from
 * the settings. The static readFile and writeFile helpers do the disk I/O, and eventCounter is
 * shared by every persistEvent call on the same instance.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.firebase.sessions.settings.SettingsProvider;

public final class CrashlyticsEventWriter {

    public static final CrashlyticsReportJsonTransform TRANSFORM = new CrashlyticsReportJsonTransform();
    public static final int MAX_EVENT_FILES = 15;

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final SortingComparator FILE_COMPARATOR = new SortingComparator(5);
    public static final SessionFileFilter SESSION_FILE_FILTER = new SessionFileFilter();

    /**
     * Numbers event files for this instance; getAndIncrement gives each call its own number even
     * when calls come from several threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final StorageProvider fileStore;
    public final SettingsProvider settingsProvider;

    /**
     * Reads the whole file into memory in 8 KB chunks, stopping at end of stream, then decodes all
     * the bytes at once as UTF-8 so a multi-byte character split across chunks still decodes
     * correctly.
     */
    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (final FileInputStream fis = new FileInputStream(file)) {
            int read;
            while ((read = fis.read(buffer)) > 0) {
                bos.write(buffer, 0, read);
            }
            return new String(bos.toByteArray(), UTF_8);
        }
    }

    /**
     * Replaces any existing content rather than appending; try-with-resources closes the writer
     * and its stream even when the write throws.
     */
    public static void writeFile(File file, String contents) throws IOException {
        try (final OutputStreamWriter writer =
                     new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(contents);
        }
    }

    public CrashlyticsEventWriter(StorageProvider storageProvider, SettingsController settingsProvider) {
        this.fileStore = storageProvider;
        this.settingsProvider= settingsProvider;
    }

    /**
     * Priority and native reports are merged and sorted as one group, and the regular reports are
     * sorted on their own and appended, so files from the first two folders always come before
     * every regular report.
     */
    public final ArrayList listAllFiles() {
        final ArrayList truncatedSessionFiles = new ArrayList();

        truncatedSessionFiles.addAll(StorageProvider.safeArrayToList(((File) fileStore.priorityReportsDir).listFiles()));
        truncatedSessionFiles.addAll(StorageProvider.safeArrayToList(((File) fileStore.nativeReportsDir).listFiles()));

        Collections.sort(truncatedSessionFiles, FILE_COMPARATOR);

        List<File> allSessionFiles = StorageProvider.safeArrayToList(((File) fileStore.reportsDir).listFiles());
        Collections.sort(allSessionFiles, FILE_COMPARATOR);

        truncatedSessionFiles.addAll(allSessionFiles);
        return truncatedSessionFiles;
    }

    /**
     * File.delete returns false instead of throwing, and that result is not checked here.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * The encode, name, write, trim order matters: the trim runs after the new file exists, so the
     * new event counts toward the limit.
     */
    public final void persistEvent(CrashlyticsReport.Session.Event event, String sessionId, boolean isFatal) {
        // Read on every call, so a settings change takes effect on the next persisted event.
        final int maxEventFiles = ((SettingsController) settingsProvider)
                .settings
                .get()
                .getSessionData()
                .maxCustomExceptionEvents;

        final StringWriter writer = new StringWriter();
        try {
            CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER.encode(writer, event);
        } catch (IOException ignored) {
            // whatever was serialized before the failure is still persisted
        }
        final String contents = writer.toString();

        // Example: eventNumber 42 with isFatal true builds the parts "event", "0000000042" and
        // "_"; zero padding to ten digits keeps name order equal to number order.
        final int eventNumber = eventCounter.getAndIncrement();
        final String fileName = StringHelper.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(eventNumber)), isFatal ? "_" : "");

        try {
            // A write failure is only logged, and the trimming below still runs.
            writeFile(fileStore.getSessionFile(sessionId, fileName), contents);
        } catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        final EventFileFilter eventFileFilter = new EventFileFilter();
        final File sessionDir = new File((File) fileStore.sessionsDir, sessionId);
        // Creates the session folder if it is missing, so the listing below works on a session's
        // first event.
        sessionDir.mkdirs();
        final List<File> eventFiles = StorageProvider.safeArrayToList(sessionDir.listFiles(eventFileFilter));

        // The comparator decides which files are deleted, because the loop below always removes
        // from the front of this order.
        Collections.sort(eventFiles, new RideSortComparator(7));

        // Deletes from the front until at most maxEventFiles remain: 18 files with a limit of 15
        // delete the first 3, and a limit of 0 or less deletes them all.
        int remaining = eventFiles.size();
        for (File eventFile : eventFiles) {
            if (remaining <= maxEventFiles) {
                break;
            }

            StorageProvider.recursiveDelete(eventFile);
            remaining--;
        }
    }
}

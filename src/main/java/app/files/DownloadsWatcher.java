/*
 * Polls the device's Downloads folder on a Handler every two seconds and publishes a summary of
 * what it found in the static lastStatus field. Each run first reschedules itself, then lists the
 * folder, orders the files by their last-modified times through FileSizeComparator, and records
 * whether the first file exists, whether its path ends in ".zip", and how many entries there are.
 */
package app.files;

import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.FileSizeComparator;

public final class DownloadsWatcher {

    /**
     * Created when the class loads, so it binds to that thread's Looper, which must exist at that
     * time.
     */
    public static final Handler handler = new Handler();
    public static final DownloadsPollTask pollTask = new DownloadsPollTask();
    public static FileStatus lastStatus;

    /**
     * Builds a map from each File to its lastModified value and hands it to FileSizeComparator,
     * which decides the final order; the list is sorted in place, so it must be modifiable by
     * Collections.sort.
     */
    public static void sortByLastModified(List list) {
        HashMap map = new HashMap<>();
        for (File file : (List<File>) list) {
            map.put(file, file.lastModified());
        }
        Collections.sort(list, new FileSizeComparator(map));
    }

    private static final class DownloadsPollTask implements Runnable {
        @Override
        public final void run() {
            // Reposting first keeps polling going even if the rest of this run throws.
            handler.postDelayed(pollTask, 2000L);
            FileStatus fileStatus = new FileStatus();
            File downloadsDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS);
            List<File> fileList;
            // A missing folder is created if possible, but either way this run reports an empty
            // status.
            if (!downloadsDir.exists()) {
                if (!downloadsDir.mkdirs()) {
                    fileList = new ArrayList<>();
                } else {
                    fileList = new ArrayList<>();
                }
            } else {
                fileList = new ArrayList<>();
                File[] files = downloadsDir.listFiles();
                if (downloadsDir.isDirectory() && files != null && files.length > 0) {
                    // Arrays.asList is fixed-size but still sortable, which is all
                    // sortByLastModified needs.
                    fileList = Arrays.asList(files);
                }
                sortByLastModified(fileList);
            }
            // With no entries the status keeps its defaults: false, false and 0.
            if (!fileList.isEmpty()) {
                File earliestModifiedFile = fileList.get(0);
                fileStatus.exists = earliestModifiedFile.exists();
                fileStatus.isZip = earliestModifiedFile.getPath().endsWith(".zip");
                // listFiles also returns subdirectories, so they count too.
                fileStatus.fileCount = fileList.size();
            }
            // Replaced on every run; readers see whichever status the latest run produced.
            lastStatus = fileStatus;
        }
    }
}

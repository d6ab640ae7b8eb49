/*
 * Writes the given files into one zip archive and returns false instead of throwing on any
 * failure.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtil {
    /**
     * Each entry is named by the path's text after the last slash, so "/logs/a/app.log" becomes
     * "app.log". Two inputs with the same base name make putNextEntry throw a duplicate-entry
     * ZipException, and the method returns false. A failed run can leave a partly written zip file
     * behind.
     */
    public static boolean compressFiles(ArrayList<String> inputFiles,String zipFile) {
        try{
            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(zipFile);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            byte data[] = new byte[2048];
            try {
            for (int i = 0; i < inputFiles.size(); i++) {
                String fileName = inputFiles.get(i);
                FileInputStream fi = new FileInputStream(fileName);
                origin = new BufferedInputStream(fi, 2048);
                try {
                ZipEntry entry = new ZipEntry(fileName.substring(fileName
                        .lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                int count;
                // Copies in 2048-byte chunks, and read returns -1 at end of file.
                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
                } finally {
                origin.close();
                }
            }
            } finally {
                try {
                    // Closing the zip stream first flushes it and writes the archive's central
                    // directory, and dest is closed even if that step fails.
                    out.close();
                } finally {
                    dest.close();
                }
            }
            return true;
        } catch(Throwable th){
            final String logTag = "com.syvitia.quickride.androidapp.util.FileUtil";
            Log.e(logTag,"Error while compressing files "+inputFiles+" : ",th);
            return false;
        }
    }

}

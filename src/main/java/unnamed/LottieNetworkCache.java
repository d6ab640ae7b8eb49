/*
 * Stores downloaded animation data as files in a dedicated folder under the app cache directory,
 * naming each file from its source URL and file type.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LottieNetworkCache {
    public final CacheDirProvider contextHolder;

    public LottieNetworkCache(AppCacheDirProvider _contextHolder) {
        this.contextHolder = _contextHolder;
    }

    public static String createCacheFileName(String url, LottieFileType fileType, boolean forTempFile) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (forTempFile ? fileType.tempExtension() : fileType.extension);
    }

    public final File getCacheDirectory() {
        File cacheDir = new File(((AppCacheDirProvider) this.contextHolder).context.getCacheDir(), "lottie_network_cache");
        // A plain file with the folder's name is deleted first so that mkdirs can create the
        // directory.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public final File writeToCache(String str, InputStream inputStream, LottieFileType lottieFileType) throws IOException {
        // Always writes to the temp-flagged name and returns that file.
        File file = new File(getCacheDirectory(), createCacheFileName(str, lottieFileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    // Copies in 1 KB chunks until read returns -1. Both streams are closed in
                    // finally blocks, the input stream even when opening the output fails.
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        fileOutputStream.flush();
                        return file;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
}

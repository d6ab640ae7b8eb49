/*
 * Loads an animation composition for a URL when run as a Callable, trying a disk file cache first
 * and the network second. It returns a result object holding either the composition or the error.
 * One shared network loader, holding the file cache, is created lazily and reused by every loader.
 * Disk lookup and the final memory-cache write happen only when a cache key was given.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionLoader implements Callable {
   public final Context context;
   public final String url;
   public final String cacheKey;

   private CompositionResult callInternal() {
      CompositionResult result = null;
      LottieComposition cachedComposition = null;
      // Double-checked creation: the field is read once without the lock and again inside it, so
      // threads racing here build at most one shared loader.
      CompositionNetworkLoader loader = LottieNetworkConfig.networkLoader;
      if (loader == null) {
         synchronized (CompositionNetworkLoader.class) {
            loader = LottieNetworkConfig.networkLoader;
            if (loader == null) {
               loader = new CompositionNetworkLoader(LottieNetworkConfig.fileCache(this.context), new DefaultLottieNetworkFetcher());
               LottieNetworkConfig.networkLoader = loader;
            }
         }
      }

      if (this.cacheKey != null) {
         CompositionFileCache fileCache = loader.cache;
         Pair cachedFilePair = null;
         // Look for a cached JSON file first, then a cached ZIP file
         try {
            // The JSON name is tried before the ZIP name, so when both files exist the JSON copy
            // wins.
            File cachedFile = new File(fileCache.cacheDir(), CompositionFileCache.fileNameForUrl(this.url, CompositionFileType.JSON, false));
            if (!cachedFile.exists()) {
               cachedFile = new File(fileCache.cacheDir(), CompositionFileCache.fileNameForUrl(this.url, CompositionFileType.ZIP, false));
               if (!cachedFile.exists()) {
                  cachedFile = null;
               }
            }

            if (cachedFile != null) {
               FileInputStream stream = new FileInputStream(cachedFile);
               // A path ending in .zip is opened as a ZIP stream; any other suffix is parsed as
               // JSON.
               CompositionFileType fileType = cachedFile.getAbsolutePath().endsWith(".zip") ? CompositionFileType.ZIP : CompositionFileType.JSON;
               cachedFile.getAbsolutePath();
               Logger.a();
               cachedFilePair = new Pair<>(fileType, stream);
            }
         } catch (FileNotFoundException e) {
            cachedFilePair = null;
         }

         if (cachedFilePair != null) {
            CompositionResult cachedResult = cachedFilePair.first == CompositionFileType.ZIP ? CompositionStreams.fromZipStream(new ZipInputStream((InputStream)cachedFilePair.second), this.url) : CompositionStreams.fromJsonStream((InputStream)cachedFilePair.second, this.url);
            // A cached file that fails to parse leaves cachedComposition null, so control falls
            // through to a fresh network fetch.
            if (cachedResult.value != null) {
               cachedComposition = (LottieComposition)cachedResult.value;
            }
         }
      }

      if (cachedComposition != null) {
         result = new CompositionResult<>(cachedComposition);
      } else {
         Logger.a();
         Logger.a();
         boolean successful = false;
         CompositionResult r = null;
         CompositionFetchResult fetchResult = null;

         try {
            fetchResult = DefaultLottieNetworkFetcher.a(this.url);
            HttpURLConnection connection = fetchResult.connection;
            try {
               // Integer division keeps the status class: 200 and 204 give 2 and succeed, while
               // 304 gives 3 and 404 gives 4; an IOException reading the code also counts as
               // unsuccessful.
               if (connection.getResponseCode() / 100 == 2) {
                  successful = true;
               }
            } catch (IOException ignored) {
            }

            if (successful) {
               CompositionResult parsed = loader.parseResponse(this.url, connection.getInputStream(), connection.getContentType(), this.cacheKey);
               Logger.a();
               r = parsed;
            } else {
               r = new CompositionResult<>(new IllegalArgumentException(fetchResult.errorMessage()));
            }
         } catch (Exception e) {
            r = new CompositionResult<>(e);
         } finally {
            // Null when the fetch itself threw, leaving nothing to close; a close failure is only
            // logged and does not change r.
            if (fetchResult != null) {
               try {
                  fetchResult.close();
               } catch (IOException closeError) {
                  Logger.c("LottieFetchResult close failed ", closeError);
               }
            }

         }

         result = r;
      }

      // Only successful results with a key reach the memory cache; a failed result or a null key
      // leaves it untouched.
      if (this.cacheKey != null && result.value != null) {
         CompositionMemoryCache memoryCache = CompositionMemoryCache.instance;
         String key = this.cacheKey;
         LottieComposition composition = (LottieComposition)result.value;
         memoryCache.compositions.put(key, composition);
      }

      return result;
   }

   @Override
   public Object call() throws Exception {
      return this.callInternal();
   }

   public LottieCompositionLoader(Context context, String url, String cacheKey) {
      this.context = context;
      this.url = url;
      this.cacheKey = cacheKey;
   }
}

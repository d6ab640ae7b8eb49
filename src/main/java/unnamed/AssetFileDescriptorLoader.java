/*
 * Opens a content Uri read-only through a ContentResolver and returns it as an
 * AssetFileDescriptor, plugging into UriDataFetcher through loadResource, close and getDataClass.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A class for opening data from a {@link ContentResolver} as an {@link
 * AssetFileDescriptor}.
 */
public final class AssetFileDescriptorLoader extends UriDataFetcher {
  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  /**
   * Expects the object returned by loadResource; anything else fails the cast with
   * ClassCastException.
   */
  @Override
  public final void close(Object data) throws IOException {
    ((AssetFileDescriptor) data).close();
  }

  @Override
  public final Object loadResource(ContentResolver contentResolver, Uri uri)
      throws FileNotFoundException {
    final AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null, so a null result becomes a FileNotFoundException
    // naming the Uri.
    if (assetFileDescriptor != null) {
      return assetFileDescriptor;
    }
    throw new FileNotFoundException("FileDescriptor is null for: " + uri);
  }

  @Override
  public final Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }
}

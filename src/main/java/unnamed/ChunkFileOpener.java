/*
 * Opens one chunk file for reading. It asks the service in serviceHolder for a descriptor future,
 * waits for the result, and wraps the descriptor in a stream that closes it when the stream is
 * closed. Any failure becomes a ChunkExtractionException that carries the session id.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ExecutionException;

public final class ChunkFileOpener {
    public final DependencyProvider2 serviceHolder;

    public ChunkFileOpener(DependencyProvider2 dependencyProvider2) {
        this.serviceHolder = dependencyProvider2;
    }

    public final ParcelFileDescriptor.AutoCloseInputStream openChunkFile(int i, int i2, String str, String str2) {
        DescriptorFuture c = ((ChunkService) this.serviceHolder.get()).getChunkFileDescriptor(i, i2, str, str2);
        try {
            // await declares ExecutionException and InterruptedException; the catches below
            // rethrow both as ChunkExtractionException.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) EventNameConstants.await(c);
            // A null descriptor, or one with no underlying FileDescriptor, counts as corrupted;
            // for session 3 and chunk 7 the message names session 3 and chunkNumber 7.
            if (parcelFileDescriptor != null && parcelFileDescriptor.getFileDescriptor() != null) {
                return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
            }
            throw new ChunkExtractionException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", Integer.valueOf(i), str, str2, Integer.valueOf(i2)), i);
        } catch (ExecutionException e) {
            throw new ChunkExtractionException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", Integer.valueOf(i), str, str2, Integer.valueOf(i2)), e, i);
        } catch (InterruptedException e2) {
            throw new ChunkExtractionException("Extractor was interrupted while waiting for chunk file.", e2, i);
        }
    }
}

/*
 * Operations on data chunks tied to a ride and a streaming session: fetching and posting return an
 * ApiResponseObservable, while storing, saving, clearing, removing and failure reporting return
 * nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public interface ChunkService {
    ApiResponseObservable fetchChunk(int rideId, int chunkIndex, String chunkUrl, String streamingSessionId);

    ApiResponseObservable postRequest(HashMap params);

    void storeChunk(int data, int rideId, String chunkIndex, String streamingSessionId);

    void saveChunks(List chunks);

    void clearChunks();

    void removeChunk(int indexToRemove);

    void notifyFailure(int i, String streamingSessionId);
}

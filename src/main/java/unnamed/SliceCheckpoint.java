/*
 * Immutable value holding five fields that record where a file slice extraction stands: status,
 * path, offset, remaining bytes and previous chunk. Getters return the fields unchanged; equals,
 * hashCode and toString cover all five.
 */
package unnamed;

/**
 * Checkpoint of the file slice currently being extracted.
 */
public final class SliceCheckpoint extends FileSliceCheckpoint {

    /**
     * The extraction status of the file.
     */
    public final int fileExtractionStatus;

    /**
     * The path of the file.
     */
    public final String filePath;

    /**
     * The offset within the file.
     */
    public final long fileOffset;

    /**
     * The number of bytes remaining.
     */
    public final long remainingBytes;

    /**
     * The previous chunk.
     */
    public final int previousChunk;

    /**
     * Arguments come in a different order from the fields (status, previous chunk, offset,
     * remaining bytes, path); swapping the two long arguments still compiles.
     */
    public SliceCheckpoint(int fileExtractionStatus,
                    int previousChunk,
                    long fileOffset,
                    long remainingBytes,
                    String filePath) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public int getFileExtractionStatus() {
        return fileExtractionStatus;
    }

    @Override
    public int getPreviousChunk() {
        return previousChunk;
    }

    @Override
    public long getFileOffset() {
        return fileOffset;
    }

    @Override
    public long getRemainingBytes() {
        return remainingBytes;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof FileSliceCheckpoint) {
            FileSliceCheckpoint that = (FileSliceCheckpoint) o;
            // Any FileSliceCheckpoint can equal this one, compared through its getters; a null
            // path equals only a null path.
            return (this.fileExtractionStatus == that.getFileExtractionStatus()) &&
                    ((this.filePath == null) ? (that.getFilePath() == null) : this.filePath.equals(that.getFilePath())) &&
                    (this.fileOffset == that.getFileOffset()) &&
                    (this.remainingBytes == that.getRemainingBytes()) &&
                    (this.previousChunk == that.getPreviousChunk());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before each XOR, so field order matters; a null path contributes
        // 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= fileExtractionStatus;
        hash *= 1000003;
        hash ^= (filePath == null) ? 0 : filePath.hashCode();
        hash *= 1000003;
        // Folds the long into the int: for fileOffset 4294967297, (x>>>32)^x is 4294967296, and
        // the compound ^= keeps only the low 32 bits, so this adds 0.
        hash ^= (fileOffset >>> 32) ^ fileOffset;
        hash *= 1000003;
        hash ^= (remainingBytes >>> 32) ^ remainingBytes;
        hash *= 1000003;
        hash ^= previousChunk;
        return hash;
    }

    @Override
    public String toString() {
        return "SliceCheckpoint{"
                + "fileExtractionStatus=" + fileExtractionStatus
                + ", filePath=" + filePath
                + ", fileOffset=" + fileOffset
                + ", remainingBytes=" + remainingBytes
                + ", previousChunk=" + previousChunk
                + "}";
    }
}

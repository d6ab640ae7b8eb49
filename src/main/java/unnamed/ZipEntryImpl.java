/*
 * Value class whose six final fields, set once in the constructor, are returned by the
 * ZipEntryBase getters and drive equality, hashing and a ZipEntry{...} text form. The header byte
 * array is stored and returned as the same object, so changing its contents changes equals and
 * hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class ZipEntryImpl extends ZipEntryBase {
    public final int compressionMethod;
    public final byte[] headerBytes;
    public final boolean isEndOfArchive;
    public final boolean isPartial;
    public final String name;
    public final long size;

    @Override
    public int getCompressionMethod() {
        return this.compressionMethod;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEndOfArchive() {
        return this.isEndOfArchive;
    }

    @Override
    public boolean isPartial() {
        return this.isPartial;
    }

    @Override
    public byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    public String toString() {
        String headerBytesText = Arrays.toString(this.headerBytes);
        String name = this.name;
        int compressionMethod = this.compressionMethod;
        long size = this.size;
        boolean isPartial = this.isPartial;
        boolean isEndOfArchive = this.isEndOfArchive;
        int length = String.valueOf(name).length();
        // Capacity is the name length plus the text form of the header bytes plus 126 for labels
        // and numbers; a null name counts as "null", length 4.
        StringBuilder sb = new StringBuilder(length + 126 + headerBytesText.length());
        sb.append("ZipEntry{name=");
        sb.append(name);
        sb.append(", size=");
        sb.append(size);
        sb.append(", compressionMethod=");
        sb.append(compressionMethod);
        sb.append(", isPartial=");
        sb.append(isPartial);
        sb.append(", isEndOfArchive=");
        sb.append(isEndOfArchive);
        sb.append(", headerBytes=");
        sb.append(headerBytesText);
        sb.append("}");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ZipEntryBase can be equal, not only this class; its getters are compared field by
        // field.
        if (!(obj instanceof ZipEntryBase)) {
            return false;
        }
        ZipEntryBase other = (ZipEntryBase) obj;
        String name = this.name;
        // Two null names count as equal; a null name never equals a non-null one.
        if (name == null ? other.getName() != null : !name.equals(other.getName())) {
            return false;
        }
        if (this.size == other.getSize() && this.compressionMethod == other.getCompressionMethod() && this.isPartial == other.isPartial() && this.isEndOfArchive == other.isEndOfArchive()) {
            // Header bytes compare by content; for another ZipEntryImpl the field is read directly
            // instead of through getHeaderBytes.
            return Arrays.equals(this.headerBytes, other instanceof ZipEntryImpl ? ((ZipEntryImpl) other).headerBytes : other.getHeaderBytes());
        }
        return false;
    }

    public int hashCode() {
        int partialHash;
        String name = this.name;
        // Each field is mixed in by XOR then multiplied by 1000003, starting from the name hash,
        // with 0 for a null name.
        int nameHash = ((name == null ? 0 : name.hashCode()) ^ 1000003) * 1000003;
        long size = this.size;
        int compressionMethod = this.compressionMethod;
        // The flags hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int endOfArchiveHash = 1231;
        if (this.isPartial) {
            partialHash = 1231;
        } else {
            partialHash = 1237;
        }
        if (!this.isEndOfArchive) {
            endOfArchiveHash = 1237;
        }
        // The size folds its two 32-bit halves with XOR, as Long.hashCode does; a size of 2^32 + 5
        // contributes 1 ^ 5 = 4.
        return ((((((((nameHash ^ ((int) (size ^ (size >>> 32)))) * 1000003) ^ compressionMethod) * 1000003) ^ partialHash) * 1000003) ^ endOfArchiveHash) * 1000003) ^ Arrays.hashCode(this.headerBytes);
    }

    public ZipEntryImpl(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }
}

/*
 * Reads one emoji's entry from a shared flatbuffer metadata list, chosen by index. getItem
 * positions a per-thread MetadataItem on that entry. getCodepoint, getCodepointCount and toString
 * each call it first, then read ints from the item's buffer relative to that position. Because the
 * same object is reused on a thread, every getItem call moves it.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

/**
 * A class represents the emoji metadata.
 */
public final class EmojiMetadata {
    public final androidx.emoji2.text.e_2 metadataList;
    public final int index;
    public volatile int cachedValue = 0;
    /**
     * Keeping one MetadataItem per thread avoids an allocation on each lookup, and concurrent
     * readers never move each other's position.
     */
    public static final ThreadLocal<MetadataItem> threadLocalItem = new ThreadLocal<>();

    public EmojiMetadata(androidx.emoji2.text.e_2 metadataList, int index) {
        this.metadataList = metadataList;
        this.index = index;
    }

    /**
     * Returns the code points by index
     *
     * @param index an index to query codepoints.
     * @return the codepoint.
     */
    public final int getCodepoint(int index) {
        final MetadataItem item = getItem();
        final int offset = item.a(16);
        if (offset != 0) {
            final ByteBuffer bb = item.b;
            // The vector is reached indirectly: the int at vectorStart is a relative offset to the
            // data. The data's first int is the count read by getCodepointCount, so the elements
            // start four bytes later. For example, index 2 reads the int at dataOffset + 12.
            final int vectorStart = offset + item.a;
            final int dataOffset = bb.getInt(vectorStart) + vectorStart;
            return bb.getInt(index * 4 + (dataOffset + 4));
        } else {
            return 0;
        }
    }

    /**
     * Returns a number of codepoints for this emoji.
     */
    public final int getCodepointCount() {
        final MetadataItem item = getItem();
        final int offset = item.a(16);
        if (offset != 0) {
            final int sqVectorStart = offset + item.a;
            final int sqDataOffset = item.b.getInt(sqVectorStart) + sqVectorStart;
            return item.b.getInt(sqDataOffset);
        } else {
            return 0;
        }
    }

    public final MetadataItem getItem() {
        MetadataItem result = threadLocalItem.get();
        if (result == null) {
            result = new MetadataItem();
            threadLocalItem.set(result);
        }
        final Table metadataTable = metadataList.a;
        final int offset = metadataTable.a(6);
        // When the lookup returns zero, the item is returned without being repositioned.
        if (offset != 0) {
            final ByteBuffer bb = metadataTable.b;
            final int vectorStart = offset + metadataTable.a;
            final int dataOffset = bb.getInt(vectorStart) + vectorStart + 4;
            // Each element here is a 4-byte relative offset. Adding the stored value to the
            // element's own position gives the entry's absolute start.
            final int eoVectorStart = dataOffset + index * 4;
            final int eoDataOffset = bb.getInt(eoVectorStart) + eoVectorStart;
            result.b(bb, eoDataOffset);
        }
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");

        final MetadataItem item = getItem();
        final int offset = item.a(4);
        builder.append(Integer.toHexString(offset != 0 ? item.b.getInt(offset + item.a) : 0));

        builder.append(", codepoints:");
        final int codepointLength = getCodepointCount();
        for (int i = 0; i < codepointLength; i++) {
            builder.append(Integer.toHexString(getCodepoint(i)));
            builder.append(" ");
        }
        return builder.toString();
    }
}

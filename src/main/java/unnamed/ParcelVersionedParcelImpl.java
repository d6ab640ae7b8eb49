/*
 * Reads and writes versioned fields on an Android Parcel. Each written field starts with a header
 * of two ints: a size placeholder and the field id. closeField, which the next writeFieldHeader
 * calls, fills in the size once the field's data is written. skipToField reads by jumping from
 * header to header using the stored sizes until it finds the requested id, reaches the frame end
 * or meets an id that sorts after it. copy builds a nested view over the same Parcel that shares
 * the method and class caches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelVersionedParcelImpl
        extends VersionedParcelBase {
    /**
     * Maps each field id to the parcel position of its size slot, so closeField can go back and
     * overwrite the placeholder.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Id of the field being written. -1 means no field is open, and closeField then does nothing.
     */
    public int currentField = -1;
    /**
     * Id from the last header skipToField read; it is -1 before any header is read.
     */
    public int fieldId = -1;
    public final Parcel parcel;
    public final int frameStart;
    /**
     * End of the region this reader walks; skipToField stops once position reaches it.
     */
    public final int frameEnd;
    public final String prefix;
    /**
     * Position of the next header to read; each step advances it by that field's stored size.
     */
    public int position;

    public ParcelVersionedParcelImpl(Parcel parcel) {
        // Covers the parcel from its current data position to its data size, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcelImpl(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.frameStart = start;
        this.frameEnd = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final ParcelVersionedParcelImpl copy() {
        Parcel parcel = this.parcel;
        // The nested copy starts at the parcel's current position. It ends where the next unread
        // header begins, or at this frame's end if no header has been read yet.
        int end = this.position == this.frameStart ? this.frameEnd : this.position;
        String string = ViewUtils.concat(new StringBuilder(), this.prefix, "  ");
        return new ParcelVersionedParcelImpl(parcel, parcel.dataPosition(), end, string, this.readMethodCache, this.writeMethodCache, this.classCache);

    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        // A length of -1, which writeByteArray writes for null, or any other negative length reads
        // back as null.
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] byArray = new byte[length];
        parcel.readByteArray(byArray);
        return byArray;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelVersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final boolean skipToField(int id) {
        while (true) {
            int value = 1;
            if (this.position >= this.frameEnd) {
                // At the frame end, the result depends only on whether the last header read
                // carried the requested id.
                return this.fieldId == id ? value != 0 : false;
            }
            if (this.fieldId == id) {
                return value != 0;
            }
            // Ids are compared as decimal strings, not as numbers. With fieldId 10 and a target of
            // 9, "10" sorts before "9" and the scan continues; with 9 and a target of 10 it stops.
            // The initial "-1" sorts before any non-negative id.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(id)) > 0) {
                return false;
            }
            // Seeks to the header and reads the size, then the id, leaving the parcel at the
            // field's data. The size counts from the header start, so for a header at 100 with 12
            // data bytes the size is 20 and position moves to 120.
            this.parcel.setDataPosition(this.position);
            value = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            this.position += value;
        }
    }

    @Override
    public final void writeBoolean(boolean bl) {
        Parcel parcel = this.parcel;
        int value = bl ? 1 : 0;
        parcel.writeInt(value);
    }

    @Override
    public final void writeByteArray(byte[] byArray) {
        Parcel parcel = this.parcel;
        // Null is written as length -1 with no data, which readByteArray turns back into null.
        if (byArray != null) {
            parcel.writeInt(byArray.length);
            this.parcel.writeByteArray(byArray);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeFieldHeader(int id) {
        // The previous field is closed first, so its size is recorded before the new header is
        // written.
        this.closeField();
        this.currentField = id;
        // Records where the size slot sits. The 0 written next is a placeholder that closeField
        // later overwrites.
        this.offsets.put(id, this.parcel.dataPosition());
        this.writeInt(0);
        this.writeInt(id);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String string) {
        this.parcel.writeString(string);
    }

    // Writes the size of the open field into its header.
    public final void closeField() {
        // offset first holds the open field id, then is replaced by that field's stored header
        // position.
        int offset = this.currentField;
        if (offset >= 0) {
            offset = this.offsets.get(offset);
            int end = this.parcel.dataPosition();
            // Seeks back to the size slot and writes the byte distance from the header to the
            // current end, then restores the end so later writes append. A header at 100 with data
            // ending at 120 stores 20.
            this.parcel.setDataPosition(offset);
            this.parcel.writeInt(end - offset);
            this.parcel.setDataPosition(end);
        }
    }
}

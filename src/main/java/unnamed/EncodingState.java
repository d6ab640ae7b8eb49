/*
 * Immutable step in a bit-cost search. It holds a chain of emitted tokens, the current mode, the
 * length of the open byte run and the total bits so far. Each operation returns a new state, so
 * candidate paths can share one token chain.
 */
package unnamed;

public final class EncodingState {
    public static final EncodingState INITIAL = new EncodingState(EncodedToken.EMPTY_RESULT, 0, 0, 0);
    public final int bits;
    public final int bytes;
    public final int mode;
    public final EncodedToken sink;

    public EncodingState(EncodedToken sink, int mode, int bytes, int bits) {
        this.sink = sink;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * Before adding the byte, modes 4 and 2 latch back to mode 0. A latch entry keeps its code in
     * the low 16 bits and its length above them. A run length of 0 or 31 costs 18 bits, 62 costs 9
     * and any other costs 8, so three bytes from an empty run add 34.
     */
    public final EncodingState advance(int index) {
        EncodedToken newSink;
        int charBits;
        int newBits = this.bits;
        int newMode = this.mode;
        if (newMode == 4 || newMode == 2) {
            int[] latches = ModeTables.latchCodes[newMode];
            int latch = latches[0];
            newSink = new BitsToken(this.sink, latch & 65535, latch >> 16);
            newMode = 0;
            newBits += latch >> 16;
        } else {
            newSink = this.sink;
        }
        int oldBytes = this.bytes;
        if (oldBytes == 0 || oldBytes == 31) {
            charBits = 18;
        } else if (oldBytes == 62) {
            charBits = 9;
        } else {
            charBits = 8;
        }
        EncodingState encodingState = new EncodingState(newSink, newMode, oldBytes + 1, newBits + charBits);
        // Reaching 2078 bytes closes the run right after this byte.
        return oldBytes + 1 == 2078 ? encodingState.flush(index + 1) : encodingState;
    }

    public final EncodingState flush(int index) {
        int count = this.bytes;
        if (count == 0) {
            return this;
        }
        // The run is placed back from index: index 10 with 3 pending bytes starts it at 7. Bits
        // stay unchanged because advance already counted them.
        return new EncodingState(new ByteRunToken(this.sink, index - count, count), this.mode, 0, this.bits);
    }

    public final boolean fitsWithin(EncodingState other) {
        int newBits = (ModeTables.latchCodes[this.mode][other.mode] >> 16) + this.bits;
        // The extra 10 bits apply when other has an open run and this state has none or a longer
        // one.
        if (other.bytes > 0 && (this.bytes == 0 || this.bytes > other.bytes)) {
            newBits += 10;
        }
        return newBits <= other.bits;
    }

    public final EncodingState writeShortCode(int newMode, int value) {
        int newBits = this.bits;
        EncodedToken token = this.sink;
        int currentMode = this.mode;
        if (newMode != currentMode) {
            int latch = ModeTables.latchCodes[currentMode][newMode];
            token = new BitsToken(token, latch & 65535, latch >> 16);
            newBits += latch >> 16;
        }
        int codeBits = newMode == 2 ? 4 : 5;
        // bytes becomes 0 without a ByteRunToken, so a run that was open before this call is not
        // written out.
        return new EncodingState(new BitsToken(token, value, codeBits), newMode, 0, newBits + codeBits);
    }

    public final EncodingState writeLongCode(int shiftMode, int value) {
        int currentMode = this.mode;
        int codeBits = currentMode == 2 ? 4 : 5;
        int shift = ModeTables.shiftCodes[currentMode][shiftMode];
        return new EncodingState(new BitsToken(new BitsToken(this.sink, shift, codeBits), value, 5), currentMode, 0, this.bits + codeBits + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", new Object[]{ModeTables.modeNames[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.bytes)});
    }
}

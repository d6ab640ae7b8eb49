/*
 * Abstract text span that sizes an emoji by scaling the width stored in its metadata so that the
 * emoji's height matches the paint's font height, and it copies the paint's font metrics out to
 * the caller.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.flatbuffer.Table;

public abstract class EmojiMetadataSpan extends ReplacementSpan {

    /**
     * Required; construction with null throws NullPointerException.
     */
    public final EmojiMetadata metadata;

    public final Paint.FontMetricsInt fontMetricsCache = new Paint.FontMetricsInt();

    /**
     * Starts at 1 and is rewritten by every getSize call.
     */
    public float scale = 1f;

    public EmojiMetadataSpan(@NonNull EmojiMetadata metadata) {
        if (metadata == null) {
            throw new NullPointerException("metadata cannot be null");
        }
        this.metadata = metadata;
    }

    @Override
    public final int getSize(@NonNull final Paint paint, @SuppressLint("UnknownNullness") final CharSequence text,
                             final int start, final int end, @Nullable final Paint.FontMetricsInt fm) {
        final Paint.FontMetricsInt fontMetricsInt = this.fontMetricsCache;
        paint.getFontMetricsInt(fontMetricsInt);
        // The font height is the distance from ascent to descent; with ascent -30 and descent 8 it
        // is 38.
        final float fontHeight = 1f * Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent);
        final Table heightItem = metadata.getItem();
        final int heightOffset = heightItem.__offset(14);
        // The scale maps the short stored at field 14 onto the font height: 38 over a stored 136
        // gives about 0.279.
        scale = fontHeight / (heightOffset != 0 ? heightItem.bb.getShort(heightOffset + heightItem.bb_pos) : (short) 0);
        // The height is read once more without using the value.
        final Table rereadItem = metadata.getItem();
        final int rereadOffset = rereadItem.__offset(14);
        if (rereadOffset != 0) {
            rereadItem.bb.getShort(rereadOffset + rereadItem.bb_pos);
        }
        final Table widthItem = metadata.getItem();
        final int widthOffset = widthItem.__offset(12);
        // A stored width of 150 times 0.279 gives 41.9, which the int cast truncates to 41.
        final short width =
                (short) (int) ((widthOffset != 0 ? widthItem.bb.getShort(widthOffset + widthItem.bb_pos) : (short) 0) * scale);
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;

            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return width;
    }
}

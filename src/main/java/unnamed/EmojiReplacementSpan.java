/*
 * Draws an emoji span by rendering its glyph from the metadata list's text with that list's own
 * typeface. The emoji's slot in the text comes from the metadata index.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiReplacementSpan extends EmojiMetadataSpan {
    @Override
    public final void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // getClass() on the returned instance throws if it is null, so drawing fails before any
        // paint state changes.
        EmojiCompat.a().getClass();
        EmojiMetadata emojiMetadata = metadata;
        androidx.emoji2.text.e_2 repo = emojiMetadata.metadataList;
        Typeface typeface = repo.d;
        // The paint is shared with surrounding text, so its typeface is saved here and restored
        // after the glyph is drawn.
        Typeface originalTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        canvas.drawText(repo.b, emojiMetadata.index * 2, 2, x, y, paint);
        paint.setTypeface(originalTypeface);
    }

    public EmojiReplacementSpan(EmojiMetadata emojiMetadata) {
        super(emojiMetadata);
    }
}

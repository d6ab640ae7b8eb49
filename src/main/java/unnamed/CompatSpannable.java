/*
 * Wraps a Spannable and forwards every read to it. The first time a span is set or removed, a
 * precomputed delegate is first copied into a fresh SpannableString. Reads keep using the original
 * object until a write happens, and the check runs only once, guarded by the converted flag. On
 * API 28 and above, PrecomputedText also counts as needing a copy; below that, only
 * PrecomputedSpannable does. The stream methods convert the desugared IntStreams into the platform
 * stream type.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$Wrapper;

public final class CompatSpannable implements Spannable {
    /**
     * Becomes true after the first write-triggered check; later writes go straight to the
     * delegate.
     */
    public boolean converted = false;
    public Spannable delegate;

    /**
     * Used below API 28, where PrecomputedText does not exist, so it checks only
     * PrecomputedSpannable.
     */
    public static class SpanChecker {
        public boolean needsCopy(Spannable spannable) {
            return spannable instanceof PrecomputedSpannable;
        }
    }

    public static final class PrecomputedSpanChecker extends SpanChecker {
        public PrecomputedSpanChecker() {
        }

        @Override
        public final boolean needsCopy(Spannable spannable) {
            return (spannable instanceof PrecomputedText) || (spannable instanceof PrecomputedSpannable);
        }
    }

    /**
     * Any CharSequence is copied into a new SpannableString, which becomes the delegate.
     */
    public CompatSpannable(CharSequence charSequence) {
        this.delegate = new SpannableString(charSequence);
    }

    public CompatSpannable(Spannable spannable) {
        this.delegate = spannable;
    }

    public final void copyIfNeeded() {
        Spannable spannable = this.delegate;
        if (!this.converted) {
            SpanChecker spanChecker;
            // PrecomputedText was added in API 28, so the checker that refers to it is created
            // only from that level up.
            if (Build.VERSION.SDK_INT >= 28) {
                spanChecker = new PrecomputedSpanChecker();
            } else {
                spanChecker = new SpanChecker();
            }
            if (spanChecker.needsCopy(spannable)) {
                // The copy carries the text and its spans into a new object, so later span changes
                // never touch the precomputed source.
                spannable = new SpannableString(spannable);
            }
            this.delegate = spannable;
        }
        // Set even when no copy was needed, so the checker is never built again for this wrapper.
        this.converted = true;
    }

    @Override
    public final char charAt(int i) {
        return this.delegate.charAt(i);
    }

    @Override
    public final java.util.stream.IntStream chars() {
        return IntStream$Wrapper.convert(desugaredChars());
    }

    @Override
    public final java.util.stream.IntStream codePoints() {
        return IntStream$Wrapper.convert(desugaredCodePoints());
    }

    @Override
    public final int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    @Override
    public final int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    @Override
    public final int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    @Override
    public final <T> T[] getSpans(int i, int i2, Class<T> cls) {
        return this.delegate.getSpans(i, i2, cls);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    @Override
    public final void removeSpan(Object obj) {
        // Every span change goes through copyIfNeeded first; reads above skip it.
        copyIfNeeded();
        this.delegate.removeSpan(obj);
    }

    @Override
    public final void setSpan(Object obj, int i, int i2, int i3) {
        copyIfNeeded();
        this.delegate.setSpan(obj, i, i2, i3);
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    public final IntStream desugaredChars() {
        return CharStreams.of(this.delegate);
    }

    public final IntStream desugaredCodePoints() {
        return CodePointStreams.of(this.delegate);
    }
}

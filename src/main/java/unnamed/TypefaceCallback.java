/*
 * Font fetch callback that hands a typeface to a FontApplier: the fetched typeface on success, or
 * the fallback typeface given at construction on failure. Nothing is delivered once cancelled is
 * true.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallback extends TextAppearanceFontCallback {
    public final Typeface typeface;

    public final FontApplier callback;
    /**
     * This is set from outside the class; once true, neither result is passed on.
     */
    public boolean cancelled;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(this.typeface);
        }

    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }

    }

    public interface FontApplier {
        void onTypefaceLoaded(Typeface typeface);
    }

    public TypefaceCallback(final FontApplier callback, final Typeface typeface) {
          this.typeface=typeface;
          this.callback=callback;

    }
}

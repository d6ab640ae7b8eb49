/*
 * Runs text entering a TextView through EmojiCompat once EmojiCompat has loaded, and otherwise
 * arranges to redo the view's whole text when loading finishes. The filter acts on each edit as it
 * arrives. In load state 1 it processes the incoming slice. In states 0 and 3 it returns the slice
 * unchanged and hands a lazily built ViewRefreshCallback to EmojiCompat. In any other state it
 * returns the slice unchanged. When that callback fires, it reprocesses the full text only if this
 * same filter instance is still installed on a view attached to a window, and it keeps the
 * selection.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    /**
     * Created on the first filter call made before loading completes and reused afterwards, so
     * every later call passes the same object to EmojiCompat.
     */
    public ViewRefreshCallback viewCallback;
    public final TextView textView;

    /**
     * Holds the view and the filter only through weak references, so a pending callback does not
     * keep either from being garbage collected; if either is gone when the callback runs, it does
     * nothing.
     */
    public static final class ViewRefreshCallback extends EmojiCompat.InitCallback {
        public final WeakReference<TextView> viewRef;
        public final WeakReference<InputFilter> filterRef;

        public ViewRefreshCallback(TextView textView, EmojiInputFilter inputFilter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(inputFilter);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            super.onInitialized();
            TextView textView = this.viewRef.get();
            InputFilter inputFilter = this.filterRef.get();
            boolean isFilterAttached = false;
            // The filter counts as attached only if this exact instance, compared by reference, is
            // in the view's current filter array; a removed or replaced filter skips the refresh.
            if (inputFilter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; i++) {
                        if (filters[i] == inputFilter) {
                            isFilterAttached = true;
                            break;
                        }
                    }
                }
            }
            if (!isFilterAttached) {
                return;
            }
            // A view that is not attached to a window is left alone.
            if (textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                // Processes the whole text from 0 to its length; a null text passes an end of 0.
                CharSequence processed = EmojiCompat.get().f(0, text == null ? 0 : text.length(), text);
                // Getting back the very same object means nothing changed, so the text is not set
                // again.
                if (processed == text) {
                    return;
                }
                // The selection is read before setText so it can be put back afterwards.
                int selectionStart = Selection.getSelectionStart(processed);
                int selectionEnd = Selection.getSelectionEnd(processed);
                textView.setText(processed);
                if (processed instanceof Spannable) {
                    Spannable spannable = (Spannable) processed;
                    // If both ends are known the range is restored; if only one is known a cursor
                    // is placed there; if neither is known the selection is left untouched.
                    if (selectionStart < 0 || selectionEnd < 0) {
                        if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                        } else if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                        }
                    } else {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    }
                }
            }
        }
    }

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // In the layout editor, input passes through untouched.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // True when the source is the view's own current text object replacing an empty
                // destination at 0..0; such input is returned unprocessed.
                boolean isOwnText = i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == this.textView.getText();
                if (!isOwnText && charSequence != null) {
                    // Only a partial range is cut out, e.g. source "abc" with i=1 and i2=3 becomes
                    // "bc", which is then processed over its whole length.
                    if (!(i == 0 && i2 == charSequence.length())) {
                        charSequence = charSequence.subSequence(i, i2);
                    }
                    return EmojiCompat.get().f(0, charSequence.length(), charSequence);
                }
                return charSequence;
            } else if (loadState != 3) {
                return charSequence;
            }
        }
        // Not loaded yet: refresh the view once loading has finished.
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.viewCallback == null) {
            this.viewCallback = new ViewRefreshCallback(this.textView, this);
        }
        // Reached on every filter pass in states 0 and 3, always with the one callback instance.
        emojiCompat.g(this.viewCallback);
        return charSequence;
    }
}

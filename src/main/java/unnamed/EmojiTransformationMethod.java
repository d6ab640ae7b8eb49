/*
 * Wraps another text transformation so the text it returns can also go through EmojiCompat, while
 * focus changes are passed straight to the wrapped method. With no wrapped method, the raw text
 * goes directly to the emoji step.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout previews get the raw text, skipping both the wrapped transformation and the emoji
        // step.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Emoji processing runs only when EmojiCompat.a().b() returns 1; null text, or any other
        // result, passes the wrapped output through unchanged.
        if (charSequence == null || EmojiCompat.a().b() != 1) {
            return charSequence;
        }
        return EmojiCompat.a().f(0, charSequence.length(), charSequence);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}

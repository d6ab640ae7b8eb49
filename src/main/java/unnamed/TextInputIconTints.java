/*
 * Tints a TextInputLayout's icon buttons and sets how they respond to input. For a stateful color
 * list, both tint methods choose one color for the layout's drawable state followed by the icon's
 * own state. They then apply that color as a flat tint, so the icon follows both states.
 * applyIconTint also handles non-stateful lists and the tint mode, while applyStatefulIconTint
 * acts only in the stateful case. updateIconInteraction sets focus, click and accessibility flags
 * from which listeners are present.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class TextInputIconTints {

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView,
                                     ColorStateList iconColor, PorterDuff.Mode iconTintMode){
        Drawable drawable = iconView.getDrawable();
        if (drawable != null){
            // Mutating stops the tint from spreading to other drawables that share this drawable's
            // constant state.
            drawable = drawable.mutate();
            if (iconColor != null && iconColor.isStateful()){
                // Pick the tint color for the text input layout's state merged with the icon's state.
                int[] textInputState = textInputLayout.getDrawableState();
                int[] addState = iconView.getDrawableState();
                int length1 = textInputState.length;
                // Joins the layout state and the icon state; for example, [a,b] and [c] become
                // [a,b,c].
                int[] mergedState = Arrays.copyOf(textInputState, length1 + addState.length);
                System.arraycopy(addState, 0, mergedState, length1, addState.length);
                int defaultColor = iconColor.getDefaultColor();
                // Falls back to the list's default color when no entry matches the merged state.
                int color = iconColor.getColorForState(mergedState, defaultColor);
                DrawableTinting.Compat.setTintList(drawable, ColorStateList.valueOf(color));
            } else {
                DrawableTinting.Compat.setTintList(drawable, iconColor);
            }
            // A null mode leaves the drawable's current tint mode unchanged.
            if (iconTintMode != null) {
                DrawableTinting.Compat.setTintMode(drawable, iconTintMode);
            }
        }
        // Sets the drawable only when mutate returned a different object; a null drawable is left
        // alone.
        if (iconView.getDrawable() != drawable){
            iconView.setImageDrawable(drawable);
        }
    }

    public static void applyStatefulIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView,
                                             ColorStateList iconColor){
        Drawable iconDrawable = iconView.getDrawable();
        // Does nothing without a drawable or with a null or non-stateful list.
        if (iconView.getDrawable() != null && iconColor != null && iconColor.isStateful()){
            final int[] textInputState = textInputLayout.getDrawableState();
            final int[] addState = iconView.getDrawableState();
            final int length1 = textInputState.length;
            final int[] mergedState = Arrays.copyOf(textInputState, length1 + addState.length);
            System.arraycopy(addState, 0, mergedState, length1, addState.length);
            final int defaultColor = iconColor.getDefaultColor();
            final int color = iconColor.getColorForState(mergedState, defaultColor);

            iconDrawable = iconDrawable.mutate();
            DrawableTinting.Compat.setTintList(iconDrawable, ColorStateList.valueOf(color));
            iconView.setImageDrawable(iconDrawable);
        }
    }

    public static void updateIconInteraction(CheckableImageButton iconView,
                                             View.OnLongClickListener iconOnLongClickListener) {
        boolean hasButtonClickListener = ViewCompat.hasOnClickListeners(iconView);
        boolean hasIconLongClickListener = iconOnLongClickListener != null;

        // Focusable when the icon has any click or long click listener.
        boolean isFocusable1 = hasButtonClickListener || hasIconLongClickListener;
        iconView.setFocusable(isFocusable1);

        // Click and press need a click listener; long click needs a long-click listener.
        iconView.setClickable(hasButtonClickListener);
        iconView.setPressable(hasButtonClickListener);
        iconView.setLongClickable(hasIconLongClickListener);
        // Hides the icon from accessibility services when it has neither kind of listener.
        ViewCompat.setImportantForAccessibility(iconView, isFocusable1 ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}

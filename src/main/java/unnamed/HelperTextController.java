/*
 * Manages the caption row under a TextInputLayout. Views added with index 0 or 1 share one
 * FrameLayout slot, and other indicator views sit beside that slot in a horizontal LinearLayout.
 * The caption state (0 none, 1 error, 2 helper text) moves to a new value through setCaptionState.
 * That method either builds an AnimatorSet that fades and slides the two caption views or switches
 * their visibility at once. With animation, captionState changes only when the set ends, so while
 * it runs captionState holds the old state and currentAnimator holds the set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Displays and animates the error and helper text views below a {@link TextInputLayout}.
 */
public final class HelperTextController {
    public final Context context;
    public final TextInputLayout inputLayout;

    /**
     * Distance in pixels that an incoming caption slides: it starts at -captionTranslationY and
     * ends at 0.
     */
    public final float captionTranslationY;

    public LinearLayout helperLayout;
    /**
     * Number of indicator views added and not yet removed; when it drops to 0 in
     * removeIndicatorView, helperLayout is hidden.
     */
    public int childCount;
    /**
     * Holds the views added with index 0 or 1 and takes the width left in helperLayout by its
     * weight of 1.
     */
    public FrameLayout helperFrame;
    public boolean captionEnabled;
    public AppCompatTextView errorView;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;
    public boolean helperTextEnabled;
    public AppCompatTextView helperView;
    public Typeface captionTypeface;
    /**
     * Set by setCaptionState while an animated switch runs and cleared by the end listener;
     * cancelCaptionAnimator stops it.
     */
    public Animator currentAnimator;

    // Caption states: 0 = none, 1 = error, 2 = helper text.
    public int captionState;
    /**
     * Target state chosen by hideError and passed to setCaptionState.
     */
    public int nextCaptionState;
    public CharSequence helperText;
    public CharSequence errorText;
    public CharSequence errorDescription;
    public int helperTextAppearance;
    public ColorStateList helperTextColors;

    public HelperTextController(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(MaterialDimenRes.design_textinput_caption_translate_y);
    }

    /**
     * Sets the padding of helperLayout. Normally start and end come from the edit text through the
     * compat helper and top from the default dimension, while at large font scale all three use
     * the font-1.3 dimensions; bottom is always 0. Does nothing until helperLayout exists and an
     * edit text is attached.
     */
    public final void adjustIndicatorPadding() {
        if (this.helperLayout != null && this.inputLayout.getEditText() != null) {
            EditText editText = this.inputLayout.getEditText();
            Context context2 = this.context;
            boolean largeFontScale = MaterialResourceHelper.isFontScaleLarge(context2);
            LinearLayout linearLayout2 = this.helperLayout;
            int paddingHorizontalRes = MaterialDimenRes.material_helper_text_font_1_3_padding_horizontal;
            WeakHashMap<View, ViewCompatInfo> weakHashMap = androidx.core.view.e_2.a;
            int paddingStart = androidx.core.view.e_2.e_3.f(editText);
            if (largeFontScale) {
                paddingStart = context2.getResources().getDimensionPixelSize(paddingHorizontalRes);
            }
            int paddingTopRes = MaterialDimenRes.material_helper_text_font_1_3_padding_top;
            int dimensionPixelSize = context2.getResources().getDimensionPixelSize(MaterialDimenRes.material_helper_text_default_padding_top);
            if (largeFontScale) {
                dimensionPixelSize = context2.getResources().getDimensionPixelSize(paddingTopRes);
            }
            int paddingEnd = androidx.core.view.e_2.e_3.e(editText);
            if (largeFontScale) {
                paddingEnd = context2.getResources().getDimensionPixelSize(paddingHorizontalRes);
            }
            androidx.core.view.e_2.e_3.k(linearLayout2, paddingStart, dimensionPixelSize, paddingEnd, 0);
        }
    }

    public final void cancelCaptionAnimator() {
        Animator animator = this.currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Adds animators for one caption view, but only if its flag is on, the view exists and its
     * state captionState2 is the one being left or entered. Example: in a switch from 1 to 2 the
     * helper view (state 2) gets a 167 ms fade to alpha 1 and a 217 ms slide from
     * -captionTranslationY to 0. The error view (state 1) gets only a fade to 0.
     */
    public final void createCaptionAnimators(ArrayList<Animator> list, boolean enabled, TextView textView, int captionState2, int previousCaptionState, int currentCaptionState) {
        boolean shown;
        if (textView != null) {
            if (!enabled) {
                return;
            }
            if (captionState2 == currentCaptionState || captionState2 == previousCaptionState) {
                if (currentCaptionState == captionState2) {
                    shown = true;
                } else {
                    shown = false;
                }
                float f = 1.0f;
                if (!shown) {
                    f = 0.0f;
                }
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, f);
                ofFloat.setDuration(167);
                ofFloat.setInterpolator(AnimationUtils.a);
                list.add(ofFloat);
                if (currentCaptionState == captionState2) {
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                    ofFloat2.setDuration(217);
                    ofFloat2.setInterpolator(AnimationUtils.d);
                    list.add(ofFloat2);
                }
            }
        }
    }

    /**
     * Maps a state to its view: 1 gives errorView, 2 gives helperView, and any other value, 0
     * included, gives null.
     */
    public final TextView getCaptionView(int i) {
        if (i == 1) {
            return this.errorView;
        }
        if (i != 2) {
            return null;
        }
        return this.helperView;
    }

    public final void hideError() {
        this.errorText = null;
        // Cancelling a running set fires its end listener, which commits that switch's target to
        // captionState, so the check below sees the settled state.
        cancelCaptionAnimator();
        // A new target is chosen only while the error is shown: helper text if it is enabled and
        // non-empty, otherwise no caption.
        if (this.captionState == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.nextCaptionState = 2;
            } else {
                this.nextCaptionState = 0;
            }
        }
        // Because the error view is compared with the empty text, an error view that still holds
        // text counts as a change.
        setCaptionState(this.captionState, this.nextCaptionState, shouldAnimateCaptionView(this.errorView, ""));
    }

    /**
     * Undoes addIndicatorView. Index 0 or 1 removes from helperFrame when it exists, otherwise
     * from helperLayout. childCount drops on every call, so each call must match an earlier add.
     */
    public final void removeIndicatorView(TextView textView, int index) {
        FrameLayout frameLayout;
        if (this.helperLayout != null) {
            boolean inFrame = index == 0 || index == 1;
            if (inFrame && (frameLayout = this.helperFrame) != null) {
                frameLayout.removeView(textView);
            } else {
                this.helperLayout.removeView(textView);
            }
            int remaining = this.childCount - 1;
            this.childCount = remaining;
            if (remaining == 0) {
                // 8 is View.GONE, so the empty row takes no space.
                this.helperLayout.setVisibility(8);
            }
        }
    }

    /**
     * Animates only when the compat check on the layout passes and the layout is enabled. Even
     * then, it animates only if the state is changing, the view is null or its text differs from
     * charSequence.
     */
    public final boolean shouldAnimateCaptionView(TextView textView, CharSequence charSequence) {
        boolean changed;
        TextInputLayout layout = this.inputLayout;
        WeakHashMap<View, ViewCompatInfo> weakHashMap = androidx.core.view.e_2.a;
        if (androidx.core.view.e_2.g.c(layout) && layout.isEnabled()) {
            int next = this.nextCaptionState;
            int current = this.captionState;
            if (next != current || textView == null || !TextUtils.equals(textView.getText(), charSequence)) {
                changed = true;
            } else {
                changed = false;
            }
            if (changed) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the row lazily on first use. It is a horizontal LinearLayout added to the input
     * layout at full width and wrap-content height. It holds helperFrame at width 0 with weight 1,
     * so the frame fills whatever the other indicators leave.
     */
    public final void addIndicatorView(TextView textView, int index) {
        if (this.helperLayout == null && this.helperFrame == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            this.helperLayout = linearLayout;
            linearLayout.setOrientation(0);
            this.inputLayout.addView(this.helperLayout, -1, -2);
            this.helperFrame = new FrameLayout(this.context);
            this.helperLayout.addView(this.helperFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (this.inputLayout.getEditText() != null) {
                adjustIndicatorPadding();
            }
        }
        if (index == 0 || index == 1) {
            // 0 is View.VISIBLE.
            this.helperFrame.setVisibility(0);
            this.helperFrame.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            // Other indicators wrap their content and are placed after helperFrame.
            this.helperLayout.addView(textView, layoutParams);
        }
        this.helperLayout.setVisibility(0);
        this.childCount++;
    }

    /**
     * Switches the caption from fromState to toState. Equal states return at once and skip the
     * layout calls at the end as well.
     */
    public final void setCaptionState(final int fromState, final int toState, boolean animate) {
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Kept so that cancelCaptionAnimator, for example from hideError, can stop this run.
            this.currentAnimator = animatorSet;
            ArrayList<Animator> list = new ArrayList<>();
            // Helper animators are gathered before error animators in the same list.
            createCaptionAnimators(list, this.helperTextEnabled, this.helperView, 2, fromState, toState);
            createCaptionAnimators(list, this.captionEnabled, this.errorView, 1, fromState, toState);
            AnimatorSetCompat.a(animatorSet, list);
            final TextView fromView = getCaptionView(fromState);
            final TextView toView = getCaptionView(toState);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                // Runs when the set finishes and also when it is cancelled. It commits toState and
                // clears currentAnimator. It hides the old view with INVISIBLE (4), which keeps
                // its space, and clears the error text when leaving state 1. It then resets the
                // new view to its resting offset and full opacity.
                @Override
                public void onAnimationEnd(Animator animator) {
                    HelperTextController controller = HelperTextController.this;
                    controller.captionState = toState;
                    controller.currentAnimator = null;
                    if (fromView != null) {
                        fromView.setVisibility(4);
                        if (fromState == 1) {
                            TextView errorView = controller.errorView;
                            if (errorView != null) {
                                errorView.setText(null);
                            }
                        }
                    }
                    if (toView != null) {
                        toView.setTranslationY(0.0f);
                        toView.setAlpha(1.0f);
                    }
                }

                // Makes the incoming view visible as the run starts, so that its fade-in can be
                // seen.
                @Override
                public void onAnimationStart(Animator animator) {
                    if (toView != null) {
                        toView.setVisibility(0);
                    }
                }
            });
            animatorSet.start();
        } else if (fromState != toState) {
            if (toState != 0) {
                TextView toView = getCaptionView(toState);
                if (toView != null) {
                    toView.setVisibility(0);
                    toView.setAlpha(1.0f);
                }
            }
            if (fromState != 0) {
                TextView fromView = getCaptionView(fromState);
                if (fromView != null) {
                    fromView.setVisibility(4);
                    if (fromState == 1) {
                        fromView.setText(null);
                    }
                }
            }
            this.captionState = toState;
        }
        // Runs after both branches, even when the animated switch has only just started.
        TextInputLayout layout = this.inputLayout;
        layout.p();
        layout.s(animate, false);
        layout.v();
    }
}

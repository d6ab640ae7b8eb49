/*
 * Adds a disclaimer panel to the bottom of an activity's content frame and removes it again.
 * showDisclaimer inflates the panel, bolds the marked part of the disclaimer text and wires the
 * dismiss and text click listeners. It returns early when the activity has no window or the
 * panel's container is already present, so repeated calls add at most one panel to a content
 * group. removeDisclaimer finds the container by id in the given activity and removes it from that
 * activity's content group.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public final class DisclaimerOverlay {
    /**
     * Matches strings made only of ASCII digits, at least one.
     */
    public static final Pattern digitsPattern = Pattern.compile("^[0-9]+$");
    /**
     * Weak reference, so the overlay does not keep a content view alive after its activity is
     * gone.
     */
    public static WeakReference<ViewGroup> contentRef;

    @SuppressLint("InflateParams")
    public static final void showDisclaimer(Activity activity) {
        Window window;
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window == null) {
            return;
        }

        // This overwrites contentRef on every call, including when the disclaimer is already
        // shown. removeDisclaimer removes from the content group of the activity it is given,
        // not from this group.
        WeakReference<ViewGroup> created = new WeakReference<>(window.getDecorView().findViewById(android.R.id.content));
        contentRef = created;
        ViewGroup v = created.get();
        // The duplicate check looks for the container id inside the content group.
        if (v != null && v.findViewById(DisclaimerViewIds.textDisclaimerContainer) != null) {
            // Already shown
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "activity.layoutInflater");
        // Inflating with no parent drops the root layout params from the layout file, which is why
        // params are set by hand below.
        View root = inflater.inflate(DisclaimerLayouts.truesdk_privacy_policy_dialog, (ViewGroup) null);
        TextView textDisclaimer = (TextView) root.findViewById(DisclaimerViewIds.textDisclaimer);
        ImageView buttonDismiss = (ImageView) root.findViewById(DisclaimerViewIds.buttonDismiss);
        String text = activity.getString(StringIds.sdk_disclaimer_text);
        Intrinsics.checkNotNullExpressionValue(text, "activity.getString(R.string.sdk_disclaimer_text)");
        // The part between the two '*' markers is shown in bold, the markers themselves are removed
        int start = text.indexOf("*");
        int end = text.lastIndexOf("*");
        SpannableString ss = new SpannableString(text.replace("*", ""));
        // Example: for "a*bc*d", start is 1 and end is 4; with the markers removed the string is
        // "abcd", and the span from 1 to 3 covers exactly "bc", since end shifts left by one once
        // the first marker is gone.
        ss.setSpan(new StyleSpan(1), start, end - 1, 0);
        textDisclaimer.setText(ss);
        // The dismiss image gets BackClickListener3 with id 27, and the text gets ClickDispatcher4
        // with id 6, both bound to the activity.
        buttonDismiss.setOnClickListener(new BackClickListener3(activity, 27));
        textDisclaimer.setOnClickListener(new ClickDispatcher4(activity, 6));
        // Full width, height wrapping content, and gravity 80, which is Gravity.BOTTOM, pin the
        // panel to the bottom of the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = 80;
        root.setLayoutParams(params);
        WeakReference<ViewGroup> ref = contentRef;
        if (ref != null) {
            // If the content group has already been collected, nothing is added.
            ViewGroup group = ref.get();
            if (group != null) {
                group.addView(root);
            }
        }
    }

    public static final void removeDisclaimer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View container = activity.findViewById(DisclaimerViewIds.textDisclaimerContainer);
        // When no panel is present the call does nothing.
        if (container == null) {
            return;
        }
        WeakReference<ViewGroup> ref = new WeakReference<>(activity.findViewById(android.R.id.content));
        if (ref != null) {
            ViewGroup group = ref.get();
            if (group != null) {
                group.removeView(container);
            }
        }
    }
}

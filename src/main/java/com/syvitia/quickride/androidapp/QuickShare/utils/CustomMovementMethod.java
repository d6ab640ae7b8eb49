/*
 * Maps each touch point to a character offset through the view's layout. Only a down or up on a
 * clickable span is consumed, and the first span found at that offset handles it. One lazily made
 * instance serves every text view, since it keeps no per-view state.
 */
package com.syvitia.quickride.androidapp.QuickShare.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Opens links in comment and description texts on a tap, and lets every other touch through, so
 * that the text can still be scrolled or long-pressed.
 */
public class CustomMovementMethod extends LinkMovementMethod {
    private static CustomMovementMethod instance;

    public static CustomMovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Moves the touch from view to layout coordinates by removing padding and adding
            // scroll: a tap at x=120 with 16 left padding and no scroll lands at layout x=104.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Only the up fires the link; the down on a link is consumed too.
                    links[0].onClick(widget);
                }
                return true;
            }
        }
        // super is never called, so moves, cancels and touches off a link are left to the view.
        return false;
    }
}

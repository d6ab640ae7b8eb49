/*
 * Turns a RecyclerView's left swipe into a reveal of per-row buttons. onChildDraw builds a row's
 * buttons lazily through instantiateUnderlayButton into buttonsBuffer and paints them in the
 * uncovered strip. onSwiped makes that row the open one (swipedPos) and its buttons the active
 * list. The list's touch listener sends taps inside the open row to a gesture detector that
 * hit-tests the active buttons, and closes the row on touches elsewhere. OnSwipeTouchListener is a
 * separate fling-direction listener for any view.
 */
package com.syvitia.quickride.androidapp.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SwipeHelperCallback;

/**
 * Swiping a row of the list to the left uncovers the buttons that the subclass gives for it;
 * tapping one calls its listener with the row's position. A tap anywhere else, or swiping another
 * row, closes the open row. The helper attaches itself to the list when it is built.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Pixel width each button gets once the row is fully swiped; a row with n buttons slides at
     * most n * 200 px.
     */
    public static final int BUTTON_WIDTH = 200;

    public final RecyclerView recyclerView;
    public final SwipeHelperCallback listener;
    /**
     * Buttons per adapter position, built while rows are drawn; emptied on every swipe so later
     * draws rebuild them.
     */
    public final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /**
     * The open row's buttons, the only ones taps are tested against.
     */
    public List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * -1 while no row is open.
     */
    public int swipedPos = -1;
    public float swipeThreshold = 0.5f;
    public final GestureDetector gestureDetector;

    public SwipeHelper(AppCompatActivity context, RecyclerView recyclerView) {
        this(context, recyclerView, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SwipeHelper(AppCompatActivity context, RecyclerView recyclerView, SwipeHelperCallback listener) {
        // Drag flags 0 turn off moving rows; only left swipes are reported.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Stops at the first button whose last drawn region holds the tap.
                for (UnderlayButton button : buttons) {
                    if (button.onClick(e.getX(), e.getY())) {
                        break;
                    }
                }
                return true;
            }
        });
        // Always returns false so the list and the ItemTouchHelper still get every event; with no
        // open row it does nothing else.
        recyclerView.setOnTouchListener((view, e) -> {
            if (swipedPos < 0) {
                return false;
            }
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(swipedPos);
            // The open row has scrolled off or gone, so it is forgotten instead of closed.
            if (holder == null) {
                swipedPos = -1;
                return false;
            }
            Rect rect = new Rect();
            holder.itemView.getGlobalVisibleRect(rect);
            int y = (int) e.getRawY();
            // Raw y and the global rect are both in screen coordinates, so this tests whether the
            // touch is within the open row's height. A tap there may hit a button, while a down,
            // up or move elsewhere closes the row.
            if (rect.top < y && rect.bottom > y) {
                gestureDetector.onTouchEvent(e);
            } else if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_UP
                    || e.getAction() == MotionEvent.ACTION_MOVE) {
                closeSwipedRow();
            }
            return false;
        });
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    /** Adds the buttons that a swiped row uncovers, the rightmost first. */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        if (swipedPos != pos) {
            closeSwipedRow();
        }
        swipedPos = pos;
        // Takes the buttons onChildDraw built for this position, or none if it never drew them,
        // then drops all buffered buttons.
        buttons = buttonsBuffer.containsKey(pos) ? buttonsBuffer.get(pos) : new ArrayList<>();
        buttonsBuffer.clear();
        // The stored threshold grows with the button count: two buttons give 0.5 * 2 * 200 = 200.
        swipeThreshold = 0.5f * buttons.size() * BUTTON_WIDTH;
        if (listener != null) {
            listener.onSwiped(pos);
        }
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default minimum fling speed, so a lighter fling already counts as a
        // swipe.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Five times the default cap on the velocity the ItemTouchHelper computes.
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // A row with no adapter position draws nothing, and swipedPos takes that negative value,
        // so no row counts as open.
        if (pos < 0) {
            swipedPos = pos;
            return;
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> buffer = buttonsBuffer.get(pos);
            if (buffer == null) {
                buffer = new ArrayList<>();
                instantiateUnderlayButton(viewHolder, buffer);
                buttonsBuffer.put(pos, buffer);
            }
            // Scales the finger's movement to the buttons' total width: on a 1000 px row with two
            // buttons, dX = -1000 becomes -1000 * 2 * 200 / 1000 = -400.
            translationX = dX * buffer.size() * BUTTON_WIDTH / itemView.getWidth();
            drawButtons(c, itemView, buffer, pos, translationX);
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /** Lets the open row slide back and be redrawn closed. */
    public void closeSwipedRow() {
        if (swipedPos < 0) {
            return;
        }
        int pos = swipedPos;
        swipedPos = -1;
        // Guards against a list that shrank since the row was opened; the change notice rebinds
        // the row so it is drawn closed.
        if (recyclerView.getAdapter() != null && pos < recyclerView.getAdapter().getItemCount()) {
            recyclerView.getAdapter().notifyItemChanged(pos);
        }
    }

    public void drawButtons(Canvas c, View itemView, List<UnderlayButton> buffer, int pos, float dX) {
        float right = itemView.getRight();
        // Splits the uncovered strip evenly and lays the buttons out from the right edge leftward:
        // translationX -400 with two buttons gives two 200 px slots, the first listed at the
        // right.
        float buttonWidth = (-1) * dX / buffer.size();
        for (UnderlayButton button : buffer) {
            float left = right - buttonWidth;
            button.onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos);
            right = left;
        }
    }

    /** Told the position of the row whose button was tapped. */
    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /** A button under a swiped row: its text, image resource (0 for none) and colour. */
    public static class UnderlayButton {
        public final String text;
        public final int imageResId;
        public final int color;
        public final UnderlayButtonClickListener clickListener;
        public int pos;
        public RectF clickRegion;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        /** True when the tap fell on this button; its listener is then called. */
        public boolean onClick(float x, float y) {
            // There is no region until the button has been drawn, so an undrawn button never
            // matches.
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }

        public void onDraw(Canvas c, RectF rect, int pos) {
            Paint p = new Paint();
            p.setColor(color);
            c.drawRect(rect, p);
            p.setColor(0xFFFFFFFF);
            p.setTextSize(36);
            p.setAntiAlias(true);
            Rect bounds = new Rect();
            p.getTextBounds(text, 0, text.length(), bounds);
            // Centres the text; bounds.left and bounds.bottom correct for the glyphs' offset from
            // the drawing origin and baseline.
            float x = rect.left + rect.width() / 2f - bounds.width() / 2f - bounds.left;
            float y = rect.top + rect.height() / 2f + bounds.height() / 2f - bounds.bottom;
            c.drawText(text, x, y, p);
            // The drawn rect and position are kept for hit testing in onClick.
            clickRegion = rect;
            this.pos = pos;
        }
    }

    /**
     * Touch listener that tells the direction of a fling over its view: up, down, left or right.
     */
    public static class OnSwipeTouchListener implements View.OnTouchListener {
        /**
         * A fling must travel more than 100 px along its main axis and move faster than 100 px per
         * second along it.
         */
        public static final int SWIPE_THRESHOLD = 100;
        public static final int SWIPE_VELOCITY_THRESHOLD = 100;

        public final View view;
        public final onSwipeListener listener;
        public final GestureDetector gestureDetector;

        public OnSwipeTouchListener(Context context, View view, onSwipeListener listener) {
            this.view = view;
            this.listener = listener;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Claiming the down event lets the detector receive the rest of the gesture
                    // and report flings.
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Without both events no distance can be measured, so nothing is reported.
                    if (e1 == null || e2 == null) {
                        return false;
                    }
                    float diffX = e2.getX() - e1.getX();
                    float diffY = e2.getY() - e1.getY();
                    // The larger of the horizontal and vertical distances decides the axis: a drag
                    // 150 px right and 120 px down is a right swipe.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                OnSwipeTouchListener.this.listener.swipeRight();
                            } else {
                                OnSwipeTouchListener.this.listener.swipeLeft();
                            }
                            return true;
                        }
                    } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            OnSwipeTouchListener.this.listener.swipeBottom();
                        } else {
                            OnSwipeTouchListener.this.listener.swipeTop();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns true for a down and a recognised fling, so the view keeps receiving the
            // gesture.
            return gestureDetector.onTouchEvent(event);
        }

        /** The four directions of a fling. */
        public interface onSwipeListener {
            void swipeLeft();

            void swipeRight();

            void swipeTop();

            void swipeBottom();
        }
    }
}

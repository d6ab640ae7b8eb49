/*
 * Stand-in for co.ceryle.segmentedbutton.SegmentedButtonGroup of the segmented button library
 * (com.github.ceryle:SegmentedButton), which no registry serves. Only the members the app uses:
 * a row of the buttons laid out inside it, one of them selected; a tap selects that button and
 * tells the listener its position, setPosition selects one without telling it.
 */
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    /** Told the position of the button the user has tapped. */
    public interface OnClickedButtonListener {
        void onClickedButton(int position);
    }

    private int position;
    private OnClickedButtonListener onClickedButtonListener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int clicked = indexOfChild(v);
            setPosition(clicked);
            if (onClickedButtonListener != null) {
                onClickedButtonListener.onClickedButton(clicked);
            }
        });
        child.setSelected(indexOfChild(child) == position);
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        this.onClickedButtonListener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}

/*
 * Shows selectable commute segments as buttons whose width is a fixed share of the screen width,
 * based on how many segments there are. Selection state lives in each QuickRideSegment's selected
 * flag. Binding colors a segment from that flag, and the query methods scan for the first selected
 * entry. Clicks on a segment are passed to a ClickHandler that is given the holder.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.FindAndOfferRideSegmentSelector;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

import java.util.List;

import unnamed.ClickHandler;
import unnamed.ViewUtils;

public class CommuteSelectionAdapter extends RecyclerView.Adapter<CommuteSelectionAdapter.ViewHolder> {

    public final List<QuickRideSegment> segments;
    public final AppCompatActivity activity;
    public final FindAndOfferRideSegmentSelector.SegmentSelectedListener segmentSelectedListener;

    public CommuteSelectionAdapter(List<QuickRideSegment> segments, AppCompatActivity activity,FindAndOfferRideSegmentSelector.SegmentSelectedListener segmentSelectedListener) {
        this.segments = segments;
        this.activity = activity;
        this.segmentSelectedListener = segmentSelectedListener;
    }

    /**
     * Returns the type of the first selected segment in list order, or null when none is selected.
     */
    public String getSelectedItem() {
        for (QuickRideSegment segment : segments) {
            if(segment.isSelected()){
                return segment.getType();
            }
        }
        return null;
    }

    /**
     * Returns 0 when nothing is selected, which cannot be told apart from the first segment being
     * selected.
     */
    public int getSelectedPosition() {
        for(int i = 0 ; i < segments.size(); i++) {
            if(segments.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = ViewUtils.inflate(parent, R.layout.quick_ride_segment_row
                , parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // With two segments each button takes 43% of the screen width. On a 1080-pixel screen that
        // is (int)(1080 * 0.43) = 464. Any other count gets 33%, or 356 pixels, so four or more
        // segments are wider than the screen together and the list scrolls.
        if(segments.size() == 2){
            layoutParams.width= (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.43);
        } else if (segments.size() == 3) {
            layoutParams.width= (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.33);
        }else{
            layoutParams.width= (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.33);
        }
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final QuickRideSegment segment = segments.get(position);

        viewHolder.segmentText.setText(segment.getName());

        // Both branches set the background and the text color, because recycled holders keep
        // whatever the previous binding left.
        if (segment.isSelected()) {
            viewHolder.wholeLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.green_rounded_corner,null));
            viewHolder.segmentText.setTextColor(activity.getResources().getColor(R.color.white));
        }else{
            viewHolder.wholeLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.gray_rounded_without_stroke,null));
            viewHolder.segmentText.setTextColor(activity.getResources().getColor(R.color._48956D));
        }
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView segmentText;
        public final RelativeLayout wholeLayout;

        public ViewHolder(View view) {
            super(view);
            segmentText = view.findViewById(R.id.segment_tv);
            wholeLayout = view.findViewById(R.id.whole_Layout);
            // The holder itself is passed, so the handler can reach the adapter through
            // getAdapter().
            wholeLayout.setOnClickListener(new ClickHandler(this,1));
        }

        public CommuteSelectionAdapter getAdapter() {
            return CommuteSelectionAdapter.this;
        }

    }
    /**
     * Segment clicks are not routed through this interface by the shown code.
     */
    public interface ItemClickListener {
        void onTypeItemClick(String segmentType ,boolean isMultipleRidePossible);
    }
}

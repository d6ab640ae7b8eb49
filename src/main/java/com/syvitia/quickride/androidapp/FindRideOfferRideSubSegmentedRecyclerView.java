/*
 * Shows the sub-segments of the find-ride and offer-ride selector as equal-width tabs that split
 * the screen width between them. Each tab takes its label and optional icon from resource ids on
 * its QuickRideSegment. The selected tab is drawn in green with a green underline, and the others
 * are dimmed black. setSelectedItem rewrites every segment's flag and redraws all tabs, and taps
 * on a tab go to a ClickActionHandler given the holder.
 */
package com.syvitia.quickride.androidapp;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.FindAndOfferRideSegmentSelector;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

import java.util.List;

import unnamed.ClickActionHandler;
import unnamed.ResourceColors;
import unnamed.ViewUtils;

public class FindRideOfferRideSubSegmentedRecyclerView extends RecyclerView.Adapter<FindRideOfferRideSubSegmentedRecyclerView.ViewHolder> {

    public final List<QuickRideSegment> segments;
    public final FindAndOfferRideSegmentSelector.SegmentSelectedListener segmentSelectedListener;

    public FindRideOfferRideSubSegmentedRecyclerView(List<QuickRideSegment> segments,FindAndOfferRideSegmentSelector.SegmentSelectedListener segmentSelectedListener) {
        this.segments = segments;
        this.segmentSelectedListener = segmentSelectedListener;
    }

    /**
     * Returns the first selected segment's type, or null when none is selected.
     */
    public String getSelectedItem() {
        for (QuickRideSegment segment : segments) {
            if(segment.isSelected()){
                return segment.getType();
            }
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = ViewUtils.inflate(parent, R.layout.quick_ride_sub_segment_row
                 , parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Integer division splits the current activity's screen width evenly, for example 1080 / 4
        // = 270 pixels per tab. The list is never empty when a holder is created, because
        // getItemCount is then 0 and no divide by zero happens.
        layoutParams.width = DisplayUtils.getWidthOfTheScreen(QuickRideApplication.getInstance().getCurrentActivity())/segments.size();
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    /**
     * The type match ignores case, and each segment that does not match is deselected, so several
     * segments end up selected only if they share a type. The whole list is redrawn, and the
     * return value is always null.
     */
    public String setSelectedItem(String type) {
        for (QuickRideSegment segment : segments) {
            if(segment.getType().equalsIgnoreCase(type)){
                segment.setSelected(true);
            }else{
                segment.setSelected(false);
            }
        }
        this.notifyDataSetChanged();
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final QuickRideSegment segment = segments.get(position);
        Resources resources = viewHolder.segmentText.getResources();
        // getName() and getImage() are resource ids. An image id of 0 or below hides the icon, so
        // the tab shows only text.
        viewHolder.segmentText.setText(viewHolder.segmentText.getResources().getString(segment.getName()));
        if(segment.getImage() > 0){
            viewHolder.segmentImage.setVisibility(View.VISIBLE);
            viewHolder.segmentImage.setImageResource(segment.getImage());
        }else{
            viewHolder.segmentImage.setVisibility(View.GONE);
        }

        // The icon alpha of 178 out of 255 is about 0.7, matching the dimmed text alpha of
        // unselected tabs. Selected tabs return both to full opacity, because recycled holders
        // keep the previous values.
        if (segment.isSelected()) {
            viewHolder.segmentText.setTextColor(resources.getColor(R.color.light_green));
            viewHolder.segmentText.setAlpha(1f);
            viewHolder.bottomLine.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.green_rounded_corners,null));
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
            viewHolder.bottomLineBlack.setVisibility(View.GONE);
            viewHolder.segmentImage.setColorFilter(ResourceColors.getColor(viewHolder.segmentImage.getContext(), R.color.light_green));
            viewHolder.segmentImage.setImageAlpha(255);

        } else {
            viewHolder.segmentText.setTextColor(resources.getColor(R.color.black));
            viewHolder.segmentText.setAlpha(0.7f);
            viewHolder.bottomLine.setVisibility(View.GONE);
            viewHolder.bottomLineBlack.setVisibility(View.VISIBLE);
            viewHolder.segmentImage.setColorFilter(ResourceColors.getColor(viewHolder.segmentImage.getContext(), R.color.black));
            viewHolder.segmentImage.setImageAlpha(178);
        }
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView segmentText;
        public final View bottomLine;
        public final View bottomLineBlack;
        public final ImageView segmentImage;
        /**
         * Lets the click handler built from this holder reach the adapter that owns it.
         */
        public final FindRideOfferRideSubSegmentedRecyclerView owner = FindRideOfferRideSubSegmentedRecyclerView.this;

        public ViewHolder(View view) {
            super(view);
            segmentText = view.findViewById(R.id.segment_tv);
            bottomLine = view.findViewById(R.id.bottom_line);
            LinearLayout segmentLayout = view.findViewById(R.id.segment_lyt);
            bottomLineBlack = view.findViewById(R.id.bottom_line_black);
            segmentImage = view.findViewById(R.id.image);
            // The whole segment layout, not just the text, receives the tap.
            segmentLayout.setOnClickListener(new ClickActionHandler(this,3));
        }
    }
}

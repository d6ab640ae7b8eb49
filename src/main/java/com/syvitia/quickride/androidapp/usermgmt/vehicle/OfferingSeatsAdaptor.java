/*
 * RecyclerView adapter for a fixed row of seat counts 1 to 7. A click on a row stores that seat
 * number as selectedPosition and rebinds every row, and binding highlights the row whose number
 * matches.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;

import unnamed.ViewUtils;

/**
 * Adaptor listing the seat counts 1 to 7 to choose from, highlighting the selected one.
 */
public class OfferingSeatsAdaptor extends RecyclerView.Adapter<OfferingSeatsAdaptor.MySeatHolder> {
    protected final AppCompatActivity activity;
    /**
     * Holds a seat number from 1 to 7, not an adapter index, because it is compared with position
     * + 1.
     */
    public int selectedPosition;

    public OfferingSeatsAdaptor(AppCompatActivity activity, int selectedPosition, String backGroundColor) {
        this.activity = activity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public MySeatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.offering_seat_list_items, parent, false);
        return new MySeatHolder(view);
    }

    /**
     * Rebinds all seven rows, so the old highlight clears and the new one is drawn in one pass.
     */
    public void setSelected(int position) {
       selectedPosition = position;
       notifyDataSetChanged();
    }

    public void updateSelectedPosition(int selectedPosition, String text) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(MySeatHolder holder, int position) {

        // The tag holds the seat number rather than the index, so position 2 gives seat 3. The
        // click handler passes that number straight to setSelected.
        holder.seatLayout.setTag(position + 1);
        String seatsString = String.format("%d", position + 1);
        holder.seatNumberView.setText(seatsString);

        // With selectedPosition 3, only the row at position 2 gets the filled background and white
        // text; a value outside 1 to 7 highlights no row.
        if ((position + 1) == selectedPosition) {
            holder.seatNumberView.setBackground(activity.getResources().getDrawable(R.drawable.main_button_rounded_with_stroke));
            holder.seatNumberView.setTextColor(Color.WHITE);

        } else {
            holder.seatNumberView.setBackground(activity.getResources().getDrawable(R.drawable.main_button_grey_rounded_corner));
            holder.seatNumberView.setTextColor(Color.GRAY);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so seat choices always run from 1 to 7 whatever the vehicle.
        return 7;
    }

    public int getSelected(){
        return selectedPosition;
    }

    public class MySeatHolder extends RecyclerView.ViewHolder {

        public final TextView seatNumberView;
        public final RelativeLayout seatLayout;

        public MySeatHolder(View theView) {
            super(theView);
            this.seatNumberView = (TextView) theView.findViewById(R.id.seatNumberTextView);
            seatLayout = (RelativeLayout) theView.findViewById(R.id.seatNumberRelativeL);

            seatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int viewId = (Integer) seatLayout.getTag();
                    setSelected(viewId);
                    Configuration.getClientConfigurationFromCache();
                }
            });
        }

    }


}

/*
 * Supplies a one-row section holding three radio buttons for a ride's date type: all dates, odd or
 * even. onBind checks the button that matches a regular ride's date type, or ALL for anything
 * else. It then listens for changes and writes the chosen type into selectedDateType, which
 * callers read through getSelectedDateType.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.sectionedrecyclerview.Section;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;

public class RegularRideWeekDaysHeaderSection extends Section<RegularRideWeekDaysHeaderSection.RegularRideWeekDaysHeader> {


    public final Ride ride;

    /**
     * Stays empty until the user changes the choice or a caller sets it. On the first bind the
     * initial check happens before any listener is attached, so it leaves this value as is.
     */
    public String selectedDateType = "";


    public RegularRideWeekDaysHeaderSection(Ride ride) {
        this.ride = ride;
    }

    @Override
    public int getLayout() {
        return R.layout.row_regular_ride_week_header;
    }

    @Override
    public int getItemCount() {
        // The header is always a single row.
        return 1;
    }

    @Override
    public RegularRideWeekDaysHeader getViewHolder(View view) {
        // The passed view supplies only the context. A fresh row is inflated without a parent, so
        // its root layout parameters from the XML are dropped.
        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.row_regular_ride_week_header, null);
        return new RegularRideWeekDaysHeader(v);
    }

    @Override
    public void onBind(RegularRideWeekDaysHeaderSection.RegularRideWeekDaysHeader holder, int position) {
        // Only the two regular ride types are cast to RegularRide; any other ride shows ALL.
        if ("RegularRider".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
            RegularRide regularRide = (RegularRide) ride;
            // The literal is the receiver of equalsIgnoreCase, so a null date type throws nothing
            // and ends at ALL.
            if ("ODD".equalsIgnoreCase(regularRide.getDateType())) {
                holder.oddRadio.setChecked(true);
            } else if ("EVEN".equalsIgnoreCase(regularRide.getDateType())) {
                holder.evenRadio.setChecked(true);
            } else {
                holder.allRadio.setChecked(true);
            }
        } else {
            holder.allRadio.setChecked(true);
        }
        holder.daysRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than the three buttons leaves the stored type unchanged.
                switch (checkedId) {
                    case R.id.all_radio_btn:   selectedDateType = "ALL"; break;
                    case R.id.odd_radio_btn : selectedDateType = "ODD"; break;
                    case R.id.even_radio_btn : selectedDateType = "EVEN"; break;
                }
            }
        });
    }


    public String getSelectedDateType() {
        return selectedDateType;
    }

    public void setSelectedDateType(String selectedDateType) {
        this.selectedDateType = selectedDateType;
    }

    public class RegularRideWeekDaysHeader extends RecyclerView.ViewHolder {
        public final RadioGroup daysRadioGroup;
        public final RadioButton allRadio;
        public final RadioButton oddRadio;
        public final RadioButton evenRadio;

        public RegularRideWeekDaysHeader(View itemView) {
            super(itemView);
            daysRadioGroup = (RadioGroup) itemView.findViewById(R.id.days_radio_group);
            allRadio = (RadioButton) itemView.findViewById(R.id.all_radio_btn);
            oddRadio = (RadioButton) itemView.findViewById(R.id.odd_radio_btn);
            evenRadio = (RadioButton) itemView.findViewById(R.id.even_radio_btn);
        }
    }
}

package com.syvitia.quickride.androidapp.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CommuteSelectionAdapter;
import com.syvitia.quickride.androidapp.QuickRideSegment;

/**
 * The ride-type tabs of a home page: the first-level list shows the segments of one service
 * (find pool / offer pool for CARPOOL, local / outstation / driver for TAXI); picking one tells
 * the page the ride type that segment stands for.
 */
public class FindRideOfferRideSegmentView extends LinearLayout {

    public CommuteSelectionAdapter commuteSelectionAdapter;

    public FindRideOfferRideSegmentView(Context context) {
        super(context);
    }

    public FindRideOfferRideSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFindRideOfferRideSegmentView(AppCompatActivity activity, String rideType, String firstLevelSegment,
                                                CommuteSelectionAdapter.ItemClickListener itemClickListener) {
        RecyclerView firstLevelRecyclerView = findViewById(R.id.first_level_rv);
        RecyclerView secondLevelRecyclerView = findViewById(R.id.second_level_rv);
        if (secondLevelRecyclerView != null) {
            secondLevelRecyclerView.setVisibility(GONE);
        }
        commuteSelectionAdapter = new CommuteSelectionAdapter(QuickRideSegment.getQuickRideSegmentCommuteList(firstLevelSegment, rideType), activity,
                () -> itemClickListener.onTypeItemClick(QuickRideSegment.getRideTypeForSegment(firstLevelSegment, commuteSelectionAdapter.getSelectedItem()), false));
        firstLevelRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        firstLevelRecyclerView.setAdapter(commuteSelectionAdapter);
        firstLevelRecyclerView.setVisibility(VISIBLE);
    }
}

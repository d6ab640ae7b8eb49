/*
 * Lists the stop points of a taxi ride, where the list mixes rental stop points and plain Location
 * entries. Rental stop points show their address in black with no remove icon. Location entries
 * show in link blue with a remove icon and a fallback for their text. Each row hands its holder
 * and stop object to select and remove listeners, and compactMode drops the row spacing.
 */
package com.syvitia.quickride.androidapp.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class TaxiRidePassengerAddedStopsAdapter extends RecyclerView.Adapter<TaxiRidePassengerAddedStopsAdapter.TaxiRidePassengerAddedStopsViewHolder> {

    /**
     * Holds RentalTaxiRideStopPoint and Location objects; an entry of any other type gets only
     * listeners and spacing, with no text or colour set.
     */
    public final List<Object> stops;
    public final OnItemClickListener<Object> itemClickListener;
    public final boolean compactMode;


    public TaxiRidePassengerAddedStopsAdapter(List<Object> stops, boolean compactMode,OnItemClickListener<Object> itemClickListener){
        this.stops = stops;
        this.itemClickListener = itemClickListener;
        this.compactMode = compactMode;
    }

    @Override
    public TaxiRidePassengerAddedStopsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaxiRidePassengerTravelledLocationsBinding binding = TaxiRidePassengerTravelledLocationsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new TaxiRidePassengerAddedStopsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaxiRidePassengerAddedStopsViewHolder holder, int position) {

        Object stopab = stops.get(position);
        TaxiRidePassengerTravelledLocationsBinding binding =  holder.binding;

        if(stopab instanceof RentalTaxiRideStopPoint){
            RentalTaxiRideStopPoint stopPoint = (RentalTaxiRideStopPoint)stopab;
            binding.taxiLocation.setText(stopPoint.getStopPointAddress());
            binding.ivRemoveStopPoint.setVisibility(View.GONE);
            binding.taxiLocation.setTextColor(binding.taxiLocation.getResources().getColor(R.color.black));
        }else if(stopab instanceof Location){
            Location stopPoint = (Location) stopab;

            binding.ivRemoveStopPoint.setVisibility(View.VISIBLE);
            binding.taxiLocation.setTextColor(binding.taxiLocation.getResources().getColor(R.color.blue_link));
            // Text falls back from address to name to coordinates. A blank address with the name
            // "Office" shows "Office"; if both are blank, latitude 12.5 and longitude 77.25 show
            // "12.5,77.25".
            String displayText = stopPoint.getAddress();
            if(StringUtils.isBlank(displayText))
                displayText = stopPoint.getName();
            if(StringUtils.isNotBlank(displayText))
                binding.taxiLocation.setText(displayText);
            else
                binding.taxiLocation.setText(String.format("%s,%s", stopPoint.getLatitude(),stopPoint.getLongitude()));
        }

        // Both listeners are bound on every row, but the remove icon is hidden for rental stop
        // points, so only added locations can be removed through it.
        binding.taxiLocation.setOnClickListener(new AddedStopSelectListener(holder, stopab));
        binding.ivRemoveStopPoint.setOnClickListener(new AddedStopRemoveListener(holder,stopab));
        // The cast assumes the row root sits directly in the RecyclerView. Compact rows get no
        // margin or padding; the others get a 5 dp bottom margin and 5 dp top and bottom padding.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.taxiTravelledLocationLyt.getLayoutParams();
        if(compactMode){
            params.setMargins(0,0,0,0);
            binding.taxiLocation.setPadding(0,0,0,0);
        }else{
            params.setMargins(0,0,0, DisplayUtils.dpToPx(5));
            binding.taxiLocation.setPadding(0,DisplayUtils.dpToPx(5),0, DisplayUtils.dpToPx(5));
        }

    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size yields 0 for a null list, so a null list shows no rows.
        return CollectionUtils.size(stops);
    }

    public class TaxiRidePassengerAddedStopsViewHolder extends RecyclerView.ViewHolder {
        public final TaxiRidePassengerTravelledLocationsBinding binding;
        /**
         * Lets listeners that are given the holder reach this adapter.
         */
        public final TaxiRidePassengerAddedStopsAdapter adapter = TaxiRidePassengerAddedStopsAdapter.this;

        public TaxiRidePassengerAddedStopsViewHolder(final TaxiRidePassengerTravelledLocationsBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Callbacks for tapping a stop and for removing it, each given the stop object.
     */
    public interface OnItemClickListener<T> {
        void onItemSelected(T t);

        void onItemRemoved(T t);
    }
}

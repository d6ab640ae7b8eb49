/*
 * Binds a list of rental package configurations to rows that each show a vehicle class and its
 * extra fare per km and per minute. The list is used as given for counting and binding, and each
 * row's views are reached through a data-binding object that its holder keeps.
 */
package com.syvitia.quickride.androidapp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.RentalExtraFareInfoDetailsBinding;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;

import java.util.List;

public class RentalExtraFareInfoAdapter extends RecyclerView.Adapter<RentalExtraFareInfoAdapter.RentalExtraFareInfoViewHolder> {
    public final List<RentalPackageConfig> rentalPackageConfigs;
    /**
     * The list must be non-null, since getItemCount reads its size directly; the activity argument
     * is not kept.
     */
    public RentalExtraFareInfoAdapter(List<RentalPackageConfig> rentalPackageConfigs, AppCompatActivity activity) {
        this.rentalPackageConfigs = rentalPackageConfigs;

    }
    @NonNull
    @Override
    public RentalExtraFareInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, as RecyclerView attaches rows itself.
        RentalExtraFareInfoDetailsBinding binding = RentalExtraFareInfoDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return  new RentalExtraFareInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RentalExtraFareInfoViewHolder holder, int position) {
        RentalExtraFareInfoDetailsBinding binding = holder.binding;
        // Gives the layout a reference to its holder before the text is filled.
        binding.setViewHolder(holder);
        RentalPackageConfig packageConfig = this.rentalPackageConfigs.get(position);
        binding.vehicleClassTxt.setText(packageConfig.getVehicleClass());
        // Each fare is turned into text with String.valueOf and inserted into a localized
        // template, so it shows in Java's default number format instead of being formatted as
        // currency.
        binding.extraFareKmTxt.setText(binding.extraFareKmTxt.getResources().getString(R.string.extra_fare_per_km_info,String.valueOf(packageConfig.getExtraKmFare())));
        binding.extraFareMinTxt.setText(binding.extraFareMinTxt.getResources().getString(R.string.extra_fare_per_minute_info, String.valueOf(packageConfig.getExtraMinuteFare())));

    }

    @Override
    public int getItemCount() {
        return rentalPackageConfigs.size();
    }

    /**
     * Holds the row's binding so binding a row reuses the inflated views without looking them up
     * again.
     */
    public class RentalExtraFareInfoViewHolder extends RecyclerView.ViewHolder {
        public final RentalExtraFareInfoDetailsBinding binding;
        public RentalExtraFareInfoViewHolder(RentalExtraFareInfoDetailsBinding itemView){
            super((itemView.getRoot()));
            binding = itemView ;

        }




    }
}

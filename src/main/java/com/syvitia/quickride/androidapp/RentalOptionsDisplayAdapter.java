/*
 * Shows rental packages as a list of cards, each with its duration and distance, and optionally
 * highlights one as selected. RecyclerView calls onCreateViewHolder to inflate a card binding and
 * onBindViewHolder to hand each position to the holder's initializeView, which fills the texts,
 * colours the card and wires the click. Selection state lives in the adapter fields
 * selectedPackage and selectionEnabled, which every holder reads. A click stores the tapped
 * package, redraws all rows so the highlight moves, and then tells the caller's listener.
 */
package com.syvitia.quickride.androidapp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.RentalOptionsDisplayDetailsBinding;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RentalOptionsDisplayAdapter extends RecyclerView.Adapter<RentalOptionsDisplayAdapter.RentalOptionsDisplayViewHolder> {
    public final AppCompatActivity activity;
    public final onItemListener itemListener;
    /**
     * Null means nothing chosen yet. With selection enabled, the first package is then treated as
     * selected for highlighting.
     */
    public RentalPackageConfig selectedPackage;
    public final List<RentalPackageConfig> packageConfigs;
    /**
     * Only the five-argument constructor sets this. The three-argument form leaves it false, so no
     * card is ever highlighted.
     */
    public boolean selectionEnabled;

    public interface onItemListener {
        void onItemClick(RentalPackageConfig rentalPackageConfig);

    }

    public RentalOptionsDisplayAdapter(AppCompatActivity activity, List<RentalPackageConfig> packageConfigs, onItemListener itemListener) {
        this.activity = activity;
        this.itemListener = itemListener;
        this.packageConfigs = packageConfigs;
    }

    public RentalOptionsDisplayAdapter(AppCompatActivity activity, List<RentalPackageConfig> packageConfigs, RentalPackageConfig selectedPackage, boolean selectionEnabled, onItemListener itemListener) {
        this.itemListener = itemListener;
        this.packageConfigs = packageConfigs;
        this.selectionEnabled = selectionEnabled;
        this.activity = activity;
        this.selectedPackage = selectedPackage;
    }

    /**
     * Redraws every row rather than just two, so the card that was highlighted before is
     * recoloured to plain on the same pass.
     */
    public void setSelectedRentalPkgId(RentalPackageConfig rentalPackageConfig) {
        this.selectedPackage = rentalPackageConfig;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null package list shows an empty
        // list instead of throwing.
        return CollectionUtils.size(packageConfigs);
    }

    public class RentalOptionsDisplayViewHolder extends RecyclerView.ViewHolder {

        public final RentalOptionsDisplayDetailsBinding binding;

        public RentalOptionsDisplayViewHolder(RentalOptionsDisplayDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Integer division drops leftover minutes. For example, 45 gives "45 min", 60 gives "1 hr"
         * and 90 also gives "1 hr".
         */
        public String getRentalPackageDuration(int rentalPackage) {
            if (rentalPackage >= 60) {
                return rentalPackage / 60 + " hr";
            }
            return rentalPackage + " min";
        }

        public void initializeView(int position) {
            final RentalOptionsDisplayDetailsBinding binding = this.binding;
            binding.setViewHolder(this);
            final RentalPackageConfig packageConfig = packageConfigs.get(position);
            binding.rentalTime.setText(getRentalPackageDuration(packageConfig.getPkgDurationInMins()));
            binding.rentalKm.setText(packageConfig.getPkgDistanceInKm() + " Km");
            setColorForRentalPackage(binding, isSelectPackage(packageConfig));
            binding.rentalOptionsView.setOnClickListener(view -> {
                // The selection is stored and redrawn before the listener runs, so the listener
                // already sees the new highlight.
                setSelectedRentalPkgId(packageConfig);
                itemListener.onItemClick(packageConfig);
            });
        }

        /**
         * Packages match by equal duration and distance, not by reference, so an equal copy from
         * elsewhere still counts as selected.
         */
        public boolean isSelectPackage(RentalPackageConfig packageConfig) {
            if (getSelectedOrDefaultPackage() == null)
                return false;
            return (packageConfig.getPkgDurationInMins() == getSelectedOrDefaultPackage().getPkgDurationInMins() && packageConfig.getPkgDistanceInKm() == getSelectedOrDefaultPackage().getPkgDistanceInKm());
        }

        public final RentalPackageConfig getSelectedOrDefaultPackage() {
            // With selection off this returns null, which makes isSelectPackage false for every
            // row.
            if (!selectionEnabled)
                return null;
            else return selectedPackage == null ? packageConfigs.get(0) : selectedPackage;
        }

        public void setColorForRentalPackage(RentalOptionsDisplayDetailsBinding binding, boolean status) {
            // A selected card gets a green background with white text. Every other card gets a
            // white background with black text.
            binding.rentalOptionsView.setCardBackgroundColor(activity.getResources().getColor(status ? R.color.green : R.color.white));
            binding.rentalKm.setTextColor(activity.getResources().getColor(status ? R.color.white : R.color.black));
            binding.rentalTime.setTextColor(activity.getResources().getColor(!status ? R.color.black : R.color.white));
        }

    }

    @Override
    public void onBindViewHolder(RentalOptionsDisplayViewHolder holder, int position) {
        holder.initializeView(position);
    }


    @NonNull
    @Override
    public RentalOptionsDisplayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RentalOptionsDisplayDetailsBinding binding = RentalOptionsDisplayDetailsBinding.inflate(inflater, parent, false);
        return new RentalOptionsDisplayViewHolder(binding);
    }
}

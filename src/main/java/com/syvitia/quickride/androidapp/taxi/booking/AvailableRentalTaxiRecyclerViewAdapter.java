/*
 * Backs a RecyclerView list of rental taxi packages, one row per RentalPackageConfig. Each row
 * shows a vehicle icon and name, the package fare with any coupon discount, a loading indicator,
 * and, on the selected row only, a fare-change control. The owner pushes new state through
 * updateData, which replaces the list and display fields and chooses the narrowest RecyclerView
 * notification that fits the size change. The inner view holder binds rows by reading the
 * adapter's shared fields directly. Tapping a row changes selectedRentalPackage in place,
 * broadcasts a TAXI_SELECTED intent within the app package and redraws every row so the highlight
 * moves.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiFareChangeView;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.TaxiOptionAvailableBinding;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Triple;

public class AvailableRentalTaxiRecyclerViewAdapter extends RecyclerView.Adapter<AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder> {

    public List<RentalPackageConfig> rentalPackages;
    /**
     * Rows are matched to this selection by id, not by reference, and null leaves every row
     * unhighlighted.
     */
    public RentalPackageConfig selectedRentalPackage;
    /**
     * fareLoading and currentFare stay at false and 0 until the first updateData call, because the
     * constructor does not set them.
     */
    public boolean fareLoading;
    /**
     * currentFare is read only when the fare-change view of the selected row is drawn.
     */
    public double currentFare;
    public UserCouponCode couponCode;

    public AvailableRentalTaxiRecyclerViewAdapter(List<RentalPackageConfig> rentalPackages, RentalPackageConfig selectedRentalPackage, UserCouponCode couponCode) {
        this.rentalPackages = rentalPackages;
        this.selectedRentalPackage = selectedRentalPackage;
        this.couponCode = couponCode;
    }

    /**
     * Picks the notification by comparing the old and new sizes. Old 3 and new 3 refreshes rows 0
     * to 2. Old 3 and new 1 removes rows 1 and 2 and refreshes row 0. Old 1 and new 4 inserts
     * three rows from index 1 and refreshes row 0. Any other change, such as 2 to 5, falls back to
     * notifyDataSetChanged.
     */
    public void updateData(List<RentalPackageConfig> packages, RentalPackageConfig selectedRentalPackage,
                           boolean fareLoading, double currentFare, UserCouponCode couponCode) {
        // The old size is read before the list is replaced, so the current list must be non-null
        // when this is called.
        int oldListSize = rentalPackages.size();
        rentalPackages = packages;
        this.selectedRentalPackage = selectedRentalPackage;
        this.fareLoading = fareLoading;
        this.currentFare = currentFare;
        this.couponCode = couponCode;
        if (oldListSize == CollectionUtils.size(packages)) {
            notifyItemRangeChanged(0, packages.size());
        } else if (CollectionUtils.size(packages) == 1 && oldListSize > 1) {
            notifyItemRangeRemoved(1, oldListSize - 1);
            notifyItemChanged(0);
        } else if (oldListSize == 1 && CollectionUtils.size(packages) > 1) {
            notifyItemRangeInserted(1, packages.size() - 1);
            notifyItemChanged(0);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder holder, int position) {
        holder.initializeViews(position);
    }

    @NonNull
    @Override
    public AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaxiOptionAvailableBinding binding = TaxiOptionAvailableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AvailableRentalTaxiPackageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null package list shows no rows
        // instead of throwing.
        return CollectionUtils.size(rentalPackages);
    }

    public RentalPackageConfig getSelectedRentalPackageTaxi() {
        return selectedRentalPackage;
    }

    public class AvailableRentalTaxiPackageViewHolder extends RecyclerView.ViewHolder {
        public final TaxiOptionAvailableBinding binding;
        public int position;

        public AvailableRentalTaxiPackageViewHolder(TaxiOptionAvailableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every visibility is set again on each bind, because recycled holders would otherwise
         * keep the state of the row they showed last. The position is stored so that itemSelected
         * can look up this row's package later.
         */
        public void initializeViews(int position) {
            this.position = position;
            // Exposes this holder to the layout binding as a variable.
            binding.setRentalPackageViewHolder(this);
            final RentalPackageConfig rentalPackageConfig = rentalPackages.get(position);
            Triple<Integer, Integer, Integer> triple = getVehicleIconWithText(rentalPackageConfig);
            binding.initialFare.setVisibility(View.GONE);
            binding.ivOfferLable.setVisibility(View.GONE);
            binding.info.setVisibility(View.GONE);
            // A vehicle class with no mapping gets the hatchback icon and its raw vehicleClass
            // text as the name.
            if (Objects.isNull(triple)) {
                binding.image.setImageResource(R.drawable.ic_taxi_hatchback);
                binding.name.setText(rentalPackageConfig.getVehicleClass());
            } else {
                binding.image.setImageResource(triple.getLeft());
                binding.name.setText(binding.name.getResources().getString(triple.getRight()));
            }
            final boolean isSelected = selectedRentalPackage != null && selectedRentalPackage.getId() == rentalPackageConfig.getId();
            // Fares are cast to int, which truncates: a package fare of 499.75 shows as 499.
            binding.payableFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder, String.valueOf((int) rentalPackageConfig.getPkgFare())));
            // When the coupon discount is positive, the original fare is shown struck through and
            // the payable fare is lowered by the truncated discount. For example, a fare of 499.75
            // with a discount of 50.6 shows 499 crossed out and 449 payable.
            if (TaxiBookingUtils.getDiscountAmountForAmount(couponCode, rentalPackageConfig.getPkgFare()) > 0) {
                binding.ivOfferLable.setVisibility(View.VISIBLE);
                binding.payableFare.setVisibility(View.VISIBLE);
                binding.initialFare.setVisibility(View.VISIBLE);
                binding.initialFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder, String.valueOf((int) rentalPackageConfig.getPkgFare())));
                binding.payableFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder, String.valueOf (((int) rentalPackageConfig.getPkgFare() - (int)TaxiBookingUtils.getDiscountAmountForAmount(couponCode, rentalPackageConfig.getPkgFare())))));
            } else {
                binding.ivOfferLable.setVisibility(View.GONE);
                binding.payableFare.setVisibility(View.VISIBLE);
                binding.initialFare.setVisibility(View.GONE);
            }

            // The strike-through flag is added on every bind, but it only shows in the discount
            // case, because that is the only case where initialFare is visible.
            binding.initialFare.setPaintFlags(binding.initialFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // While a fare is loading, the progress animation replaces the whole fare area.
            if (fareLoading) {
                binding.fareProgressAnimation.setVisibility(View.VISIBLE);
                binding.fareView.setVisibility(View.GONE);
            } else {
                binding.fareProgressAnimation.setVisibility(View.GONE);
                binding.fareView.setVisibility(View.VISIBLE);
            }
            if (isSelected) {
                binding.vehicleTypeRl.setBackgroundResource(R.color.dividerColor);
            } else {
                binding.vehicleTypeRl.setBackgroundResource(R.color.white);
            }
            // The fare-change control appears only on the selected row, and only when
            // TaxiBookingUtils.isFareChangeEnabled accepts the package's increase and decrease
            // limits. A new TaxiFareChangeView wraps the included binding on each bind.
            if(isSelected && TaxiBookingUtils.isFareChangeEnabled(rentalPackageConfig.getMaxPercentFareCanIncrease(), rentalPackageConfig.getMaxPercentFareCanDecrease(), null)){
                binding.fareChangeView.getRoot().setVisibility(View.VISIBLE);
                TaxiFareChangeView fareChangeView = new TaxiFareChangeView(binding.fareChangeView);
                fareChangeView.displayView(rentalPackageConfig.getPkgFare(), currentFare, true, 0L, rentalPackageConfig.getMaxPercentFareCanIncrease(), rentalPackageConfig.getMaxPercentFareCanDecrease(), null, null);
            }else{
                binding.fareChangeView.getRoot().setVisibility(View.GONE);
            }

            binding.description.setVisibility(View.GONE);
            // The click handler looks up the row through the position field that was set during
            // binding.
            binding.vehicleTypeRl.setOnClickListener(v -> itemSelected(v));
        }

        /**
         * Maps a vehicle class, ignoring case, to a triple whose left value is the icon drawable
         * and whose right value is the name string resource. SUV and CrossOver share the SUV icon.
         * Any other class, including null, returns null.
         */
        private Triple<Integer, Integer, Integer> getVehicleIconWithText(RentalPackageConfig taxiOption) {
            Triple<Integer, Integer, Integer> imageWithCaptionText = null;
            if ("Auto".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ic_taxi_auto, R.string.at_your_door_step, R.string.auto);
            } else if ("Bike".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ic_taxi_bike, R.string.fast_and_pocket_friendly, R.string.bike);
            } else if ("Hatchback".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ic_taxi_hatchback, R.string.hatchback_example, R.string.hatchBack);
            } else if ("Sedan".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ic_taxi_sedan, R.string.sedan_example, R.string.sedan);
            } else if ("SUV".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.suv);
            } else if ("CrossOver".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.cross_over);
            } else if ("TT".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ic_taxi_tt, R.string.tt_example, R.string.tempo_traveller);
            } else if ("SUV_LUXURY".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.ertiga_icon, R.string.suv_luxury_example, R.string.luxury_suv);
            } else if ("Sedan-Electric".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.sedan_electric_icon, R.string.sedan_electric_example, R.string.sedan_electric);
            } else if ("SUV-Electric".equalsIgnoreCase(taxiOption.getVehicleClass())) {
                imageWithCaptionText = Triple.of(R.drawable.suv_electric, R.string.suv_electric_example, R.string.suv_electric);
            }
            return imageWithCaptionText;
        }

        /**
         * Replaces the adapter's shared selection, then broadcasts the TAXI_SELECTED action
         * limited to the app's package. The intent carries no extras, and the chosen package is
         * available from getSelectedRentalPackageTaxi. notifyDataSetChanged then redraws every
         * row, so the previous row loses its highlight and fare-change control and the new row
         * gains them.
         */
        public void itemSelected(View v) {
            selectedRentalPackage = rentalPackages.get(position);
            Intent localIntent = new Intent();
            localIntent.setAction("TAXI_SELECTED");
            localIntent.setPackage("com.syvitia.quickride");
            QuickRideApplication.getInstance().sendBroadcast(localIntent);
            notifyDataSetChanged();
        }

        /**
         * Shows the taxi fare information message in a modal on the application's current
         * activity, with a single got-it button; nothing in this class calls it.
         */
        public void showInfo(View view) {
            QuickRideModalDialog.displayInfoWithAction(QuickRideApplication.getInstance().getCurrentActivity(), view.getResources().getString(R.string.taxi_fare_info_msg), false,
                    null, 0, view.getResources().getString(R.string.got_it));
        }

    }

}

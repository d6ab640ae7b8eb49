/*
 * Renders one selectable row per taxi fare option, with icon, name, description, struck-through
 * original fare, discounted payable fare, offer label and, for the selected row, an info icon and
 * a fare-change control. The owner passes new fares, selection, coupons and loading state through
 * updateData, and each bind reads those adapter fields through the inner holder. Tapping a row
 * stores it as selectedFare, broadcasts ACTION_TAXI_SELECTION within the app package and rebinds
 * every row so the highlight moves. The owner can read the current choice back with
 * getSelectedTaxi.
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
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiFareChangeView;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.TaxiOptionAvailableBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;

public class AvailableTaxiRecyclerViewAdapter extends RecyclerView.Adapter<AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder> {

    /**
     * Fares in display order. A null list counts as zero rows in getItemCount.
     */
    public List<FareForVehicleClass> fareList;
    /**
     * The current choice. Rows are matched to it by fixed fare id, ignoring case, not by object
     * identity.
     */
    public FareForVehicleClass selectedFare;
    public String serviceType;
    public UserCouponCode userCoupon;
    public SystemCouponCode systemCoupon;
    public static final String ACTION_TAXI_SELECTION = "TAXI_SELECTED";
    public static final String ACTION_TAXI_FARE_CHANGE = "TAXI_FARE_CHANGE";
    /**
     * While true, each row hides its fare texts and offer label and shows the progress animation
     * instead.
     */
    public boolean isFareLoading;
    /**
     * Passed to the fare-change control that only the selected row shows.
     */
    public double fareChangeValue;
    /**
     * When true, fares are hidden (INVISIBLE keeps their space), the fare-change control is not
     * shown, and an AnySharing row may be hidden.
     */
    public boolean isPoolRide;

    /**
     * The list is kept as given, not copied. It may be null; updateData counts a null list as
     * size 0.
     */
    public AvailableTaxiRecyclerViewAdapter(List<FareForVehicleClass> fareList, String serviceType, FareForVehicleClass selectedFareInput, UserCouponCode userCoupon, SystemCouponCode autoApplyCoupons) {
        this.fareList = fareList;
        this.serviceType = serviceType;
        this.selectedFare = selectedFareInput;
        this.userCoupon=userCoupon;
        this.systemCoupon = autoApplyCoupons;
    }

    /**
     * Replaces all row state, then picks the narrowest change notification. The old size must be
     * read before fareList is reassigned. For example, going from 4 fares to 1 removes positions
     * 1..3 (count 3) and refreshes position 0. Going from 1 to 3 inserts positions 1..2. Equal
     * sizes refresh every position in place, including the case where both sizes are 0. Any other
     * size change falls back to a full refresh.
     */
    public void updateData(List<FareForVehicleClass> fareList, String serviceType, FareForVehicleClass selectedFare, UserCouponCode userCoupon, boolean isFareLoading, double fareChangeValue, boolean isPoolRide, SystemCouponCode autoApplyCoupons) {
        final int oldDataSize = CollectionUtils.size(this.fareList);

        this.fareList = fareList;
        this.serviceType = serviceType;
        this.selectedFare = selectedFare;
        this.userCoupon = userCoupon;
        this.systemCoupon = autoApplyCoupons;
        this.isFareLoading = isFareLoading;
        this.fareChangeValue = fareChangeValue;
        this.isPoolRide = isPoolRide;

        if (oldDataSize == CollectionUtils.size(fareList)) {
            notifyItemRangeChanged(0, CollectionUtils.size(this.fareList));
        } else if (CollectionUtils.size(fareList) == 1 && oldDataSize > 1) {
            notifyItemRangeRemoved(1, oldDataSize - 1);
            notifyItemChanged(0);
        } else if (oldDataSize == 1 && CollectionUtils.size(fareList) > 1) {
            notifyItemRangeInserted(1, this.fareList.size() - 1);
            notifyItemChanged(0);
        } else {
            notifyDataSetChanged();
        }
    }

    public class AvailableLocalTaxiViewHolder extends RecyclerView.ViewHolder {

        public final TaxiOptionAvailableBinding binding;
        public int position;

        public AvailableLocalTaxiViewHolder(TaxiOptionAvailableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called from onBindViewHolder. It recomputes every view's content and visibility from the
         * adapter's current fields, so a rebind always reflects the latest updateData or
         * selection.
         */
        public void initializeViews(int position) {
            this.position = position;
            // Gives the layout's binding variable this holder.
            binding.setViewholder(this);
            FareForVehicleClass fare = fareList.get(position);

            // Left is the icon resource and right the name string resource. For Exclusive fares,
            // Auto and Bike are chosen by taxi type and the rest by vehicle class. An unmatched
            // class leaves this null. Every non-Exclusive share type gets the sharing entry.
            Triple<Integer, Integer, Integer> taxiDetails = null;
            if ("Exclusive".equalsIgnoreCase(fare.getShareType())) {
                if ("Auto".equalsIgnoreCase(fare.getTaxiType())) {
                    taxiDetails = Triple.of(R.drawable.ic_taxi_auto, R.string.at_your_door_step, R.string.auto);
                } else if ("Bike".equalsIgnoreCase(fare.getTaxiType())) {
                    taxiDetails = Triple.of(R.drawable.ic_taxi_bike, R.string.fast_and_pocket_friendly, R.string.bike);
                } else if ("Hatchback".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails = Triple.of(R.drawable.ic_taxi_hatchback, R.string.hatchback_example, R.string.hatchBack);
                } else if ("Sedan".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails =Triple.of(R.drawable.ic_taxi_sedan, R.string.sedan_example, R.string.sedan);
                } else if ("SUV".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.suv);
                } else if ("CrossOver".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.cross_over);
                } else if ("TT".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails = Triple.of(R.drawable.ic_taxi_tt, R.string.tt_example, R.string.tempo_traveller);
                } else if ("SUV_LUXURY".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails = Triple.of(R.drawable.ertiga_icon, R.string.suv_luxury_example, R.string.luxury_suv);
                }else if ("Sedan-Electric".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails = Triple.of(R.drawable.sedan_electric_icon, R.string.sedan_electric_example, R.string.sedan_electric);
                }else if ("SUV-Electric".equalsIgnoreCase(fare.getVehicleClass())) {
                    taxiDetails = Triple.of(R.drawable.suv_electric, R.string.suv_electric_example, R.string.suv_electric);
                }
            } else {
                taxiDetails = Triple.of(R.drawable.ic_taxi_share, R.string.economic_rides, R.string.sharing);
            }

            final TaxiOptionAvailableBinding binding = this.binding;

            // Unknown vehicle classes fall back to the hatchback icon and show the raw class name
            // as the label.
            if(null == taxiDetails) {
                binding.image.setImageResource(R.drawable.ic_taxi_hatchback);
                binding.name.setText(fare.getVehicleClass());
            } else {
                binding.image.setImageResource(taxiDetails.getLeft());
                binding.name.setText(binding.name.getResources().getString(taxiDetails.getRight()));
            }
            String taxiInfo = fare.getVehicleDescription();
            if (StringUtils.isNotBlank(taxiInfo)) {
                binding.description.setVisibility(View.VISIBLE);
                binding.description.setText(taxiInfo);
            } else {
                binding.description.setVisibility(View.GONE);
            }

            boolean isSelected = (selectedFare != null && selectedFare.getFixedFareId().equalsIgnoreCase(fare.getFixedFareId()));



            // Exact double comparison decides between a range and a single amount. For example,
            // min 200 and max 250 show a range, while 250 and 250 show one amount.
            if (fare.getMaxTotalFare() != fare.getMinTotalFare()) {
                binding.initialFare.setVisibility(View.GONE);binding.ivOfferLable.setVisibility(View.GONE);
                binding.initialFare.setText(binding.initialFare.getResources().getString(R.string.amount_placeholder_range, String.valueOf((int) fare.getMinTotalFare()), String.valueOf((int) fare.getMaxTotalFare())));

                // A system coupon is applied only when there is no user coupon, so a user coupon
                // takes precedence. Each end of the range is discounted separately, then truncated
                // by the int cast.
                if (AvailableTaxiRecyclerViewAdapter.this.systemCoupon != null && AvailableTaxiRecyclerViewAdapter.this.userCoupon ==null) {
                    binding.payableFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder_range, String.valueOf((int) (fare.getMinTotalFare() - TaxiBookingUtils.getReturnDiscountAmountForAmount(systemCoupon, fare.getMinTotalFare()))), String.valueOf((int) (fare.getMaxTotalFare() - TaxiBookingUtils.getReturnDiscountAmountForAmount(systemCoupon, fare.getMaxTotalFare())))));
                } else {
                    binding.payableFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder_range, String.valueOf((int) (fare.getMinTotalFare() - TaxiBookingUtils.getDiscountAmountForAmount(userCoupon, fare.getMinTotalFare()))), String.valueOf((int) (fare.getMaxTotalFare() - TaxiBookingUtils.getDiscountAmountForAmount(userCoupon, fare.getMaxTotalFare())))));
                }
            } else {
                binding.initialFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder, String.valueOf((int) fare.getMaxTotalFare())));
                if (AvailableTaxiRecyclerViewAdapter.this.systemCoupon != null && AvailableTaxiRecyclerViewAdapter.this.userCoupon ==null) {
                    // Here the fare and the discount are truncated separately before subtracting.
                    // For example, 250.2 and 10.8 give 250 - 10 = 240.
                    binding.payableFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder, String.valueOf((int) fare.getMaxTotalFare() - (int) TaxiBookingUtils.getReturnDiscountAmountForAmount(systemCoupon, fare.getMaxTotalFare()))));
                } else {
                    binding.payableFare.setText(binding.payableFare.getResources().getString(R.string.amount_placeholder, String.valueOf((int) fare.getMaxTotalFare() - (int) TaxiBookingUtils.getDiscountAmountForAmount(userCoupon, fare.getMaxTotalFare()))));
                }
            }
            // The struck-through original fare and the offer label appear only when the applicable
            // coupon yields a positive discount on the max fare. Otherwise only the payable fare
            // is shown.
            if(TaxiBookingUtils.getDiscountAmountForAmount(userCoupon, fare.getMaxTotalFare())>0){
                binding.ivOfferLable.setVisibility(View.VISIBLE);
                binding.payableFare.setVisibility(View.VISIBLE);
                binding.initialFare.setVisibility(View.VISIBLE);
            }
            else if(systemCoupon!=null && userCoupon==null) {
                if(TaxiBookingUtils.getReturnDiscountAmountForAmount(systemCoupon, fare.getMaxTotalFare())>0){
                    binding.ivOfferLable.setVisibility(View.VISIBLE);
                    binding.payableFare.setVisibility(View.VISIBLE);
                    binding.initialFare.setVisibility(View.VISIBLE);
                }
                else{
                    binding.ivOfferLable.setVisibility(View.GONE);
                    binding.payableFare.setVisibility(View.VISIBLE);
                    binding.initialFare.setVisibility(View.GONE);

                }
            }
            else{
                binding.ivOfferLable.setVisibility(View.GONE);
                binding.payableFare.setVisibility(View.VISIBLE);
                binding.initialFare.setVisibility(View.GONE);

            }

            // This runs after the coupon logic so that the loading state overrides whatever
            // visibility was set above.
            if (AvailableTaxiRecyclerViewAdapter.this.isFareLoading) {
                binding.ivOfferLable.setVisibility(View.GONE);
                binding.payableFare.setVisibility(View.GONE);
                binding.fareProgressAnimation.setVisibility(View.VISIBLE);
                binding.initialFare.setVisibility(View.GONE);
            } else {
                binding.ivOfferLable.setVisibility(binding.ivOfferLable.getVisibility());
                binding.payableFare.setVisibility(binding.payableFare.getVisibility());
                binding.initialFare.setVisibility(binding.initialFare.getVisibility());
                binding.fareProgressAnimation.setVisibility(View.GONE);
            }

           // The flag is OR-ed into the existing flags, so repeated binds leave the strike-through
           // in place.
           binding.initialFare.setPaintFlags(binding.initialFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The info icon appears only on the selected row, when it is an Exclusive Local fare
            // priced as a range.
            if (isSelected && (fare.getMaxTotalFare() != fare.getMinTotalFare())
                    && "Exclusive".equalsIgnoreCase(fare.getShareType())
                    && StringUtils.equalsIgnoreCase("Local",serviceType)) {
                binding.info.setVisibility(View.VISIBLE);
            } else {
                binding.info.setVisibility(View.GONE);
            }

            if (isSelected) {
                // Both branches set a background, so a recycled view never keeps a stale
                // highlight.
                binding.vehicleTypeRl.setBackgroundResource(R.color.dividerColor);
            } else {
                binding.vehicleTypeRl.setBackgroundResource(R.color.white);
            }

            // A fresh TaxiFareChangeView is built on each bind for the selected row. It receives
            // the max fare, the current change value and the fare's allowed increase and decrease
            // percentages.
            if (isSelected && !isPoolRide
                    && TaxiBookingUtils.isFareChangeEnabled(fare.getMaxPercentFareCanIncrease(), fare.getMaxPercentFareCanDecrease(), null)) {
                binding.fareChangeView.getRoot().setVisibility(View.VISIBLE);
                TaxiFareChangeView taxiFareChangeView = new TaxiFareChangeView(binding.fareChangeView);
                taxiFareChangeView.displayView(fare.getMaxTotalFare(), fareChangeValue, true, 0L,
                        fare.getMaxPercentFareCanIncrease(), fare.getMaxPercentFareCanDecrease(), null, null);
            } else {
                binding.fareChangeView.getRoot().setVisibility(View.GONE);
            }
            // An AnySharing row is hidden for pool rides unless the client configuration enables
            // taxi pool for regular taxi rides.
            if("AnySharing".equalsIgnoreCase(fare.getShareType())) {
                ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
                boolean isEnableTaxiPool = isPoolRide && !clientConfiguration.isEnableTaxiPoolForRegularTaxiRide();
                if (isEnableTaxiPool) {
                    binding.vehicleTypeRl.setVisibility(View.GONE);
                } else {
                    binding.vehicleTypeRl.setVisibility(View.VISIBLE);
                }
            } else{
                binding.vehicleTypeRl.setVisibility(View.VISIBLE);
            }

            if (isPoolRide)
                binding.fareView.setVisibility(View.INVISIBLE);
            else
                binding.fareView.setVisibility(View.VISIBLE);

            // The lambda captures this bind's position parameter. The broadcast is limited to the
            // app's own package. The full refresh re-evaluates isSelected on every row.
            binding.vehicleTypeRl.setOnClickListener(v -> {
                selectedFare = fareList.get(position);
                Intent intent = new Intent();
                intent.setAction(ACTION_TAXI_SELECTION);
                intent.setPackage("com.syvitia.quickride");
                QuickRideApplication.getInstance().sendBroadcast(intent);
                AvailableTaxiRecyclerViewAdapter.this.notifyDataSetChanged();
            });
            // The separator line is hidden above the first row only.
            if(position == 0){
                binding.viewLine.setVisibility(View.GONE);
            }
            else{
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Does the same as the row click listener, but uses the position stored at the last bind.
         */
        public void itemSelected(View view) {
            selectedFare = fareList.get(position);
            Intent intent = new Intent();
            intent.setAction(ACTION_TAXI_SELECTION);
            intent.setPackage("com.syvitia.quickride");
            QuickRideApplication.getInstance().sendBroadcast(intent);
            AvailableTaxiRecyclerViewAdapter.this.notifyDataSetChanged();
        }

        /**
         * Opens a non-cancelable style info dialog on the current activity, with the fare info
         * message and a single "got it" action.
         */
        public void showInfo(View v) {
            QuickRideModalDialog.displayInfoWithAction(QuickRideApplication.getInstance().getCurrentActivity(), v.getResources().getString(R.string.taxi_fare_info_msg), false, null, 0, v.getResources().getString(R.string.got_it));
        }
    }

    @NonNull
    @Override
    public AvailableLocalTaxiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new AvailableLocalTaxiViewHolder(TaxiOptionAvailableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AvailableLocalTaxiViewHolder holder, int position) {
        holder.initializeViews(position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(fareList);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only ever reused
        // for the same position.
        return position;
    }

    public FareForVehicleClass getSelectedTaxi(){
        return selectedFare;
    }
}

/*
 * Shows user coupon codes in a RecyclerView, one row per coupon. Each row shows the code and a
 * "valid till" date formatted as dd-MM-yyyy. Tapping a row's code text passes that code string to
 * the listener's success method, and the adapter never calls failed. The item count comes from
 * CollectionUtils.size, so a null list shows no rows instead of failing.
 */
package com.syvitia.quickride;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.DisplayCouponCodeAdapterBinding;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.util.DateUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DisplayCouponCodeAdapter extends RecyclerView.Adapter<DisplayCouponCodeAdapter.MyViewHolder> {
    public final List<UserCouponCode> coupons;
    public final RetrofitResponseListener<String> listener;
    public DisplayCouponCodeAdapterBinding binding;

    public DisplayCouponCodeAdapter(List<UserCouponCode> coupons, RetrofitResponseListener<String> listener){
        this.coupons = coupons;
        this.listener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated binding. Each holder keeps its own
        // binding, and onBindViewHolder uses the holder's copy.
        binding = DisplayCouponCodeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The current activity is used only for its resources, to format the validity text. If it
        // is null, the getString line below throws.
        AppCompatActivity activity = com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getCurrentActivity();
        UserCouponCode couponCode = coupons.get(position);
        String expiryDate = DateUtils.getDateOrTimeStringForADateFormat(couponCode.getExpiryTime(), "dd-MM-yyyy");
        holder.binding.couponText.setText(couponCode.getCouponCode());
        holder.binding.validText.setText(activity.getResources().getString(R.string.valid_till_text,expiryDate));
        // The handler captures this position's coupon. Rebinding the holder for another position
        // replaces it with a handler for the new coupon.
        holder.binding.couponText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.success(couponCode.getCouponCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(coupons);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public final DisplayCouponCodeAdapterBinding binding;

        public MyViewHolder(DisplayCouponCodeAdapterBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}

/*
 * A RecyclerView adapter that draws one row per PaymentTypeDetailsItem, showing the amount to two
 * decimals, a title-cased label and an icon. A tap on any row calls the shared listener with null,
 * so the callback does not say which row was tapped.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.PaymentTypeDetailsRvAdapterBinding;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PaymentTypeDetailsAdapter extends RecyclerView.Adapter<PaymentTypeDetailsAdapter.PaymentTypeViewHolder> {
    public final AppCompatActivity activity;
    public final List<PaymentTypeDetailsItem> items;
    public final OnItemClickListener listener;
    /**
     * Holds the binding inflated most recently. It is overwritten on each onCreateViewHolder,
     * while each holder keeps its own binding.
     */
    public PaymentTypeDetailsRvAdapterBinding binding;

    public PaymentTypeDetailsAdapter(AppCompatActivity activity, List<PaymentTypeDetailsItem> items, OnItemClickListener listener){
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }
    @NonNull
    @Override
    public PaymentTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row with the activity's inflater and no parent.
        binding = PaymentTypeDetailsRvAdapterBinding.inflate(activity.getLayoutInflater());
        return new PaymentTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentTypeViewHolder holder, int position) {
        PaymentTypeDetailsItem item = items.get(position);
        holder.binding.totalReceivePoints.setText(StringUtil.getPointsWithTwoDecimal(item.getPaymentPoints()));
        PaymentTypeDetailsRvAdapterBinding rvBinding = holder.binding;
        // A type of "INAPP", in any case, is shown as "Carpool wallet". Any other value is
        // title-cased as it stands.
        rvBinding.typeText.setText(StringUtil.toTitleCase("INAPP".equalsIgnoreCase(item.getPaymentType()) ? "Carpool wallet" : item.getPaymentType()));
        rvBinding.typeIcon.setImageResource(item.getPaymentIcon());
        rvBinding.mainLl.setOnClickListener(view -> {
            listener.onItemClick(null);
        });

    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null items list shows no rows.
        return CollectionUtils.size(items);
    }

    public static final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
        public final PaymentTypeDetailsRvAdapterBinding binding;
        public PaymentTypeViewHolder(@NonNull PaymentTypeDetailsRvAdapterBinding rvBinding) {
            super(rvBinding.getRoot());
            binding = rvBinding;
        }
    }
}

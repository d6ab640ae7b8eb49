/*
 * Lists subscription packages as cards, each 85% of the screen width, with one card selected at a
 * time. selectedPosition starts at 0, so the first package starts selected, and it decides which
 * card gets the bordered background. Tapping a card moves the selection, rebinds every row and
 * reports the package to the listener. The listener also hears of the selected package whenever
 * its row is bound, so it learns the initial selection without a tap.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.SubscriptionSingleCardBinding;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.MyViewHolder> {
    public final List<UserSubscriptionPackage> items;
    public final RetrofitResponseListener<UserSubscriptionPackage> listener;
    public static final String STANDARD_CARD ="StandardCard";
    public static final String RECOMMENDED_CARD = "RecommendedCard";
    public static final String CUSTOM_CARD = "CustomCard";
    public int selectedPosition;
    /**
     * The most recently inflated card; onBindViewHolder uses it only to reach Resources, and it is
     * set before any bind because RecyclerView creates a holder before binding it.
     */
    public SubscriptionSingleCardBinding binding;



    public SubscriptionAdapter(List<UserSubscriptionPackage> items, RetrofitResponseListener<UserSubscriptionPackage> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserSubscriptionPackage item = items.get(position);
        holder.binding.subscriptionLyt.subscriptionCardTittle.setVisibility(View.GONE);
        // Distance and amount are cast to int, which truncates: 12.9 km shows as 12.
        holder.binding.subscriptionLyt.subscriptionCustomKmsTextView.setText(binding.getRoot().getResources().getString(R.string.kms, String.valueOf((int) item.getDistance())));
        holder.binding.subscriptionLyt.subscriptionCustomRupeeTextView.setText(binding.getRoot().getResources().getString(R.string.rupees, String.valueOf((int) item.getAmount())));
        holder.binding.subscriptionLyt.subscriptionValidity.setText(binding.getRoot().getResources().getString(R.string.validity_days, String.valueOf(item.getDuration())));

        if(selectedPosition == position){
            // Runs on every bind of the selected row, including the rebind after a tap and rebinds
            // while scrolling, so the listener can get the same package several times.
            listener.success(item);
            holder.binding.subscriptionLyt.customSubscriptionLyt.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.subscription_greencard_with_border));
        }
        else{
            holder.binding.subscriptionLyt.customSubscriptionLyt.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.subscription_greencard_without_border));
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The position is the one captured at bind time; notifyDataSetChanged rebinds all
                // rows, so the old selection loses its border and the new one gains it.
                selectedPosition = position;
                notifyDataSetChanged();
                listener.success(item);
            }
        });


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = SubscriptionSingleCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        int displayWidth = DisplayUtils.getWidthOfTheScreen(QuickRideApplication.getInstance().getCurrentActivity());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Truncated to whole pixels: a 1080-pixel screen gives a 918-pixel card.
        layoutParams.width = (int) (displayWidth*.85);
        binding.getRoot().setLayoutParams(layoutParams);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return CollectionUtils.size(items);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public final SubscriptionSingleCardBinding binding;

        public MyViewHolder(@NonNull SubscriptionSingleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists a user's subscriptions as cards, each labelled with its status and showing package
 * distance, amount, and either a date or a validity length. The status chooses the badge: Advance,
 * in any case, gets an orange badge reading Advance, and any other status is shown as is on a
 * black badge. Unlike SubscriptionAdapter it keeps no selection: every card gets the borderless
 * background, and a tap hands the subscription to the listener if one was given.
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
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class SubscriptionExpiredCardsAdapter extends RecyclerView.Adapter<SubscriptionExpiredCardsAdapter.MyViewHolder> {
    public final List<UserSubscriptionDetails> items;
    public final RetrofitResponseListener<UserSubscriptionDetails> listener;

    /**
     * The most recently inflated card; onBindViewHolder uses it only to reach Resources, and it is
     * set before the first bind since RecyclerView creates holders before binding them.
     */
    public SubscriptionSingleCardBinding cardBinding;



    public SubscriptionExpiredCardsAdapter(List<UserSubscriptionDetails> items, RetrofitResponseListener<UserSubscriptionDetails> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserSubscriptionDetails item = items.get(position);
        // A null status fails this test and lands in the else branch, which then sets a null
        // title.
        if(StringUtils.equalsAnyIgnoreCase(item.getStatus(), "Advance")){
            holder.binding.subscriptionLyt.customSubscriptionLyt.setBackground(cardBinding.getRoot().getResources().getDrawable(R.drawable.subscription_greencard_without_border));
            holder.binding.subscriptionLyt.subscriptionCardTittle.setText("Advance");
            holder.binding.subscriptionLyt.subscriptionCardTittle.setBackground(cardBinding.getRoot().getResources().getDrawable(R.drawable.orange_full_rounded_corner));
        }
        else{
            holder.binding.subscriptionLyt.customSubscriptionLyt.setBackground(cardBinding.getRoot().getResources().getDrawable(R.drawable.subscription_greencard_without_border));
            holder.binding.subscriptionLyt.subscriptionCardTittle.setText(item.getStatus());
            holder.binding.subscriptionLyt.subscriptionCardTittle.setBackground(cardBinding.getRoot().getResources().getDrawable(R.drawable.black_full_rounded_corner));
        }
        // Unlike SubscriptionAdapter, distance and amount keep their fraction through the
        // two-decimal formatter rather than being truncated to int.
        holder.binding.subscriptionLyt.subscriptionCustomKmsTextView.setText(cardBinding.getRoot().getResources().getString(R.string.kms, NumberUtils.getTwoDecimalValueAsString(item.getPkgDistance())));
        holder.binding.subscriptionLyt.subscriptionCustomRupeeTextView.setText(cardBinding.getRoot().getResources().getString(R.string.rupees, NumberUtils.getTwoDecimalValueAsString(item.getAmount())));
        // The date branch is taken only when the expiry time is still in the future and the status
        // is not Consumed in any case. For example, an Active package expiring later shows its
        // expiry as day and month in IST, while a Consumed one or one past expiry shows its
        // package duration in the validity_days string.
        if(System.currentTimeMillis()<item.getExpiryDateMs() && !StringUtils.equalsAnyIgnoreCase(item.getStatus(), "Consumed")){
            holder.binding.subscriptionLyt.subscriptionValidity.setText(cardBinding.getRoot().getResources().getString(R.string.expired_on, DateUtils.getRequiredFormatStringFromDateTimeAndConvertToIST(new Date(item.getExpiryDateMs()), "dd MMM")));
        }
        else{
            holder.binding.subscriptionLyt.subscriptionValidity.setText(cardBinding.getRoot().getResources().getString(R.string.validity_days, String.valueOf(item.getPkgDuration())));
        }


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener may be null, in which case taps do nothing.
                if(listener != null)
                    listener.success(item);
            }
        });


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        cardBinding = SubscriptionSingleCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        int displayWidth = DisplayUtils.getWidthOfTheScreen(QuickRideApplication.getInstance().getCurrentActivity());
        ViewGroup.LayoutParams layoutParams = cardBinding.getRoot().getLayoutParams();
        // Cards are 85% of the screen width, truncated to whole pixels.
        layoutParams.width = (int) (displayWidth*.85);
        cardBinding.getRoot().setLayoutParams(layoutParams);
        return new MyViewHolder(cardBinding);
    }

    @Override
    public int getItemCount() {
        // A null list gives no cards.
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

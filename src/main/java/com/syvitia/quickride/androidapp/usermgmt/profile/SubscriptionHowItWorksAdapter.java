/*
 * Lists subscription explanation strings, one text row each. The row whose text equals the
 * subscription_clarification resource, ignoring case, gets the support address appended in a
 * coloured font tag and becomes clickable. A tap on it starts an email to that address with
 * subject "Subscription" through ClientCommunicationUtils and records an Analytics event. All
 * other rows show plain text and are made non-clickable.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.Analytics;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.databinding.SubscriptionHowItWorkAdapterBinding;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class SubscriptionHowItWorksAdapter extends RecyclerView.Adapter<SubscriptionHowItWorksAdapter.MyViewHolder> {
    public final List<String> items;
    /**
     * Binding from the most recent onCreateViewHolder call. It is used here only to reach
     * resources, while rows are written through each holder's own binding.
     */
    public SubscriptionHowItWorkAdapterBinding binding;

    public SubscriptionHowItWorksAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String item = items.get(position);
        if (StringUtils.equalsIgnoreCase(item, binding.getRoot().getResources().getString(R.string.subscription_clarification))) {
            // append the support mail address as a highlighted, clickable part
            String purchase = binding.getRoot().getResources().getString(R.string.support_quickride_in);
            String s = "<font color='#007AFF'> " + purchase + "</font>" ;
            // Html.fromHtml turns the appended font tag into coloured text spans.
            holder.binding.subscriptionDescriptionTextView.setText(Html.fromHtml(String.format(item + s)));
            holder.binding.subscriptionDescriptionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                    ClientCommunicationUtils.sendEmailWithToAddress(currentActivity, binding.getRoot().getResources().getString(R.string.support_quickride_in), "Subscription", null, null, false);
                    // The event carries the session user id, null as its third argument and the
                    // current app version name.
                    Analytics.trackEvent(currentActivity, SessionManager.getInstance().getUserId(), null, AppUtil.getCurrentAppVersionName(currentActivity));
                }
            });
        } else {
            // A recycled holder may still carry the clarification row's click handler. This branch
            // clears the listener and the clickability so plain rows stay inert.
            holder.binding.subscriptionDescriptionTextView.setText(item);
            holder.binding.subscriptionDescriptionTextView.setOnClickListener(null);
            holder.binding.subscriptionDescriptionTextView.setClickable(false);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = SubscriptionHowItWorkAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size counts a null list as 0 items.
        return CollectionUtils.size(items);
    }



    /**
     * Keeps each row's own binding so onBindViewHolder writes into the recycled row rather than
     * the adapter-level binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final SubscriptionHowItWorkAdapterBinding binding;

        public MyViewHolder(@NonNull SubscriptionHowItWorkAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Bottom sheet that shows the subscription_works_reasons string array through
 * SubscriptionHowItWorksAdapter as a vertical list. Everything is built in displayDialog, so
 * binding stays null until that call.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.SubscriptionHowItWorksdialogBinding;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionHowItWorksBottomSheetDialog extends BottomSheetDialogue {

    public SubscriptionHowItWorksdialogBinding binding;
    public SubscriptionHowItWorksBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void displayDialog() {
        // Inflated with the current activity's layout inflater, then handed to the base class
        // through setBottomSheetBehavior.
        binding = SubscriptionHowItWorksdialogBinding.inflate(QuickRideApplication.getInstance().getCurrentActivity().getLayoutInflater());
        setBottomSheetBehavior(binding);
        String[] subscriptionWorks = binding.getRoot().getResources().getStringArray(R.array.subscription_works_reasons);
        // List.of copies the array into an unmodifiable list, and ArrayList wraps that in a
        // mutable copy for the adapter.
        SubscriptionHowItWorksAdapter subscriptionAdapter = new SubscriptionHowItWorksAdapter(new ArrayList<>(List.of(subscriptionWorks)));
        LinearLayoutManager subscriptionLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.subscriptionRecyclerView.setLayoutManager(subscriptionLayout);
        binding.subscriptionRecyclerView.setAdapter(subscriptionAdapter);

    }
}

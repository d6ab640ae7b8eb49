/*
 * Shows drivers' fare bids for a taxi ride in a panel with a list. The constructor registers a
 * broadcast receiver for "taxiRideDriverFareBid" that plays an alert tone and has the view model
 * fetch the bid requests again. The receiver is tied to the fragment's view lifecycle. reload
 * creates the list adapter and observes the view model's bid live data. showBidRequests fills the
 * adapter and shows the panel, then hides it after ten seconds; it relies on reload having created
 * the adapter.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.PreferredDriverViewBinding;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.BidRequestObserver;
import unnamed.CallbackAdapter2;
import unnamed.ClickDispatcher2;

public class PreferredDriverView {

    public final PreferredDriverViewBinding binding;
    public TaxiDriverBidFareDetailsAdapter adapter;
    /**
     * Main-thread handler that runs the delayed hide of the bid panel.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Hides only the outer bid panel; the inner action view and divider keep their visibility.
     */
    public final Runnable hideTask = () -> PreferredDriverView.this.binding.selectPreferredDriverRl.setVisibility(View.GONE);

    public PreferredDriverView(PreferredDriverViewBinding _binding) {
        binding = _binding;
        binding.setView(this);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if(action.equalsIgnoreCase("taxiRideDriverFareBid")){
                // The player is created on the current activity and released in its completion
                // listener, so each broadcast gets its own short-lived player.
                MediaPlayer mediaPlayer = MediaPlayer.create(QuickRideApplication.getInstance().getCurrentActivity(), R.raw.chat_message_alert_tone);
                mediaPlayer.setOnCompletionListener(mp -> mp.release());
                mediaPlayer.start();
                // The in-progress flag is cleared before the new fetch is started.
                binding.getViewmodel().setGettingDriverBidRequest(false);
                binding.getViewmodel().getTaxiTripBidRequestFromServer();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("taxiRideDriverFareBid");
        // The receiver is registered on whichever activity is current when this view is
        // constructed, and unregistered there when the fragment's view is destroyed.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        activity.registerReceiver(broadcastReceiver, intentFilter);
        binding.getFragment().getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                activity.unregisterReceiver(broadcastReceiver);
            }
        });
    }

    /**
     * Removing any pending hideTask first restarts the timer, so each new batch of bids stays on
     * screen for a full ten seconds.
     */
    public final void showBidRequests(List<TaxiTripBidRequest> bidRequests) {
        binding.selectPreferredDriverRl.setVisibility(View.VISIBLE);
        binding.actionView.setVisibility(View.VISIBLE);
        binding.view.setVisibility(View.VISIBLE);
        adapter.updateItems(bidRequests);
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 10000);
    }

    /**
     * Each reload replaces the adapter with one backed by an empty list; rows appear only when
     * bids reach showBidRequests.
     */
    public void reload(boolean taxiBidFeatureEnabled){
        List<TaxiTripBidRequest> bidRequests = new ArrayList<>();
        CallbackAdapter2 taxicallbackReceiver = new CallbackAdapter2(this, 19);
        adapter = new TaxiDriverBidFareDetailsAdapter(bidRequests, taxicallbackReceiver);
        binding.preferredDriversRv.setLayoutManager(new LinearLayoutManager(QuickRideApplication.getInstance().getCurrentActivity(), LinearLayoutManager.VERTICAL, false));
        binding.preferredDriversRv.setAdapter(adapter);
        // The observer is bound to the fragment's lifecycle and gets the feature flag passed to
        // reload.
        binding.getViewmodel().getTaxiTripBidRequestLiveData().observe(binding.getFragment(), new BidRequestObserver(this, taxiBidFeatureEnabled));

        binding.cancel.setOnClickListener(new ClickDispatcher2(this, 5));

    }
}

/*
 * Fragment that shows the high alert for a newly created instance of a regular taxi ride. The view
 * model receives the navigation arguments, and the passenger details it publishes through LiveData
 * are passed to CallbackDispatcher5. The static updateTaxiRide shows a progress dialog and asks
 * the view model either to change the ride's status or to update the whole ride, handing the
 * result to TaxiRideUpdateCallback.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.RegularTaxiRideInstanceCreatedHighAlertBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import org.apache.commons.lang3.StringUtils;

import unnamed.BackClickListener3;
import unnamed.CallbackDispatcher5;
import unnamed.TaxiRideUpdateCallback;

public class RegularTaxiRideInstanceCreatedHighAlertFragment extends QuickRideFragment {

    /**
     * Public so the static updateTaxiRide and the listeners built with this fragment can reach the
     * binding and its view model.
     */
    public RegularTaxiRideInstanceCreatedHighAlertBinding binding;
    public RegularTaxiRideInstanceCreatedHighAlertViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RegularTaxiRideInstanceCreatedHighAlertBinding.inflate(inflater);

        // Scoped to this fragment through ViewModelProvider(this), so the same instance survives
        // configuration changes while the fragment remains.
        viewModel = new ViewModelProvider(this).get(RegularTaxiRideInstanceCreatedHighAlertViewModel.class);
        binding.setViewModel(viewModel);

        removeActionBar();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed,
        // even while the fragment instance lives on.
        binding.getViewModel().getTaxiRidePassengerDetailsMutableLiveData().observe(getViewLifecycleOwner(),new CallbackDispatcher5(this,10));
        // The arguments may be null when the fragment was opened without a bundle, and they are
        // passed on as they are.
        viewModel.setInputParameters(getArguments());
        binding.bConfirm.setOnClickListener(new BackClickListener3(this,17));
    }




    /**
     * A non-blank status (not null, empty or whitespace) sends only a status change. Otherwise the
     * whole ride is sent. Either way the progress dialog, opened on the fragment's activity, is
     * passed to the callback with the fragment.
     */
    public static void updateTaxiRide(RegularTaxiRideInstanceCreatedHighAlertFragment fragment , RegularTaxiRide ride, String status){
        ProgressDialog progDailog_ = new ProgressDialog(fragment.activity);
        progDailog_.show();
        TaxiRideUpdateCallback updateCallback = new TaxiRideUpdateCallback(fragment,progDailog_);
        if(StringUtils.isNotBlank(status)){
            fragment.binding.getViewModel().updateRegularTaxiRideStatus(ride,status,updateCallback);
        }else{
            fragment.binding.getViewModel().updateRegularTaxiRide(ride,updateCallback);
        }
    }


    public static final int UNSET = 0;


}

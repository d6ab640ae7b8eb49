/*
 * Fills the ride-etiquette strip of a live taxi ride screen with one image per etiquette that
 * matches the passenger's taxi type. reload prefers the etiquette list in the cached client
 * configuration and fetches from the server only when that list is empty or its first entry has a
 * blank vehicle type; both sources end in showEtiquettes. showEtiquettes filters by taxi type and
 * hides the root view when nothing is left. Otherwise it wraps each etiquette image in a media
 * item for a horizontal RecyclerView, and a click on an item opens that image full screen.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.GetTaxiRideEtiquettesRetrofit;
import com.syvitia.quickride.databinding.TaxiLiveRideEtiquetteViewBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.taxi.TaxiRideEtiquette;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

public class TaxiLiveRideEtiquetteView {
    /**
     * The constructor registers this object as the binding's view variable, and the binding's view
     * model supplies the passenger used for filtering.
     */
    public final TaxiLiveRideEtiquetteViewBinding binding;

    public TaxiLiveRideEtiquetteView(TaxiLiveRideEtiquetteViewBinding binding) {
        this.binding = binding;
        this.binding.setView(this);
    }


    public void reload() {
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        List<TaxiRideEtiquette> taxiRideEtiquetteList = new ArrayList<>();
        // Copied into a new list because showEtiquettes filters its argument in place, so the
        // cached configuration list stays untouched.
        if(CollectionUtils.isNotEmpty(configuration.getTaxiRideEtiquetteList()))
            taxiRideEtiquetteList = new ArrayList<>(configuration.getTaxiRideEtiquetteList());
        // Only the first entry's vehicle type is checked: a cached list whose first item has a
        // blank vehicle type counts as unusable and triggers the server fetch, even if later items
        // have types.
        if(CollectionUtils.isEmpty(taxiRideEtiquetteList) || StringUtils.isBlank(taxiRideEtiquetteList.get(0).getVehicleType())){

            GetTaxiRideEtiquettesRetrofit getTaxiRideEtiquettesRetrofit = new GetTaxiRideEtiquettesRetrofit(SessionManager.getInstance().getUserId(), new RetrofitResponseListener() {
                @Override
                public void success(Object data) {
                    // The server result goes straight to showEtiquettes, which filters this list
                    // in place.
                    List<TaxiRideEtiquette> taxiRideEtiquetteList = (List) data;
                    showEtiquettes(taxiRideEtiquetteList);
                }

                @Override
                public void failed(Throwable error) {
                    // A failed fetch hides the whole strip instead of leaving an empty one on
                    // screen.
                    binding.getRoot().setVisibility(View.GONE);
                }
            });
        } else {
            showEtiquettes(taxiRideEtiquetteList);
        }
    }

    public final void showEtiquettes(List<TaxiRideEtiquette> taxiRideEtiquettes) {
        TaxiRidePassenger passenger = binding.getViewmodel().getTaxiRidePassenger();
        // Without a passenger no taxi type is known, so the list is shown unfiltered.
        if(CollectionUtils.isNotEmpty(taxiRideEtiquettes) && passenger != null){
            // The match ignores case: an etiquette for "Sedan" stays for a passenger whose taxi
            // type is "sedan".
            CollectionUtils.filter(taxiRideEtiquettes,
                    taxiRideEtiquette -> taxiRideEtiquette.getVehicleType().equalsIgnoreCase(passenger.getTaxiType()));
        }


        // This covers a null or empty input as well as a list that the filter emptied.
        if (CollectionUtils.isEmpty(taxiRideEtiquettes)){
            binding.getRoot().setVisibility(View.GONE);
        } else {
            ArrayList<UserRideEtiquetteMedia> userRideEtiquetteMediaList = new ArrayList<>();
            for (TaxiRideEtiquette taxiRideEtiquette : taxiRideEtiquettes) {
                UserRideEtiquetteMedia userRideEtiquetteMedia = new UserRideEtiquetteMedia();
                // Each etiquette has a single image URI, used for both the big and the small media
                // URL, and every item is typed "IMAGE".
                userRideEtiquetteMedia.setBigMediaUrl(taxiRideEtiquette.getImageUri());
                userRideEtiquetteMedia.setSmallMediaUrl(taxiRideEtiquette.getImageUri());
                userRideEtiquetteMedia.setMediaType("IMAGE");
                userRideEtiquetteMediaList.add(userRideEtiquetteMedia);
            }
            // The list belongs to this screen's activity, which the etiquettes may reach after
            // another screen became current.
            android.content.Context screen = binding.getRoot().getContext();
            while (!(screen instanceof AppCompatActivity) && screen instanceof android.content.ContextWrapper) screen = ((android.content.ContextWrapper) screen).getBaseContext();
            binding.reyclerViewVideo.setLayoutManager(new LinearLayoutManager(screen, LinearLayoutManager.HORIZONTAL, false));
            TaxiRideEtiquetteAdapter taxiRideEtiquetteAdapter = new TaxiRideEtiquetteAdapter(userRideEtiquetteMediaList, (AppCompatActivity) screen,
                    etiquetteUrl -> {
                        TaxiPassengerCommunicationHelper taxiPassengerCommunicationHelper = TaxiPassengerCommunicationHelper.getInstance();
                        taxiPassengerCommunicationHelper.showVideoFullScreen(etiquetteUrl, "IMAGE");
                    });
            binding.reyclerViewVideo.setAdapter(taxiRideEtiquetteAdapter);
        }

    }


}

/*
 * Shows only the coming_soon layout; it holds no data and starts no work.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;

public class FavouriteRidePartnersFragment extends Fragment {

    public static final String LOG_TAG = FavouriteRidePartnersFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in FavouriteRidePartnersFragment fragment");
        // The layout is inflated with a null parent, so it is not attached to the container here.
        View view = inflater.inflate(R.layout.coming_soon, null);
        return view;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

}

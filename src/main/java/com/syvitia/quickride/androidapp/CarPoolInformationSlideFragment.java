/*
 * Supplies one page of a carousel: onCreateView reads the "position" argument and inflates the
 * layout for that page.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;

public class CarPoolInformationSlideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Arguments must be set before the view is created, or this throws NullPointerException; a
        // missing "position" key reads as 0, which gives the first page.
        int position = this.getArguments().getInt("position");
        View view;

        // Positions 0 to 4 each have their own layout; any other value, such as 5 or a negative
        // number, falls through to carpool_info_view_6.
        if (position == 0) {
            view = layoutInflater.inflate(R.layout.signup_corousal_view2, viewGroup, false);

        } else if (position == 1) {
            view = layoutInflater.inflate(R.layout.carpool_info_view_2, viewGroup, false);
        } else if (position == 2) {
            view = layoutInflater.inflate(R.layout.carpool_info_view_3, viewGroup, false);
        } else if (position == 3) {
            view = layoutInflater.inflate(R.layout.carpool_info_view_4, viewGroup, false);
        } else if (position == 4) {
            view = layoutInflater.inflate(R.layout.carpool_info_view_5, viewGroup, false);
        } else {
            view = layoutInflater.inflate(R.layout.carpool_info_view_6, viewGroup, false);
        }

        return view;
    }

}

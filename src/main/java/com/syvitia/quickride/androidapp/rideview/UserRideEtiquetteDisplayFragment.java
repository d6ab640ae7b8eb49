/*
 * A full-screen viewer for a user's ride etiquette media. It reads the selected item and the whole
 * list from its arguments and shows the list in a horizontal RecyclerView that snaps one page at a
 * time. The view opens at the selected item and is left through a cancel button that navigates up.
 * The host window stays full screen while the view exists.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.RideEtiquetteFullViewAdapter;
import com.syvitia.quickride.databinding.UserRideEtiquetteFragmentBinding;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import java.util.List;

public class UserRideEtiquetteDisplayFragment extends QuickRideFragment {
    public static final String SELECTED_USER_ETIQUETTE = "selectedEtiquette";
    public static final String ALL_USER_ETIQUETTE = "allEtiquette";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setCustomActionBar("");
        UserRideEtiquetteFragmentBinding binding = UserRideEtiquetteFragmentBinding.inflate(inflater);

        // The arguments must exist and must hold the list, since the list is used directly below.
        UserRideEtiquetteMedia selectedUserRideEtiquetteMedia = (UserRideEtiquetteMedia) getArguments().getSerializable(SELECTED_USER_ETIQUETTE);
        List<UserRideEtiquetteMedia> allUserRideEtiquetteMedia = (List<UserRideEtiquetteMedia>) getArguments().getSerializable(ALL_USER_ETIQUETTE);

        // The fullscreen flag is set on the host activity's window, and is cleared when this
        // fragment's view is destroyed.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.cancelFullScreen.setOnClickListener(v -> navigateUp());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.etiquetteAll.setLayoutManager(layoutManager);
        binding.etiquetteAll.setAdapter(new RideEtiquetteFullViewAdapter(allUserRideEtiquetteMedia, activity));
        // The start position is found with indexOf, so the selected item has to equal an element
        // of the list under equals.
        binding.etiquetteAll.scrollToPosition(allUserRideEtiquetteMedia.indexOf(selectedUserRideEtiquetteMedia));
        // PagerSnapHelper settles each scroll on a single item, so the list behaves like pages.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.etiquetteAll);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // requireActivity needs the fragment to still be attached, which holds here because the
        // view is destroyed before the fragment detaches.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onDestroyView();
    }
}

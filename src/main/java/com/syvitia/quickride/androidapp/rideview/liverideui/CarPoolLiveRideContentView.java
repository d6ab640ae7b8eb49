/*
 * Assembles the live ride screen from eight child views and acts as their single parent. Before
 * each child is created, its binding receives the same fragment and view model as the content
 * binding, because the children read both from their binding when they reload. Lifecycle, result
 * and permission callbacks, and reload, are passed to every child in the order the children were
 * added. The remaining public methods find one child by its class and forward the call to it.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.databinding.CarpoolLiveRideContentViewBinding;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RouteMetrics;

import java.util.ArrayList;

/**
 * content view of car pool live ride activity
 */
public class CarPoolLiveRideContentView extends QuickRideBindingBaseView {

    /**
     * Holds the children in insertion order, and that order decides the order of every fanned-out
     * call and which child a type lookup finds first.
     */
    public final ArrayList<QuickRideBindingBaseView> childViews;

    public CarPoolLiveRideContentView(CarpoolLiveRideContentViewBinding binding) {
        childViews = new ArrayList<>();
        // Fragment and view model are set before the child is built, because reload reads them
        // through the binding, for example to check picture-in-picture mode.
        binding.carpoolLiveRideTopView.setFragment(binding.getFragment());
        binding.carpoolLiveRideTopView.setViewmodel(binding.getViewmodel());
        childViews.add(new CarPoolLiveRideTopView(binding.carpoolLiveRideTopView));

        binding.liveRidePipView.setFragment(binding.getFragment());
        binding.liveRidePipView.setViewmodel(binding.getViewmodel());
        childViews.add(new CarPoolLiveRidePIPView(binding.liveRidePipView));

        binding.bottomSheetLiveRide.carpoolLiveRideBottomView.setFragment(binding.getFragment());
        binding.bottomSheetLiveRide.carpoolLiveRideBottomView.setViewmodel(binding.getViewmodel());
        childViews.add(new CarpoolLiveRideBottomSheetView(binding.bottomSheetLiveRide.carpoolLiveRideBottomView));

        // The enclosing bottom sheet binding gets the fragment and view model for its own layout,
        // but no child wraps it, so it receives none of the forwarded callbacks.
        binding.bottomSheetLiveRide.setFragment(binding.getFragment());
        binding.bottomSheetLiveRide.setViewmodel(binding.getViewmodel());

        binding.bottomSheetLiveRide.autoMatchProgressLayout.setFragment(binding.getFragment());
        binding.bottomSheetLiveRide.autoMatchProgressLayout.setViewmodel(binding.getViewmodel());
        childViews.add(new CarpoolLiveRideAutoMatchView(binding.bottomSheetLiveRide.autoMatchProgressLayout));

        binding.bottomSheetLiveRide.carpoolLiveRideBottomView.rideModeratorLyt.setFragment(binding.getFragment());
        binding.bottomSheetLiveRide.carpoolLiveRideBottomView.rideModeratorLyt.setViewmodel(binding.getViewmodel());
        childViews.add(new CarpoolLiveRideModerationView(binding.bottomSheetLiveRide.carpoolLiveRideBottomView.rideModeratorLyt));

        binding.bottomSheetLiveRide.riderVehicleDetailsCollapsedView.setFragment(binding.getFragment());
        binding.bottomSheetLiveRide.riderVehicleDetailsCollapsedView.setViewmodel(binding.getViewmodel());
        childViews.add(new CarPoolLiveRideRiderVehicleDetailsCollapsedView(binding.bottomSheetLiveRide.riderVehicleDetailsCollapsedView));

        binding.bottomSheetLiveRide.carpoolLiveRideDetailsView.setFragment(binding.getFragment());
        binding.bottomSheetLiveRide.carpoolLiveRideDetailsView.setViewmodel(binding.getViewmodel());
        childViews.add(new CarPoolLiveRideDetailsView(binding.bottomSheetLiveRide.carpoolLiveRideDetailsView));

        binding.bottomSheetLiveRide.carpoolLiveRideActionButtonView.setFragment(binding.getFragment());
        binding.bottomSheetLiveRide.carpoolLiveRideActionButtonView.setViewmodel(binding.getViewmodel());
        childViews.add(new CarPoolLiveRideActionButtonView(binding.bottomSheetLiveRide.carpoolLiveRideActionButtonView));
    }

    /**
     * Returns the first child whose class is viewType or a subclass of it, or null if none
     * matches; the raw Class parameter accepts any type without a compile-time check.
     */
    public final QuickRideBindingBaseView findViewByType(Class viewType){
        for(QuickRideBindingBaseView childView : childViews){
            if(childView != null && viewType.isAssignableFrom(childView.getClass())){
                return childView;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        for(QuickRideBindingBaseView childView : childViews){
            // No null check is made here, unlike in findViewByType; the constructor adds only
            // newly created, non-null children.
            childView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        for(QuickRideBindingBaseView childView : childViews){
            childView.onDestroyView();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        for(QuickRideBindingBaseView childView : childViews){
            childView.onFragmentResult(requestCode,bundle);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for(QuickRideBindingBaseView childView : childViews){
            childView.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    @Override
    public void reload() {
        for(QuickRideBindingBaseView childView : childViews){
            // Children reload in insertion order: top view first, then the PIP view, the bottom
            // sheet children, and the action button last.
            childView.reload();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Only the bottom sheet child gets slide events. The constructor always adds exactly one
        // child of this class, so the lookup finds it.
        CarpoolLiveRideBottomSheetView bottomSheetView = (CarpoolLiveRideBottomSheetView) findViewByType(CarpoolLiveRideBottomSheetView.class);
        bottomSheetView.onSlide(bottomSheet,slideOffset);
    }

    /**
     * Reset participants data in the view
     */
    public void resetParticipants() {
        CarPoolLiveRideDetailsView carPoolLiveRideDetailsView = (CarPoolLiveRideDetailsView) findViewByType(CarPoolLiveRideDetailsView.class);
        // Delegates to the single details child added in the constructor.
        carPoolLiveRideDetailsView.resetParticipants();
    }

    /**
     * update details of the next pickup participant in the view
     * @param participantNo the index of the participant
     * @param participantInfo the next pickup participant ride info
     * @param metrics the metric details for the next pickup
     */
    public void updateNextPickupParticipant(int participantNo, RideParticipant participantInfo,
                                            RouteMetrics metrics) {
        CarPoolLiveRideDetailsView carPoolLiveRideDetailsView = (CarPoolLiveRideDetailsView) findViewByType(CarPoolLiveRideDetailsView.class);
        carPoolLiveRideDetailsView.updateNextPickupParticipant(participantNo,participantInfo,metrics);
    }

    /**
     * update the PIP Mode view
     * @param rideEta the ride eta details
     * @param lastUpdatedTimeInMillis the time elapsed since the ride eta was received
     */
    public void updatePIPView(RouteMetrics rideEta, int lastUpdatedTimeInMillis) {
        CarPoolLiveRidePIPView carPoolLiveRideDetailsView = (CarPoolLiveRidePIPView) findViewByType(CarPoolLiveRidePIPView.class);
        // The elapsed-time argument is passed unchanged as the PIP view's lastRouteServiceTime.
        carPoolLiveRideDetailsView.updateInfoForPIPMode(rideEta,lastUpdatedTimeInMillis);
    }
}

package unnamed;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;

/**
 * Car/Bike switch of the vehicle screen (position 0 is Car, 1 is Bike): the form switches to the
 * chosen type. Choosing the saved vehicle's own type keeps its model; the other type gets that
 * type's default model.
 */
public final class SegmentClickListener implements SegmentedButtonGroup.OnClickedButtonListener {
    public final VehicleSavingFragment fragment;

    public SegmentClickListener(VehicleSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickedButton(int position) {
        String type = position == 1 ? "Bike" : "Car";
        fragment.vehicleType = type;
        fragment.updateTypeViews();
        fragment.updateModelAndFare(type.equalsIgnoreCase(fragment.vehicle.getVehicleType()));
    }
}

package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bottom sheet announcing a newly assigned driver, showing the driver's photo and name from the
 * passenger details' ride group. The photo goes through Glide only when there is something to load
 * and the current activity can host it. Otherwise a default image is set directly.
 */
public class NewDriverAssignedBottomSheet extends BottomSheetDialogue {
    public NewDriverAssignedBottomSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void displayNewDriverAssignedBottomSheet(TaxiRidePassengerDetails taxiRidePassengerDetails){
        setBottomSheetBehavior(R.layout.new_driver_assigned_bottom_sheet);
        CircleImageView taxipoolDriverImageView = findViewById(R.id.taxi_pool_driver_iv);
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // Glide is used only when the ride group and its image URI are both non-null and
        // ImageUtils accepts the current activity. Any other case falls to the else branch and
        // shows the default drawable. The same drawable serves as Glide's placeholder and error
        // image.
        if (taxiRidePassengerDetails.getTaxiRideGroup() != null &&
                taxiRidePassengerDetails.getTaxiRideGroup().getDriverImageURI() != null && ImageUtils.isValidContextForGlide(activity))
           GlideApp.with(activity).load(taxiRidePassengerDetails.getTaxiRideGroup().getDriverImageURI())
                    .placeholder(R.drawable.taxi_rider_default)
                    .error(R.drawable.taxi_rider_default)
                    .into(taxipoolDriverImageView);
        else
            taxipoolDriverImageView.setImageResource(R.drawable.taxi_rider_default);
        TextView  taxipoolDriverNameTextView = findViewById(R.id.taxi_driver_name_tv);
        // With no ride group, the name view keeps whatever text the layout gives it.
        if (taxiRidePassengerDetails.getTaxiRideGroup() != null) {
            taxipoolDriverNameTextView.setText(StringUtil.toTitleCase(taxiRidePassengerDetails.getTaxiRideGroup().getDriverName()));
        }
    }
}

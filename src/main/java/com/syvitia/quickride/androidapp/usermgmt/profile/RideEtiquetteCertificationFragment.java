/*
 * Shows the user's ride-etiquette certificate. onCreateView inflates the page, wires the back and
 * share buttons, and fills in the cached user name and the certified date from the certification
 * passed in the arguments. shareImage sends a given image URI to whatever app the user picks from
 * the system chooser. When the arguments hold no certification, the page shows an error toast and
 * closes itself.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.syvitia.quickride.util.DateUtils;

import unnamed.MiscHelpers;
import unnamed.ViewClickDispatcher;

public class RideEtiquetteCertificationFragment extends QuickRideFragment {
    public ImageView backButton;
    public Button shareButton;
    public TextView nameText;
    public LinearLayout textLayout;
    public TextView dateText;
    public static final String RIDE_ETQT_CERTIFICATION = "RIDE_ETQT_CERTIFICATION";
    public AppCompatActivity activity;
    public View rootView;
    public UserProfile userProfile;
    public boolean shareOnFb = true;

    /**
     * Any failure while building or starting the share intent is logged and is never rethrown; a
     * short toast reports it unless the activity is already finishing.
     */
    public final void shareImage(Uri bmpUri) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationFragment", "shareOnFaceBook failed ", th);
            if (!activity.isFinishing())
                Toast.makeText(activity, "Unable to share image ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationFragment", "Creating view Ride Etiquette Certification");
        rootView = inflater.inflate(R.layout.ride_etqt_certification_page_layout, container, false);
        // Kept in a field because shareImage and the click handlers use it after the view exists.
        this.activity = (AppCompatActivity) getActivity();
        backButton = rootView.findViewById(R.id.back_button_click);
        shareButton = rootView.findViewById(R.id.certification_share_btn);
        textLayout = rootView.findViewById(R.id.rl_text_layout);
        nameText = rootView.findViewById(R.id.name_text);
        dateText = rootView.findViewById(R.id.certification_date);
        backButton.setOnClickListener(v -> activity.onBackPressed());
        shareButton.setOnClickListener(new ViewClickDispatcher(this, 24));
        nameText.setText(UserDataCache.getCacheInstance().getUserName(activity));
        Bundle bundle = getArguments();
        // Without arguments the date line keeps whatever the layout shows; only a missing
        // certification inside present arguments is treated as an error.
        if (bundle != null) {
            RideEtiquetteCertification rideEtiquetteCertification = (RideEtiquetteCertification) bundle.getSerializable(RIDE_ETQT_CERTIFICATION);
            if (rideEtiquetteCertification == null) {
                MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, Toast.LENGTH_SHORT);
                // Posted so the back press runs after onCreateView has returned the view, not
                // while the fragment is still building it.
                rootView.post(() -> activity.onBackPressed());
                return rootView;
            }
            // Takes the second and third space-separated tokens of the formatted creation date and
            // adds the year, so that string must split into at least three tokens or the indexing
            // below throws ArrayIndexOutOfBoundsException.
            String[] certifiedDate = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(rideEtiquetteCertification.getCreatedDate()).split(" ");
            String year = DateUtils.getDateOrTimeStringForADateFormat(rideEtiquetteCertification.getCreatedDate(), "yyyy");
            dateText.setText(certifiedDate[1] + " " + certifiedDate[2] + " " + year);
        }
        return rootView;
    }

}

/*
 * A bottom-sheet dialog for a promotion, shown at most once per calendar day and only when both
 * fine and coarse location permissions are granted. On construction it compares the stored
 * last-shown time with today. If they differ, or nothing is stored, it requests the last known
 * location and passes the result to a CallbackDispatcher5. showDialog inflates the layout, records
 * the current time as the last-shown time and wires the close button.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.BydUiPromotionBottomsheetDialogBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CallbackDispatcher5;
import com.google.android.gms.location.LocationServices;
import androidx.core.content.ContextCompat;

public class PromotionBottomSheetDialog extends BottomSheetDialogue {
    public static final int DEFAULT_FLAG = 0;
    public BydUiPromotionBottomsheetDialogBinding binding;

    public PromotionBottomSheetDialog( Context context) {
        super(context, R.style.BottomSheetDialogTheme);

        // Zero means no time has been stored yet.
        long lastDisplayedPromotionDialogTime = UserDataCache.getDisplayPromotionDialog(QuickRideApplication.getInstance().getCurrentActivity());
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            boolean openPromotionDailog = true;
            // A stored time of zero skips the date check and leaves the dialog allowed.
            if (lastDisplayedPromotionDialogTime != 0) {
                Date lastDisplayedPromotionDateTime = new Date(lastDisplayedPromotionDialogTime);
                Date currentDateTime = new Date();
                // Comparing yyyyMMdd strings in the default time zone compares calendar days. A
                // dialog shown at 23:50 one day and checked at 00:10 the next gives different
                // strings, so it opens again.
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                openPromotionDailog = !dateFormat.format(lastDisplayedPromotionDateTime).equals(dateFormat.format(currentDateTime));
            }
            if (openPromotionDailog){
                // The location request is asynchronous; the constructor returns before the result
                // arrives.
                LocationServices.getFusedLocationProviderClient(QuickRideApplication.getInstance().getCurrentActivity()).getLastLocation().addOnSuccessListener(new CallbackDispatcher5(this, 1));
            }
        }
    }

    public void showDialog() {
        binding = BydUiPromotionBottomsheetDialogBinding.inflate(QuickRideApplication.getInstance().getCurrentActivity().getLayoutInflater());
        setBottomSheetBehavior(binding);
        // Recording the time here is what makes later checks on the same day skip the location
        // request.
        UserDataCache.getCacheInstance().setDisplayPromotionDialog(QuickRideApplication.getInstance().getCurrentActivity(), new Date().getTime());
        binding.cancelDialog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                PromotionBottomSheetDialog.this.dismiss();
            }
        });

    }


}

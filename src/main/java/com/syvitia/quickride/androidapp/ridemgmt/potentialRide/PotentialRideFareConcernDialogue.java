/*
 * A bottom sheet where a customer reports a fare they were quoted elsewhere, with an amount and a
 * screenshot. Because it is not cancelable, only cancel, submit and skip close it, and all three
 * only dismiss. The amount field gets a shared text watcher with tag 7, and the update button gets
 * a shared click listener with tag 10 and the caller's response listener. setFareScreenShot
 * uploads the picture on a background thread, keeps the value the server returns in
 * fareScreenshot, and then shows the picture.
 */
package com.syvitia.quickride.androidapp.ridemgmt.potentialRide;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickShare.ui.InputTextWatcher;
import com.syvitia.quickride.androidapp.ActivateClickListener;
import com.syvitia.quickride.androidapp.image.store.ImageRestServiceClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.databinding.PotentialRideFareConcernBinding;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PotentialRideFareConcernDialogue extends BottomSheetDialogue {

    public static final String IMAGE_TYPE_QR_USER_POTENTIAL_RIDE = "PotentialRide";
    public final AppCompatActivity activity;
    public final TaxiSearchLogDetails taxiSearchLogDetails;
    public PotentialRideFareConcernBinding binding;
    public String fareAmount;
    /**
     * Written from the upload thread. It stays null until an upload succeeds and keeps its old
     * value if a later upload fails.
     */
    public String fareScreenshot;
    /**
     * One listener is shared by the three buttons that only close the sheet.
     */
    public final View.OnClickListener dismissClickListener = v -> dismiss();

    public PotentialRideFareConcernDialogue(AppCompatActivity activity, TaxiSearchLogDetails taxiSearchLogDetails) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.taxiSearchLogDetails = taxiSearchLogDetails;
    }

    public void showPotentialRideFareConcernDialogue(RetrofitResponseListener<String> longPressListener) {
        binding = PotentialRideFareConcernBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        // Back press and taps outside do not close the sheet.
        this.setCancelable(false);


        binding.icCancel.setOnClickListener(dismissClickListener);

        binding.updateBtn.setOnClickListener(new ActivateClickListener(this,longPressListener,10));

        binding.submitButton.setOnClickListener(dismissClickListener);

        binding.enterFareAmount.addTextChangedListener(new InputTextWatcher(this,7));

        binding.skipButton.setOnClickListener(dismissClickListener);

    }

    public void setFareScreenShot(Bitmap receivedBitmap) {
        // JPEG compression and Base64 encoding run on the calling thread. With Base64.DEFAULT the
        // text has a line break every 76 characters.
        String bitmapStr = Base64.encodeToString(ImageUtils.getBytes(receivedBitmap, Bitmap.CompressFormat.JPEG), Base64.DEFAULT);
        // Handle the encoded screenshot off the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The preview is set only after saveImage returns, so a shown picture means the upload
        // finished. View updates go back to the UI thread through runOnUiThread.
        executor.execute(() -> {
            try {
                fareScreenshot = ImageRestServiceClient.saveImage(bitmapStr);
                activity.runOnUiThread(() -> binding.fareScreenShot.setImageBitmap(receivedBitmap));
            } catch (Throwable t) {
                Log.e(PotentialRideFareConcernDialogue.class.getName(), "saving fare screenshot failed", t);
                activity.runOnUiThread(() -> Toast.makeText(activity, "Could not upload the screenshot, please try again", Toast.LENGTH_SHORT).show());
            }
        });
        // shutdown() still runs the task already handed over, then lets the thread end. Each call
        // creates its own executor.
        executor.shutdown();
    }

}

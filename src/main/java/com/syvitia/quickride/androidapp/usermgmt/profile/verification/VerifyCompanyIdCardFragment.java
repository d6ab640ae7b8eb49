/*
 * Lets the user photograph or pick the front and back of an organisation ID card and upload each
 * side. Taps on the two side layouts go to listener objects built with this fragment. The chosen
 * image comes back through onActivityResult, where it is decoded, JPEG-compressed and
 * Base64-encoded, then handed to a SaveImageRetrofit request whose receiver differs per side. The
 * widget fields bound in getView are shared by onActivityResult and the two reset methods, which
 * move each side between its idle and uploading look. On back press the fragment returns
 * verificationSuccess to its caller under COMPANY_ID_VERIFICATION_SUCCESS.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

import unnamed.BackSideUploadClickListener;
import unnamed.CancelImageUploadClickListener;
import androidx.core.content.ContextCompat;
import unnamed.CompanyIdCardSaveReceiver;
import unnamed.FrontSideUploadClickListener;
import unnamed.MiscHelpers;
import unnamed.SaveBackImageReceiver;
import unnamed.VerifyCompanyIdClickListener;
import unnamed.ViewUtils;

public class VerifyCompanyIdCardFragment
        extends QuickRideFragment {

    private static final String TAG = VerifyCompanyIdCardFragment.class.getName();

    public AppCompatActivity activity;
    public View rootView;
    public ProgressBar frontProgress;
    public ImageView frontCancelIcon;
    public TextView frontSideText;
    public TextView changeFrontText;
    public ProgressBar backProgress;
    public ImageView backCancelIcon;
    public TextView backSideText;
    public TextView changeBackText;
    public ImageView backIconView;
    public RelativeLayout frontSideLayout;
    public RelativeLayout backSideLayout;
    /**
     * Set back to null by resetFrontSide, as backImageData is by resetBackSide.
     */
    public String frontImageData;
    public String backImageData;
    /**
     * onActivityResult needs this set. When it is null, a toast is shown and nothing is uploaded.
     * When the result is a gallery pick, it is replaced by the picked image's URI.
     */
    public Uri imageUri;
    public ImageView frontImageView;
    public static final String COMPANY_ID_VERIFICATION_SUCCESS = "COMPANY_ID_VERIFICATION_SUCCESS";
    /**
     * Not assigned in this class. Whatever value it holds at back press is what reaches the
     * caller.
     */
    public boolean verificationSuccess;
    /**
     * Codes 400 and 401 tell the two sides apart in onActivityResult. Code 150 is how a caller
     * recognises this screen's result, as VerifyOrganisationFragment does in onFragmentResult.
     */
    public static final int FRONT_SIDE_IMAGE_REQUEST_CODE = 400;
    public static final int BACK_SIDE_IMAGE_REQUEST_CODE = 401;
    public static final int COMPANY_ID_VERIFICATION_REQUEST_CODE = 150;
    public OnBackPressedCallback backPressCallback;


    public VerifyCompanyIdCardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.i(TAG, "on create view for CompanyIdCardVerificationFragment");

        rootView = inflater.inflate(R.layout.company_id_card_verification_fragment, container, false);
        activity = (AppCompatActivity) getActivity();

        if (activity != null) {
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, "Verify Organisation ID Card");
        }
        setOnBackPressCallBack(true);
        getView(rootView);
        return rootView;
    }

    /**
     * The callback is created on the first call and only toggled after that, so repeated onResume
     * and onPause calls never register a second callback.
     */
    public final void setOnBackPressCallBack(boolean enabled) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enabled);
        } else {
            backPressCallback = new OnBackPressedCallback(enabled) {
                @Override
                public void handleOnBackPressed() {
                    // The callback disables itself before navigating, so the dispatcher stops
                    // routing back presses to this fragment while it leaves. Without arguments the
                    // request code sent back is 0.
                    setOnBackPressCallBack(false);
                    Bundle resultBundle = new Bundle();
                    resultBundle.putBoolean(COMPANY_ID_VERIFICATION_SUCCESS, verificationSuccess);
                    navigateUp(getArguments() != null ? getArguments().getInt("FRAGMENT_REQUEST_CODE") : 0, resultBundle);
                }
            };
            // Registered against this fragment's lifecycle, so it stays with the dispatcher until
            // the fragment is destroyed. onPause and onResume keep it enabled only while this
            // screen is in front.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap image = null;
        if ((requestCode == FRONT_SIDE_IMAGE_REQUEST_CODE || requestCode == BACK_SIDE_IMAGE_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {

            if (imageUri == null) {
                Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                return;
            }
            boolean isImageFromGallery = false;
            // A result with no data, or whose data URI contains imageUri's text, is treated as the
            // camera capture written to imageUri. Any other data URI counts as a gallery pick.
            if (data != null && data.getData() != null && !data.getData().toString().contains(imageUri.toString())) {
                isImageFromGallery = true;
            }

            if (isImageFromGallery) {
                Uri imagePath = data.getData();
                // From here on imageUri points at the picked gallery image.
                imageUri = imagePath;
                try {
                    Bitmap bm = ImageUtils.handleSamplingAndRotationBitmap(activity, imagePath);
                    image = bm;
                } catch (Exception e) {
                    Log.e(TAG, "failed to preview gallery image", e);
                }
            } else {

                // The camera path first tries the sampled and rotated decode. If that throws
                // anything, it falls back to a plain MediaStore decode, which returns null instead
                // of throwing on read errors.
                try {
                    Bitmap bm = ImageUtils.handleSamplingAndRotationBitmap(activity, imageUri);
                    image = bm;
                } catch (Throwable exception) {
                    try {
                        Bitmap btmp = getBitmapFromURI(imageUri);
                        image = btmp;
                    } catch (NullPointerException nPE) {
                        Log.e(TAG, "failed to preview camera image", nPE);
                    }
                }
            }

            // Either path leaves image null on failure. In that case the side's upload UI is left
            // exactly as it was.
            if (image == null) {
                MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, Toast.LENGTH_SHORT);
                return;
            }


            Bitmap resizedBitmap = image;

            // The JPEG bytes are Base64-encoded with DEFAULT flags, which break the output into
            // lines of 76 characters. The whole encoded string goes into the request.
            String encodedImage = Base64.encodeToString(ImageUtils.getBytes(resizedBitmap, Bitmap.CompressFormat.JPEG), Base64.DEFAULT);

            SaveImageRetrofit requestInstance;
            if (requestCode == FRONT_SIDE_IMAGE_REQUEST_CODE) {
                // Disabling the side's layout blocks a new pick for this side while its upload
                // runs, until a reset method enables it again. The success mark and the change
                // link are hidden, a spinner shows, and the icon is tinted black.
                frontSideLayout.setEnabled(false);
                rootView.findViewById(R.id.front_image_upload_success).setVisibility(View.GONE);
                changeFrontText.setVisibility(View.GONE);
                frontProgress.setIndeterminate(true);
                frontProgress.setVisibility(View.VISIBLE);
                frontCancelIcon.setVisibility(View.VISIBLE);
                ViewUtils.setText(activity, R.string.front_side_uploading, frontSideText);
                ViewUtils.setTextColor(activity, R.color.black, frontSideText);
                frontSideText.setAlpha(0.6f);
                frontImageView.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
                // The cancel icon gets the same request object that carries the upload, so a
                // cancel tap acts on that exact request. The last argument is 1 here and 0 for the
                // back side.
                requestInstance = new SaveImageRetrofit(encodedImage, new CompanyIdCardSaveReceiver(this));
                frontCancelIcon.setOnClickListener(new CancelImageUploadClickListener(this, requestInstance, 1));
            } else {
                backSideLayout.setEnabled(false);
                rootView.findViewById(R.id.back_image_upload_success).setVisibility(View.GONE);
                changeBackText.setVisibility(View.GONE);
                backProgress.setIndeterminate(true);
                backProgress.setVisibility(View.VISIBLE);
                backCancelIcon.setVisibility(View.VISIBLE);
                ViewUtils.setText(activity, R.string.back_side_id_card_uploading, backSideText);
                ViewUtils.setTextColor(activity, R.color.black, backSideText);
                backSideText.setAlpha(0.6f);
                backIconView.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
                // Mirrors the front side, but the result goes to SaveBackImageReceiver.
                requestInstance = new SaveImageRetrofit(encodedImage, new SaveBackImageReceiver(this));
                backCancelIcon.setOnClickListener(new CancelImageUploadClickListener(this, requestInstance, 0));
            }
        }
    }

    /** The support link after an ID card was sent: the user writes to support for help. */
    public final void initiateNeedHelpChat() {
        ClientCommunicationUtils.sendEmailToSupport(activity);
    }

    /**
     * Returns the front side to its idle look: the layout is clickable again, progress and cancel
     * are hidden, the icon and text are blue at full opacity, and the stored data is cleared. The
     * success mark and change text hidden at upload start are not shown again here.
     */
    public final void resetFrontSide() {
        frontImageData = null;
        frontSideLayout.setEnabled(true);
        frontProgress.setVisibility(View.GONE);
        frontCancelIcon.setVisibility(View.GONE);
        frontImageView.setColorFilter(ContextCompat.getColor(activity, R.color.blue), PorterDuff.Mode.SRC_IN);
        ViewUtils.setText(activity, R.string.upload_front_id, frontSideText);
        ViewUtils.setTextColor(activity, R.color.blue, frontSideText);
        frontSideText.setAlpha(1.0f);
    }

    /**
     * Same reset as resetFrontSide, for the back side's widgets and backImageData.
     */
    public final void resetBackSide() {
        backImageData = null;
        backSideLayout.setEnabled(true);
        backProgress.setVisibility(View.GONE);
        backCancelIcon.setVisibility(View.GONE);
        backIconView.setColorFilter(ContextCompat.getColor(activity, R.color.blue), PorterDuff.Mode.SRC_IN);
        ViewUtils.setText(activity, R.string.upload_backside_id, backSideText);
        ViewUtils.setTextColor(activity, R.color.blue, backSideText);
        backSideText.setAlpha(1.0f);
    }

    /**
     * Runs from onCreateView. onActivityResult and the reset methods use these widget fields
     * without null checks, so they must be bound first.
     */
    private void getView(View rootView) {
        frontProgress = rootView.findViewById(R.id.front_image_upload_progress);
        frontCancelIcon = rootView.findViewById(R.id.cancel_front_image_upload);
        frontSideText = rootView.findViewById(R.id.upload_front_side);
        changeFrontText = rootView.findViewById(R.id.change_front_side);
        frontImageView = rootView.findViewById(R.id.iv_front_image);
        backProgress = rootView.findViewById(R.id.back_image_upload_progress);
        backCancelIcon = rootView.findViewById(R.id.cancel_back_image_upload);
        backSideText = rootView.findViewById(R.id.upload_back_side);
        changeBackText = rootView.findViewById(R.id.change_back_side);
        backIconView = rootView.findViewById(R.id.iv_back_side_id_icon);


        frontSideLayout = rootView.findViewById(R.id.upload_front_side_lyt);
        // The two side layouts and the email row each get their own listener built with this
        // fragment.
        frontSideLayout.setOnClickListener(new FrontSideUploadClickListener(this, 0));
        backSideLayout = rootView.findViewById(R.id.upload_back_side_lyt);
        backSideLayout.setOnClickListener(new BackSideUploadClickListener(this, 0));
        LinearLayout sendEmailLyt = rootView.findViewById(R.id.send_email_lyt);
        sendEmailLyt.setOnClickListener(new VerifyCompanyIdClickListener(this, 0));
    }

    @Nullable
    public Bitmap getBitmapFromURI(Uri uri) {
        Bitmap bm = null;
        try {
            bm = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
        } catch (Exception e) {
            // image could not be read, null is returned
        }
        return bm;
    }
}

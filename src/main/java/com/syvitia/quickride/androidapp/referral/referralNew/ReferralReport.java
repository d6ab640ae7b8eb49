/*
 * Fragment that shows a profile's referral statistics and lets the user share an achievement card
 * as an image. initializeView hides both action bars and picks the profile user id. It then asks
 * UserDataCache for the profile, and for referral statistics with this fragment as receiver. It
 * also starts a referred-user list request that runs on the io scheduler and is delivered on the
 * main thread to ReferralReportCallback. success stores the statistics and fills the counters. The
 * share button reads them to build a full-screen dialog, which is rendered to a PNG and handed to
 * a share chooser through a FileProvider URI.
 */
package com.syvitia.quickride.androidapp.referral.referralNew;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.referral.GetReferralStatisticsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;
import com.syvitia.quickride.rest.client.RestClientException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import unnamed.ReferralReportCallback;
import unnamed.UserProfileCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class ReferralReport extends QuickRideFragment implements GetReferralStatisticsRetrofit.GetReferralStatsReciver {

    public static final String LOG_TAG = ReferralReport.class.getName();

    /**
     * Formats numbers with at most one fractional digit and no trailing zero, so 12.34 becomes
     * "12.3" and 5.0 becomes "5". Both success and the share dialog use it.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public LinearLayoutManager layoutManager;
    /**
     * Set by success, possibly to null. The share click handler reads it, so it needs success to
     * have run first.
     */
    public UserReferralStatisticsDto referralStats;
    public SpannableString co2Span;
    public SpannableString savedSpan;
    public SpannableString vehiclesSpan;
    public SpannableString reducedSpan;
    public SpannableString referralCountSpan;
    /**
     * Pieces of the achievement sentence, rebuilt each time the dialog opens. They are kept in
     * fields so the append steps after the try block can reach them.
     */
    public SpannableString referredPrefix;
    public String co2SavedText;
    public String vehicleCountText;
    public String referralCountText;
    public String levelText;
    public String activatedText;
    public String bonusText;
    /**
     * Picture source for the share dialog. It is used only when it and its image URI are non-null;
     * otherwise a gender default drawable is shown.
     */
    public UserProfile userProfile;
    /**
     * Loaded by the dialog on first use and reused on later opens.
     */
    public Drawable femaleDefaultDrawable;
    public Drawable maleDefaultDrawable;
    public View rootView;
    public String profileUserId;
    /**
     * Argument key for the user id whose profile is shown.
     */
    public static final String USER_ID = "USER_ID";
    public AppCompatActivity activity;
    public LinearLayout tabsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for EcoMeterActivity");
        // Captured before any view is created, because initializeView and the click handlers use
        // it for the action bars, caches, resources and dialogs.
        activity = (AppCompatActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.refer_report_share_achievement, container, false);
        initializeView();
        return rootView;
    }

    public void initializeView() {
        Log.d(LOG_TAG, "Creating view after session is initialized");
        // Both the platform and the support action bar are hidden, since either may be present
        // depending on the host activity; the layout supplies its own back button.
        ActionBar legacyActionBar = activity.getActionBar();
        if (legacyActionBar != null) {
            legacyActionBar.hide();
        }
        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // If there is no current session or no arguments bundle, the exception is logged.
        // profileUserId then keeps its previous value, which the profile request below uses.
        try {
            // The profile shown is the one passed in the arguments, or the session user's own
            SessionManager sm = SessionManager.getInstance();
            if (sm != null) {
                String userId = sm.getCurrentSession().getUserId();
                String tempUserId = getArguments().getString(USER_ID);
                if (tempUserId != null) {
                    profileUserId = tempUserId;
                } else {
                    profileUserId = userId;
                }
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "readInputData failed", e);
        }

        UserDataCache.getCacheInstance(activity).getUserProfile(profileUserId, new UserProfileCallback(ReferralReport.this));

        User me = SharedPreferencesHelper.getCurrentUser(getContext());
        // Statistics come back through success or failed on this fragment.
        UserDataCache.getCacheInstance(activity).getReferralStatisticsDetails(ReferralReport.this);
        AppCompatImageView backButton = rootView.findViewById(R.id.back_button_click);
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navigateUp();
            }
        });

        // The userId query parameter carries the current user's phone number as a decimal string.
        long getUserPhone = me.getPhone();
        HashMap<String, String> requestQueryParams = new HashMap<>();
        requestQueryParams.put("userId",String.valueOf(getUserPhone));
        String URL = QuickRideServerRestClient.getUrl("/referral/referredUserList");
        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        service.makeGetRequestObs(URL,requestQueryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ReferralReportCallback(this));

        // find views here
        RelativeLayout shareDialog = rootView.findViewById(R.id.rl_share_achievements);
        tabsLayout = rootView.findViewById(R.id.ll_tabs);
        // Relies on referralStats having been set by success. If it is still null, the check
        // throws and the outer catch only logs it, so nothing opens.
        shareDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The dialog opens when at least one of CO2 saved, bonus earned or vehicles
                    // removed is positive. A referral count alone is not enough, and all-zero
                    // stats show a toast instead.
                    if ((referralStats.getCo2SavedFromReferral() > 0) || (referralStats.getBonusEarned() > 0.0) || (referralStats.getNoOfVehicleRemovedFromRoad() > 0)) {
                        // A full-screen dialog with no title, so the captured image holds only the
                        // achievement card.
                        final Dialog achievement_dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        achievement_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        achievement_dialog.setContentView(R.layout.share_achievement_dialog);
                        achievement_dialog.show();
                        achievement_dialog.setCancelable(true);

                        TextView showAchievement = achievement_dialog.findViewById(R.id.tv_achievement);
                        TextView userNameView = achievement_dialog.findViewById(R.id.tv_user1);
                        TextView currentLevel = achievement_dialog.findViewById(R.id.tv_current_lvl);
                        final CircleImageView userImageView = achievement_dialog.findViewById(R.id.civ_user1);
                        final LinearLayout qrLogo = achievement_dialog.findViewById(R.id.qr_logo_imageView);
                        // The logo stays invisible while the dialog is on screen and is shown just
                        // before capture.
                        qrLogo.setVisibility(View.INVISIBLE);
                        try {
                            ImageCache imageCache = ImageCache.getInstance();
                            // The profile image is loaded through ImageCache using the profile's
                            // gender. Without a profile or URI, the fallback uses the logged-in
                            // user's gender, where "F" in either case picks the female drawable.
                            if (imageCache != null && userProfile != null && userProfile.getImageURI() != null) {
                                try {
                                    imageCache.getUserSmallImage(activity.getApplicationContext(), userProfile.getImageURI(), userProfile.getGender(), 1, userImageView, null, String.valueOf(me.getPhone()), false);
                                } catch (Throwable e) {
                                    Log.e(LOG_TAG,"Share Achievement ",e);
                                }
                            } else if ("F".equalsIgnoreCase(me.getGender())) {
                                if( femaleDefaultDrawable == null) {
                                    femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                                }
                                userImageView.setImageDrawable(femaleDefaultDrawable);
                            } else {
                                if( maleDefaultDrawable == null) {
                                    maleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_male_default);
                                }
                                userImageView.setImageDrawable(maleDefaultDrawable);
                            }
                        } catch (Throwable e) {
                            // Returning here leaves the dialog open but skips filling its text and
                            // wiring its click handlers.
                            Log.e(LOG_TAG, " Referral Report - get User Small Image ", e);
                            return;
                        }

                        NumberFormat formatter = decimalFormat;
                        // Counts are reformatted from referralStats on every open, overwriting the
                        // strings success stored; the vehicle count is used as a plain number.
                        referralCountText = String.valueOf(formatter.format(referralStats.getTotalReferralCount()));
                        co2SavedText = String.valueOf(formatter.format(referralStats.getCo2SavedFromReferral()));
                        vehicleCountText = String.valueOf(referralStats.getNoOfVehicleRemovedFromRoad());

                        try {
                            referredPrefix = new SpannableString("I referred ");
                            referredPrefix.setSpan(new ForegroundColorSpan(Color.BLACK), 0, referredPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            referralCountSpan = new SpannableString(referralCountText + " users,");
                            reducedSpan = new SpannableString(" they reduced ");
                            vehiclesSpan = new SpannableString(vehicleCountText + " vehicles ");
                            savedSpan = new SpannableString("from the road and saved ");
                            co2Span = new SpannableString(co2SavedText + " KG CO2");

                            // Each span covers its whole piece, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
                            // it from spreading to text appended next to it.
                            referralCountSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_green_achievement)), 0, referralCountSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            reducedSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, reducedSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            vehiclesSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_green_achievement)), 0, vehiclesSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            savedSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, savedSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            co2Span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_green_achievement)), 0, co2Span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } catch (Throwable e){
                            Log.e(LOG_TAG,"Share Achievement ",e);
                        }
                        // setText followed by the appends joins the pieces in reading order while
                        // keeping each piece's color.
                        showAchievement.setText(referredPrefix);
                        showAchievement.append(referralCountSpan);
                        showAchievement.append(reducedSpan);
                        showAchievement.append(vehiclesSpan);
                        showAchievement.append(savedSpan);
                        showAchievement.append(co2Span);

                        userNameView.setText(me.getName().toString());
                        // levelText is the "Level N" string built in success.
                        currentLevel.setText(levelText);

                        final AppCompatImageView backButton = achievement_dialog.findViewById(R.id.back_button_click);
                        final RelativeLayout taskLayout = achievement_dialog.findViewById(R.id.rl_share_achievement_pic);
                        // Tapping the card and tapping back both share. The back button is hidden
                        // and the logo shown first, so the capture has the logo and no back arrow.
                        // The dialog is dismissed after the chooser is started.
                        taskLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backButton.setVisibility(View.GONE);
                                qrLogo.setVisibility(View.VISIBLE);
                                takeScreenShotAndShare(achievement_dialog);
                                achievement_dialog.dismiss();
                            }
                        });

                        // Runs the same share sequence as the card tap.
                        backButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backButton.setVisibility(View.GONE);
                                qrLogo.setVisibility(View.VISIBLE);
                                takeScreenShotAndShare(achievement_dialog);
                                achievement_dialog.dismiss();
                            }
                        });
                    } else {
                        Toast.makeText(activity, "No Achievements", Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable e){
                    Log.e(LOG_TAG," Referral Report - get User Small Image ",e);
                }
            }
        });
    }

    @Override
    public void success(UserReferralStatisticsDto referralStatisticsDto) {
        // Stored before the null check, so a null result also clears what the share button reads.
        referralStats=referralStatisticsDto;
        if(referralStatisticsDto==null){
            return;
        }
        NumberFormat formatter = decimalFormat;
        try {
            referralCountText = String.valueOf(formatter.format(referralStatisticsDto.getTotalReferralCount()));
            // For example, 3 activated referrals gives "(3 Activated)".
            activatedText = String.valueOf("(" + referralStatisticsDto.getActivatedReferralCount() + " Activated)");
            bonusText = String.valueOf(formatter.format(referralStatisticsDto.getBonusEarned()));
            co2SavedText = String.valueOf(formatter.format(referralStatisticsDto.getCo2SavedFromReferral()));
            levelText = String.valueOf("Level " + referralStatisticsDto.getLevel());
            vehicleCountText = String.valueOf("Level " + referralStatisticsDto.getNoOfVehicleRemovedFromRoad());

            // Views are looked up in rootView, so this callback needs onCreateView to have run.
            // Any failure in this block is caught and logged.
            TextView referralCount = rootView.findViewById(R.id.tv_my_referral_count);
            TextView activatedCount = rootView.findViewById(R.id.tv_total_activated);
            TextView bonusEarned = rootView.findViewById(R.id.tv_earnedfrom_referral_count);
            TextView co2SavedFromReferral = rootView.findViewById(R.id.tv_co2_saved_count);

            referralCount.setText(referralCountText);
            activatedCount.setText(activatedText);
            bonusEarned.setText(bonusText);
            // CO2 is shown with at most one decimal and a " KG" suffix, e.g. "12.3 KG".
            co2SavedFromReferral.setText(co2SavedText + " KG");
        } catch (Throwable e) {
            try {
                Log.e(LOG_TAG, " Retrofit failed ", e);
            } catch (RestClientException t) {
                Log.e(LOG_TAG, "Could not retrieve information ", t);
            }
        }
    }

    @Override
    public void failed(Throwable t) {

    }

    /**
     * Writes to a fixed file name under the app's external files directory, so each share
     * overwrites the previous image. PNG is lossless, so the quality value 90 has no effect. When
     * writing fails, the file is deleted before it is returned.
     */
    public final File saveBitmapToFile(Bitmap mBitmap) {
        // Screenshots folder under the app-specific external files directory, created on first
        // use.
        String path = getContext().getExternalFilesDir(null).getAbsolutePath() + "/Screenshots";
        File f = new File(path);
        if (!f.exists()) f.mkdirs();
        File file = new File(f, "quickride" + ".png");
        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 90, fo);
            fo.flush();
            fo.close();
        } catch (Throwable e) {
            Log.e(LOG_TAG,"File Bitmap created ",e);
            file.delete();
        } finally {
            // Closing again in finally covers the path where compress or flush throws before the
            // close in the try block.
            if (fo != null) {
                try {
                    fo.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return file;
    }

    public void takeScreenShotAndShare(Dialog achievement_dialog){
        try {
            View screen = (View) achievement_dialog.findViewById(R.id.rl_share_achievement_pic);
            Bitmap bitmap;
            // The bitmap matches the card's current laid-out size. A zero width or height makes
            // createBitmap throw, which the catch logs.
            bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Drawing the view onto a canvas backed by the bitmap renders the card as currently
            // shown, including the logo made visible just before.
            screen.draw(canvas);
            File file = saveBitmapToFile(bitmap);
            // saveBitmapToFile deletes the file when writing fails, so a missing file means there
            // is nothing to share.
            if (!file.exists()) {
                return;
            }
            String filepath = file.getAbsolutePath();
            Log.i("quickride", "filepath: " + filepath);
            // The authority string must match the FileProvider declared for the app, otherwise
            // getUriForFile throws. The content URI lets other apps read the file without a raw
            // file path.
            Uri contentUri = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", file);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "Check out my Achievements.";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("image/*");
            // Grants the chosen app temporary read access to the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "share via"));
        } catch (Throwable e) {
            Log.e(LOG_TAG,"Take ScreenShot ",e);
        }
    }
}

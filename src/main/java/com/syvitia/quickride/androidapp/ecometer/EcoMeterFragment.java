/*
 * Draws the ecometer screen for one user: the name and company header, a background, and, once the
 * contribution figures arrive, a tier-specific look with a tree image, colours and the
 * ride-sharing numbers. A tier of SILVER, GOLD, DIAMOND or PLATINUM, matched without regard to
 * case, selects the styling, and a null tier gives a plain white layout with sharing hidden. On
 * the user's own profile, a share button hides the controls, captures the ecometer layout as a
 * JPEG in the app's external files directory, exposes it through a FileProvider URI and opens a
 * share chooser, then restores the controls. A "more" button toggles the amount-saved row.
 */
package com.syvitia.quickride.androidapp.ecometer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import androidx.core.content.ContextCompat;

public class EcoMeterFragment extends EcoMeterBaseFragment {

    public static final String LOG_TAG = EcoMeterFragment.class.getName();
    /**
     * Chooses the share path in takeScreenShotAndShare: true goes through the general chooser in
     * shareImage, and false limits the intent to one fixed package.
     */
    public boolean shareOnFb = true;
    /**
     * initializeBackground sets this field, and updateBackground dereferences it, so
     * updateBackground must only run after initializeBackground.
     */
    public LinearLayout background;

    /**
     * color goes to the value texts and alphaColor to their labels. For example, the null tier
     * passes black and grey, while SILVER passes green for both, so labels and values then match.
     * A single TextView local is reused for each id, and the company name is hidden when it is
     * empty.
     */
    public void changeTextColor(int color, int alphaColor) {
        TextView ecolevel = (TextView) rootView.findViewById(R.id.view_profile_user_nameViewRSCFrag);
        TextView companyName = (TextView) rootView.findViewById(R.id.companyName);
        ecolevel.setTextColor(color);
        if(StringUtils.isNotEmpty(this.companyName)) {
            companyName.setVisibility(View.VISIBLE);
            companyName.setTextColor(color);
        }else {
            companyName.setVisibility(View.GONE);
        }
        ecolevel = (TextView) rootView.findViewById(R.id.level);
        ecolevel.setTextColor(alphaColor);
        ecolevel = (TextView) rootView.findViewById(R.id.numberOfRidesSharedTextViewFrag);
        ecolevel.setTextColor(color);
        ecolevel = (TextView) rootView.findViewById(R.id.numberOfRidesSharedText);
        ecolevel.setTextColor(alphaColor);
        ecolevel = (TextView) rootView.findViewById(R.id.totalDistSharedTextViewFrag);
        ecolevel.setTextColor(color);
        ecolevel = (TextView) rootView.findViewById(R.id.totalDistSharedText);
        ecolevel.setTextColor(alphaColor);
        ecolevel = (TextView) rootView.findViewById(R.id.KMText);
        ecolevel.setTextColor(color);
        ecolevel = (TextView) rootView.findViewById(R.id.newFriendsMadeTextViewFrag);
        ecolevel.setTextColor(color);
        ecolevel = (TextView) rootView.findViewById(R.id.newFriendsMadeText);
        ecolevel.setTextColor(alphaColor);
        ecolevel = (TextView) rootView.findViewById(R.id.amountSavedTextViewFrag);
        ecolevel.setTextColor(color);
        ecolevel = (TextView) rootView.findViewById(R.id.amountSavedText);
        ecolevel.setTextColor(alphaColor);
        ecolevel = (TextView) rootView.findViewById(R.id.INRText);
        ecolevel.setTextColor(color);
    }

    @Override
    public void initialiseContributionDetails(final RideSharingCommunityContribution rideSharingCommunityContribution) {

        ImageView img = (ImageView) rootView
                .findViewById(R.id.tree_image);
        ImageView banyanImg = (ImageView) rootView
                .findViewById(R.id.banyan_tree_image);
        final LinearLayout qr_logo_image = (LinearLayout) rootView.findViewById(R.id.qr_logo_imageView);
        // The logo stays hidden on screen and is shown only while a screenshot is being captured.
        qr_logo_image.setVisibility(View.GONE);
        TextView levelName = (TextView) rootView
                .findViewById(R.id.level);
        FrameLayout background = (FrameLayout) rootView.findViewById(R.id.ecometer_layout);
        RelativeLayout eco_view = (RelativeLayout) rootView.findViewById(R.id.eco_view);
        final LinearLayout shareLayout = (LinearLayout) rootView.findViewById(R.id.share_layout);
        // The share row is made visible only on the own profile; otherwise its visibility is not
        // changed here.
        if(isSelfProfile){
            shareLayout.setVisibility(View.VISIBLE);
        }

        TextView share = (TextView) rootView.findViewById(R.id.shareView);
        TextView shareImage = (TextView) rootView.findViewById(R.id.share_text);
        final TextView eco_title = (TextView) rootView.findViewById(R.id.eco_title);
        final ImageView back_icon = (ImageView) rootView.findViewById(R.id.back_icon);
        ImageView eco_noCategory = (ImageView) rootView.findViewById(R.id.eco_no_category_image);
        LinearLayout levelLayout = (LinearLayout) rootView.findViewById(R.id.level_layout);
        TextView co2reduced = (TextView) rootView
                .findViewById(R.id.co2ReducedTextViewFrag);
        final ImageView infoImage = (ImageView) rootView.findViewById(R.id.info_image);
        ImageView userImage = (ImageView) rootView.findViewById(R.id.user_image);
        // The user photo is shown only on the own profile when the cache holds a non-empty image
        // URI; in every other case the image view is hidden.
        if (isSelfProfile && UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).
                getCurrentUserImageURI() != null && !UserDataCache.getCacheInstance(activity).getCurrentUserImageURI().isEmpty()) {
            ImageCache.getInstance().setSessionUserImageRectangle(3, userImage);
        } else {
            userImage.setVisibility(View.GONE);
        }

        final ImageView more = (ImageView) rootView.findViewById(R.id.more);
            share.setOnClickListener(
                    new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide the controls and show the logo while the screenshot is taken
                    final int titleGravity = eco_title.getGravity();
                    eco_title.setGravity(Gravity.NO_GRAVITY);
                    more.setVisibility(View.INVISIBLE);
                    shareLayout.setVisibility(View.GONE);
                    back_icon.setVisibility(View.GONE);
                    qr_logo_image.setVisibility(View.VISIBLE);

                    // The layout gravity is cleared as well as the text gravity. Afterwards the
                    // text gravity is restored from titleGravity, but the layout gravity is set to
                    // CENTER_HORIZONTAL rather than to its earlier value.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) eco_title.getLayoutParams();
                    params.gravity = Gravity.NO_GRAVITY;
                    eco_title.setLayoutParams(params);
                    infoImage.setVisibility(View.GONE);

                    // The capture runs synchronously inside this click handler, so the bitmap
                    // shows the controls as hidden above, and the restore steps below run only
                    // after the share request has been made.
                    takeScreenShotAndShare();

                    more.setVisibility(View.VISIBLE);
                    shareLayout.setVisibility(View.VISIBLE);
                    back_icon.setVisibility(View.VISIBLE);
                    qr_logo_image.setVisibility(View.GONE);

                    params = (FrameLayout.LayoutParams) eco_title.getLayoutParams();
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    eco_title.setLayoutParams(params);
                    eco_title.setGravity(titleGravity);
                    infoImage.setVisibility(View.VISIBLE);
                }
            });

        levelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null-tier branch below hides the level row, so this dialog opens only for a
                // known tier.
                QuickRideModalDialog.displayEcometerInfoDialog(activity,rideSharingCommunityContribution.getCategory());
            }
        });

        // With no tier, the tree and level row are hidden, the background is white, both share
        // views are gone, and the no-category image is shown instead.
        if (rideSharingCommunityContribution.getCategory() == null) {
            img.setVisibility(View.GONE);
            levelLayout.setVisibility(View.GONE);
            background.setBackground(getResources().getDrawable(R.drawable.white_background));
            changeTextColor(getResources().getColor(R.color.black), getResources().getColor(R.color._646464));
            share.setVisibility(View.GONE);
            shareImage.setVisibility(View.GONE);
            eco_title.setTextColor(getResources().getColor(R.color.text_color));
            co2reduced.setTextColor(Color.parseColor("#bbc209"));
            eco_noCategory.setVisibility(View.VISIBLE);
            more.setColorFilter(ContextCompat.getColor(activity,R.color.black), PorterDuff.Mode.MULTIPLY);
        } else {
            // A non-null tier that matches none of these four strings gets no tier styling at all,
            // so those views keep their inflated defaults.
            if ("SILVER".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())) {
                img.setImageDrawable(getResources().getDrawable(R.drawable.bamboo_tree));
                levelName.setText(getResources().getString(R.string.ecometer_level_silver));
                background.setBackground(getResources().getDrawable(R.drawable.white_background));
                changeTextColor(getResources().getColor(R.color.green), getResources().getColor(R.color.green));
                share.setBackground(getResources().getDrawable(R.drawable.green_background_selector_rounded_corner));
                share.setTextColor(Color.WHITE);
                shareImage.setTextColor(Color.parseColor("#8d8d8d"));
                eco_title.setTextColor(getResources().getColor(R.color.text_color));
                co2reduced.setTextColor(getResources().getColor(R.color.green));
                eco_noCategory.setVisibility(View.GONE);
                infoImage.setColorFilter(ContextCompat.getColor(activity,R.color.black), PorterDuff.Mode.MULTIPLY);
                more.setColorFilter(ContextCompat.getColor(activity,R.color.black), PorterDuff.Mode.MULTIPLY);
            } else if ("GOLD".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())) {
                img.setImageDrawable(getResources().getDrawable(R.drawable.bonsai_tree));
                levelName.setText(getResources().getString(R.string.ecometer_level_gold));
                background.setBackground(getResources().getDrawable(R.drawable.background_with_corner));
                changeTextColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
                share.setBackground(getResources().getDrawable(R.drawable.rounded_corner_selector));
                share.setTextColor(Color.parseColor("#525252"));
                shareImage.setTextColor(Color.parseColor("#91e3ec"));
                eco_title.setTextColor(getResources().getColor(R.color.white));
                co2reduced.setTextColor(Color.parseColor("#e0f430"));
                eco_noCategory.setVisibility(View.GONE);
                // GOLD, DIAMOND and PLATINUM set the info icon fully opaque, while SILVER instead
                // tints it black.
                infoImage.setAlpha(1.0F);
                more.setColorFilter(ContextCompat.getColor(activity,R.color.white), PorterDuff.Mode.MULTIPLY);
            } else if ("DIAMOND".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())) {
                img.setImageDrawable(getResources().getDrawable(R.drawable.ashoka_tree));
                levelName.setText(getResources().getString(R.string.ecometer_level_diamond));
                background.setBackground(getResources().getDrawable(R.drawable.turquoise_blue_background_with_corner));

                changeTextColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
                share.setBackground(getResources().getDrawable(R.drawable.rounded_corner_selector));
                share.setTextColor(Color.parseColor("#525252"));
                shareImage.setTextColor(Color.parseColor("#8ad7f8"));
                eco_title.setTextColor(getResources().getColor(R.color.white));
                co2reduced.setTextColor(Color.parseColor("#e0f430"));
                eco_noCategory.setVisibility(View.GONE);
                infoImage.setAlpha(1.0F);
                more.setColorFilter(ContextCompat.getColor(activity,R.color.white), PorterDuff.Mode.MULTIPLY);
            }else if ("PLATINUM".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())) {
                // PLATINUM hides the standard tree image and shows the separate banyan image view
                // in its place.
                img.setVisibility(View.GONE);
                banyanImg.setVisibility(View.VISIBLE);
                levelName.setText(getResources().getString(R.string.ecometer_level_platinum));
                background.setBackground(getResources().getDrawable(R.drawable.green_background_with_corner));
                changeTextColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
                share.setBackground(getResources().getDrawable(R.drawable.rounded_corner_selector));
                share.setTextColor(Color.parseColor("#525252"));
                shareImage.setTextColor(Color.parseColor("#f1f1f1"));
                eco_title.setTextColor(getResources().getColor(R.color.white));
                co2reduced.setTextColor(Color.parseColor("#e0f430"));
                eco_noCategory.setVisibility(View.GONE);
                infoImage.setAlpha(1.0F);
                more.setColorFilter(ContextCompat.getColor(activity,R.color.white), PorterDuff.Mode.MULTIPLY);
            }
        }
        TextView newFriendsMadeTextView = (TextView) rootView.findViewById(R.id.newFriendsMadeTextViewFrag);
        // Zero new friends shows a text message instead of the digit 0.
        if(rideSharingCommunityContribution.getNewFriendsMade() == 0){
            newFriendsMadeTextView.setText("NO NEW FRIENDS YET");
        }else {
            newFriendsMadeTextView.setText(rideSharingCommunityContribution.getNewFriendsMade() + "");
        }
        TextView numberOfRidesSharedTextView = (TextView) rootView.findViewById(R.id.numberOfRidesSharedTextViewFrag);
        numberOfRidesSharedTextView.setText(rideSharingCommunityContribution.getNumberOfCarsRemovedFromRoad() + "");
        // The int cast truncates the CO2 figure toward zero, so 12.9 becomes "12 KG of CO2
        // Reduced".
        co2reduced.setText((int) rideSharingCommunityContribution.getCo2Reduced() + " KG of CO2 Reduced   ");
        TextView totalDistSharedTextView = (TextView) rootView.findViewById(R.id.totalDistSharedTextViewFrag);
        String distanceUnitName ;
            // AppUtil builds the distance text, including its unit, from the shared distance and
            // the application name.
            distanceUnitName=AppUtil.getDistanceBasedOnApp(rideSharingCommunityContribution.getTotalDistanceShared(),QuickRideApplication.getApplicationName(activity));
        totalDistSharedTextView.setText(distanceUnitName);
        TextView amountSavedView = (TextView) rootView.findViewById(R.id.amountSavedTextViewFrag);
        int amount = rideSharingCommunityContribution.getAmountSaved();
        // Negative savings are clamped, so -50 is shown as 0.
        amount = amount < 0 ? 0 : amount;
        amountSavedView.setText(amount + "");
    }

    @Override
    public void initializeBackground(String imageURI) {

        // Keeps the white background container in the field so updateBackground can later make it
        // transparent, hides the logo, and wires the back icon to the activity's back handling.
        this.background = (LinearLayout) rootView.findViewById(R.id.white_background);
        background.setBackground(getResources().getDrawable(R.drawable.white_background));
        ImageView backIcon = (ImageView) rootView.findViewById(R.id.back_icon);
        LinearLayout qr_logo_image = (LinearLayout) rootView.findViewById(R.id.qr_logo_imageView);
        qr_logo_image.setVisibility(View.GONE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void initializeUserImageAndName() {
        TextView userName = (TextView) rootView.findViewById(R.id.view_profile_user_nameViewRSCFrag);
        TextView companyNameTv = (TextView) rootView.findViewById(R.id.companyName);
        userName.setText(StringUtil.toTitleCase(this.name));
        if(StringUtils.isNotEmpty(this.companyName)){
            companyNameTv.setVisibility(View.VISIBLE);
            companyNameTv.setText(StringUtil.toTitleCase(this.companyName));
        }else {
            companyNameTv.setVisibility(View.GONE);
        }
        // Only the own profile gets the "more" toggle. Each tap flips amount_saved_layout between
        // GONE and VISIBLE, rotating the icon to 90 when the row opens and to -90 when it closes.
        if(isSelfProfile) {
            final ImageView more = (ImageView) rootView.findViewById(R.id.more);
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinearLayout amount_saved_layout = (LinearLayout) rootView.findViewById(R.id.amount_saved_layout);
                    if (amount_saved_layout.getVisibility() == View.GONE) {
                        more.setRotation(90F);
                        amount_saved_layout.setVisibility(View.VISIBLE);
                    } else {
                        more.setRotation(-90F);
                        amount_saved_layout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Sends the given image URI through a system chooser; any failure is logged, and a toast is
     * shown unless the activity is finishing.
     */
    public final void shareImage(Uri url){

        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/jpeg");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, url);
            startActivity(Intent.createChooser(sharingIntent, "Share Image"));
        } catch (Throwable e) {
            Log.e(LOG_TAG, "shareOnFaceBook failed ", e);
            if(!activity.isFinishing())
                Toast.makeText(activity,"Unable to share image ",Toast.LENGTH_SHORT).show();
        }
    }

    public void takeScreenShotAndShare() {
        // The file name is the current time to the second, so two captures in the same second use
        // one file, and the later capture overwrites the earlier one.
        CharSequence now = DateFormat.format("yyyy-MM-dd_HH-mm-ss", new Date());
        try {
            String mPath = now + ".jpg";
            View viewToTakeSreenshot = rootView.findViewById(R.id.ecometer_layout);
            viewToTakeSreenshot.setDrawingCacheEnabled(true);
            // The view is measured unconstrained and then laid out at the full screen width and
            // height, so the captured bitmap has the screen's size whatever the view's on-screen
            // size.
            viewToTakeSreenshot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewToTakeSreenshot.layout(0, 0, DisplayUtils.getWidthOfTheScreen(activity), DisplayUtils.getHeightOfTheScreen(activity));
            viewToTakeSreenshot.buildDrawingCache(true);
            // createBitmap copies the drawing cache before caching is switched off, because
            // switching it off releases the cache bitmap.
            Bitmap b = Bitmap.createBitmap(viewToTakeSreenshot.getDrawingCache());
            viewToTakeSreenshot.setDrawingCacheEnabled(false);

            File imageFile = new File(activity.getApplicationContext().getExternalFilesDir(null), mPath);
            // The file is created only if absent; an existing file is truncated and rewritten by
            // the stream below.
            if(!imageFile.exists()){
                imageFile.createNewFile();
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");

            // The authority must match a FileProvider declared for the app; otherwise
            // getUriForFile throws IllegalArgumentException, which the catch below handles.
            Uri uri = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", imageFile);

            // Read and write permission on the URI is granted to every activity able to handle an
            // image/jpeg send, so whichever app the user picks can open the file.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // The bitmap is written as a JPEG at quality 100, and the stream is closed in finally
            // even when compress or flush throws.
            FileOutputStream fout = new FileOutputStream(imageFile);
            try {
                b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
            } finally {
                fout.close();
            }

            // With shareOnFb true, the URI goes through shareImage, which has its own error
            // handling. Otherwise the prepared intent is limited to one package and wrapped in a
            // chooser.
            if (shareOnFb) {
                shareImage(uri);
            } else {
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }

        } catch (Throwable e) {
            // Every failure, including file and URI errors, is logged and reported to the user
            // while the activity is not finishing.
            Log.e(LOG_TAG, "failed to take screenshot", e);
            if(!activity.isFinishing())
                Toast.makeText(activity,"Unable to share image ",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateBackground() {
        // This replaces the stored container's background with a transparent drawable, and it
        // dereferences background, which is null until initializeBackground has run.
        this.background.setBackground(getResources().getDrawable(R.drawable.transparent_background));
    }

}

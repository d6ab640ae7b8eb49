/*
 * Base for home page fragments that shows at most one infographic offer card per app session.
 * displayInfoGenericOffer checks a session flag in QuickRideApplication, picks the next offer that
 * can be displayed and records in UserDataCache that it was shown. It then inflates the offer card
 * into the given container and starts loading its image, which is rounded and slid in from the
 * left when it arrives. After the card is added the session flag is set, so later calls in the
 * same session hide the container instead. Subclasses also get a transparent status bar.
 */
package com.syvitia.quickride.androidapp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.databinding.OfferDisplayViewBinding;
import com.syvitia.quickride.domain.model.Offer;

import java.util.Date;

import unnamed.ClickDispatcher3;
import unnamed.ClickRouter;
import unnamed.RoundedBitmapDrawable;
import unnamed.RoundedDrawableBase;

public abstract class HomePageBaseFragment extends QuickRideFragment {

    /**
     * Used as the end Y value of the slide animation, so the card moves only horizontally.
     */
    public static final int NO_OFFSET = 0;
    /**
     * Holds the offer picked by the latest displayInfoGenericOffer call; a null value or a
     * non-positive id means nothing is shown.
     */
    public Offer currentOffer;

    public void displayInfoGenericOffer(final LinearLayout container) {
        // Once a card has been shown in this session, the container is hidden and nothing else
        // runs.
        if(QuickRideApplication.getInstance().getOffersDisplayedStatus()){
            container.setVisibility(View.GONE);
            return;
        }
        currentOffer = OfferUtils.getNextInfoGraphicOfferCanBeDisplayed(activity.getApplicationContext());
        // An id of zero or below is treated the same as no offer.
        if (currentOffer == null || currentOffer.getId() <= 0) {
            container.setVisibility(View.GONE);
            return;
        }
        OfferDisplayViewBinding offersBinding = OfferDisplayViewBinding.inflate(activity.getLayoutInflater());
        offersBinding.offersLayout.setVisibility(View.VISIBLE);

        offersBinding.cancelButtonOffers.setOnClickListener(new ClickRouter( offersBinding,3));

        OfferDisplayStatus offerDisplayStatus
                = UserDataCache.getCacheInstance(activity.getApplicationContext())
                .getInfoGraphicOfferDisplayStatusForOfferId(
                        currentOffer.getId(), activity.getApplicationContext());
        // On the first display of an offer, a new status is created for its id, and the count
        // below starts from that object's initial value.
        if (null == offerDisplayStatus) {
            offerDisplayStatus = new OfferDisplayStatus();
            offerDisplayStatus.setOfferId(currentOffer.getId());
        }
        // Display time and count are saved before the image loads, so an offer counts as shown
        // even if its image never arrives.
        offerDisplayStatus.setLastDisplayedTimeInMs(new Date().getTime());
        offerDisplayStatus.setNoOfTimesDisplayed(offerDisplayStatus.getNoOfTimesDisplayed() + 1);
        UserDataCache.getCacheInstance(activity.getApplicationContext()).updateOfferDisplayStatus(activity.getApplicationContext(), offerDisplayStatus);
        int widthOfTheScreen = DisplayUtils.getWidthOfTheScreen(activity);
        // Requests the image with sizes of 0.8 and 0.9 times the screen width, so 864 and 972 on a
        // 1080-pixel-wide screen; the bitmap arrives later through the ImageReceiver.
        ImageUtils.setImageForGivenImageUri(currentOffer.getInAppOffersImageUri(),
                activity, (int) (0.8 * widthOfTheScreen), (int) (0.9 * widthOfTheScreen),
                null, new ImageReceiver() {
                    @Override
                    public void imageRetrievalSuccess(String imageUri, Bitmap response, int requestId) {
                        // A null bitmap leaves the image view empty and skips the animation.
                        if (response == null) {
                            return;
                        }
                        try {
                            Resources res = activity.getResources();
                            RoundedDrawableBase dr = new RoundedBitmapDrawable(res, response);
                            // Rounds the corners by a radius of 20 before the drawable goes into
                            // the image view.
                            dr.setCornerRadius(20.0f);
                            offersBinding.ivOffersImage.setImageDrawable(dr);
                            //slide in from the left using animation
                            Animation anim = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, -1.0f,
                                    Animation.RELATIVE_TO_SELF, 0f,
                                    Animation.RELATIVE_TO_SELF, 0f,
                                    Animation.RELATIVE_TO_SELF, NO_OFFSET);

                            // The card starts one full width of itself to the left and moves to
                            // its laid-out place over 500 ms, speeding up as it goes.
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator());
                            offersBinding.offersLayout.setAnimation(anim);
                        } catch (Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.HomePageBaseFragment", "setImageForGivenImageUri onResponse failed : ", e);
                        }
                    }
                    // Failures are ignored, so the card stays in the container without an image.
                    @Override
                    public void imageRetrievalFailed(String imageUri,
                                                     String errorMessage, int requestId) {
                    }
                }
                , 0, currentOffer.getInAppOffersImageUri());
        offersBinding.ivOffersImage.setOnClickListener(new ClickDispatcher3( this,
                container,1));
        // The card is added before any image has loaded, and the callback fills it in later.
        container.addView(offersBinding.getRoot());
        // Sets the session flag that the first check reads, so later calls hide the container.
        QuickRideApplication.getInstance().updateOffersDisplayedForSession(true);
    }

    /**
     * Fixed at true for every home page fragment built on this base.
     */
    @Override
    public boolean requireTransparentStatusBar() {
        return true;
    }
}

/*
 * Builds the fare-discount popup: a fixed table of distance rows, each priced by the slab scheme
 * in updateFareEstimate. displayDiscountDialog inflates the layout and reads each row's distance
 * from the layout's own text. It passes that distance, the per-km fare and the client
 * configuration to updateFareEstimate, which fills three views for that row: the discount of the
 * slab the distance ends in, the per-km rate after that discount (via updateDiscountDisplay), and
 * the total fare after slab discounts and the minimum-fare floor. The minimum fare comes from the
 * logged-in user's ride preferences when present, otherwise from the configuration default. No
 * state is kept between calls, and every value is recomputed from the arguments and the user
 * cache.
 */
package com.syvitia.quickride.androidapp.account;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.util.NumberUtils;

/**
 * Has only static members and keeps no fields, so callers pass the activity, configuration and
 * target views on every call.
 */
public class DiscountDialog {

    // Each distance slab is charged at its own discounted rate; the total never drops below the minimum fare.
    public static void updateFareEstimate(final AppCompatActivity activity, int distance, float farePerKm, final ClientConfiguration clientConfiguration, TextView tvDiscountInPer, TextView intialFare, TextView finalFare) {
        // The cache is read again on every call, so each of the dialog's twelve rows does its own
        // lookup. A null result keeps the configuration default.
        RidePreferences ridePreferences = UserDataCache.getCacheInstance(activity).getLoggedInUserRidePreferences();
        int minimumPrice = clientConfiguration.getDefaultMinFareForRide();
        if (ridePreferences != null) {
            // The user's preference replaces the default outright, even when it is lower.
            minimumPrice = ridePreferences.getMinFare();
        }
        // Covers 5 km or less, including zero and negative distances. Zero gives a fare of 0,
        // which the floor below raises to minimumPrice.
        if (distance <= 5) {
            // Only this branch applies the short-distance multiplier. From 6 km on, the first 5 km
            // are charged at plain farePerKm before their discount.
            float fare = distance * farePerKm * clientConfiguration.getFareMultiplierForShortDistanceRides();
            // Dividing by 100f forces float division, so a 7 percent setting gives a factor of
            // 0.93 whatever numeric type the getter returns.
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            // The display is updated before the floor, so the percent and per-km views show this
            // slab's discount even when the total ends up at minimumPrice.
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowFiveKm(), farePerKm);
            // The floor applies after discounting. Example: 3 km at 10 per km, multiplier 1 and 20
            // percent off gives 24, so with minimumPrice 30 the total shown is 30.0.
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            // Concatenating with an empty string prints the float in Java's default form, such as
            // 44.4 or 50.0, without the NumberUtils rounding used for the per-km view.
            finalFare.setText(discountedFare + "");
        } else if (distance <= 10) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            // fare is reused as the scratch amount for the current slab. Each slab multiplies only
            // its own kilometres by its own factor before being added to the total.
            fare = (distance - 5) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowTenKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 15) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = (distance - 10) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowFifteenKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 20) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = (distance - 15) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowTwentyKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 30) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            fare = (distance - 20) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowThirtyKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 40) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            // The 20 to 30 km slab in full.
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            fare = (distance - 30) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFortyKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowFortyKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 50) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFortyKm() / 100f);
            fare = (distance - 40) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiftyKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowFiftyKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 80) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFortyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiftyKm() / 100f);
            fare = (distance - 50) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowEightyKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowEightyKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 120) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFortyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiftyKm() / 100f);
            // 30 is the full width of the 50 to 80 km slab.
            fare = 30 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowEightyKm() / 100f);
            fare = (distance - 80) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowOneTwentyKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowOneTwentyKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 300) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFortyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiftyKm() / 100f);
            fare = 30 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowEightyKm() / 100f);
            // 40 is the full width of the 80 to 120 km slab.
            fare = 40 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowOneTwentyKm() / 100f);
            fare = (distance - 120) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThreeHundredKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowThreeHundredKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance <= 500) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFortyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiftyKm() / 100f);
            fare = 30 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowEightyKm() / 100f);
            fare = 40 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowOneTwentyKm() / 100f);
            // 180 is the full width of the 120 to 300 km slab.
            fare = 180 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThreeHundredKm() / 100f);
            fare = (distance - 300) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiveHundredKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountBelowFiveHundredKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        } else if (distance > 500) {
            float fare = 5 * farePerKm;
            float discountedFare = fare * (1 - clientConfiguration.getDiscountBelowFiveKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFifteenKm() / 100f);
            fare = 5 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowTwentyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThirtyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFortyKm() / 100f);
            fare = 10 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiftyKm() / 100f);
            fare = 30 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowEightyKm() / 100f);
            fare = 40 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowOneTwentyKm() / 100f);
            fare = 180 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowThreeHundredKm() / 100f);
            fare = 200 * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountBelowFiveHundredKm() / 100f);
            // Example: 600 km at 2 per km with 5 percent off here adds 100*2*0.95 = 190 to the
            // charge for the first 500 km.
            fare = (distance - 500) * farePerKm;
            discountedFare += fare * (1 - clientConfiguration.getDiscountAboveFiveHundredKm() / 100f);
            updateDiscountDisplay(tvDiscountInPer, intialFare, clientConfiguration.getDiscountAboveFiveHundredKm(), farePerKm);
            if (discountedFare < minimumPrice) {
                discountedFare = minimumPrice;
            }
            finalFare.setText(discountedFare + "");
        }

    }

    /**
     * Shows the discount rounded to a whole percent, so 12.6 becomes "13 %", and the per-km rate
     * after that single discount. It never sees the distance, so from updateFareEstimate it
     * reflects only the slab the distance ends in.
     */
    public static void updateDiscountDisplay(TextView tvDiscountInPer, TextView intialFare, float disInPerForDistanceRange, float farePerKm) {
        String message = Math.round(disInPerForDistanceRange) + " %";
        tvDiscountInPer.setText(message);

        // Example: farePerKm 4 with a discount of 20 gives 4 - 0.8 = 3.2. A discount above 100
        // would yield a negative rate.
        float realPrice = farePerKm - (farePerKm * disInPerForDistanceRange) / 100;
        // The rate goes through NumberUtils.round with 2 before it becomes text.
        intialFare.setText((NumberUtils.round(realPrice, 2)) + "");

    }

    /**
     * Every step sits inside one try. A failure anywhere, such as a missing view, non-integer
     * distance text or a null window, is logged, and the remaining steps, including showing the
     * dialog, are skipped.
     */
    public static void displayDiscountDialog(AppCompatActivity activity, ClientConfiguration clientConfiguration, float farePerKm) {
        Dialog dialog = new Dialog(activity);
        try {
            // The title feature must be requested before setContentView, because Android rejects
            // requestWindowFeature once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with a null parent, so the root's XML layout params are not applied. The
            // window size is set explicitly further down.
            View discountView = inflater.inflate(R.layout.discount_dialog, null);
            dialog.setContentView(discountView);

            TextView tvBaseFareText = discountView.findViewById(R.id.tv_base_fare_change_text);
            // farePerKm is concatenated as a float, so 4 shows as "4.0 Pts/km" after the title.
            String fareChangeDetails = activity.getResources().getString(R.string.fareSchemeTitle_new) + " " + farePerKm + " Pts/km";
            tvBaseFareText.setText(fareChangeDetails);

            // Each row's distance is taken from the text the layout gives it, so changing a row's
            // distance means editing the layout. The text must be a plain integer.
            TextView tvdistanceLessThenFive = discountView.findViewById(R.id.tv_distance_less_then_five);
            TextView tvDistanceLessThenTen = discountView.findViewById(R.id.tv_distance_less_then_ten);
            TextView tvDistanceLessThanFifteen = discountView.findViewById(R.id.tv_distance_less_than_fifteen);
            TextView tvDistanceLessThanTwenty = discountView.findViewById(R.id.tv_distance_less_than_twenty);
            TextView tvDistanceLessThanThirty = discountView.findViewById(R.id.tv_distance_less_than_thirty);
            TextView tvDistanceLessThanForty = discountView.findViewById(R.id.tv_distance_less_than_forty);
            TextView tvDistanceLessThanFifty = discountView.findViewById(R.id.tv_distance_less_than_fifty);
            TextView tvDistanceLessThanEighty = discountView.findViewById(R.id.tv_distance_less_than_eighty);
            TextView tvDistanceLessThanOneTwenty = discountView.findViewById(R.id.tv_distance_less_than_one_twenty);
            TextView tvDistanceLessThanThreeHundred = discountView.findViewById(R.id.tv_distance_less_than_three_hundred);
            TextView tvDistanceLessThanFiveHundred = discountView.findViewById(R.id.tv_distance_less_than_five_hundred);
            TextView tvdistanceAboveFiveHundred = discountView.findViewById(R.id.tv_distance_above_five_hundred);
            // Despite the name, the tvFarePercentage views receive the per-km rate after discount,
            // which is updateFareEstimate's intialFare argument.
            TextView tvFarePercentageLessThenFive = discountView.findViewById(R.id.tv_fare_percentage_less_then_five);
            TextView tvFarePercentageLessThenTen = discountView.findViewById(R.id.tv_fare_percentage_less_then_ten);
            TextView tvFarePercentageLessThanFifteen = discountView.findViewById(R.id.tv_fare_percentage_less_than_fifteen);
            TextView tvFarePercentageLessThanTwenty = discountView.findViewById(R.id.tv_fare_percentage_less_than_twety);
            TextView tvFarePercentageLessThanThirty = discountView.findViewById(R.id.tv_fare_percentage_less_than_thirty);
            TextView tvFarePercentageLessThanForty = discountView.findViewById(R.id.tv_fare_percentage_less_than_forty);
            TextView tvFarePercentageLessThanFifty = discountView.findViewById(R.id.tv_fare_percentage_less_than_fifty);
            TextView tvFarePercentageLessThanEighty = discountView.findViewById(R.id.tv_fare_percentage_less_than_eighty);
            TextView tvFarePercentageLessThanOneTwenty = discountView.findViewById(R.id.tv_fare_percentage_less_than_one_twenty);
            TextView tvFarePercentageLessThanThreeHundred = discountView.findViewById(R.id.tv_fare_percentage_less_than_three_hundred);
            TextView tvFarePercentageLessThanFiveHundred = discountView.findViewById(R.id.tv_fare_percentage_less_than_five_hundred);
            TextView tvFarePercentageAboveFiveHundred = discountView.findViewById(R.id.tv_fare_percentage_above_five_hundred);
            // The tvDiscountPercentage views receive the rounded percent text.
            TextView tvDiscountPercentageLessThenFive = discountView.findViewById(R.id.tv_discount_percentage_less_then_five);
            TextView tvDiscountPercentageLessThenTen = discountView.findViewById(R.id.tv_discount_percentage_less_then_ten);
            TextView tvDiscountPercentageLessThanFifteen = discountView.findViewById(R.id.tv_discount_percentage_less_than_fifteen);
            TextView tvDiscountPercentageLessThanTwenty = discountView.findViewById(R.id.tv_discount_percentage_less_than_twety);
            TextView tvDiscountPercentageLessThanThirty = discountView.findViewById(R.id.tv_discount_percentage_less_than_thirty);
            TextView tvDiscountPercentageLessThanForty = discountView.findViewById(R.id.tv_discount_percentage_less_than_forty);
            TextView tvDiscountPercentageLessThanFifty = discountView.findViewById(R.id.tv_discount_percentage_less_than_fifty);
            TextView tvDiscountPercentageLessThanEighty = discountView.findViewById(R.id.tv_discount_percentage_less_than_eighty);
            TextView tvDiscountPercentageLessThanOneTwenty = discountView.findViewById(R.id.tv_discount_percentage_less_than_one_twenty);
            TextView tvDiscountPercentageLessThanThreeHundred = discountView.findViewById(R.id.tv_discount_percentage_less_than_three_hundred);
            TextView tvDiscountPercentageLessThanFiveHundred = discountView.findViewById(R.id.tv_discount_percentage_less_than_five_hundred);
            TextView tvDiscountPercentageAboveFiveHundred = discountView.findViewById(R.id.tv_discount_percentage_above_five_hundred);
            // The tvDiscountedPrice views receive the total fare after slab discounts and the
            // minimum floor.
            TextView tvDiscountedPriceLessThenFive = discountView.findViewById(R.id.tv_discounted_price_less_then_five);
            TextView tvDiscountedPriceLessThenTen = discountView.findViewById(R.id.tv_discounted_price_less_then_ten);
            TextView tvDiscountedPriceLessThanFifteen = discountView.findViewById(R.id.tv_discounted_price_less_than_fifteen);
            TextView tvDiscountedPriceLessThanTwenty = discountView.findViewById(R.id.tv_discounted_price_less_than_twenty);
            TextView tvDiscountedPriceLessThanThirty = discountView.findViewById(R.id.tv_discounted_price_less_than_thirty);
            TextView tvDiscountedPriceLessThanForty = discountView.findViewById(R.id.tv_discounted_price_less_than_forty);
            TextView tvDiscountedPriceLessThanFifty = discountView.findViewById(R.id.tv_discounted_price_less_than_fifty);
            TextView tvDiscountedPriceLessThanEighty = discountView.findViewById(R.id.tv_discounted_price_less_than_eighty);
            TextView tvDiscountedPriceLessThanOneTwenty = discountView.findViewById(R.id.tv_discounted_price_less_than_one_twenty);
            TextView tvDiscountedPriceLessThanThreeHundred = discountView.findViewById(R.id.tv_discounted_price_less_than_three_hundred);
            TextView tvDiscountedPriceLessThanFiveHundred = discountView.findViewById(R.id.tv_discounted_price_less_than_five_hundred);
            TextView tvDiscountedPriceAboveFiveHundred = discountView.findViewById(R.id.tv_discounted_price_above_five_hundred);
            // Integer.parseInt throws NumberFormatException on text such as "5 km". The catch
            // below then logs it and the dialog is not shown.
            updateFareEstimate(activity, Integer.parseInt(tvdistanceLessThenFive.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThenFive, tvFarePercentageLessThenFive, tvDiscountedPriceLessThenFive);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThenTen.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThenTen, tvFarePercentageLessThenTen, tvDiscountedPriceLessThenTen);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanFifteen.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanFifteen, tvFarePercentageLessThanFifteen, tvDiscountedPriceLessThanFifteen);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanTwenty.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanTwenty, tvFarePercentageLessThanTwenty, tvDiscountedPriceLessThanTwenty);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanThirty.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanThirty, tvFarePercentageLessThanThirty, tvDiscountedPriceLessThanThirty);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanForty.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanForty, tvFarePercentageLessThanForty, tvDiscountedPriceLessThanForty);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanFifty.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanFifty, tvFarePercentageLessThanFifty, tvDiscountedPriceLessThanFifty);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanEighty.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanEighty, tvFarePercentageLessThanEighty, tvDiscountedPriceLessThanEighty);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanOneTwenty.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanOneTwenty, tvFarePercentageLessThanOneTwenty, tvDiscountedPriceLessThanOneTwenty);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanThreeHundred.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanThreeHundred, tvFarePercentageLessThanThreeHundred, tvDiscountedPriceLessThanThreeHundred);
            updateFareEstimate(activity, Integer.parseInt(tvDistanceLessThanFiveHundred.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageLessThanFiveHundred, tvFarePercentageLessThanFiveHundred, tvDiscountedPriceLessThanFiveHundred);
            // Rows are filled one at a time, so if a later row throws, the earlier rows are
            // already set but the dialog never appears.
            updateFareEstimate(activity, Integer.parseInt(tvdistanceAboveFiveHundred.getText().toString()), farePerKm, clientConfiguration, tvDiscountPercentageAboveFiveHundred, tvFarePercentageAboveFiveHundred, tvDiscountedPriceAboveFiveHundred);


            // The transparent background leaves only the layout's own background visible.
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Full screen width, with the height wrapping the content.
            window.setLayout(DisplayUtils.getWidthOfTheScreen(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            // Shown only after all twelve rows are filled.
            DialogUtils.getAppPopupDialogAction().showDialog(activity,dialog);
        } catch (Throwable th) {
            // Catches Throwable, including Errors, so no failure here reaches the caller.
            Log.e("com.syvitia.quickride.androidapp.account.DiscountDialog", "displayDiscountDialog failed", th);
        }
    }
}

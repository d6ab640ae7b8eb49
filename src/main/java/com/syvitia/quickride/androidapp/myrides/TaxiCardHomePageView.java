/*
 * A card view that shows the cheapest estimated taxi fare for a ride and attaches one
 * DispatchClickListener to the card and its buttons. initializeTaxiCardView hides the card, picks
 * the given ride or the cached active passenger ride, and asks AvailableTaxiDetailCache for fare
 * estimates through a RetrofitResponseListener. The result goes to bindFareDetails, which
 * initializeTaxiCardViewUsingEstimatedFare calls directly when an estimate is already at hand.
 * bindFareDetails picks a local layout with car and auto rows or another layout with one car
 * amount and city names, and shows the card only when a nonzero fare exists. A heading view
 * supplied by the caller is shown and hidden along with the card.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.AvailableTaxiDetailCache;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.EstimatedFareForTaxi;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.DispatchClickListener;

public class TaxiCardHomePageView extends RelativeLayout {
    public static final int defaultIndex = 0;

    /**
     * These fields stay null until onFinishInflate binds them, so no method below may run before
     * the layout is inflated.
     */
    @BindView(R.id.taxi_fare_txt)
    TextView taxiFare;

    @BindView(R.id.auto_fare)
    TextView autoFareTv;

    @BindView(R.id.taxi_title_lyt)
    RelativeLayout taxiTitleLyt;

    @BindView(R.id.inner_lyt)
    LinearLayout innerLyt;

    @BindView(R.id.first_taxi_coupon_code_text)
    TextView couponCodeText;

    @BindView(R.id.arrow_btn)
    ImageView arrowBtn;

    @BindView(R.id.taxi_book_card)
    CardView taxiBookingCard;

    @BindView(R.id.exclusive_taxi_book__button)
    Button taxiOutstationBookBtn;

    @BindView(R.id.taxi_book_card_outstation)
    LinearLayout taxiOutstationBookingCard;

    @BindView(R.id.exclusive_taxi_points_tv)
    TextView taxiOutstationFare;

    @BindView(R.id.from_city_name)
    TextView taxiOutstationFromCityTxt;

    @BindView(R.id.to_city_name)
    TextView taxiOutstationToCityTxt;

    @BindView(R.id.car_rl)
    RelativeLayout carRl;

    @BindView(R.id.auto_rl)
    RelativeLayout autoRl;

    public TaxiCardHomePageView(Context context) {
        super(context);
    }

    public TaxiCardHomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiCardHomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaxiCardHomePageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // ButterKnife.bind(this) finds the TaxiCardHomePageView_ViewBinding class and runs it with
        // this view as the source, filling every @BindView field from this view's children.
        ButterKnife.bind(this);
    }

    /**
     * Hides the card up front so it stays hidden unless fares arrive. With no rides cache, or with
     * no ride given and no active passenger ride, it simply stays hidden.
     */
    public void initializeTaxiCardView(AppCompatActivity activity, View headingView, Ride ride, boolean showCoupons) {
        headingView.setVisibility(View.GONE);
        this.hideView(headingView);
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCache == null) {
            hideView(headingView);
            return;
        }
        Ride rideToShow = ride == null ? ridesCache.getActivePassengerRide() : ride;
        if (rideToShow != null) {
            // Fares come back through the listener: success binds them, and failure keeps the card
            // and the heading hidden.
            AvailableTaxiDetailCache.getInstance().getAvailableTaxiDetails((PassengerRide) rideToShow, new RetrofitResponseListener() {
                @Override
                public void success(Object response) {
                    bindFareDetails(activity, rideToShow, (DetailedEstimatedFare) response, headingView, showCoupons);
                }

                @Override
                public void failed(Throwable error) {
                    hideView(headingView);
                }
            });
        }
    }

    public final void bindFareDetails(AppCompatActivity activity, Ride rideToShowCancellation, DetailedEstimatedFare detailedEstimatedFare, View headingView, boolean showCoupons) {
        // The coupon text is hidden in both branches. With showCoupons, the user's system coupons
        // are requested, and a TaxiCouponDataListener receives this view and the activity.
        if (showCoupons) {
            couponCodeText.setVisibility(View.GONE);
            UserDataCache userCache = UserDataCache.getCacheInstance();
            if (userCache != null) {
                userCache.getUserSystemCoupons(new TaxiCouponDataListener(this, activity));
            }
        } else {
            couponCodeText.setVisibility(View.GONE);
        }
        // Local trips show car and auto rows, each only when its minimum is nonzero. For example,
        // car 0 and auto 45.5 shows the card with only the auto row, while both zero hides the
        // card and the heading.
        if ("Local".equalsIgnoreCase(detailedEstimatedFare.getTripType())) {
            double carPoints = this.getMinTaxiPointsUsingTaxiType(detailedEstimatedFare, "Car");
            double autoPoints = this.getMinTaxiPointsUsingTaxiType(detailedEstimatedFare, "Auto");
            if (carPoints == 0 && autoPoints == 0) {
                this.hideView(headingView);
            } else {
                this.setVisibility(View.VISIBLE);
                taxiOutstationBookingCard.setVisibility(View.GONE);
                headingView.setVisibility(View.VISIBLE);
                taxiBookingCard.setVisibility(View.VISIBLE);
                if (carPoints != 0) {
                    carRl.setVisibility(View.VISIBLE);
                    taxiFare.setText(activity.getResources().getString(R.string.taxi_fare_home_page, StringUtil.getPointsWithOneDecimal(carPoints)));
                } else {
                    carRl.setVisibility(View.GONE);
                }

                if (autoPoints != 0) {
                    autoRl.setVisibility(View.VISIBLE);
                    autoFareTv.setText(activity.getResources().getString(R.string.taxi_fare_home_page, StringUtil.getPointsWithOneDecimal(autoPoints)));
                } else {
                    autoRl.setVisibility(View.GONE);
                }
            }
        } else {
            // Any other trip type uses only the car minimum, shown as an amount on the outstation
            // card with the from and to city names.
            double carMinRupee = this.getMinTaxiPointsUsingTaxiType(detailedEstimatedFare, "Car");
            if (carMinRupee == 0) {
                this.hideView(headingView);
            } else {
                this.setVisibility(View.VISIBLE);
                headingView.setVisibility(View.VISIBLE);

                taxiBookingCard.setVisibility(View.GONE);
                taxiOutstationBookingCard.setVisibility(View.VISIBLE);
                String fromCity = TaxiBookingUtils.getFromCityName(detailedEstimatedFare);
                String toCity = TaxiBookingUtils.getToCityName(detailedEstimatedFare);
                taxiOutstationFare.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getDisplayableBalanceForPassenger(carMinRupee)));
                taxiOutstationFromCityTxt.setText(StringUtil.getCityNameForTaxiOutStation(fromCity));
                taxiOutstationToCityTxt.setText(StringUtil.getCityNameForTaxiOutStation(toCity));
            }
        }
        // One listener serves the outstation button, the arrow and the whole card, and it is
        // attached even when the card was just hidden.
        DispatchClickListener clickListener = new DispatchClickListener( 4,this,activity, rideToShowCancellation);
        taxiOutstationBookBtn.setOnClickListener(clickListener);
        arrowBtn.setOnClickListener(clickListener);
        this.setOnClickListener(clickListener);
    }

    // Lowest minimum total fare offered for the given taxi type, or 0 when there is none.
    public double getMinTaxiPointsUsingTaxiType(DetailedEstimatedFare detailedEstimatedFare, String taxiType) {
        if (CollectionUtils.isEmpty(detailedEstimatedFare.getFareForTaxis())) {
            return 0;
        }
        // Zero doubles as "nothing found yet", so the first matching fare is always taken and each
        // later match replaces it only if smaller. Fares 120, 90 and 150 give 120, then 90, then
        // 150 is skipped, so the result is 90. Taxi types match case-insensitively.
        double minFare = 0;
        for (EstimatedFareForTaxi estimatedFareForTaxi : detailedEstimatedFare.getFareForTaxis()) {
            for (FareForVehicleClass ffvc : estimatedFareForTaxi.getFares()) {
                if (taxiType.equalsIgnoreCase(ffvc.getTaxiType())) {
                    if (minFare != 0 && minFare <= ffvc.getMinTotalFare()) {
                        continue;
                    }
                    minFare = ffvc.getMinTotalFare();
                }
            }
        }
        return minFare;
    }

    public void hideOffer(){
        couponCodeText.setVisibility(View.GONE);
    }

    /**
     * Hides both this card and the caller's heading view, which is not a child of this view and so
     * must be hidden separately.
     */
    public void hideView(View headingView) {
        this.setVisibility(View.GONE);
        headingView.setVisibility(View.GONE);
    }

    /**
     * Binds an estimate that is already known, with no lookup. The card starts hidden, and
     * bindFareDetails decides whether to show it.
     */
    public void initializeTaxiCardViewUsingEstimatedFare(AppCompatActivity activity, View headingView, Ride rideToShowCancellation, DetailedEstimatedFare detailedEstimatedFare, boolean isAddressEdited, boolean showCoupons) {
        this.hideView(headingView);
        // With an edited address, the card loses its title, corner radius and margins, and its
        // inner layout gets 4dp top and 14dp bottom margins. Nothing here restores these, so they
        // persist after a later call with isAddressEdited false.
        if (isAddressEdited) {
            taxiTitleLyt.setVisibility(View.GONE);
            taxiBookingCard.setRadius(0);
            ViewGroup.MarginLayoutParams cardViewParams = (ViewGroup.MarginLayoutParams) taxiBookingCard.getLayoutParams();
            cardViewParams.setMargins(0,0,0,0);
            cardViewParams.setMarginEnd(0);
            cardViewParams.setMarginStart(0);
            // The layout params are changed in place, and requestLayout makes the new margins take
            // effect.
            taxiBookingCard.requestLayout();

            ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) innerLyt.getLayoutParams();
            textParams.topMargin = DisplayUtils.dpToPx(4);
            textParams.bottomMargin = DisplayUtils.dpToPx(14);
            innerLyt.requestLayout();
        }
        bindFareDetails(activity, rideToShowCancellation, detailedEstimatedFare, headingView, showCoupons);
    }

}

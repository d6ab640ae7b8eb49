/*
 * Connects TaxiCardHomePageView's @BindView fields to the child views with matching ids, and
 * disconnects them again. The constructor looks up each id in the source view, checks its type and
 * assigns it to the target's field. unbind clears the target reference and every field.
 * Construction must come after the layout is inflated, and unbind may run only once.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class TaxiCardHomePageView_ViewBinding implements Unbinder {
    public TaxiCardHomePageView target;

    public TaxiCardHomePageView_ViewBinding(TaxiCardHomePageView target) {
        // The target view itself serves as the source whose children are searched.
        this(target, target);
    }

    public TaxiCardHomePageView_ViewBinding(TaxiCardHomePageView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is absent from the source
        // or its view is not of the given class. The quoted field description only feeds that
        // error message.
        target.taxiFare = Utils.findRequiredViewAsType(source, R.id.taxi_fare_txt, "field 'taxiFare'", TextView.class);
        target.autoFareTv = Utils.findRequiredViewAsType(source, R.id.auto_fare, "field 'autoFareTv'", TextView.class);
        target.taxiTitleLyt = Utils.findRequiredViewAsType(source, R.id.taxi_title_lyt, "field 'taxiTitleLyt'", RelativeLayout.class);
        target.innerLyt = Utils.findRequiredViewAsType(source, R.id.inner_lyt, "field 'innerLyt'", LinearLayout.class);
        target.couponCodeText = Utils.findRequiredViewAsType(source, R.id.first_taxi_coupon_code_text, "field 'couponCodeText'", TextView.class);
        target.arrowBtn = Utils.findRequiredViewAsType(source, R.id.arrow_btn, "field 'arrowBtn'", ImageView.class);
        target.taxiBookingCard = Utils.findRequiredViewAsType(source, R.id.taxi_book_card, "field 'taxiBookingCard'", CardView.class);
        target.taxiOutstationBookBtn = Utils.findRequiredViewAsType(source, R.id.exclusive_taxi_book__button, "field 'taxiOutstationBookBtn'", Button.class);
        target.taxiOutstationBookingCard = Utils.findRequiredViewAsType(source, R.id.taxi_book_card_outstation, "field 'taxiOutstationBookingCard'", LinearLayout.class);
        target.taxiOutstationFare = Utils.findRequiredViewAsType(source, R.id.exclusive_taxi_points_tv, "field 'taxiOutstationFare'", TextView.class);
        target.taxiOutstationFromCityTxt = Utils.findRequiredViewAsType(source, R.id.from_city_name, "field 'taxiOutstationFromCityTxt'", TextView.class);
        target.taxiOutstationToCityTxt = Utils.findRequiredViewAsType(source, R.id.to_city_name, "field 'taxiOutstationToCityTxt'", TextView.class);
        target.carRl = Utils.findRequiredViewAsType(source, R.id.car_rl, "field 'carRl'", RelativeLayout.class);
        target.autoRl = Utils.findRequiredViewAsType(source, R.id.auto_rl, "field 'autoRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TaxiCardHomePageView target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the view reachable for the field clearing below, while the
        // binding's own reference is dropped.
        this.target = null;

        // Clearing the fields releases the child views. After this, any method of the view that
        // touches them fails with a NullPointerException.
        target.taxiFare = null;
        target.autoFareTv = null;
        target.taxiTitleLyt = null;
        target.innerLyt = null;
        target.couponCodeText = null;
        target.arrowBtn = null;
        target.taxiBookingCard = null;
        target.taxiOutstationBookBtn = null;
        target.taxiOutstationBookingCard = null;
        target.taxiOutstationFare = null;
        target.taxiOutstationFromCityTxt = null;
        target.taxiOutstationToCityTxt = null;
	    target.carRl = null;
	    target.autoRl = null;
    }
}

/*
 * Rating card for the most recently closed taxi trip. intializeFeedBackView hides the card and its
 * container, takes the fragment's activity, and asks TaxiTripCache for that trip's stored
 * feedback. Only when the stored rating is zero or less does it fetch passenger details, which
 * TripDetailsListener uses to reveal and fill the card. ButterKnife binds the annotated views once
 * inflation finishes, so they are null before onFinishInflate.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFeedBackView extends RelativeLayout {

	@BindView(R.id.tv_trip_date_and_time)
	TextView tv_trip_date_and_time;

	@BindView(R.id.user_name)
	TextView how_was_the_trip_with_driver;

    @BindView(R.id.user_image)
	CircleImageView driverImage;

	@BindView(R.id.ratingbar_multi_user)
	ScaleRatingBar ratingbar_multi_user;


	/**
	 * FeedBackDismissListener clears this when a dialog closes without a rating.
	 */
	public UserFeedBackDilog feedBackDialog;

	/**
	 * Assigned on each intializeFeedBackView call; TripDetailsListener uses it for resources and
	 * Glide.
	 */
	public AppCompatActivity activity;

	public UserFeedBackView(Context context) {
		super(context);
	}

	public UserFeedBackView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UserFeedBackView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public UserFeedBackView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public void intializeFeedBackView(QuickRideFragment fragment, View view){
		// Hiding both first means that no closed trip, an existing rating or a failed lookup all
		// leave the card hidden.
		setVisibility(View.GONE);
		view.setVisibility(GONE);
		this.activity = (AppCompatActivity) fragment.getActivity();
		TaxiRidePassenger passenger = TaxiTripCache.getInstance().getRecentlyClosedTrip();
		if(passenger == null){
			return;
		}
		TaxiTripCache.getInstance().getTaxiRideFeedback(passenger.getTaxiGroupId(), passenger.getId(),  passenger.getUserId(),
				new RetrofitResponseListener<TaxiRideFeedback>() {
			@Override
			public void success(TaxiRideFeedback object) {
				// Zero or below counts as not yet rated: a stored 0 goes on to show the card,
				// while a stored 3 keeps it hidden.
				if(object.getRating() <= 0){
					TaxiTripCache.getInstance().getTaxiRidePassengerDetails(passenger.getId(),new TripDetailsListener(new TripLoadContext(passenger,fragment,view,UserFeedBackView.this)));
				}
			}

			@Override
			public void failed(Throwable error) {
			}
		});


	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Fills the @BindView fields from this view's own children.
		ButterKnife.bind(this);
	}

	/**
	 * Carries what TripDetailsListener needs after the asynchronous details lookup: the passenger,
	 * the fragment, the container view and this card.
	 */
	public static class TripLoadContext {
		final TaxiRidePassenger passenger;
		final QuickRideFragment fragment;
		final View view;
		public final UserFeedBackView userFeedBackView;

		TripLoadContext(TaxiRidePassenger passenger, QuickRideFragment fragment, View view, UserFeedBackView userFeedBackView) {
			this.passenger = passenger;
			this.fragment = fragment;
			this.view = view;
			this.userFeedBackView = userFeedBackView;
		}
	}
}

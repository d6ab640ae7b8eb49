/*
 * Supplies the slides of an image-slider tutorial, each built from a booking-progress item's
 * subtitle, content text, image and background colour. renewItems swaps in the list and notifies
 * the slider. Each bind styles the slide's text for its background and routes card clicks to the
 * optional listener. Colours are resolved through the application's current activity.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingProgressViewItem;
import com.syvitia.quickride.databinding.TaxiLiveTutorialAdapterViewBinding;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class TaxiLiveRideAllocationTutorialAdapter extends
		SliderViewAdapter<TaxiLiveRideAllocationTutorialAdapter.ViewHoled> {

	/**
	 * This stays null until renewItems is called, and getCount dereferences it, so renewItems must
	 * run before the slider asks for a count.
	 */
	public List<TaxiBookingProgressViewItem> items;

	public final OnItemClickListener itemClickListener;

	public TaxiLiveRideAllocationTutorialAdapter(long rideId, OnItemClickListener onItemClickListener){
		this.itemClickListener = onItemClickListener;
	}

	/**
	 * The list is held by reference, not copied, and the slider is told that all of its data
	 * changed.
	 */
	public void renewItems(List<TaxiBookingProgressViewItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(final ViewHoled viewHolder, final int position) {
		final TaxiBookingProgressViewItem sliderItem = items.get(position);
		viewHolder.binding.contentCardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (itemClickListener != null) {
					// Every card click passes null as the item, so the listener learns that a
					// slide was tapped but not which one.
					itemClickListener.onItemClick(null);

				}
			}

		});
		final TaxiLiveTutorialAdapterViewBinding binding = viewHolder.binding;
		binding.featureTitle.setText(sliderItem.getSubTitle());
		binding.featureDesc.setText(sliderItem.getContent());

		// Black text is used on a transparent background and white text on any other, so the text
		// stays readable against the card colour.
		binding.featureTitle.setTextColor( QuickRideApplication.getInstance().getCurrentActivity().getResources().getColor(sliderItem.getBackGroundColor() == com.syvitia.quickride.R.color.transparent ? com.syvitia.quickride.R.color.black : com.syvitia.quickride.R.color.white));
		binding.featureDesc.setTextColor( QuickRideApplication.getInstance().getCurrentActivity().getResources().getColor(sliderItem.getBackGroundColor() == com.syvitia.quickride.R.color.transparent ? com.syvitia.quickride.R.color.black : com.syvitia.quickride.R.color.white));

		binding.featureIcon.setImageResource(sliderItem.getContentImage());
		// getBackGroundColor is treated as a colour resource id and resolved here. The transparent
		// check above compares ids, not colour values.
		binding.contentCardView.setCardBackgroundColor(QuickRideApplication.getInstance().getCurrentActivity().getResources().getColor(sliderItem.getBackGroundColor()));
	}

	@Override
	public ViewHoled onCreateViewHolder(ViewGroup parent) {
		TaxiLiveTutorialAdapterViewBinding binding = TaxiLiveTutorialAdapterViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
		return new ViewHoled(binding);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * ViewHoled keeps the inflated binding so binds can reach the slide's views without looking
	 * them up.
	 */
	public static class ViewHoled extends SliderViewAdapter.ViewHolder {
		public final TaxiLiveTutorialAdapterViewBinding binding;

		public ViewHoled(TaxiLiveTutorialAdapterViewBinding taxiLiveTutorialAdapterViewBinding) {
			super(taxiLiveTutorialAdapterViewBinding.getRoot());
			binding = taxiLiveTutorialAdapterViewBinding;
		}
	}
}

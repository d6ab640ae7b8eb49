/*
 * Renders the live ride's bottom actions as rows of an icon and a label, taken from
 * label/drawable-id pairs. The view holder looks up both child views once when it is created. Each
 * bind sets the text and image and installs a fresh click dispatcher for that row's pair.
 * ItemClickListener is the callback type for reporting a chosen action by its type string.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ClickDispatcher3;
import unnamed.ViewUtils;

public class TaxiLiveRideBottomActionsAdapter extends RecyclerView.Adapter<TaxiLiveRideBottomActionsAdapter.ViewHolder> {
	/**
	 * Each pair is a label and a drawable resource id. The list is used as given and is not
	 * copied.
	 */
	public final List<Pair<String, Integer>> items;
	public final ItemClickListener itemClickListener;

	public interface ItemClickListener {
		void onTypeItemClick(String type);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final ImageView icon;
		public final TextView name;

		public ViewHolder(View view) {
			super(view);
			icon = view.findViewById(com.syvitia.quickride.R.id.action_image);
			name = view.findViewById(R.id.action_name);
		}
	}

	public TaxiLiveRideBottomActionsAdapter(List<Pair<String, Integer>> arrayList, ItemClickListener itemClickListener) {
		items = arrayList;
		this.itemClickListener = itemClickListener;
	}

	@Override
	public TaxiLiveRideBottomActionsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = ViewUtils.inflate(viewGroup, com.syvitia.quickride.R.layout.row_liveride_actions, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final TaxiLiveRideBottomActionsAdapter.ViewHolder viewHolder, int i) {
		final Pair<String, Integer> pair = items.get(i);

		final String name = pair.first;
		viewHolder.name.setText(name);

		// The Integer is unboxed here, so a pair with a null icon id would throw during binding.
		int iconId = pair.second;
		viewHolder.icon.setImageResource(iconId);

		// A new dispatcher is created on every bind, so a recycled row always carries the pair it
		// is currently showing.
		viewHolder.itemView.setOnClickListener(new ClickDispatcher3(this, pair, 20));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}

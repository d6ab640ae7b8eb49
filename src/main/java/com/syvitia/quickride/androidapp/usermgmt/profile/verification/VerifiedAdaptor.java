/*
 * Shows a list of strings as rows of the verified-item layout, one row per string, with a divider
 * line under every row except the last.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

public class VerifiedAdaptor
		extends
		RecyclerView.Adapter<VerifiedAdaptor.ViewHolder> {

	/**
	 * Kept as the same list that was passed in, not a copy.
	 */
	public final List<String> items;

	public VerifiedAdaptor(List<String> items) {
		this.items = items;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.layout_verified, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		String currentName = items.get(position);
		holder.text.setText(currentName);
		// Both branches set the divider, so a holder never keeps the visibility from an earlier
		// bind. For a list of 3 items, only position 2 hides its line.
		if (position == items.size() - 1) {
			holder.line.setVisibility(View.GONE);
		} else {
			holder.line.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Each position gets its own view type, so RecyclerView only reuses a holder for the same
		// position it was created for.
		return position;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static final class ViewHolder
			extends
			RecyclerView.ViewHolder {
		public final TextView text;
		public final View line;

		public ViewHolder(View itemView) {
			super(itemView);
			text = itemView.findViewById(R.id.verified_text);
			line = itemView.findViewById(R.id.view_line);
		}
	}
}

/*
 * Turns the feedback view's feedbackParamConfigs into tiles and keeps the selection in the view's
 * selectedFeedbackIndices, which is keyed by row position. The adapter holds no state of its own:
 * the list, the icons, the read-only flag and the calls that add or remove feedback all come from
 * the TaxiCustomerFeedbackView it wraps.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.CustomerFeedbackItemBinding;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDriverQualityFeedbackParamConfig;

/**
 * The grid of driver quality parameters of a TaxiCustomerFeedbackView: one tile per parameter,
 * with its icon and text, marked selected when feedback for it was given. Unless the view is read
 * only, tapping a tile sends that feedback, or deletes it when the tile was selected.
 */
public final class FeedbackParamAdapter extends RecyclerView.Adapter<FeedbackParamAdapter.ViewHolder> {

    public final TaxiCustomerFeedbackView feedbackView;

    public FeedbackParamAdapter(TaxiCustomerFeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public int getItemCount() {
        // A null config list gives an empty grid rather than an error.
        return feedbackView.feedbackParamConfigs == null ? 0 : feedbackView.feedbackParamConfigs.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CustomerFeedbackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaxiRideDriverQualityFeedbackParamConfig config = feedbackView.feedbackParamConfigs.get(position);
        String qualityParam = config.getQualityParam();
        holder.binding.feedbackLabel.setText(qualityParam);
        holder.binding.feedBackImage.setImageResource(feedbackView.setImageForFeedBack(qualityParam));
        // Runs before selectedFeedbackIndices is read below, so the tile's selected state takes in
        // whatever this call records for the position.
        feedbackView.alreadySelectedFeedbackGiven(position);
        boolean selected = feedbackView.selectedFeedbackIndices.contains(position);
        holder.binding.customBackgroundViewRl.setSelected(selected);
        holder.binding.getRoot().setOnClickListener(view -> {
            if (feedbackView.readOnly) {
                return;
            }
            // The holder's current position is used instead of the bound one, because the row may
            // have moved since it was bound.
            int adapterPosition = holder.getAdapterPosition();
            // remove returns true only when the index was present, so one call both tests and
            // clears the selection: a selected tile deletes its feedback, and an unselected one is
            // added and sent.
            if (feedbackView.selectedFeedbackIndices.remove(adapterPosition)) {
                feedbackView.deleteDriverQualityFeedback(qualityParam);
            } else {
                feedbackView.selectedFeedbackIndices.add(adapterPosition);
                feedbackView.updateDriverQualityFeedback(qualityParam, qualityParam);
            }
            // Rebinds this tile so its background shows the new selected state.
            notifyItemChanged(adapterPosition);
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomerFeedbackItemBinding binding;

        public ViewHolder(CustomerFeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

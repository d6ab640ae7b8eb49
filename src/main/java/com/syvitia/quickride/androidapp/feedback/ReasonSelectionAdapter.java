/*
 * A single-choice RecyclerView adapter that renders reason strings as radio buttons.
 * selectedPosition decides which row is checked and activated. Each row's click is handed to an
 * AdapterClickListener built with the adapter, the row position and its text.
 * FeedbackReasonListener is the callback type the adapter holds.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.util.List;

import unnamed.AdapterClickListener;

public class ReasonSelectionAdapter extends RecyclerView.Adapter<ReasonSelectionAdapter.ReasonViewHolder> {

    public final List<String> reasons;
    public final FeedbackReasonListener listener;
    /**
     * -1 matches no position, since positions start at 0, so initially no row is checked.
     */
    public int selectedPosition = -1;

    public ReasonSelectionAdapter(List<String> reasons, FeedbackReasonListener listener) {
        this.reasons = reasons;
        this.listener = listener;
    }

    public void setSelected(int selected){
        selectedPosition = selected;
        // Rebinds every row, which also unchecks the row that was checked before.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder reasonViewHolder, final int i) {
        final String selectedName = reasons.get(i);
        reasonViewHolder.reasonButton.setText(selectedName);
        // Both branches set state explicitly, because recycled holders keep the checked and
        // activated state of the row they showed before.
        if (selectedPosition == i) {
            reasonViewHolder.reasonButton.setChecked(true);
            reasonViewHolder.reasonButton.setActivated(true);
        } else {
            reasonViewHolder.reasonButton.setChecked(false);
            reasonViewHolder.reasonButton.setActivated(false);
        }
        reasonViewHolder.reasonButton.setOnClickListener(new AdapterClickListener(this,i,selectedName));
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates through the application's current activity rather than the parent's context, so
        // a current activity must exist when rows are created.
        LayoutInflater mInflater = (LayoutInflater) QuickRideApplication.getInstance().getCurrentActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.feedback_reason_selection_view, parent, false);
        return new ReasonViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {

        public final RadioButton reasonButton;

        public ReasonViewHolder(View view) {
            super(view);
            reasonButton = (RadioButton) view.findViewById(R.id.reason);
        }
    }

    public interface FeedbackReasonListener {
        void onClick(String reason);
    }
}

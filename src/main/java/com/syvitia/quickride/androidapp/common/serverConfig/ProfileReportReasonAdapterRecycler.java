/*
 * A RecyclerView adapter that shows one checkbox row per report reason and tracks which rows are
 * ticked in selectedFlags, a list that matches reasons by index. Binding a row sets its text, tags
 * the checkbox with its position, and writes every check change back into selectedFlags. A tap
 * anywhere on the row toggles the checkbox through ReasonRowClickListener, and that toggle passes
 * through the same change listener. getSelectedReasons then collects the ticked reasons in list
 * order.
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProfileReportReasonAdapterRecycler extends RecyclerView.Adapter<ProfileReportReasonAdapterRecycler.Holder> {

    /**
     * The constructor replaces this list with one the same size as reasons. The reasons list is
     * stored by reference, not copied, so resizing it later would break the index match.
     */
    public ArrayList<Boolean> selectedFlags = new ArrayList<>();
    public final List<String> reasons;
    public final AppCompatActivity activity;

    public ProfileReportReasonAdapterRecycler(AppCompatActivity activity, List<String> reasons) {
        this.activity = activity;

        this.reasons = reasons;
        // Arrays.asList over a new Boolean array gives n nulls, and wrapping it in an ArrayList
        // keeps it settable. With 3 reasons the list becomes [false, false, false] after the fill.
        selectedFlags = new ArrayList<>(Arrays.asList(new Boolean[reasons.size()]));
        Collections.fill(selectedFlags, false);
    }

    public List<String> getSelectedReasons() {
        List<String> selectedReasons = new ArrayList<>();
        for (int i=0;i<reasons.size();i++){
            // Relies on the false fill, because a null entry would fail when unboxed.
            if (selectedFlags.get(i)){
                selectedReasons.add(reasons.get(i));
            }
        }
        return selectedReasons;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view= layoutInflater.inflate(R.layout.report_profile_reason_adpter,parent,false);
        Holder holder=new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final String reason = reasons.get(position);
        holder.reasonText.setText(reason);

        // Holders are recycled, so the listener reads the position from this tag at event time
        // instead of capturing the position.
        holder.reasonCheckBox.setTag(position);
        // The tag and listener are set before setChecked. A recycled checkbox whose state changes
        // therefore writes this row's own value back to this row's index, not the previous row's.
        holder.reasonCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Integer pos = (Integer) buttonView.getTag();
            selectedFlags.set(pos, isChecked);
        });
        holder.reasonCheckBox.setChecked(selectedFlags.get(position));

        // A fresh listener is bound to this holder each time, and it toggles the checkbox, which
        // routes the change through the listener above.
        holder.wholeLayout.setOnClickListener(new ReasonRowClickListener(holder));

    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * These ids must exist in the report_profile_reason_adpter layout inflated by
     * onCreateViewHolder.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final TextView reasonText;
        public final CheckBox reasonCheckBox;
        public final LinearLayout wholeLayout;
        public Holder(@NonNull View itemView) {
            super(itemView);

            reasonText = itemView.findViewById(R.id.reason_value);
            reasonCheckBox = itemView.findViewById(R.id.reason_checkBox);
            wholeLayout = itemView.findViewById(R.id.whole_Layout);
        }
    }
}

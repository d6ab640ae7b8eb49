/*
 * Shows a list of text reasons as radio buttons, with the row at selectedPosition, which starts at
 * 0, shown checked. A tap on a row or its button records that position through setSelected, which
 * rebinds every row, and then reports the chosen text to the listener. Binding row 0 while it is
 * selected also reports it, so the listener gets the first reason without any tap.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

public class BlockingEtiquetteListAdapter extends RecyclerView.Adapter<BlockingEtiquetteListAdapter.BlockingEtiquetteListViewHolder> {

    public final List<String> items;
    public final BlockingEtiquetteListListener listener;
    public int selectedPosition = 0;

    public BlockingEtiquetteListAdapter(List<String> list,BlockingEtiquetteListListener listener) {
        this.items = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BlockingEtiquetteListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateView(parent , R.layout.block_etiquette_list_adapter, parent, false);
        return new BlockingEtiquetteListAdapter.BlockingEtiquetteListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockingEtiquetteListViewHolder holder, int position) {
        String item = this.items.get(position);
        holder.radioButton.setText(item);
        // Positions are stored as tags because the click handlers are set once per holder and must
        // read the row the holder is currently bound to.
        holder.radioButton.setTag(position);
        holder.container.setTag(position);
        // Reset first because holders are reused; without it a recycled row could stay checked.
        holder.radioButton.setChecked(false);
        holder.radioButton.setActivated(false);

        // to mark by default the first pos as selected
        if(position == selectedPosition){
            holder.radioButton.setChecked(true);
            holder.radioButton.setActivated(true);
            // Fires on every bind of row 0 while it is selected, such as first display and each
            // notifyDataSetChanged. Tapping row 0 therefore reports its text twice: once from the
            // rebind and once from the click handler.
            if(0 == position) {
                String selected = items.get(selectedPosition);
                listener.onClick(selected);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class BlockingEtiquetteListViewHolder extends RecyclerView.ViewHolder{
        public final RadioButton radioButton;
        public final RelativeLayout container;

        public BlockingEtiquetteListViewHolder(@NonNull View itemView) {
            super(itemView);

            this.radioButton = itemView.findViewById(R.id.block_reason);
            container = itemView.findViewById(R.id.rl_block_reason);

            container.setOnClickListener(view ->
            {
                // setSelected runs first so items.get reads the new selectedPosition.
                setSelected((Integer) container.getTag());
                String selected = items.get(selectedPosition);
                listener.onClick(selected);
            });

            radioButton.setOnClickListener(view ->
            {
                setSelected((Integer) radioButton.getTag());
                String selected = items.get(selectedPosition);
                listener.onClick(selected);
            });
        }
    }

    public interface BlockingEtiquetteListListener{
        void onClick(String reason);
    }

    /**
     * Redraws all rows, not just the new one, so the previously checked row is cleared.
     */
    public void setSelected(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPos(){
        return this.selectedPosition;
    }
}

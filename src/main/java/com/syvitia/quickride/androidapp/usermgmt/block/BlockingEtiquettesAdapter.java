/*
 * Shows a list of text reasons as check boxes, so several can be chosen at once. The chosen texts
 * live in selectedItems. A tap on a row or its check box toggles that row's text through
 * toggleSelection and then passes the whole selectedItems list to the listener. Binding checks a
 * box only when its text is in selectedItems.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

public class BlockingEtiquettesAdapter extends RecyclerView.Adapter<BlockingEtiquettesAdapter.BlockingEtiquettesViewHolder> {

    public final List<String> items;
    public final BlockingEtiquetteListener listener;
    public int selectedPosition = -1;
    /**
     * Matched by equals on the text, so two rows with the same text are checked and unchecked
     * together.
     */
    public ArrayList selectedItems = new ArrayList();

    public BlockingEtiquettesAdapter(List<String> list , BlockingEtiquetteListener listener) {
        this.items = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BlockingEtiquettesAdapter.BlockingEtiquettesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateView(parent , R.layout.block_etiquette_adapter, parent, false);
        return new BlockingEtiquettesAdapter.BlockingEtiquettesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockingEtiquettesAdapter.BlockingEtiquettesViewHolder holder, int position) {
        String item = this.items.get(position);
        holder.checkBox.setText(item);
        holder.checkBox.setTag(position);
        holder.container.setTag(position);

        // selectedItems is public and may be null; then, and when it is empty, every row is shown
        // unchecked.
        if(selectedItems!=null && !selectedItems.isEmpty() && selectedItems.contains(item))
        {
            holder.checkBox.setChecked(true);
            holder.checkBox.setActivated(true);
        }
        else
        {
            holder.checkBox.setChecked(false);
            holder.checkBox.setActivated(false);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class BlockingEtiquettesViewHolder extends RecyclerView.ViewHolder{
        public final CheckBox checkBox;
        public final RelativeLayout container;
        public BlockingEtiquettesViewHolder(@NonNull View itemView) {
            super(itemView);

            this.checkBox = itemView.findViewById(R.id.block_reason);
            container = itemView.findViewById(R.id.rl_block_reason);

            container.setOnClickListener(view ->
            {
                // The toggle runs before the listener, so the listener sees the list with this tap
                // applied. The same list object is passed each time.
                toggleSelection(BlockingEtiquettesAdapter.this , items.get((Integer) container.getTag()));
                listener.onClick(selectedItems);
            });

            checkBox.setOnClickListener(view ->
            {
                // Reads the container's tag, which onBindViewHolder sets to the same position as
                // the check box's tag.
                toggleSelection(BlockingEtiquettesAdapter.this , items.get((Integer) container.getTag()));
                listener.onClick(selectedItems);
            });
        }
    }

    public interface BlockingEtiquetteListener{
        void onClick(List<String> list);
    }

    public void setSelected(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPos(){
        return this.selectedPosition;
    }

    /**
     * Creates the list if it is null, then adds the item if absent or removes it if present.
     * Example: from [A], toggling A gives [] and toggling B gives [A, B]. remove(Object) drops
     * only the first equal entry. No rows are redrawn here.
     */
    public static void toggleSelection(BlockingEtiquettesAdapter adapter,String item){
        if(adapter.selectedItems==null || adapter.selectedItems.isEmpty()) {
            if(adapter.selectedItems==null){
                adapter.selectedItems = new ArrayList();
            }
            adapter.selectedItems.add(item);
        }else if(adapter.selectedItems.contains(item)){
            adapter.selectedItems.remove(item);
        }else{
            adapter.selectedItems.add(item);
        }
    }
}

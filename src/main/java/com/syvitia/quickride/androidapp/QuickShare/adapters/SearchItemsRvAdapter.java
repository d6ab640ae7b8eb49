/*
 * Lists plain search strings in a RecyclerView and reports the tapped string through
 * StringsAdapterListener. The list can be replaced, appended to or cleared, and each row shows one
 * string in its title view.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

//adapter for search string items
public class SearchItemsRvAdapter extends RecyclerView.Adapter<SearchItemsRvAdapter.MyViewHolder> {

    public final StringsAdapterListener listener;
    public List<String> items;

    public SearchItemsRvAdapter(List<String> items, StringsAdapterListener listener) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * Appends to the current list object in place and needs a non-null list.
     */
    public void add(List<String> searches) {
        items.addAll(searches);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero while refresh() has left the list null.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = ViewUtils.inflate(parent, R.layout.search_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Clears by nulling the reference, so the caller's list keeps its contents.
     */
    public void refresh() {
        items = null;
        notifyDataSetChanged();
    }

    public void swap(List<String> categorys) {
        items = categorys;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String item = items.get(position);
        holder.tv_title.setText(item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;

        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            // Set once per holder; the position is read at click time, so after swap the listener
            // gets the string now shown.
            view.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is not tied to a current item, e.g. during a data
                // change, so the click is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onStringSelected(items.get(position));
            });
        }
    }

    public interface StringsAdapterListener {
        void onStringSelected(String category);
    }


}

/*
 * Lists request option strings in a RecyclerView and reports the tapped one through
 * RequestStringAdapterListener. swap, add and refresh replace, extend or null the list;
 * getItemCount treats null as empty.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

//adapter for request options
public class SearchRequestItemsRvAdapter extends RecyclerView.Adapter<SearchRequestItemsRvAdapter.MyViewHolder> {

    public final RequestStringAdapterListener requestListener;
    /**
     * Null after refresh(); the row click handler and getItemCount both check for that.
     */
    public List<String> requestStrings;

    public SearchRequestItemsRvAdapter(List<String> requestStrings, RequestStringAdapterListener listener) {

        this.requestStrings = requestStrings;
        this.requestListener = listener;
    }

    /**
     * Appends into the list last given by the constructor or swap, which needs to be non-null.
     */
    public void add(List<String> searches) {
        requestStrings.addAll(searches);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (requestStrings == null) {
            return 0;
        }
        return requestStrings.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = ViewUtils.inflate(parent, R.layout.search_row_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Nulls the list instead of clearing it, leaving the caller's list intact.
     */
    public void refresh() {
        requestStrings = null;
        notifyDataSetChanged();
    }

    public void swap(List<String> requestItems) {
        requestStrings = requestItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String requestString = requestStrings.get(position);
        holder.tv_title.setText(requestString);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;

        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            // The listener is attached once per holder and looks up the string at click time, so
            // it follows later swaps.
            view.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                // Clicks are dropped when the holder has no adapter position or the list was
                // nulled by refresh().
                if (position == RecyclerView.NO_POSITION || requestStrings == null) {
                    return;
                }
                requestListener.onRequestStringSelected(requestStrings.get(position));
            });
        }
    }

    public interface RequestStringAdapterListener {
        void onRequestStringSelected(String requestString);
    }
}

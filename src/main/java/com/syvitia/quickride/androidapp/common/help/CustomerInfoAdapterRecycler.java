/*
 * Lists customer-support topics in a RecyclerView and filters them by a search query. Each row
 * shows a title, and tapping a row navigates to the expanded-info destination with its element in
 * a Bundle. getFilter searches the original list up to four levels deep, and publishResults swaps
 * the matches into elements, the list the row methods read. After each filter the
 * OnItemClickListener is told whether anything matched, so the host can show or hide the list.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.domain.model.CustomerSupportElement;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils2;

/**
 * Adapter class for customer info
 */
public class CustomerInfoAdapterRecycler extends RecyclerView.Adapter<CustomerInfoAdapterRecycler.Holder> {
    public final AppCompatActivity activity;
    /**
     * Not final because publishResults swaps in the filtered list. A later filter searches
     * allElements, the original list, not this narrowed one.
     */
    public List<CustomerSupportElement> elements;
    private final List<CustomerSupportElement> allElements;
    public final LayoutInflater inflater;
    public final OnItemClickListener itemClickListener;

    /**
     * elements and allElements start as the same list object. Filtering only ever reassigns
     * elements, so allElements keeps the full set.
     */
    public CustomerInfoAdapterRecycler(AppCompatActivity activity, List<CustomerSupportElement> elements, OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.elements = elements;
        this.allElements = elements;
        this.itemClickListener = itemClickListener;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.customer_info_adapter, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final CustomerSupportElement element = elements.get(position);
        // The cast means a tap only works when the adapter sits in a QuickRideHomeActivity; any
        // other activity throws ClassCastException here.
        holder.infoLayout.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CUSTOMER_SUPPORT_ELEMENTS", element);
                    ((QuickRideHomeActivity) activity).navigate(R.id.action_global_expandableCustomerInfoFragment, bundle);
                }
        );
        holder.infoText.setText(element.getTittle());
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                List<CustomerSupportElement> result = new ArrayList<>();
                // An empty query hands back a copy of the full original list.
                if (charSequence.length() == 0) {
                    result = new ArrayList<>(allElements);
                } else {
                    // Each level is checked on its own, in depth-first order, so when a parent and
                    // one of its children both match, the result lists the parent and then the
                    // child. Null child lists and null titles are skipped.
                    for (CustomerSupportElement element : allElements) {
                        if (element.getTittle() != null && CommonUtils2.containsIgnoreCase(charSequence, element.getTittle().toLowerCase()))
                            result.add(element);
                        if (element.getCustomerSupportElement() != null) {
                            for (CustomerSupportElement secondLevel : element.getCustomerSupportElement()) {
                                if (secondLevel.getTittle() != null && CommonUtils2.containsIgnoreCase(charSequence, secondLevel.getTittle().toLowerCase()))
                                    result.add(secondLevel);
                                if (secondLevel.getCustomerSupportElement() != null) {
                                    for (CustomerSupportElement thirdLevel : secondLevel.getCustomerSupportElement()) {
                                        if (thirdLevel.getTittle() != null && CommonUtils2.containsIgnoreCase(charSequence, thirdLevel.getTittle().toLowerCase()))
                                            result.add(thirdLevel);
                                        if (thirdLevel.getCustomerSupportElement() != null) {
                                            for (CustomerSupportElement fourthLevel : thirdLevel.getCustomerSupportElement())
                                                if (fourthLevel.getTittle() != null && CommonUtils2.containsIgnoreCase(charSequence, fourthLevel.getTittle().toLowerCase()))
                                                    result.add(fourthLevel);
                                        }
                                    }
                                }

                            }
                        }

                    }
                    // Runs only when the nested search found nothing and re-checks the top-level
                    // elements. Unlike the first pass, it passes a null title through
                    // String.valueOf, so that title is compared as the text "null".
                    if (result.isEmpty()) {
                        for (CustomerSupportElement element : allElements) {
                            if (CommonUtils2.containsIgnoreCase(charSequence, String.valueOf(element.getTittle()).toLowerCase())) {
                                result.add(element);
                            }
                        }
                    }
                }
                results.count = result.size();
                results.values = result;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // With no matches the listener gets false and elements is left unchanged, so the
                // adapter still holds the rows it showed before.
                if (filterResults == null || filterResults.count <= 0) {
                    itemClickListener.onItemClick(false);
                } else {
                    itemClickListener.onItemClick(true);
                    // values is always the List built in performFiltering. On an empty query it is
                    // a copy of the full original list.
                    elements = (ArrayList<CustomerSupportElement>) filterResults.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Row holder for customer_info_adapter: info_layout is the tap target and info_text holds the
     * title.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final TextView infoText;
        public final LinearLayout infoLayout;

        public Holder(View itemView) {
            super(itemView);
            infoText = itemView.findViewById(R.id.info_text);
            infoLayout = itemView.findViewById(R.id.info_layout);
        }
    }

    /**
     * Receives true when the last filter found at least one element, and false otherwise.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean bool);
    }
}

/*
 * Shows an array of issue titles as RecyclerView rows, one row per title, and keeps a click
 * callback that reports the tapped position. onCreateViewHolder inflates a row binding and hands
 * it, together with this adapter, to IssueTypeViewHolder. onBindViewHolder fills that row's text
 * and font for the given index.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.RowOtherIssueTypeBinding;

import org.apache.commons.collections4.CollectionUtils;

public class OtherIssuesTypeArrayAdapter extends RecyclerView.Adapter<IssueTypeViewHolder> {

    public OnItemClickListener itemClickListener;
    public final String[] issueTitles;
    public final Context context;

    public OtherIssuesTypeArrayAdapter(String[] issueTitles, Context context) {
        this.issueTitles = issueTitles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size accepts arrays and returns 0 for null, so a null title array gives
        // an empty list rather than an exception.
        return CollectionUtils.size(issueTitles);
    }

    /**
     * position is the adapter index of the tapped row, which is also an index into issueTitles.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull IssueTypeViewHolder holder, int position) {
        holder.binding.issueTV.setText(issueTitles[position]);
        // The font is set on every bind, so a recycled row always gets the regular Roboto face.
        holder.binding.issueTV.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
    }

    @NonNull
    @Override
    public IssueTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowOtherIssueTypeBinding inflate = RowOtherIssueTypeBinding.inflate(layoutInflater, parent, false);
        return new IssueTypeViewHolder(this, inflate);
    }
}

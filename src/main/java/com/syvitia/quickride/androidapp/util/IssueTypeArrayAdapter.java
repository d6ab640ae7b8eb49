/*
 * Lists issue-type strings in a RecyclerView, one row_issue_type_dialog row each, set in Roboto
 * Regular. A tapped row reports its adapter position to the listener given through
 * setItemClickListener, and clicks are ignored while no listener is set.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.ViewUtils;

public class IssueTypeArrayAdapter extends RecyclerView.Adapter<IssueTypeArrayAdapter.ViewHolder> {
    private final String[] items;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public IssueTypeArrayAdapter(String[] issueList, Context ctx){
        items =issueList;
        context =ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent,R.layout.row_issue_type_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (items != null) {
                holder.issueText.setText(items[position]);
                // The font is looked up through ResourcesCompat on every bind.
                Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
                holder.issueText.setTypeface(typeface);
            }
    }

    @Override
    public int getItemCount() {
        // The count is the length of the array passed at construction.
        return items.length;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Being an inner class, the holder reads the adapter's listener at click time, so a listener
     * set after rows were created still receives clicks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView issueText;
        ViewHolder(View itemView) {
            super(itemView);
            issueText = itemView.findViewById(R.id.issue_TV);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
                // pending, and that value is passed on unchanged.
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

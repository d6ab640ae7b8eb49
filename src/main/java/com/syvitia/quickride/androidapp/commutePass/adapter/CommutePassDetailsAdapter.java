/*
 * Shows a fixed array of terms as a bulleted list, one row per array entry. Each row's bullet view
 * gets a filled circle followed by spaces, and its text view gets the term with a trailing newline
 * in a regular font.
 */
package com.syvitia.quickride.androidapp.commutePass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.ViewUtils;

public class CommutePassDetailsAdapter extends RecyclerView.Adapter<CommutePassDetailsAdapter.ViewHolder> {
    public final String[] terms;
    public final Context context;
    /**
     * The array is stored as given, not copied, so later changes to its entries show up on the
     * next rebind.
     */
    public CommutePassDetailsAdapter(String[] terms,Context context) {
        this.terms=terms;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView =ViewUtils.inflate(parent,R.layout.commute_pass_item,parent,false);
            ViewHolder vh=new ViewHolder(itemView);
            return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getItemCount reports 0 for a null array, so no row is bound in that case. With terms
        // {"A", "B"} there are two rows, and row 1 shows "B\n".
        if(terms!=null) {
            holder.bulletText.setText("\u25CF     ");
            String term = terms[position] + "\n";
            holder.termsText.setText(term);
            holder.termsText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
        }
    }

    @Override
    public int getItemCount() {
        return terms == null ? 0 : terms.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        public final TextView termsText;
        public final TextView bulletText;

        public ViewHolder(View itemView) {
            super(itemView);
            termsText=(TextView)itemView.findViewById(R.id.tv_terms_condition);
            bulletText=(TextView)itemView.findViewById(R.id.tv_bullet);
        }
    }
}

/*
 * Shows an array of strings as a RecyclerView list, one row per string, each inflated from the
 * term_and_condition_referral layout. The array and context are fixed at construction, and
 * getItemCount and onBindViewHolder both read that same array, so a null array gives an empty
 * list.
 */
package com.syvitia.quickride.androidapp.assuredPass.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class TermaAndConditionsAdapter extends RecyclerView.Adapter<TermaAndConditionsAdapter.ViewHolder> {

    public final String[] texts;
    public final Context context;

    public TermaAndConditionsAdapter(String[] texts, Context context) {
        this.texts = texts;
        this.context =context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.term_and_condition_referral, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (texts !=null) {
            // The trailing newline adds a blank line under each item. The position is always below
            // getItemCount, so the index stays in range.
            holder.termsText.setText(texts[position] + "\n");
            // The font is looked up again on every bind, not once per holder.
            Typeface typeface = ResourcesCompat.getFont(context, com.syvitia.quickride.R.font.roboto_regular);
            holder.termsText.setTypeface(typeface);
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so onBindViewHolder is never called for it.
        return texts == null ? 0 : texts.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView termsText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            termsText = itemView.findViewById(com.syvitia.quickride.R.id.tv_terms_condition);
            TextView bullet = itemView.findViewById(com.syvitia.quickride.R.id.tv_bullet);
        }
    }
}

/*
 * Supplies a RecyclerView with one row per terms-and-conditions string. onCreateViewHolder
 * inflates a dedicated row layout, onBindViewHolder writes the string for that position into the
 * row's text view, and getItemCount reads the size of the same list held since construction.
 */
package com.syvitia.quickride.androidapp.referral.referralNew;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

public class TermsAndConditionsAdapterReferrals extends RecyclerView.Adapter<TermsAndConditionsAdapterReferrals
        .ViewHolder> {

    public final List<String> terms;
    public final Context context;

    public TermsAndConditionsAdapterReferrals(List<String> terms,Context context){
        this.terms = terms;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent,R.layout.term_and_condition_referral,parent,false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (terms != null) {
            // A newline is appended so each term ends with an extra blank line beneath it inside
            // its row.
            holder.termsText.setText(terms.get(position)+"\n");
            // The Roboto regular font is resolved from resources on every bind and applied to the
            // row text.
            Typeface myTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular);

            holder.termsText.setTypeface(myTypeface);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is always the current size of the list passed in, so later changes to that
        // list need the adapter to be notified.
        return terms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView termsText;

        public ViewHolder(View itemView) {
            super(itemView);

            // Only the terms text view is kept on the holder; it is found once here and reused on
            // each rebind.
            termsText = itemView.findViewById(R.id.tv_terms_condition);
            TextView bullet = itemView.findViewById(R.id.tv_bullet);
        }
    }
}

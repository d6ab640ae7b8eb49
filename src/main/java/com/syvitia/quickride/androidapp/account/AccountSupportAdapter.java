/*
 * Binds AccountSupportRow items to a RecyclerView, inflating one account_fragment_row_support view
 * per row, and hands taps to the onItemListener given at construction. Rows whose navigating id is
 * -1 get a red title and no chevron; all other rows show the chevron and the title's original
 * colors.
 */
package com.syvitia.quickride.androidapp.account;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

public class AccountSupportAdapter extends RecyclerView.Adapter<AccountSupportAdapter.AccountSupportViewHolder> {

    public final List<AccountSupportRow> supportRows;
    public final onItemListener itemListener;
    public final AppCompatActivity activity;

    public interface onItemListener{
        void onItemClick(AccountSupportRow accountDetailsRow);
    }

    @NonNull
    @Override
    public AccountSupportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View detailsView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.account_fragment_row_support, parent, false);
        return new AccountSupportViewHolder(detailsView);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountSupportViewHolder holder, int position) {
        // The row is looked up by adapter position, so the list must not change size without the
        // adapter being notified.
        final AccountSupportRow accountDetailsRow = supportRows.get(position);
        holder.titleView.setText(accountDetailsRow.getSupportTitle());
        // Both branches set visibility and color because holders are recycled; without the else, a
        // reused view would stay red with no chevron.
        if(accountDetailsRow.getNavigatingId() == -1){
            holder.chevronView.setVisibility(View.GONE);
            int color = activity.getResources().getColor(R.color.red);
            holder.titleView.setTextColor(color);
        }else {
            holder.chevronView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(holder.defaultTitleColors);
        }
        // A new listener is set on each bind so that it captures the row shown now, not the one
        // bound earlier to this holder.
        holder.itemView.setOnClickListener(view -> itemListener.onItemClick(accountDetailsRow));
    }

    @Override
    public int getItemCount() {
        return supportRows.size();
    }

    public class AccountSupportViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView chevronView;
        private final ColorStateList defaultTitleColors;

        public AccountSupportViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.support_title);
            chevronView = itemView.findViewById(R.id.chevron_left);
            // Colors are read from the freshly inflated layout and kept so that a holder reused
            // after a red row can restore its default.
            defaultTitleColors = titleView.getTextColors();

        }
    }
    public AccountSupportAdapter(AppCompatActivity activity, List<AccountSupportRow> accountDetailsRows, onItemListener itemListener){
        this.supportRows = accountDetailsRows;
        this.activity = activity;
        this.itemListener = itemListener;
    }
}

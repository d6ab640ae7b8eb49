/*
 * Binds a list of account-detail rows to RecyclerView items, each showing a title, a description
 * and a circular icon. A divider follows every row except the last. The adapter keeps the caller's
 * list and listener, and each row's tap is wrapped in a MultiClickListener built from the adapter,
 * that row and the code 0. onItemListener is the callback type the caller supplies to receive the
 * tapped row.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.AccountDetailsRow;

import java.util.List;

import unnamed.MultiClickListener;
import unnamed.ViewUtils;

public class AccountDetailsAdapter extends RecyclerView.Adapter<AccountDetailsAdapter.AccountDetailsViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show on screen only after the adapter is
     * notified.
     */
    public final List<AccountDetailsRow> rows;
    public final onItemListener listener;

    public AccountDetailsAdapter(List<AccountDetailsRow> rows, onItemListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountDetailsViewHolder(ViewUtils.inflate(parent, R.layout.account_fragment_row_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountDetailsViewHolder holder, int position) {

        // RecyclerView passes a position from 0 to getItemCount() minus 1, so the lookup stays in
        // range.
        AccountDetailsRow section = rows.get(position);
        holder.titleView.setText(section.getTitle());
        holder.descriptionView.setText(section.getDescription());
        holder.iconView.setImageResource(section.getCircularIcon());
        // With 3 rows countOfElement is 2, so positions 0 and 1 show the divider and position 2
        // hides it; a single row never shows one.
        int countOfElement = getItemCount() - 1;
        if (position < countOfElement)
            holder.dividerView.setVisibility(View.VISIBLE);
        else
            holder.dividerView.setVisibility(View.GONE);

        // A new listener is set on each bind because holders are recycled and the click must carry
        // the row bound right now.
        holder.itemView.setOnClickListener(new MultiClickListener(this, section, 0));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Looks up the four child views once per inflated row so that binding does not repeat
     * findViewById.
     */
    public class AccountDetailsViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView, descriptionView;
        public final ImageView iconView;
        public final View dividerView;

        public AccountDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.account_detail_title);
            descriptionView = itemView.findViewById(R.id.account_detail_description);
            iconView = itemView.findViewById(R.id.account_detail_icon);
            dividerView = itemView.findViewById(R.id.detail_view_line);
        }
    }

    /**
     * Receives the AccountDetailsRow of the tapped item.
     */
    public interface onItemListener {
        void onItemClick(AccountDetailsRow section);
    }
}

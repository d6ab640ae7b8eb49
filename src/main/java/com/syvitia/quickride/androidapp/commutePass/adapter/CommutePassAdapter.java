/*
 * Displays a list of ride passes in a RecyclerView, one card per RidePass. setData fills the
 * passes list, which getItemCount and onBindViewHolder read. onCreateViewHolder inflates a card,
 * and its ViewHolder looks up the card's views once and records their starting background and text
 * colours. Binding fills the texts from the pass, applies a bold font and alternates the card
 * style by row, restoring the recorded defaults on even rows. A tap on a card goes to the current
 * ItemClickListener together with the row position and the card layout.
 */
package com.syvitia.quickride.androidapp.commutePass.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.RidePass;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ViewUtils;

public class CommutePassAdapter extends RecyclerView.Adapter<CommutePassAdapter.ViewHolder> {
    /**
     * Can be replaced through setClickListener. ViewHolder reads this field on each tap, so a new
     * listener also applies to cards already on screen, and null makes taps do nothing.
     */
    public ItemClickListener clickListener;
    public final Context context;
    /**
     * Backs every row. The list only grows, since setData appends and nothing here removes
     * entries.
     */
    public final ArrayList<RidePass> passes = new ArrayList<>();

    @Inject
    public CommutePassAdapter(ItemClickListener clickListener, Context context) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.commute_pass_list_item, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    /**
     * Appends to the current passes instead of replacing them, so passing the same three passes
     * twice shows six rows. notifyDataSetChanged then makes the RecyclerView rebind every visible
     * row.
     */
    public void setData(List<RidePass> ridePasses) {
        passes.addAll(ridePasses);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RidePass pass;
        try {
            pass = passes.get(position);
            // The button shows only when the status is exactly "ACTIVE". The null check keeps a
            // missing status on the hidden branch.
            if (pass.getStatus() != null && pass.getStatus().equals("ACTIVE")) {
                holder.activatedButton.setVisibility(View.VISIBLE);
            } else {
                holder.activatedButton.setVisibility(View.GONE);
            }
            if ("ACTIVE".equals(pass.getStatus())) {

                // For an active pass with duration 30 and 12 available rides this yields "30 days
                // & 12 rides left". Any other pass shows text such as "valid for 30 days".
                String validDate = String.format("%s %s %s %s", pass.getDuration(), "days &", pass.getAvailableRides(), "rides left");
                holder.validDateText.setText(validDate);
            } else {
                holder.validDateText.setText("valid for " + pass.getDuration() + " days");
            }
            holder.ridesText.setText((pass.getTotalRides() + " Rides"));
            holder.percentageText.setText(pass.getDiscountPercent() + "%");
            // The cast to int drops any fraction, so a pass price of 499.9 shows as the Rs string
            // followed by "499/".
            holder.totalPriceText.setText((context.getResources().getString(R.string.Rs) + (int) pass.getPassPrice() + "/"));
            holder.discountedPriceText.setText(((int) pass.getActualPrice() + ""));
            // ORing in the strike-through flag keeps the other paint flags already set on the
            // view.
            holder.discountedPriceText.setPaintFlags(holder.discountedPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.activatedButton.setTypeface(ResourcesCompat.getFont(context.getApplicationContext(), R.font.segoe_ui_bold));
            holder.percentageText.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));
            holder.totalPriceText.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));
            holder.ridesText.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));
            holder.validDateText.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));
            holder.saveText.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));
            holder.passNameText.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));
            // Odd rows use the blue card style
            if (position % 2 != 0) {
                holder.passLayout.setBackgroundResource(R.drawable.commute_pass_background_blue);
                holder.percentageText.setTextColor(context.getResources().getColor(R.color._ffd422));
                holder.totalPriceText.setTextColor(context.getResources().getColor(R.color._ffd422));
                holder.saveText.setTextColor(context.getResources().getColor(R.color._ffd422));
                holder.discountedPriceText.setTextColor(context.getResources().getColor(R.color._ffd422));
            } else {
                // Holders are recycled between rows, so even rows must restore the defaults
                // captured in the ViewHolder constructor. Without this, a card once bound to row 1
                // or 3 would keep the blue background and yellow texts.
                holder.passLayout.setBackground(holder.defaultBackground);
                holder.percentageText.setTextColor(holder.defaultPercentageColors);
                holder.totalPriceText.setTextColor(holder.defaultTotalPriceColors);
                holder.saveText.setTextColor(holder.defaultSaveColors);
                holder.discountedPriceText.setTextColor(holder.defaultDiscountedPriceColors);
            }
        } catch (Exception e) {
            // Any exception while binding, such as a missing view, appears as a long toast with
            // the exception text. The row keeps whatever was set before the failure.
            Toast.makeText(context, "error" + e, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public int getItemCount() {
        return passes.size();
    }

    /**
     * Records the card background and four text colour lists when the card is inflated, before any
     * binding changes them, so onBindViewHolder can restore them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final Button activatedButton;
        public final TextView passNameText;
        public final TextView validDateText;
        public final TextView ridesText;
        public final TextView saveText;
        public final TextView percentageText;
        public final TextView totalPriceText;
        public final RelativeLayout passLayout;
        public final TextView discountedPriceText;
        private final Drawable defaultBackground;
        private final ColorStateList defaultPercentageColors;
        private final ColorStateList defaultTotalPriceColors;
        private final ColorStateList defaultSaveColors;
        private final ColorStateList defaultDiscountedPriceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            activatedButton = (Button) itemView.findViewById(R.id.bt_activated);
            passNameText = (TextView) itemView.findViewById(R.id.tv_pass_name);
            validDateText = (TextView) itemView.findViewById(R.id.tv_pass_valid_date);
            ridesText = (TextView) itemView.findViewById(R.id.tv_no_of_rides);
            saveText = (TextView) itemView.findViewById(R.id.tv_save);
            percentageText = (TextView) itemView.findViewById(R.id.tv_amount_percentage);
            totalPriceText = (TextView) itemView.findViewById(R.id.tv_pass_total_price);
            passLayout = itemView.findViewById(R.id.rv_commute_pass);
            discountedPriceText = itemView.findViewById(R.id.tv_discounted_price);
            defaultBackground = passLayout.getBackground();
            defaultPercentageColors = percentageText.getTextColors();
            defaultTotalPriceColors = totalPriceText.getTextColors();
            defaultSaveColors = saveText.getTextColors();
            defaultDiscountedPriceColors = discountedPriceText.getTextColors();
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no
                // current adapter position, and that value is passed on unchanged.
                clickListener.onClick(view, getAdapterPosition(), passLayout);
            }
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick(View view, int position, RelativeLayout passLayout);
    }
}

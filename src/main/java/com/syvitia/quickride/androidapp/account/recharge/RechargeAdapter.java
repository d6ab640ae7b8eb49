/*
 * Shows the recharge methods as a single-choice list of radio rows in a RecyclerView. selectedPos
 * holds the one chosen index. A tap on a row or on its radio button calls setSelected, which
 * rebinds every row, and then reports the chosen method's type to the listener. Binding the
 * selected row also reports that type, so the listener hears about the default first item on the
 * first bind and may hear about the same type several times.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.pojo.RechargeMethods;

import java.util.ArrayList;

import unnamed.ViewUtils;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeAdapterViewHolder>{
    public final RechargeAdapterListener listener;

    public final ArrayList<RechargeMethods> items;

    /**
     * Defaults to 0, so the first item is shown checked and reported to the listener as soon as it
     * is bound.
     */
    public int selectedPos = 0;

    public RechargeAdapter(ArrayList<RechargeMethods> images, RechargeAdapterListener listener) {
        this.items = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RechargeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.recharge_adapter, viewGroup, false);
        return new RechargeAdapterViewHolder(v);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which unchecks the previously selected row
     * and keeps exactly one row checked.
     */
    public void setSelected(int pos){
         this.selectedPos = pos;
         notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return this.selectedPos;
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAdapterViewHolder rechargeAdapterViewHolder, int pos) {
        RechargeMethods rechargeMethods = items.get(pos);
        // A title takes priority over the image. Both branches reset the other kind of content
        // because a recycled holder may still carry text or a drawable from a different item.
        if (rechargeMethods.getTitle() != null) {
            rechargeAdapterViewHolder.radioButton.setText(rechargeMethods.getTitle());
            rechargeAdapterViewHolder.radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            rechargeAdapterViewHolder.radioButton.setText("");
            rechargeAdapterViewHolder.radioButton.setCompoundDrawablesWithIntrinsicBounds(rechargeMethods.getImage(), null, null, null);
        }

        // The position is stored in the tags on each bind because holders are reused at other
        // positions. The click handlers read it back from the layout's tag.
        rechargeAdapterViewHolder.radioButton.setTag(pos);
        rechargeAdapterViewHolder.layout.setTag(pos);

        // Clears the state first so that a recycled holder that was checked elsewhere does not
        // stay checked.
        rechargeAdapterViewHolder.radioButton.setChecked(false);
        rechargeAdapterViewHolder.radioButton.setActivated(false);

        if (pos == this.selectedPos){
            rechargeAdapterViewHolder.radioButton.setChecked(true);
            rechargeAdapterViewHolder.radioButton.setActivated(true);
            // Runs on every bind of the selected row. Because a click calls setSelected and then
            // onClick, one tap can notify the listener twice with the same type, so the listener
            // must tolerate repeats.
            this.listener.onClick(this.items.get(this.selectedPos).getType());
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RechargeAdapterViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;

        public final RelativeLayout layout;

        public RechargeAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_recharge);
            layout = itemView.findViewById(R.id.rl_recharge);

            // Example: with row 0 selected, tapping row 2 sets selectedPos to 2 and rebinds all
            // rows so only row 2 is checked. The listener then receives items.get(2).getType().
            layout.setOnClickListener(v -> {
                int pos = (int) layout.getTag();
                this.outerAdapter().setSelected(pos);
                outerAdapter().listener.onClick(outerAdapter().items.get(outerAdapter().getSelectedPos()).getType());
            });

            radioButton.setOnClickListener(v -> {
                // Reads the layout's tag, not the radio button's; both are set to the same
                // position in onBindViewHolder.
                int pos = (int) layout.getTag();
                this.outerAdapter().setSelected(pos);
                outerAdapter().listener.onClick(outerAdapter().items.get(outerAdapter().getSelectedPos()).getType());
            });

        }

        private RechargeAdapter outerAdapter() {
            return RechargeAdapter.this;
        }
    }
    /**
     * Receives the type string of the chosen RechargeMethods item.
     */
    public interface RechargeAdapterListener {
        void onClick(String methodSelected);
    }
}

/*
 * Lists cancel reasons as radio rows and tracks one selected row by position. Tapping a row or its
 * radio button records the position, reports the reason through onClick and rebinds every row.
 * Binding then checks the selected row and, when actions are enabled, opens a panel chosen by its
 * pre-action text. Taps on that panel's chat, call, support or link views go through
 * handlePreAction to onClickAction. setSelected lets the caller choose a row in code, and only row
 * 0 is then also reported to the listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.AnimationUtils;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class RideCancelReasonListAdapter extends RecyclerView.Adapter<RideCancelReasonListAdapter.ReasonViewHolder> {

    public final RideCancelReasonListener listener;
    public final List<CancelReasonAndAction> actions;
    public final boolean actionsEnabled;
    public final LayoutInflater inflater;
    /**
     * -1 means no row is selected, so no row matches it during binding and every panel stays
     * collapsed.
     */
    public int selectedPosition = -1;
    /**
     * True only between setSelected(0) and the bind of row 0 that reports it. Taps clear it.
     */
    private boolean selectionPending;

    public interface RideCancelReasonListener {
        void onClick(CancelReasonAndAction reason);

        void onClickAction(String action);
    }

    public RideCancelReasonListAdapter(AppCompatActivity activity, List<CancelReasonAndAction> actions, boolean actionsEnabled,
                                       RideCancelReasonListener listener) {
        this.actions = actions;
        this.listener = listener;
        this.actionsEnabled = actionsEnabled;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A caller picking row 3 gets the row checked but no onClick. Picking row 0 arms
     * selectionPending, so its next bind reports it. Every row is rebound either way.
     */
    public void setSelected(int position) {
        this.selectedPosition = position;
        selectionPending = position == 0;
        notifyDataSetChanged();
    }

    @Override
    public @NonNull ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.ride_cancel_reason_list_adapter, parent, false);
        return new ReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReasonViewHolder holder, int position) {
        // The click listeners read a row's position back from these tags, because one holder is
        // reused for different positions.
        final CancelReasonAndAction cancelReasonAndAction = actions.get(position);
        holder.reasonButton.setText(cancelReasonAndAction.getReason());
        holder.reasonButton.setTag(position);
        holder.reasonLayout.setTag(position);
        holder.actionLink.setTag(position);
        // Checked and activated are reset first, because a recycled holder may still show the
        // state of its previous row.
        holder.reasonButton.setChecked(false);
        holder.reasonButton.setActivated(false);
        // The option panel appears only on the selected row, only with actionsEnabled, and only
        // when StringUtils.isNotBlank accepts the pre-action; every other row hides all options.
        if (this.selectedPosition == position && actionsEnabled && StringUtils.isNotBlank(cancelReasonAndAction.getPreAction())) {
            // "Call Support" replaces this hint below, and unknown pre-actions collapse it.
            holder.actionSubtext.setText("Try call/ chat to connect");
            // The pre-action text picks the panel, ignoring case. "Chat" shows only the chat panel
            // and "Call" only the call panel. "Call/Chat" shows both.
            if ("Chat".equalsIgnoreCase(cancelReasonAndAction.getPreAction())) {
                holder.chatLayout.setVisibility(View.VISIBLE);
                AnimationUtils.expandWith(holder.actionSubtext);
                holder.callLayout.setVisibility(View.GONE);
                holder.actionLink.setVisibility(View.GONE);
                holder.callSupportLayout.setVisibility(View.GONE);
            } else if ("Call".equalsIgnoreCase(cancelReasonAndAction.getPreAction())) {
                holder.chatLayout.setVisibility(View.GONE);
                holder.callLayout.setVisibility(View.VISIBLE);
                holder.callSupportLayout.setVisibility(View.GONE);
                holder.actionLink.setVisibility(View.GONE);
                AnimationUtils.expandWith(holder.actionSubtext);
            } else if ("Call/Chat".equalsIgnoreCase(cancelReasonAndAction.getPreAction())) {
                holder.chatLayout.setVisibility(View.VISIBLE);
                holder.callLayout.setVisibility(View.VISIBLE);
                holder.callSupportLayout.setVisibility(View.GONE);
                holder.actionLink.setVisibility(View.GONE);
                AnimationUtils.expandWith(holder.actionSubtext);
            } else if ("Call Support".equalsIgnoreCase(cancelReasonAndAction.getPreAction())) {
                holder.chatLayout.setVisibility(View.GONE);
                holder.callLayout.setVisibility(View.GONE);
                holder.actionLink.setVisibility(View.GONE);
                holder.callSupportLayout.setVisibility(View.VISIBLE);
                holder.actionSubtext.setText("Please contact support");
                AnimationUtils.expandWith(holder.actionSubtext);
            } else {
                holder.actionLink.setText(cancelReasonAndAction.getPreAction());
                holder.actionLink.setVisibility(View.VISIBLE);
                holder.chatLayout.setVisibility(View.GONE);
                holder.callLayout.setVisibility(View.GONE);
                holder.callSupportLayout.setVisibility(View.GONE);
                AnimationUtils.collapse(holder.actionSubtext);
            }
        } else {
            // The link text is cleared so a recycled holder doesn't keep the text of a previously
            // selected row.
            holder.actionLink.setText("");
            holder.actionLink.setVisibility(View.GONE);
            holder.callLayout.setVisibility(View.GONE);
            holder.chatLayout.setVisibility(View.GONE);
            holder.callSupportLayout.setVisibility(View.GONE);
            AnimationUtils.collapse(holder.actionSubtext);
        }
        // Example: with row 2 selected, a tap on row 4 sets selectedPosition to 4. The full rebind
        // then unchecks and collapses row 2 and checks row 4.
        if (position == selectedPosition) {
            holder.reasonButton.setChecked(true);
            holder.reasonButton.setActivated(true);
            // Binding row 0 while it is selected calls the listener, so setSelected(0) reaches it
            // without a tap; this happens only on the first bind after setSelected(0).
            if (position == 0 && selectionPending) {
                selectionPending = false;
                listener.onClick(actions.get(selectedPosition));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.actions.size();
    }

    public final class ReasonViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reference to the enclosing adapter, whose selectedPosition, actions and listener the
         * click handlers share.
         */
        public final RideCancelReasonListAdapter outer = RideCancelReasonListAdapter.this;
        public final RadioButton reasonButton;
        public final TextView actionLink;
        public final TextView actionSubtext;
        public final RelativeLayout reasonLayout;
        public final RelativeLayout chatLayout;
        public final RelativeLayout callLayout;
        public final RelativeLayout callSupportLayout;

        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonLayout = itemView.findViewById(R.id.rl_reason);
            actionLink = itemView.findViewById(R.id.action_link);
            actionSubtext = itemView.findViewById(R.id.action_subtext);
            reasonButton = itemView.findViewById(R.id.reason);
            chatLayout = itemView.findViewById(R.id.rl_chat_layout);
            callLayout = itemView.findViewById(R.id.rl_call_layout);
            callSupportLayout = itemView.findViewById(R.id.rl_call_support_layout);
            // The radio button and the row layout run the same logic. A tap on the already
            // selected row returns early, so the listener isn't told twice about the same reason.
            reasonButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int selectedRadioButtonPosition = (Integer) view.getTag();
                    if (selectedRadioButtonPosition == selectedPosition) {
                        return;
                    }
                    selectedPosition = selectedRadioButtonPosition;
                    selectionPending = false;
                    // The listener is called before the rebind, so it learns of the new reason
                    // before the rows are redrawn.
                    listener.onClick(actions.get(selectedPosition));
                    notifyDataSetChanged();
                }
            });
            reasonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int selectedRadioButtonPosition = (Integer) view.getTag();
                    if (selectedRadioButtonPosition == selectedPosition) {
                        return;
                    }
                    selectedPosition = selectedRadioButtonPosition;
                    selectionPending = false;
                    listener.onClick(actions.get(selectedPosition));
                    notifyDataSetChanged();
                }
            });

            // The link reads its row from its own tag, while the panels below use
            // selectedPosition. Both point to the same row, because these views are visible only
            // on the selected row.
            actionLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CancelReasonAndAction cancelReasonAndAction = actions.get((Integer) view.getTag());
                    handlePreAction(cancelReasonAndAction);
                }
            });
            chatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CancelReasonAndAction cancelReasonAndAction = actions.get(selectedPosition);
                    handlePreAction(cancelReasonAndAction);
                }
            });
            callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CancelReasonAndAction cancelReasonAndAction = actions.get(selectedPosition);
                    handlePreAction(cancelReasonAndAction);
                }
            });
            callSupportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CancelReasonAndAction cancelReasonAndAction = actions.get(selectedPosition);
                    handlePreAction(cancelReasonAndAction);
                }
            });
        }
    }

    /**
     * Passes the pre-action to the listener unless StringUtils.isBlank rejects it.
     */
    public void handlePreAction(CancelReasonAndAction cancelReasonAndAction) {
        // A blank pre-action yields no onClickAction call.
        if (!StringUtils.isBlank(cancelReasonAndAction.getPreAction())) {
            listener.onClickAction(cancelReasonAndAction.getPreAction());
        }
    }
}

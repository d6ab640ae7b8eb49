/*
 * Binds a list of redemption requests into RecyclerView rows and shows a dialog explaining a
 * request's status when its row is tapped. onCreateViewHolder inflates one layout binding per row.
 * onBindViewHolder hands the request at that position to the holder's setUpView. setUpView takes
 * the wallet icon from getWalletIconAndLabel and picks the description, status label and text
 * colors from the request status. A tap resolves the row's current position and calls
 * displayRedemptionItemStatus, which reads the same shared list again and sends a title and text
 * to showInfoDialog. The constructor stores the list by reference rather than copying it.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.ActivityViewredemptionBinding;
import com.syvitia.quickride.domain.model.RedemptionRequest;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class RedemptionDetailsAdapter extends  RecyclerView.Adapter<RedemptionDetailsAdapter.RedemptionDetailsHolder> {

    /**
     * Used for layout inflation, resource strings and text colors, and as the host for every info
     * dialog.
     */
    public final AppCompatActivity activity;
    /**
     * Shared with the caller; both binding and the tap handler index into it, so its positions
     * must match what the adapter was last told.
     */
    public final List<RedemptionRequest> redemptionDetails;

    public RedemptionDetailsAdapter(final AppCompatActivity context, final List<RedemptionRequest> redemptionDetails) {
        this.activity = context;
        this.redemptionDetails = redemptionDetails;
    }

    @NonNull
    @Override
    public RedemptionDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row keeps the root layout params
        // from the XML.
        ActivityViewredemptionBinding layoutBinding = ActivityViewredemptionBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new RedemptionDetailsHolder(layoutBinding);
    }

    /**
     * Holders are recycled, so every bind must fully reset the row in setUpView.
     */
    @Override
    public void onBindViewHolder(@NonNull RedemptionDetailsHolder holder, int position) {
        holder.setUpView(redemptionDetails.get(position));
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null list shows as empty instead of
        // throwing.
        return CollectionUtils.size(redemptionDetails);
    }

    public class RedemptionDetailsHolder extends RecyclerView.ViewHolder {
        public final ActivityViewredemptionBinding itemViewBinding;
        public RedemptionDetailsHolder(final ActivityViewredemptionBinding binding) {
            super(binding.getRoot());
            itemViewBinding = binding;
        }

        /**
         * Every status branch sets the description, the status label visibility and all three text
         * colors, so nothing from a recycled row carries over.
         */
        public void setUpView(final RedemptionRequest redemptionDetail) {
            String status = redemptionDetail.getStatus();
            Date processedTime = redemptionDetail.getProcessedTime();
            String type = redemptionDetail.getType();
            // Runs before the status checks and needs a non-null type, because
            // getWalletIconAndLabel switches on it; only the drawable (first) is used here.
            itemViewBinding.walletImage.setImageResource(getWalletIconAndLabel(RedemptionDetailsAdapter.this, type).first);
            // UNKNOWN is shown exactly like FAILED: it takes the red branch and its label is
            // Redemption followed by the title-cased FAILED.
            if(StringUtils.equalsIgnoreCase(status, "UNKNOWN")){
                status = "FAILED";
            }
            // Hidden first because only the PROCESSED branch shows it, and a recycled row may
            // still have it visible.
            itemViewBinding.processedTime.setVisibility(View.GONE);
            // Failure-like statuses show the reversed description in red; REJECTED is labelled
            // Declined rather than with its own name.
            if(StringUtils.equalsAnyIgnoreCase(status, "FAILED", "FAILED", "CANCELLED", "REJECTED")){
                itemViewBinding.description.setText(R.string.reversed_qr);
                itemViewBinding.redemptionStatus.setVisibility(View.VISIBLE);
                itemViewBinding.redemptionStatus.setText("Redemption "+ StringUtil.toTitleCase(StringUtils.equalsIgnoreCase(status, "REJECTED")? "Declined": status));
                ViewUtils.applyTextColor(activity, R.color.red_color, itemViewBinding.date);
                ViewUtils.applyTextColor(activity, R.color.red_color, itemViewBinding.points);
                ViewUtils.applyTextColor(activity, R.color.red_color, itemViewBinding.redmsValue);
            } else if(StringUtils.equalsIgnoreCase(status, "PROCESSED")){
                // The label (second) fills the redeem_by_self text; for example, BANK_TRANSFER
                // gives Bank Account.
                itemViewBinding.description.setText(activity.getResources().getString(R.string.redeem_by_self,getWalletIconAndLabel(RedemptionDetailsAdapter.this, type).second));
                // PEACH replaces the description set just above with a fixed resource string.
                if("PEACH".equalsIgnoreCase(type)){
                    ViewUtils.setTextResource(activity, R.string.redeem_by_self_my_ride, itemViewBinding.description);
                }
                itemViewBinding.redemptionStatus.setVisibility(View.GONE);
                ViewUtils.applyTextColor(activity, R.color.black, itemViewBinding.date);
                ViewUtils.applyTextColor(activity, R.color.black, itemViewBinding.points);
                ViewUtils.applyTextColor(activity, R.color.black, itemViewBinding.redmsValue);
                itemViewBinding.processedTime.setVisibility(View.VISIBLE);
                // processedTime is read only in this branch and is formatted by DateUtils.
                itemViewBinding.processedTime.setText(activity.getResources().getString(R.string.redeem_processed_on, DateUtils.getDateWithOutSpecialChars(processedTime)));
            } else {
                // PENDING, APPROVED and REVIEW each get their own string. Any other status falls
                // back to a template filled with the title-cased status, and all of these show in
                // orange.
                itemViewBinding.description.setText(StringUtils.equalsIgnoreCase(status, "REVIEW")? activity.getResources().getString(R.string.redemption_review) :
                        StringUtils.equalsIgnoreCase(status, "APPROVED")? activity.getResources().getString(R.string.redemption_approved) :
                                StringUtils.equalsIgnoreCase(status, "PENDING")? activity.getResources().getString(R.string.redemption_pending) :
                                        activity.getResources().getString(R.string.redemption_title_case, StringUtil.toTitleCase(status)));
                itemViewBinding.redemptionStatus.setVisibility(View.GONE);
                ViewUtils.applyTextColor(activity, R.color.orange, itemViewBinding.date);
                ViewUtils.applyTextColor(activity, R.color.orange, itemViewBinding.points);
                ViewUtils.applyTextColor(activity, R.color.orange, itemViewBinding.redmsValue);
            }
            // The listener is replaced on every bind and asks for the position at tap time, so a
            // row that moved since binding opens the right request.
            itemViewBinding.redemptionLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    displayRedemptionItemStatus(getBindingAdapterPosition());
                }
            });
            // Keeps at most one fraction digit and drops a trailing zero: 12.34 shows 12.3 and
            // 40.0 shows 40.
            DecimalFormat decimalFormat = new DecimalFormat("####.#");
            Date date = redemptionDetail.getRequestedTime();
            // The date column shows the requested time, not the processed time.
            itemViewBinding.date.setText(StringUtil.getCustomDateAndTimeString(date));
            itemViewBinding.redmsValue.setText(decimalFormat.format(redemptionDetail.getAmount()));
        }
    }

    /**
     * Given to every info dialog in this adapter; all three callbacks do nothing, so the single
     * button triggers no extra work here.
     */
    public static final class NoOpModalActionListener implements QuickRideModalDialog.ModelDialogActionListener {
        @Override
        public void doPrimaryAction() {
            //not required
        }
        @Override
        public void doSecondaryAction(){
            //not required
        }
        @Override
        public void handleCheckBox(boolean isChecked) {
            //not required
        }
    }

    /**
     * Maps a type to its drawable and display label using exact, case-sensitive matching, unlike
     * the ignore-case checks elsewhere; for example, paytm in lowercase falls to the default Paytm
     * icon with Redemption Wallet. The type must be non-null, because a switch on a null String
     * throws NullPointerException. The adapter is dereferenced only for the Sodexo and Paytm Fuel
     * labels, which come from resources, and the Amazon label is the title-cased type itself.
     */
    public static Pair<Integer, String> getWalletIconAndLabel(final RedemptionDetailsAdapter adapter, final String redemptionType) {
        switch (redemptionType){
            case "BANK_TRANSFER":
                return Pair.create(R.drawable.ic_redemption_bank, "Bank Account");
            case "UPI_TRANSFER":
                return Pair.create(R.drawable.ic_upi_vpa_id, "UPI");
            case "PAYTM":
                return Pair.create(R.drawable.ic_redemption_paytm, "Paytm Wallet");
            case "SODEXO FUEL CARD":
                return Pair.create(R.drawable.ic_redemption_sodexo, adapter.activity.getResources().getString(R.string.sodexo));
            case "IOCL":
                return Pair.create(R.drawable.ic_redemption_iocl, "IOCL Fuel Card");
            case "PAYTM FUEL":
                return Pair.create(R.drawable.ic_redemption_paytm_fuel, adapter.activity.getResources().getString(R.string.paytm_fuel));
            case "AMAZON PAY GIFT CARD":
                return Pair.create(R.drawable.ic_redemption_amazon, StringUtil.toTitleCase(redemptionType));
            case "HP PAY":
                return Pair.create(R.drawable.ic_redemption_hp, "HP Pay");
            case "SHELL":
                return Pair.create(R.drawable.ic_redemption_shell, "Shell");
            default:
                return Pair.create(R.drawable.ic_redemption_paytm, "Redemption Wallet");
        }
    }
    /**
     * The position serves as the id, so an item's id changes when it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Shows a dialog for the status of the request at this position. The switch matches exact
     * uppercase strings and needs a non-null status; a status that is not listed, or is in another
     * case, shows no dialog.
     */
    public void displayRedemptionItemStatus(int position) {
        RedemptionRequest redemptionRequest = redemptionDetails.get(position);
        String status = redemptionRequest.getStatus();
        String reason = redemptionRequest.getReason();
        String redemptionType = redemptionRequest.getType();
        String wallet ="";
        // The default suffix combines the redeem_card resource with the type padded by spaces. The
        // branches below replace it for wallet, PEACH, gift and fuel card, bank and UPI types; any
        // other type keeps it.
        wallet += ImageLoader.appendResourceString(activity, R.string.redeem_card, ErrorLogger.newStringBuilder(" ", redemptionType, " "));
        if("PAYTM".equalsIgnoreCase(redemptionType) || "PAYTM FUEL".equalsIgnoreCase(redemptionType) || "TMW".equalsIgnoreCase(redemptionType)) {
            wallet = ImageLoader.appendResourceString(activity, R.string.redeem_wallet, ErrorLogger.newStringBuilder(" ", redemptionType, " "));
        } else if("PEACH".equalsIgnoreCase(redemptionType)) {
            // PEACH gets no suffix at all.
            wallet = "";
        } else if("AMAZON PAY GIFT CARD".equalsIgnoreCase(redemptionType) || "SODEXO FUEL CARD".equalsIgnoreCase(redemptionType)) {
            wallet = MiscHelpers.concatStrings(" ", redemptionType);
        } else if("BANK_TRANSFER".equalsIgnoreCase(redemptionType)){
            wallet = " Bank Account";
        } else if("UPI_TRANSFER".equalsIgnoreCase(redemptionType)){
            wallet = " UPI";
        }
        switch (status) {
            // PENDING opens a dialog only for PAYTM and PAYTM FUEL; for other types nothing is
            // shown.
            case "PENDING":
                if("PAYTM".equalsIgnoreCase(redemptionType) || "PAYTM FUEL".equalsIgnoreCase(redemptionType)) {
                    showInfoDialog(activity.getResources().getString(R.string.redeem_pending_tittle), activity.getResources().getString(R.string.redeem_pending_description_paytm));
                }
                break;
            case "PROCESSED": {
                String message = activity.getResources().getString(R.string.redeem_processed_tittle),
                        description = activity.getResources().getString(R.string.redeem_processed_fuel_card_description);
                if ("AMAZON PAY GIFT CARD".equalsIgnoreCase(redemptionType) || "PAYTM".equalsIgnoreCase(redemptionType)
                        || "PAYTM FUEL".equalsIgnoreCase(redemptionType)|| "TMW".equalsIgnoreCase(redemptionType)
                        || "SODEXO FUEL CARD".equalsIgnoreCase(redemptionType) || "HP PAY".equalsIgnoreCase(redemptionType)) {
                    // Uses the suffix built above: TMW gets the wallet phrase and HP PAY the
                    // default card phrase.
                    description = activity.getResources().getString(R.string.redeem_processed_description) + wallet;
                } else if("PEACH".equalsIgnoreCase(redemptionType)) {
                    description = activity.getResources().getString(R.string.redeem_processed_description);
                } else if("BANK_TRANSFER".equalsIgnoreCase(redemptionType)){
                    description = activity.getResources().getString(R.string.redeem_processed_description) + " Bank";
                } else if("UPI_TRANSFER".equalsIgnoreCase(redemptionType)){
                    description = activity.getResources().getString(R.string.redeem_processed_description) + " UPI Id";
                }
                showInfoDialog(message, description);
            }
            break;
            case "CANCELLED":
                // The stored reason follows the description after a single space.
                showInfoDialog(activity.getResources().getString(R.string.redeem_cancel_tittle), activity.getResources().getString(R.string.redeem_cancel_description) + " " + reason);
                break;
            case "REJECTED":
                showInfoDialog(activity.getResources().getString(R.string.redeem_rejected_tittle), activity.getResources().getString(R.string.redeem_reject_description));
                break;
            // Like PENDING, UNKNOWN opens a dialog only for the two Paytm types.
            case "UNKNOWN":
                if("PAYTM".equalsIgnoreCase(redemptionType) || "PAYTM FUEL".equalsIgnoreCase(redemptionType)) {
                    showInfoDialog(activity.getResources().getString(R.string.redeem_unknown_tittle), activity.getResources().getString(R.string.redeem_unknown_description));
                }
                break;
            case "APPROVED":
                // APPROVED and REVIEW append the wallet suffix for every type.
                showInfoDialog(activity.getResources().getString(R.string.redeem_approved_tittle), activity.getResources().getString(R.string.redeem_approved_description) + wallet);
                break;
            case "REVIEW":
                showInfoDialog(activity.getResources().getString(R.string.redeem_review_tittle), activity.getResources().getString(R.string.redeem_review_description) + wallet);
                break;
        }
    }

    /**
     * Shows a one-button info dialog labelled with the ok_got_it string; the no-op listener
     * ignores every action.
     */
    public final void showInfoDialog(String message, String description) {
        QuickRideModalDialog.displayInfoDialogWithOneAction(activity, message, -1, -1, false, description, activity.getResources().getString(R.string.ok_got_it),new NoOpModalActionListener());
    }
}
